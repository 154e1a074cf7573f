package unnamed

import com.ralmevia.prefs
import kotlin.jvm.internal.Lambda

/**
 * OK of the no-subscription dialog on the login screen (the dialog closes itself first). The
 * session of an account without a subscription is not kept, so the next start asks for a login
 * instead of logging in again with it.
 */
class NoSubscriptionAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        prefs.setSid("", "")
    }

    companion object {
        @JvmField
        val INSTANCE = NoSubscriptionAction()
    }
}
