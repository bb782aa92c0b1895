/*
 * JvmName makes these top-level extensions callable from Java as static ViewUtils methods taking
 * the receiver first, as in ViewUtils.hide(view).
 */
@file:JvmName("ViewUtils")

package com.common.ui.extensions

import android.content.res.Resources
import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Converts this many dp to pixels with the system display density. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
