/*
 * Maps each drag highlight state to a drawable and shows the current state's drawable as the
 * view's foreground, reapplying it when the state or the table changes.
 */
package com.jallevo.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.jallevo.utils.onDistinctChange

internal class OnDragHighlightController(val view: View) {
    // Syntactic sugar that notifies the view when the state is changes
    var state: DragHighlightState by onDistinctChange(DragHighlightState.Enabled) {
        onStateChange(it)
    }

    private val stateDrawables = HashMap<DragHighlightState, Drawable?>(DragHighlightState.entries.size)

    fun onStateChange(state: DragHighlightState = this.state) {
        view.foreground = stateDrawables[state]
    }

    operator fun get(state: DragHighlightState): Drawable? {
        return stateDrawables[state]
    }

    operator fun set(state: DragHighlightState, drawable: Drawable?): Boolean {
        // put returns the old drawable, and the current state's foreground is reapplied only when
        // that differs, whichever state was set.
        return (stateDrawables.put(state, drawable) != drawable).also { changed ->
            if (changed) {
                onStateChange()
            }
        }
    }
}
