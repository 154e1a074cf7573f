/*
 * Handles a dialog button click for a BillingSmsFragment, with the action picked by the type fixed
 * at construction: types 0 to 3 dismiss the fragment's own dialog, and any other type does more.
 */
package unnamed

import android.content.DialogInterface
import com.ralmevia.login.billing.choose_login.BillingSmsFragment

class BillingSmsClickListener(
    @JvmField val fragment: BillingSmsFragment,
    @JvmField val type:Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                fragment.dialog?.dismiss()
            }
            1-> {
                fragment.dialog?.dismiss()
            }
            2 -> {
                fragment.dialog?.dismiss()
            }
            3 -> {
                fragment.dialog?.dismiss()
            }
            else -> {

                // In this branch the clicked dialog is dismissed, not fragment.dialog.
                dialog?.dismiss()
                fragment.binding.mtsPhoneInput.apply {
                    // Posting queues the CountdownRunnable on the view's message queue, so it runs
                    // on a later pass of the view's thread rather than inside this click; the 12
                    // goes unchanged to its constructor.
                    post(
                        CountdownRunnable(
                            fragment.binding.mtsPhoneInput,
                            fragment,
                            12
                        )
                    )
                }
            }
        }
    }
}
