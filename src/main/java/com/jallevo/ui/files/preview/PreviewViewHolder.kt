/*
 * Base view holder for one preview page in a recycler list. It tracks the entry from the last bind
 * and three observable properties: page visibility, the controls visibility fraction and the
 * content offsets. Setting any of these calls the matching open hook, and the first two call it
 * only when the value actually changes. The controls fraction also updates a derived
 * ControlsVisibility state. A tap on the item uses that state to ask an external listener to show
 * or hide the controls. Listeners decide whether a request is accepted, and every request returns
 * false while no listener is set.
 */
package com.jallevo.ui.files.preview

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.ui.StatefulComponent
import com.jallevo.utils.ViewUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), StatefulComponent {

    enum class Visibility {
        HIDDEN,
        PARTIALLY_VISIBLE,
        VISIBLE
    }

    enum class ControlsVisibility {
        HIDDEN,
        BECOMING_VISIBLE,
        BECOMING_HIDDEN,
        VISIBLE
    }

    /**
     * Inflates without attaching to parent, because the recycler view attaches item views itself.
     */
    constructor(parent: ViewGroup, @LayoutRes layoutResId: Int) : this(
            ViewUtils.getLayoutInflater(parent)
                    .inflate(layoutResId, parent, false))

    /**
     * Holds the entry from the last bind and is cleared by recycle; only this class sets it.
     */
    @get:JvmName("getBoundItem\$files_release")
    internal var boundItem: CloudEntry? = null
        private set
    /**
     * Written only by the controlsVisibility setter; HIDDEN matches the initial fraction of 0.
     */
    private var _controlsVisibilityState: ControlsVisibility = ControlsVisibility.HIDDEN

    /**
     * Receives true to show or false to hide the controls; its answer becomes the result of
     * requestControlsVisibilityChange.
     */
    var onControlsVisibilityChangeRequestListener: ((Boolean) -> Boolean)? = null

    var onControlsAutoHideChangeRequestListener: ((Boolean) -> Boolean)? = null

    init {
        // A tap only asks the listener to toggle the controls; whether they change is up to the
        // listener.
        itemView.setOnClickListener { requestControlsVisibilityToggle() }
    }

    // Derives the controls state from the new visibility fraction and the direction of change.
    private fun calculateVisibilityState(value: Float, previousValue: Float): ControlsVisibility {
        return when {
            value == 1.0f -> ControlsVisibility.VISIBLE
            value == 0.0f -> ControlsVisibility.HIDDEN
            // Equal values never reach here because the setter drops unchanged values. Otherwise
            // direction decides: 0.3 after 0.2 gives BECOMING_VISIBLE, 0.3 after 0.5 gives
            // BECOMING_HIDDEN.
            value - previousValue > 0.0f -> ControlsVisibility.BECOMING_VISIBLE
            else -> ControlsVisibility.BECOMING_HIDDEN
        }
    }

    open fun onContentOffsetsChanged(offsets: Rect) {}

    open fun onControlsVisibilityChanged(state: ControlsVisibility, fraction: Float) {}

    open fun onVisibilityChanged(visibility: Visibility) {}

    abstract fun onBind(item: CloudEntry?, previousItem: CloudEntry?, payloads: List<Any?>)

    open fun onRecycled(entry: CloudEntry?) {}

    open fun onAttachToWindow() {}

    open fun onDetachFromWindow() {}

    fun recycle() {
        // The hook runs before the entry is cleared, so a subclass can still see what was bound.
        onRecycled(boundItem)
        boundItem = null
    }

    fun bind(boundItem: CloudEntry?, payloads: List<Any?> = emptyList()) {
        // The currently bound entry is the previous item. When nothing is bound, a CloudEntry
        // passed as the first payload is used instead, so after recycle() an old entry in the
        // payloads still reaches onBind.
        val previousItem = this.boundItem ?: payloads.firstOrNull() as? CloudEntry
        onBind(boundItem, previousItem, payloads)
        // Assigned after onBind so the hook can still read the old boundItem.
        this.boundItem = boundItem
    }

    open fun setOnOpenWithClickListener(listener: View.OnClickListener) {}

    fun requestControlsAutoHideChange(visible: Boolean): Boolean {
        return onControlsAutoHideChangeRequestListener?.invoke(visible) ?: false
    }

    fun requestControlsVisibilityChange(visible: Boolean): Boolean {
        return onControlsVisibilityChangeRequestListener?.invoke(visible) ?: false
    }

    fun areContentsTheSame(file: RemoteFile?, otherFile: RemoteFile?): Boolean {
        // Both files must be non-null, so two nulls count as different; they must also share both
        // id and hash.
        return otherFile != null && file != null && otherFile.id == file.id
                && file.hash == otherFile.hash
    }

    /**
     * Page visibility starts HIDDEN and can be set only from within the module.
     */
    @set:JvmName("setVisibility\$files_release")
    var visibility: Visibility by object : ObservableProperty<Visibility>(Visibility.HIDDEN) {
        override fun beforeChange(property: KProperty<*>, oldValue: Visibility, newValue: Visibility): Boolean {
            // Re-setting the same visibility is ignored and does not call onVisibilityChanged.
            return oldValue != newValue
        }

        override fun afterChange(property: KProperty<*>, oldValue: Visibility, newValue: Visibility) {
            onVisibilityChanged(newValue)
        }
    }
        internal set

    /**
     * Fraction of the controls shown, where 0 is HIDDEN and 1 is VISIBLE; it starts at 0.
     */
    var controlsVisibility: Float by object : ObservableProperty<Float>(0f) {
        override fun beforeChange(property: KProperty<*>, oldValue: Float, newValue: Float): Boolean {
            // A negative fraction throws IllegalArgumentException. Values above 1 pass and are
            // classified by direction, so 1.5 after 1.0 gives BECOMING_VISIBLE.
            require(newValue >= 0.0f)
            return oldValue != newValue
        }

        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            // The state is stored before the hook runs, so controlsVisibilityState read inside the
            // hook already reflects the new fraction.
            _controlsVisibilityState = calculateVisibilityState(newValue, oldValue)
            onControlsVisibilityChanged(_controlsVisibilityState, newValue)
        }
    }

    var contentOffsets: Rect by object : ObservableProperty<Rect>(Rect(0, 0, 0, 0)) {
        // There is no change check, so assigning an equal Rect still calls
        // onContentOffsetsChanged.
        override fun afterChange(property: KProperty<*>, oldValue: Rect, newValue: Rect) {
            onContentOffsetsChanged(newValue)
        }
    }

    val controlsVisibilityState: ControlsVisibility
        get() = _controlsVisibilityState

    open fun onSaveState(): Parcelable {
        // By default a holder saves the shared empty bundle.
        return Bundle.EMPTY
    }

    open fun onRestoreState(savedState: Parcelable) {}

    /**
     * Declared final, so subclasses customise state handling only through onRestoreState and
     * onSaveState.
     */
    final override fun restoreState(savedState: Parcelable) {
        onRestoreState(savedState)
    }

    final override fun saveState(): Parcelable {
        return onSaveState()
    }

    companion object{

        /**
         * With no argument it requests auto-hide with true.
         */
        fun PreviewViewHolder.requestControlsAutoHide(visible: Boolean = true): Boolean {
            return requestControlsAutoHideChange(visible)
        }

        fun PreviewViewHolder.requestControlsVisibilityToggle(): Boolean {
            // HIDDEN or BECOMING_HIDDEN asks to show the controls, and the other two states ask to
            // hide them. A tap during a transition therefore reverses its direction.
            return requestControlsVisibilityChange(when (controlsVisibilityState) {
                ControlsVisibility.HIDDEN, ControlsVisibility.BECOMING_HIDDEN -> true
                ControlsVisibility.BECOMING_VISIBLE, ControlsVisibility.VISIBLE -> false
            })
        }
    }
}
