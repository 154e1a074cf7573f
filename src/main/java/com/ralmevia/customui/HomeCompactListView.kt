/*
 * Wraps a titled, D-pad navigable list inflated from view_home_compact_list. Both constructors
 * inflate the same layout and look up the title and list views, and the attribute-based one also
 * fills the title from XML. Callers supply data through recyclerViewAdapter, which forwards to the
 * list, and may call initAlignment to set how its children are aligned.
 */
package com.ralmevia.customui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmevia.R
import com.rubensousa.dpadrecyclerview.ChildAlignment
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

class HomeCompactListView : RelativeLayout {
    val titleView: AppCompatTextView
    val recyclerView: DpadRecyclerView

    constructor(context: Context?) : super(context) {
        View.inflate(context, R.layout.view_home_compact_list, this)
        titleView = findViewById(R.id.vod_compact_title)
        recyclerView = findViewById(R.id.vod_compact_list)
    }

    override fun clearFocus() {
        if (parent != null) // Only clear focus while the view is still attached to a parent
            super.clearFocus()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_home_compact_list, this)
        titleView = findViewById(R.id.vod_compact_title)
        recyclerView = findViewById(R.id.vod_compact_list)
        // Index 0 is read as the title text; if the attribute is not set, getString gives null and
        // the title stays empty.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MovieCompactListView, 0, 0)

        val compactListTitle = arr.getString(0)
        findViewById<TextView>(R.id.vod_compact_title).text = compactListTitle

        // The typed array must be recycled once read so the framework can reuse it.
        arr.recycle()
    }

    var recyclerViewAdapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(adapter) {
            recyclerView.adapter = adapter
        }

    fun initAlignment() {
        val childAlignment = ChildAlignment(0, 0.0f)
        // Applies offset 0 and fraction 0.0f to the list's children; the true argument asks for a
        // smooth transition.
        recyclerView.setChildAlignment(childAlignment, true)
    }

    fun setTitle(title: String?) {
        // Looks the title up again instead of using titleView; both refer to the same
        // vod_compact_title view.
        findViewById<TextView>(R.id.vod_compact_title)?.text = title
    }
}
