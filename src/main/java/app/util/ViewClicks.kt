/*
 * ViewClickUtils.click in extension form, for Kotlin screens that write view.click { ... }: the
 * same debounced click listener, installed on the receiver view.
 */
package app.util

import android.view.View

fun View.click(listener: View.OnClickListener) = ViewClickUtils.click(this, listener)
