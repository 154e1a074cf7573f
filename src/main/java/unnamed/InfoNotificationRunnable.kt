package unnamed

import android.app.Activity
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.ralmevia.BaseFragment
import com.ralmevia.R
import com.ralmevia.main_menu.home.HomeFragment
import com.ralmevia.newuser.CodeVerificationActivity
import com.zenvelio.iptv.data.models.home.HomeItemBase

/**
 * Deferred UI work posted by the screens; kind fixes the types of target and arg (a mismatch
 * throws ClassCastException). ShowMessageRunnable (11) and CountdownRunnable (12) are the same
 * runnable under other names.
 */
class InfoNotificationRunnable(
    @JvmField val target: Any,
    @JvmField val arg: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // BaseFragment.showMessage: a toast, while the fragment is attached.
            11 -> {
                val context = (target as BaseFragment).context ?: return
                Toast.makeText(context, arg as String?, Toast.LENGTH_LONG).show()
            }
            // "Edit" in a number-confirmation dialog (billing SMS, new user): back into the number
            // field with the cursor after the text.
            12, 20 -> {
                val input = target as EditText
                input.requestFocus()
                input.setSelection(input.text?.length ?: 0)
            }
            // HomeFragment.showItem, 3 s after an item is shown: its stream plays as the muted
            // trailer (onPlaybackStateChanged shows it; stopTrailer releases it).
            16 -> {
                val fragment = target as HomeFragment
                val item = arg as HomeItemBase
                val context = fragment.context ?: return
                if (item.stream.isEmpty()) return
                val player = ExoPlayer.Builder(context).build()
                player.volume = 0f
                player.addListener(fragment)
                fragment.player = player
                // No controls on the muted trailer: showing them would take the focus off the cards.
                fragment.binding.homeTrailerPlayerView.useController = false
                fragment.binding.homeTrailerPlayerView.player = player
                player.setMediaItem(MediaItem.fromUri(item.stream))
                player.prepare()
                player.playWhenReady = true
            }
            // CodeVerificationActivity.showResponseDialog: the answer in a dialog kept in dialog2,
            // which onDestroy dismisses.
            19 -> {
                val activity = target as CodeVerificationActivity
                if (activity.isFinishing) return
                activity.dialog2 = AlertDialog.Builder(activity)
                    .setMessage(arg as String?)
                    .setCancelable(false)
                    .setPositiveButton(R.string.OK, DismissClickListener(19))
                    .create()
                activity.dialog2?.show()
            }
            // 15 BaseActivity.showMessage, 21 Utils.showInfoNotification: a toast.
            else -> Toast.makeText(target as Activity, arg as String?, Toast.LENGTH_LONG).show()
        }
    }
}

typealias ShowMessageRunnable = InfoNotificationRunnable
typealias CountdownRunnable = InfoNotificationRunnable
