package com.zenvelio.iptv.shared.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row root that also shows the focused state while one of its children holds the focus, so its
 * background keeps marking the row that D-pad focus is in.
 */
open class FocusFixedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        setAddStatesFromChildren(true)
    }
}
