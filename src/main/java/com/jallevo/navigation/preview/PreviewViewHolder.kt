/*
 * Base for preview pager items, covering binding, tracking of controls visibility, and hooks for
 * saving and restoring state. bind() calls onBind while boundItem still holds the previous item
 * and only then stores the new one. Controls visibility is a non-negative float that maps to a
 * four-value state from its value and its direction of change; 0 means hidden and 1 means visible.
 * Requests to show, hide or auto-hide the controls go out through nullable listeners, and each
 * request returns false when no listener is set.
 */
package com.jallevo.navigation.preview

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.file.CloudEntry
import com.jallevo.ui.StatefulComponent
import com.jallevo.utils.ViewUtils
import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class PreviewViewHolder : RecyclerView.ViewHolder, StatefulComponent {


    /**
     * Derived from controlsVisibility in calculateVisibilityState and never set directly.
     */
    enum class ControlsVisibility {
        HIDDEN,
        BECOMING_VISIBLE,
        BECOMING_HIDDEN,
        VISIBLE
    }

    constructor(parent: ViewGroup, @LayoutRes layoutRes: Int) : this(
        ViewUtils.getLayoutInflater(parent).inflate(layoutRes, parent, false)
    )

    constructor(itemView: View) : super(itemView) {
        itemView.setOnClickListener { requestControlsVisibilityToggle() }
    }

    /**
     * While onBind runs, this.boundItem still refers to the old binding.
     */
    public fun bind(boundItem: CloudEntry?, previous: CloudEntry? = null) {
        onBind(boundItem, previous)
        this.boundItem = boundItem
    }

    /**
     * The host installs these. A request helper returns the listener's result, or false when the
     * listener is null.
     */
    var onControlsAutoHideChangeRequestListener: ((Boolean) -> Boolean)? = null
    var onControlsVisibilityChangeRequestListener: ((Boolean) -> Boolean)? = null

    open fun onControlsVisibilityChanged(state: ControlsVisibility, normalized: Float) {}


    fun getControlsVisibilityState(): ControlsVisibility = _controlsVisibilityState

    // Rejects negative values and notifies only when the value actually changes.
    var controlsVisibility: Float by object : ObservableProperty<Float>(0f) {
        override fun beforeChange(property: KProperty<*>, oldValue: Float, newValue: Float): Boolean {
            require(newValue >= 0f)
            return oldValue != newValue
        }

        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            // The state is recomputed from the new and the old value. For example, 0.3 to 0.6
            // gives BECOMING_VISIBLE, 0.6 to 0.3 gives BECOMING_HIDDEN, and exactly 1 gives
            // VISIBLE.
            _controlsVisibilityState = calculateVisibilityState(newValue, oldValue)
            onControlsVisibilityChanged(_controlsVisibilityState, newValue)
        }
    }

    private var _controlsVisibilityState: ControlsVisibility = ControlsVisibility.HIDDEN
        private set(value) {
            field = value
        }

    /**
     * Notifies on every assignment, including one with an equal Rect.
     */
    var contentOffsets by Delegates.observable(Rect(0, 0, 0, 0)) { _, _, value ->
        onContentOffsetsChanged(value)
    }

    /**
     * Exact 1 and 0 are checked first. Any other increase counts as becoming visible, including
     * one that goes above 1.
     */
    private fun calculateVisibilityState(current: Float, previous: Float): ControlsVisibility {
        return when {
            current == 1f -> ControlsVisibility.VISIBLE
            current == 0f -> ControlsVisibility.HIDDEN
            current - previous > 0f -> ControlsVisibility.BECOMING_VISIBLE
            else -> ControlsVisibility.BECOMING_HIDDEN
        }
    }

    fun requestControlsAutoHideChange(hide: Boolean): Boolean {
        return onControlsAutoHideChangeRequestListener?.invoke(hide) ?: false
    }

    fun requestControlsVisibilityChange(become: Boolean): Boolean {
        return onControlsVisibilityChangeRequestListener?.invoke(become) ?: false
    }

    open fun onContentOffsetsChanged(contentOffsets: Rect) {}

    open fun onAttachToWindow() {}

    open fun onDetachFromWindow() {}

    /**
     * The default lets subclasses re-run binding for the currently stored item.
     */
    abstract fun onBind(boundItem: CloudEntry? = this.boundItem, previous: CloudEntry? = null)

    open fun onRecycled(boundItem: CloudEntry?) {}

    open fun setOnOpenWithClickListener(listener: View.OnClickListener) {}

    open fun onRestoreState(savedState: Parcelable) {}

    /**
     * The default saves nothing and returns the shared empty Bundle.
     */
    open fun onSaveState(): Parcelable {
        return Bundle.EMPTY
    }

    final override fun saveState() = onSaveState()

    final override fun restoreState(savedState: Parcelable) {
        onRestoreState(savedState)
    }


    /**
     * onRecycled receives the item before it is cleared.
     */
    public fun recycle() {
        onRecycled(boundItem)
        boundItem = null
    }

    internal var boundItem: CloudEntry? = null
        private set

    companion object {
        fun PreviewViewHolder.requestControlsAutoHide(hide: Boolean = true): Boolean {
            return requestControlsAutoHideChange(hide)
        }

        // Shows the controls when they are (becoming) hidden, hides them otherwise.
        fun PreviewViewHolder.requestControlsVisibilityToggle(): Boolean {
            val become = when (getControlsVisibilityState()) {
                ControlsVisibility.HIDDEN, ControlsVisibility.BECOMING_HIDDEN -> true
                ControlsVisibility.BECOMING_VISIBLE, ControlsVisibility.VISIBLE -> false
            }
            return requestControlsVisibilityChange(become)
        }
    }
}
