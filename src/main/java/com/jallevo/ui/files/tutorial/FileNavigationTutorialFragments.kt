/*
 * Suspends until a view has been laid out and a caller's check returns non-null, then resumes with
 * that value; awaitLayout waits only for layout by returning the view itself.
 */
package com.jallevo.ui.files.tutorial

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun View.awaitLayout(): View = awaitValueFromLayout { it }

internal suspend fun <V : View, T : Any> V.awaitValueFromLayout(layoutCondition: (V) -> T?): T {
    // Fast path: when the view is already laid out and the check passes, this returns without
    // registering a listener.
    if (isLaidOut) {
        layoutCondition(this)?.let { return it }
    }
    val view = this
    return suspendCancellableCoroutine { continuation ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                changedView: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                val layoutValue = layoutCondition(view)
                if (layoutValue != null) {
                    view.removeOnLayoutChangeListener(this)
                    // The listener is removed before resuming, so the continuation is resumed only
                    // once.
                    continuation.resume(layoutValue)
                }
            }
        }
        view.addOnLayoutChangeListener(listener)
        // Cancelling the coroutine detaches the listener, so the view stops calling it.
        continuation.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
        // Force layout change check in case the view is already fully laid out and no further
        // layout change events will be dispatched because of that.
        if (view.isLaidOut) {
            listener.onLayoutChange(
                view, view.left, view.top, view.right, view.bottom,
                view.left, view.top, view.right, view.bottom
            )
        }
    }
}
