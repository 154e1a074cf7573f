package com.ralmevia.login

import android.os.Bundle
import com.ralmevia.BaseActivity
import com.ralmevia.databinding.ActivityChoosePartnerBinding
import com.ralmevia.navigation.TvNavigation

class ChoosePartnerActivity : BaseActivity()  {
companion object {
    const val defaultCode:Int = 0
}

    private lateinit var binding: ActivityChoosePartnerBinding

    override fun onBackPressed() {
        TvNavigation.navigateChooseLogin(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoosePartnerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginMts.setOnClickListener {
            TvNavigation.navigateToMtsLoginActivity(this)
        }
        binding.loginA1.setOnClickListener {
            TvNavigation.navigateToA1LoginActivity(this)
        }
        binding.loginMtelBh.setOnClickListener {
            TvNavigation.navigateToBhMtelLoginActivity(this)
        }
        binding.loginMtelCg.setOnClickListener {
            TvNavigation.navigateToCgMtelLoginActivity(this)
        }
    }
}
