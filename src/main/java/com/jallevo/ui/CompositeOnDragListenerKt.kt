/*
 * Lets a view carry several drag listeners by storing one CompositeOnDragListener under a view tag
 * and setting it as the view's drag listener.
 */
@file:JvmName("CompositeOnDragListenerKt")

package com.jallevo.ui

import android.view.View
import com.jallevo.ui.common.R

fun View.addOnDragListener(listener: View.OnDragListener): Boolean {
    return compositeOnDragListener.add(listener)
}

private val View.compositeOnDragListener: CompositeOnDragListener
    get() {
        val tagKey = R.id.view_composite_ondraglistener
        // The composite is created on the first add or remove, so both calls share one instance
        // per view; a tag value of another type is replaced.
        var listener = getTag(tagKey) as? CompositeOnDragListener
        if (listener == null) {
            listener = CompositeOnDragListener()
            setTag(tagKey, listener)
            setOnDragListener(listener)
        }
        return listener
    }

fun View.removeOnDragListener(listener: View.OnDragListener): Boolean {
    return compositeOnDragListener.remove(listener)
}
