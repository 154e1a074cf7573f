/*
 * Shows the support screen: a contact line built from the app name, then, once
 * AccountInfoViewModel delivers account info, a support email line and a list of per-country
 * support entries. The observer is registered before getAccountInfoFor is called, so the Success
 * result reaches it; on success the response is also stored in cachedData and the login in prefs.
 * Errors are only logged. isFirstFocused reports whether focus sits on the email line or on any
 * row attached to the list.
 */
package com.ralmevia.main_menu.settings.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.remote.responses.AccountInfoResponse
import com.zenvelio.iptv.data.viewmodels.user.AccountInfoViewModel
import com.zenvelio.iptv.shared.utils.addDecoration
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.R
import com.ralmevia.databinding.FragmentSupportBinding
import com.ralmevia.main_menu.BaseMenuFragment
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SettingsSupportFragment : BaseMenuFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private lateinit var binding: FragmentSupportBinding
    private var supportAdapter: SupportAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private val viewModel by viewModel<AccountInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callSupport = getString(R.string.call_our_support)
        binding.countrySupportText.text =
            String.format(callSupport, getString(R.string.app_name))
        // Each Success builds a new SupportAdapter and attaches it before filling it; an absent
        // country list leaves it empty.
        viewModel.data.observe(viewLifecycleOwner) {
            when (it) {
                is DataResource.Success -> {
                    val emailSupport = getString(R.string.email_our_support)
                    val response = it.body as AccountInfoResponse
                    binding.countrySupportEmail.text =
                        String.format(emailSupport, response.email)
                    cachedData.info = response
                    // A missing login is stored as an empty string.
                    prefs.username = response.login.orEmpty()
                    supportAdapter = SupportAdapter()
                    binding.countrySupportList.adapter = supportAdapter
                    binding.countrySupportList.addDecoration()
                    supportAdapter?.update(response.countries)
                }
                is DataResource.Error -> Timber.d("ApiError ${it.body}")
                is DataResource.UnknownError -> Timber.d("NetworkError")
                is DataResource.Loading -> Unit
            }
        }
        val flavor = appFlavor()
        Timber.e(flavor.value)
        // The safe cast leaves layoutManager null if the list uses another manager type, which
        // makes isFirstFocused check only the email line.
        layoutManager = binding.countrySupportList.layoutManager as? LinearLayoutManager
        viewModel.getAccountInfoFor(flavor)
        binding.countrySupportEmail.postFocus()
    }

    /**
     * Returns false for every key, consuming none.
     */
    override fun handleKey(keyCode: Int, currentFocus: View?): Boolean {
        return false
    }

    override fun isFirstFocused(): Boolean {
        if (binding.countrySupportEmail.isFocused) {
            return true
        }
        // Only attached rows are checked; with none attached the loop is skipped and the result is
        // false.
        val itemCount = layoutManager?.childCount ?: 0
        for (i in 0 until itemCount) {
            val actual = binding.countrySupportList.getChildAt(i)
            actual?.apply {
                if (isFocused) {
                    return true
                }
            }
        }
        return false
    }
}
