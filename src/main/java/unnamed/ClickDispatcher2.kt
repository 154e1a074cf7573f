package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.data.models.home.HomeItemBase
import com.ralmevia.R
import com.ralmevia.login.LoginPartnerActivity
import com.ralmevia.main_menu.tv.TvChannelsFragment
import com.ralmevia.terms.TermsActivity
import kotlin.jvm.internal.Ref

/**
 * Dispatches by id. The branch for each id casts target and arg to fixed types, so a mismatched
 * pair throws ClassCastException on click.
 */
class ClickDispatcher2 constructor(private val target: Any, private val arg: Any, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            3 -> {
        (target as (ChannelEpgProgramme) -> Unit).invoke(arg as ChannelEpgProgramme)
            }
            // Uses epgChannel when set, otherwise the playing channel. The dialog is dismissed only
            // after onEPGClick returns, and may be null.
            2 -> {
        // Open the programme on the selected channel, or on the fallback one
        if ((target as TvChannelsFragment).epgChannel != null) {
            (target as TvChannelsFragment).onEPGClick(arg as ChannelEpgProgramme, (target as TvChannelsFragment).epgChannel)
        } else {
            (target as TvChannelsFragment).onEPGClick(arg as ChannelEpgProgramme, (target as TvChannelsFragment).currentChannel)
        }
        (target as TvChannelsFragment).dialog?.dismiss()
            }
            // The second argument is always true for this listener.
            1 -> {
        (target as (HomeItemBase, Boolean) -> Unit).invoke(arg as HomeItemBase, true)
            }
            // The message text is read from the Ref at click time, not when the listener is
            // created. The shown dialog is stored on the activity.
            0 -> {
        (target as LoginPartnerActivity).dialog =  AlertDialog.Builder(target).setMessage((arg as Ref.ObjectRef< String > ).element)
            .setTitle(R.string.login_text_new_user)
            .setPositiveButton(R.string.OK, DismissClickListener(2))
            .show()
            }
            else -> {
        // Show the policy text and mark the policy tab as selected
        (target as TermsActivity).binding.termsWebText.setText(null)
        (target as TermsActivity).binding.termsWebText.setText(HtmlCompat.fromHtml(arg as String, 0))
        (target as TermsActivity).binding.buttonTerms.isSelected = false
        (target as TermsActivity).binding.buttonPolicy.isSelected = true
            }
        }
    }
}
