package com.zenvelio.iptv.shared.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import java.nio.ByteBuffer
import java.util.Timer

fun Intent.clearTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Requests focus once the view has been laid out, after the pending layout pass.
 */
fun View.postFocus() {
    post { requestFocus() }
}

@JvmName("postFocusOn")
fun postFocus(view: View) = view.postFocus()

fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

/**
 * False for an activity that is finishing or destroyed, so nothing is shown on it any more.
 */
fun Context.isValidContext(): Boolean =
    if (this is Activity) !isFinishing && !isDestroyed else true

@JvmName("isValidContextOf")
fun isValidContext(context: Context?): Boolean = context?.isValidContext() == true

fun Activity?.isAlive(): Boolean = this != null && !isFinishing && !isDestroyed

fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

fun showKeyboardOn(fragment: Fragment, editText: EditText) {
    editText.requestFocus()
    (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

fun Timer.stopAndClean() {
    cancel()
    purge()
}

@JvmName("stopAndCleanOf")
fun stopAndClean(timer: Timer) = timer.stopAndClean()

/**
 * Scrolls to the item at position and focuses it once it is laid out.
 */
fun RecyclerView.scrollToSelectedItemAt(position: Int, smooth: Boolean = true) {
    if (smooth) smoothScrollToPosition(position) else scrollToPosition(position)
    post { findViewHolderForAdapterPosition(position)?.itemView?.requestFocus() }
}

fun RecyclerView.addDecoration() {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}

/**
 * Compares the pixels the two drawables draw at their intrinsic size.
 */
fun Drawable.bytesEqualTo(other: Drawable?): Boolean {
    if (other == null) return false
    val first = toBitmap()
    val second = other.toBitmap()
    if (first.width != second.width || first.height != second.height) return false
    val firstBytes = ByteBuffer.allocate(first.byteCount).also { first.copyPixelsToBuffer(it) }
    val secondBytes = ByteBuffer.allocate(second.byteCount).also { second.copyPixelsToBuffer(it) }
    return firstBytes.array().contentEquals(secondBytes.array())
}

/**
 * Returns a copy of the uri with key set to value, keeping the other query parameters in order.
 */
fun Uri.addOrReplaceQueryParameter(key: String, value: String): Uri {
    val builder = buildUpon().clearQuery()
    var replaced = false
    for (name in queryParameterNames) {
        if (name == key) {
            builder.appendQueryParameter(name, value)
            replaced = true
        } else {
            builder.appendQueryParameter(name, getQueryParameter(name))
        }
    }
    if (!replaced) builder.appendQueryParameter(key, value)
    return builder.build()
}
