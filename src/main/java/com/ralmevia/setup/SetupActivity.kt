/*
 * Shows a language list read from the languages string array and hands each item click to
 * LanguageClickListener, which gets both the adapter and this activity.
 */
package com.ralmevia.setup

import android.os.Bundle
import android.widget.ArrayAdapter
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivitySetupBinding
import unnamed.LanguageClickListener

class SetupActivity : BaseActivity() {
  companion object {
    const val DEFAULT_VALUE = 0
  }

  lateinit var binding: ActivitySetupBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySetupBinding.inflate(layoutInflater)
    setContentView(binding.root)

  }

  override fun onResume() {
    super.onResume()

    // Because this is built in onResume, the adapter and list are created again each time the
    // screen returns to the foreground.
    val languages = resources.getStringArray(R.array.languages).toMutableList()
    val languageAdapter = ArrayAdapter<String>(
      this,
      android.R.layout.simple_list_item_1,
      android.R.id.text1,
      languages)
    binding.setupLanguageList.adapter = languageAdapter

    binding.setupLanguageList.onItemClickListener = LanguageClickListener(
      languageAdapter,
      this
    )
  }
}
