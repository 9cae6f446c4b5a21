/*
 * Holds public factories that build a fragment-backed SnackbarHost, plus two internal helpers for
 * the host's display loop: toSnackbar turns a SnackbarSpec into a Material Snackbar on a view, and
 * awaitDismiss suspends until that snackbar is dismissed. JvmName sets the Java class name for
 * these top-level functions.
 */
@file:JvmName("FragmentSnackbarHostKt")

package com.jallevo.snackbar

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

fun SnackbarHost(host: Fragment, anchorViewId: Int = View.NO_ID): SnackbarHost {
    return FragmentSnackbarHost(host, anchorViewId)
}

/**
 * The same as SnackbarHost(this, anchorViewId), for callers inside a fragment.
 */
@JvmName("fragmentSnackbarHost")
fun Fragment.SnackbarHost(anchorViewId: Int = View.NO_ID): SnackbarHost {
    return SnackbarHost(this, anchorViewId)
}

internal suspend fun Snackbar.awaitDismiss(): Snackbar {
    return apply {
        // Resumes at once when the snackbar is neither shown nor queued, because no dismissal
        // callback would then arrive.
        suspendCancellableCoroutine<Unit> { continuation ->
            if (!isShownOrQueued) {
                continuation.resume(Unit)
            } else {
                val callback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                        // The isActive check stops a cancelled continuation from being resumed,
                        // and the callback then removes itself.
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                            this@awaitDismiss.removeCallback(this)
                        }
                    }
                }
                addCallback(callback)

                // Detaches the callback on cancellation so a later dismissal does not reach this
                // continuation.
                continuation.invokeOnCancellation {
                    removeCallback(callback)
                }
            }
        }
    }
}

internal fun SnackbarSpec.toSnackbar(view: View): Snackbar {
    return Snackbar.make(
        view, message(view.context), duration
    ).apply {
        if (hasAction) {
            setAction(actionLabel(context)) {
                // The action is only set when hasAction is true, and it receives the view's
                // context.
                action!!(view.context)
            }
        }
    }
}
