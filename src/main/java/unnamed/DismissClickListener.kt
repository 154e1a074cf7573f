package unnamed

import android.content.DialogInterface

/**
 * OK or Cancel of an info or error dialog: closes the clicked dialog. The id only tells the call
 * sites apart; the four names below are one listener split across the screens.
 */
class DismissClickListener(@JvmField val id: Int = 0) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

typealias ActionDialogClickListener = DismissClickListener
typealias DialogDismissListener = DismissClickListener
typealias DialogPositiveClickListener = DismissClickListener
