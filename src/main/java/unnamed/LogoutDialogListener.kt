/*
 * Dialog click listener that logs out through the host activity when it is a BaseActivity. Both
 * mode branches do the same thing, and any other host does nothing.
 */
package unnamed

import android.content.DialogInterface
import com.ralmevia.BaseActivity
import com.ralmevia.main_menu.tv.TvChannelsFragment

class LogoutDialogListener(private val fragment: TvChannelsFragment, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> (fragment.activity as? BaseActivity)?.logout()
            else -> (fragment.activity as? BaseActivity)?.logout()
        }
    }
}
