/*
 * Extension helpers for a CustomizableBottomSheetDialog: one turns its behavior's state callbacks
 * into a Flow and maps each state to whether the sheet is being dragged, the other restyles the
 * sheet container with a tinted background. The callback is registered only while the flow is
 * collected and is removed when collection ends.
 */
package com.jallevo.ui

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jallevo.ui.home.R
import com.jallevo.utils.setBlendModeColorFilter
import com.jallevo.widget.CustomizableBottomSheetDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

fun CustomizableBottomSheetDialog.isDraggingFlow(): Flow<Boolean> {
    return behavior.onStateChangedFlow().map { it == BottomSheetBehavior.STATE_DRAGGING }
}

private fun <T : View?> BottomSheetBehavior<T>.onStateChangedFlow(): Flow<Int> {
    return callbackFlow {
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // trySendBlocking waits for buffer space instead of dropping a state change when
                // the collector is slow.
                trySendBlocking(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do not trigger on slide.
            }
        }
        addBottomSheetCallback(callback)
        awaitClose { removeBottomSheetCallback(callback) }
    }
}

fun CustomizableBottomSheetDialog.setContainerBackground(
        @DrawableRes backgroundRes: Int,
        @ColorInt tint: Int
) {
    // Throws IllegalStateException when the dialog holds no view with the design_bottom_sheet id.
    val container = findViewById<View>(R.id.design_bottom_sheet) ?: error("Required value was null.")
    container.setBackgroundResource(backgroundRes)
    container.background?.setBlendModeColorFilter(tint, container.resources)
}
