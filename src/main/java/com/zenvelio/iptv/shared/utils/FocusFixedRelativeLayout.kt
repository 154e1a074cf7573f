package com.zenvelio.iptv.shared.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A row root that also shows the focused state while one of its children holds the focus, so its
 * background keeps marking the row that D-pad focus is in.
 */
open class FocusFixedRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        setAddStatesFromChildren(true)
    }
}
