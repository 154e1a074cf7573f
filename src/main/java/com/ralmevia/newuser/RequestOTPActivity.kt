/*
 * Lets the user ask for a password-change code: onCreate builds the form, fills in the stored
 * username when remember-me is on, and hands button clicks to listener objects that are given this
 * activity. Results arrive through the view model's data stream, and each success response string
 * is mapped to a dialog that cannot be cancelled. The current dialog is kept in alertDialog so
 * onDestroy can dismiss it.
 */
package com.ralmevia.newuser

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenvelio.iptv.data.local.DataResource
import com.zenvelio.iptv.data.viewmodels.user.OTPViewModel
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityRequestOtpBinding
import com.ralmevia.prefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionClickListener
import unnamed.ActionDialogClickListener
import unnamed.ClickActionListener
import unnamed.DialogClickListener2
import unnamed.DismissClickListener

class RequestOTPActivity : BaseActivity() {
  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Koin resolves this lazily on first access, which is the observe call in onCreate, so it must
   * not be touched before then.
   */
  internal val viewModel: OTPViewModel by viewModel()
  internal var alertDialog : AlertDialog? = null
  /** The number the code was requested for; the password change screen gets it. */
  internal var username: String? = null
  lateinit var binding: ActivityRequestOtpBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityRequestOtpBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Because the activity is the lifecycle owner, results are delivered only while the screen is
    // alive, and the observer is dropped on destroy.
    viewModel.data.observe(this) {
      when (it) {
        is DataResource.Success -> {
          // A success wrapper with success false, or a response string not listed below, shows no
          // dialog and only hides the loading indicator.
          if (it.body.success) {
            when (it.body.response) {
              "REQUEST_PASSWORD_CHANGE_SUCCESS" -> {
                val text = getString(R.string.sms_code_sent)
                alertDialog = AlertDialog.Builder(this)
                  .setMessage(text)
                  .setCancelable(false)
                  .setPositiveButton("OK", DialogClickListener2(this, 4))
                  .create()
                alertDialog?.show()

              }
              "REQUEST_PASSWORD_CHANGE_FAILED" -> {
                val text = getString(R.string.sms_code_sending_failed)
                alertDialog = AlertDialog.Builder(this)
                  .setMessage(text)
                  .setCancelable(false)
                  .setPositiveButton("OK", DismissClickListener())
                  .create()
                alertDialog?.show()
              }
              "REQUEST_PASSWORD_CHANGE_USER_DOES_NOT_EXIST" -> {
                val text = getString(R.string.sms_code_user_error)
                alertDialog = AlertDialog.Builder(this)
                  .setMessage(text)
                  .setCancelable(false)
                  .setPositiveButton("OK", ActionDialogClickListener())
                  .create()
                alertDialog?.show()
              }
            }
          }
          // This runs for every Success result, whether or not a dialog was shown, so the
          // indicator never stays up after a reply.
          binding.loadingIndicator.hide()
        }
        is DataResource.Loading -> {}
        is DataResource.Error -> {
          binding.loadingIndicator.hide()
        }
        is DataResource.UnknownError -> {
          binding.loadingIndicator.hide()
        }
      }
    }

    binding.forgotPassResetButton.setOnClickListener(
      ClickActionListener(this, 15)
    )

    // With extras but no show_reg key the default is true and the sign-up views stay visible; with
    // no extras at all the elvis gives false and they are hidden.
    val showReg = (intent?.extras?.getBoolean("show_reg", true) ?: false)
    if (!showReg) {
      binding.forgotPassAccountText.visibility = View.GONE
      binding.forgotPassSignUpText.visibility = View.GONE
    }

    binding.forgotPassSignUpText.setOnClickListener(
      ActionClickListener(this, 12)
    )
    if (prefs.rememberMe) binding.forgotPassInputText.setText(prefs.username)

    binding.forgotPassInputText.postFocus()
    binding.loadingIndicator.hide()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismissing here keeps a still-open dialog from outliving its window when the activity is
    // destroyed.
    alertDialog?.dismiss()
    alertDialog = null
  }
}
