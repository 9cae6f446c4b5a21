/*
 * A header control that shows the current sort label and a sort-direction toggle, and opens a
 * popup menu of sort choices when the label is tapped. A MenuAdapter owns the current options;
 * assigning it to the view attaches it, which rebuilds the menu, label and toggle through
 * invalidateOptionsMenu. A menu pick or a toggle flip goes to the adapter, which asks its subclass
 * for new options, notifies its listeners and redraws the view. setSortOptions pushes outside
 * changes the same way. Whether the popup was open is saved with the view state and reopened on
 * restore.
 */
package com.jallevo.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jallevo.dataset.SortOptions
import com.jallevo.ui.common.R
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.properties.Delegates

class SortOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    private val sortTypeTextView: TextView
    private val sortDirectionView: CompoundButton
    private val sortDirectionDrawable: Drawable
    /**
     * Drives the drawable's level across its full 0 to 10000 range. 10000 is also the resting
     * level when no animation runs.
     */
    private var sortDirectionAnimation: Animator
    private val popupMenu: PopupMenu

    private val sortDirectionChangeListener: CompoundButton.OnCheckedChangeListener

    /**
     * Posting showPopupTask lets a restore that runs before attachment open the menu later.
     * hidePopupMenu removes any such pending post.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val showPopupTask = Runnable { showPopupMenu() }

    /**
     * Set to true only after show() is called and reset in hidePopupMenu. This flag is what
     * onSaveInstanceState stores.
     */
    private var showingPopupMenu = false

    /**
     * Delegates.observable fires on every assignment, so re-assigning the same adapter detaches it
     * and then attaches it again, rebuilding the menu. attach throws if the new adapter is still
     * bound to another view.
     */
    var menuAdapter: MenuAdapter<*, *>? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.detach(this)
        newValue?.attach(this)
    }

    init {
        // The layout is inflated into this FrameLayout itself, so the findViewById lookups below
        // search its children.
        LayoutInflater.from(context).inflate(R.layout.layout_sort_options, this, true)
        sortTypeTextView = findViewById(R.id.sort_order_by)
        sortDirectionView = findViewById(R.id.sort_order_direction)
        // checkNotNull throws IllegalStateException if the drawable resource cannot be loaded.
        sortDirectionDrawable =
            checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_sort_direction))
        // The toggle shows the same drawable instance whose level the animator changes.
        sortDirectionView.buttonDrawable = sortDirectionDrawable
        sortDirectionAnimation =
            ObjectAnimator.ofInt(sortDirectionDrawable, "level", 0, 10000).setDuration(DIRECTION_ANIMATION_DURATION_MS)
        popupMenu = PopupMenu(context, sortTypeTextView)
        // Runs only for changes that happen while the listener is set. It closes the popup and
        // passes the checked state, meaning ascending, to the adapter.
        sortDirectionChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            buttonView.contentDescription = if (isChecked) {
                context.getString(R.string.content_description_sort_direction_ascending)
            } else {
                context.getString(R.string.content_description_sort_direction_descending)
            }
            popupMenu.dismiss()
            menuAdapter?.changeSortDirection(isChecked)
        }
    }

    /**
     * A null value means no sort options are set. For example, ascending=true with animate=true
     * checks the toggle, resets the level to 0 and animates it to 10000.
     */
    private fun displaySortDirection(ascending: Boolean?, animate: Boolean = false) {
        // Cancelling first keeps a running animation from overwriting the level set below.
        sortDirectionAnimation.cancel()
        if (ascending != null) {
            sortDirectionView.isVisible = true
            // Detach the listener so that the programmatic change is not reported back to the adapter.
            sortDirectionView.setOnCheckedChangeListener(null)
            sortDirectionView.isChecked = ascending
            sortDirectionView.contentDescription = if (ascending) {
                context.getString(R.string.content_description_sort_direction_ascending)
            } else {
                context.getString(R.string.content_description_sort_direction_descending)
            }
            sortDirectionView.setOnCheckedChangeListener(sortDirectionChangeListener)
            if (animate) {
                sortDirectionDrawable.level = 0
                sortDirectionAnimation.start()
            } else {
                sortDirectionDrawable.level = 10000
            }
        } else {
            // Invisible rather than gone, so the toggle keeps its space and the label does not
            // move.
            sortDirectionView.isInvisible = true
        }
    }

    private fun hidePopupMenu() {
        // Dropping a pending post stops a restored popup from reopening after it was meant to
        // close.
        mainHandler.removeCallbacks(showPopupTask)
        popupMenu.dismiss()
        // The dismiss listener is cleared only after dismissing, since that listener calls back
        // into this method.
        popupMenu.setOnDismissListener(null)
        showingPopupMenu = false
    }

    private fun showPopupMenu() {
        // The menu opens only with at least two items, because zero or one item leaves nothing to
        // choose.
        if (isAttachedToWindow() && popupMenu.menu.size() > 1) {
            popupMenu.setOnDismissListener {
                hidePopupMenu()
            }
            popupMenu.show()
            showingPopupMenu = true
        }
    }

    /**
     * Closes the popup and clears its items before refilling them from the adapter. With no
     * adapter, the menu stays empty and the label and toggle keep their old values. With an
     * adapter but no options, no items are added, the label becomes null and the toggle is hidden.
     */
    @JvmSynthetic
    internal fun invalidateOptionsMenu(animate: Boolean = false) {
        hidePopupMenu()
        popupMenu.menu.clear()
        menuAdapter?.apply {
            createMenu(context, popupMenu.menu)
            val currentSortOptionsLabel = getCurrentSortOptionsLabel(context)
            sortTypeTextView.text = currentSortOptionsLabel
            if (currentSortOptionsLabel != null) {
                sortTypeTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                sortTypeTextView.contentDescription = context.getString(
                    R.string.content_description_file_navigation_sort_options_format,
                    currentSortOptionsLabel
                )
            } else {
                sortTypeTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                sortTypeTextView.contentDescription = null
            }
            // Ascending is the negation of descending. For example, descending=false displays a
            // checked toggle, and null options hide it.
            displaySortDirection(sortOptions?.descending?.not(), animate)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returns false when no adapter is set, so the click is not reported as handled.
        popupMenu.setOnMenuItemClickListener { menuAdapter?.onMenuItemSelected(it) ?: false }
        sortDirectionView.setOnCheckedChangeListener(sortDirectionChangeListener)
        sortTypeTextView.setOnClickListener { showPopupMenu() }
    }

    override fun onDetachedFromWindow() {
        // The popup is closed and any pending show is cancelled before the listeners are released.
        hidePopupMenu()
        popupMenu.setOnMenuItemClickListener(null)
        sortDirectionView.setOnCheckedChangeListener(null)
        sortTypeTextView.setOnClickListener(null)
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Throws ClassCastException if given a state this view did not produce.
        val savedState = state as SavedState
        if (savedState.showingPopup) {
            if (isAttachedToWindow()) {
                showPopupTask.run()
            } else {
                // showPopupMenu checks attachment again when the post runs, so it does nothing if
                // the view is still detached then.
                mainHandler.post(showPopupTask)
            }
        }
        super.onRestoreInstanceState(savedState.superState)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), showingPopupMenu)
    }

    /**
     * Adds a single flag on top of the base view state.
     */
    class SavedState : View.BaseSavedState, Parcelable {
        val showingPopup: Boolean

        constructor(superState: Parcelable?, showingPopup: Boolean) : super(superState) {
            this.showingPopup = showingPopup
        }

        constructor(parcel: Parcel) : super(parcel) {
            // This read follows the base fields in the same order that writeToParcel writes them.
            // The flag is stored as 1 or 0.
            showingPopup = parcel.readInt() > 0
        }

        override fun describeContents(): Int {
            return super.describeContents()
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(if (showingPopup) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }


    /**
     * Holds the current options of type T, whose choices are the constants of enum O. Each menu
     * item id is the constant's ordinal. The adapter can be bound to at most one view at a time.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    abstract class MenuAdapter<O: Enum<O>, T: SortOptions<O>>(
        val availableOptions: List<O>
    ) {
        /**
         * A null value means no selection: the menu is empty, the label is null and the toggle is
         * hidden.
         */
        private var _sortOptions: T? = null
        private var sortOptionsView: SortOptionsView? = null
        /**
         * CopyOnWriteArraySet lets a listener add or remove listeners while a notification runs,
         * and it ignores duplicates.
         */
        private val sortOptionSelectedListeners: MutableSet<OnSortOptionChangedListener<T>> =
            CopyOnWriteArraySet()

        val sortOptions: T?
            get() = _sortOptions

        private fun notifySortOptionsChanged(options: T?, animate: Boolean) {
            sortOptionSelectedListeners.forEach {
                // Cleared options are forwarded to the listeners as they are.
                @Suppress("UNCHECKED_CAST")
                (it as OnSortOptionChangedListener<T?>).onSortOptionsChanged(options, animate)
            }
        }

        /**
         * By default, each available option becomes one item in group 0 with order 0, so items
         * appear in list order. Subclasses also receive the current options.
         */
        @JvmOverloads
        open fun onCreateMenu(context: Context, menu: Menu, sortOptions: T) {
            availableOptions.forEach {
                menu.add(0, it.ordinal, 0, getLabel(context, it))
            }
        }

        /**
         * Does nothing when no options are set. It notifies and redraws only if the subclass
         * returns options unequal to the current ones.
         */
        @JvmSynthetic
        internal fun changeSortDirection(ascending: Boolean) {
            _sortOptions?.apply {
                // The toggle is checked for ascending; adapters take the descending flag.
                val result = onSortDirectionChanged(this, !ascending)
                if (this != result) {
                    _sortOptions = result
                    notifySortOptionsChanged(result, true)
                    sortOptionsView?.invalidateOptionsMenu(true)
                }
            }
        }

        @JvmSynthetic
        internal fun createMenu(context: Context, menu: Menu) {
            _sortOptions?.let {
                onCreateMenu(context, menu, it)
            }
        }

        /**
         * Must return the resulting options. Returning a value equal to currentOptions counts as
         * no change.
         */
        abstract fun onSortOptionSelected(currentOptions: T, option: O): T
        abstract fun onSortDirectionChanged(currentOptions: T, ascending: Boolean): T

        /**
         * Maps the item id back to an option by ordinal. For example, id 2 selects the option
         * whose ordinal is 2. An id that matches no available option throws IllegalStateException.
         */
        @JvmOverloads
        open fun onMenuItemSelected(currentOptions: T, menuItem: MenuItem): T {
            val selectedOption = availableOptions.firstOrNull { it.ordinal == menuItem.itemId }
            return selectedOption?.let { onSortOptionSelected(currentOptions, it) }
                ?: throw IllegalStateException("Unknown item with id=${menuItem.itemId}.")
        }

        @JvmOverloads
        open fun getLabel(context: Context, option: O): CharSequence = option.name

        @JvmSynthetic
        internal fun detach(sortOptionsView: SortOptionsView) {
            check(this.sortOptionsView == sortOptionsView) {
                "Not attached to view $sortOptionsView."
            }
            this.sortOptionsView = null
        }

        @JvmSynthetic
        internal fun attach(sortOptionsView: SortOptionsView) {
            check(this.sortOptionsView == null) {
                "Already attached to view ${this.sortOptionsView}."
            }
            this.sortOptionsView = sortOptionsView
            sortOptionsView.invalidateOptionsMenu()
        }

        @JvmSynthetic
        internal fun getCurrentSortOptionsLabel(context: Context): CharSequence? {
            // The label comes from the first entry of the ordering. first() throws
            // NoSuchElementException if the ordering is empty.
            return _sortOptions?.let { getLabel(context, it.ordering.first()) }
        }

        @JvmSynthetic
        internal fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            val currentOptions = _sortOptions ?: return false
            val newOptions = onMenuItemSelected(currentOptions, menuItem)
            return if (newOptions != currentOptions) {
                _sortOptions = newOptions
                notifySortOptionsChanged(newOptions, true)
                sortOptionsView?.invalidateOptionsMenu(true)
                true
            } else {
                false
            }
        }

        /**
         * The view is redrawn before listeners hear of the change, and listeners get
         * animate=false. The toggle animates only when both the old and new options are non-null
         * and their descending flags differ. For example, null to any value does not animate.
         */
        fun setSortOptions(options: T?) {
            val oldOptions = _sortOptions
            _sortOptions = options
            if (oldOptions != options) {
                sortOptionsView?.invalidateOptionsMenu(
                    oldOptions != null && options != null && oldOptions.descending != options.descending
                )
                notifySortOptionsChanged(options, false)
            }
        }
        fun addOnSortOptionsChangedListener(listener: OnSortOptionChangedListener<T>) {
            sortOptionSelectedListeners.add(listener)
        }
        fun removeOnSortOptionsChangedListener(listener: OnSortOptionChangedListener<T>) {
            sortOptionSelectedListeners.remove(listener)
        }

        interface OnSortOptionChangedListener<T> {
            /**
             * The default animate=true applies only to callers that leave the argument out.
             */
            fun onSortOptionsChanged(options: T, animate: Boolean = true)
        }
    }

    companion object {
        private const val DIRECTION_ANIMATION_DURATION_MS = 300L
    }
}
