/*
 * Shows a grouped data set of cloud entries in a RecyclerView, with group header rows between file
 * rows that are drawn as either a list or a grid. An AsyncGroupOffsetHelper holds the current and
 * pending data sets and maps adapter positions to headers or items. submit feeds it, and the item
 * count, view types and binding all read from it. Changes to the selection, the menu flag, the
 * filters or the view mode rebind rows with string payloads, so only the affected state is
 * redrawn. Holders can only be created while the adapter is attached, because the inflater comes
 * from the attached RecyclerView.
 */
package com.jallevo.navigation.files

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.DiffUtil

import com.jallevo.base.adapter.ClickableItemHolder
import com.jallevo.base.adapter.ClickableMenuItemHolder
import com.jallevo.base.adapter.ImageAdapterOnScrollListener
import com.jallevo.base.adapter.ImageLoaderAdapter
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.base.adapter.LongClickableItemHolder
import com.jallevo.ui.selection.Selection
import com.jallevo.contacts.ContactLoader
import com.jallevo.dataset.AsyncGroupOffsetHelper
import com.jallevo.dataset.GroupedDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.navigation.adapter.LongClickableItemHolderDelegate
import com.jallevo.utils.imageloading.ImageLoader

import java.util.Collections

import javax.inject.Provider
import kotlinx.coroutines.withContext
import kotlin.jvm.functions.Function1
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers

/**
 * An adapter that displays a [GroupedDataSet] of [ShareableCloudEntry] objects. It supports both the
 * list and grid [view types][NavigationViewMode] that can be set by calling the [viewMode]
 * property. This adapter is aware of the sort ordering of the currently loaded dataSet and
 * passes it on when binding the items.
 *
 * It allows passing of [predicates][Function1] that define if an entry can be selected or
 * has an enabled UI state:
 * - [selectableFilter]: a predicate that checks if an entry can be selected.
 * - [enabledFilter]: a predicate that checks if an entry should be enabled.
 *
 * The adapter supports item click and long click listeners and exposes a dedicated callback for
 * the item overflow menu (if available). The overflow menu icon of the items can be toggled by
 * setting the [itemsMenuEnabled] property.
 */
public class FilesDataSetAdapter<T>(
    private val contactLoaderProvider: Provider<ContactLoader>,
    imageLoader: Provider<ImageLoader>,
    lifecycleOwner: LifecycleOwner? = null
) : RecyclerView.Adapter<ViewHolder>(),
    ClickableItemHolder,
    ClickableMenuItemHolder,
    LongClickableItemHolder,
    ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoader, lifecycleOwner)
        where T : ShareableCloudEntry, T : OfflineAccessible {

    /**
     * View types for header rows and for the two file layouts; non-header rows all use whichever
     * file type currentFileViewType holds.
     */
    companion object {
        private const val VIEW_TYPE_GROUP = 0
        private const val VIEW_TYPE_FILE_LIST = 1
        private const val VIEW_TYPE_FILE_GRID = 2

        /**
         * Payload tags that onBindViewHolder compares against to choose which partial bind to run
         * instead of a full rebind.
         */
        private const val TAG_SELECTION_STATE_CHANGED = "SelectionChanged"
        private const val TAG_MENU_ENABLED_CHANGED = "MenuEnabled"
        private const val TAG_ITEM_ENABLED_CHANGED = "EnabledChanged"
    }

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; onCreateViewHolder dereferences it
     * with !!, so creating holders while detached throws.
     */
    private var layoutInflater: LayoutInflater? = null

    /**
     * View type used for every non-header row; it starts as list to match the default viewMode and
     * is switched only by onViewModeChanged.
     */
    private var currentFileViewType: Int = VIEW_TYPE_FILE_LIST

    private var recyclerView: RecyclerView? = null

    private val clickableItemHolderDelegate: ClickableItemHolderDelegate =
        ClickableItemHolderDelegate()
    private val longClickableItemHolderDelegate: LongClickableItemHolderDelegate =
        LongClickableItemHolderDelegate()
    /**
     * Kept apart from the row click delegate so that taps on the overflow menu view reach the menu
     * listener rather than the row's item click listener.
     */
    private val itemMenuClickHolderDelegate: ClickableItemHolderDelegate =
        ClickableItemHolderDelegate()

    /**
     * Given to the offset helper for diffing: rows are matched by id, and a matched row counts as
     * changed only when equals reports a difference.
     */
    private val diffItemCallback: DiffUtil.ItemCallback<T> =
        object : DiffUtil.ItemCallback<T>() {
            // Suppresses the lint warning about using == here; content equality therefore depends
            // on how T implements equals.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                return oldItem.id == newItem.id
            }
        }

    private val imageLoadingScrollListener: ImageAdapterOnScrollListener =
        ImageAdapterOnScrollListener(this)

    /**
     * Receives this adapter and the item callback above; all position-to-item and header lookups
     * in this class go through it.
     */
    val groupOffsetHelper: AsyncGroupOffsetHelper<T, GroupedDataSet<T, out FileDataSetRule>> =
        AsyncGroupOffsetHelper(this, diffItemCallback)

    /**
     * Assigning a selection moves the state listener from the old selection to the new one,
     * through onSelectionChanged.
     */
    var fileSelection: Selection<T>? by onChange(null) { oldSelection, newSelection ->
        onSelectionChanged(oldSelection, newSelection)
    }

    /**
     * Rebinds only the menu icon of every row through the payload; with zero rows nothing is
     * notified.
     */
    var itemsMenuEnabled: Boolean by onDistinctChange(true) { _, _ ->
        val itemCount = itemCount
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, TAG_MENU_ENABLED_CHANGED)
        }
    }

    var viewMode: NavigationViewMode by onDistinctChange(NavigationViewMode.LIST) { _, newMode ->
        onViewModeChanged(newMode)
    }

    /**
     * A new selectability predicate rebinds the selection state of every row, which goes through
     * the same payload branch as selection changes.
     */
    var selectableFilter: Function1<T, Boolean>? by onDistinctChange(null) { _, _ ->
        val itemCount = itemCount
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount, TAG_SELECTION_STATE_CHANGED)
    }

    /**
     * A new enabled predicate rebinds only the enabled state of every row; a null predicate is
     * passed on to the holders as it is.
     */
    var enabledFilter: Function1<T, Boolean>? by onDistinctChange(null) { _, _ ->
        val itemCount = itemCount
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount, TAG_ITEM_ENABLED_CHANGED)
    }

    /**
     * Fired by the current selection; the selection payload rebinds both the selection state and
     * the menu icon, because the menu icon also depends on the selection.
     */
    private val selectionStateListener = Selection.OnSelectionStateChangedListener { _ ->
        val itemCount = itemCount
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, TAG_SELECTION_STATE_CHANGED)
        }
    }

    val currentDataSet: GroupedDataSet<T, out FileDataSetRule>?
        get() = groupOffsetHelper.currentDataSet

    private fun onSelectionChanged(oldSelection: Selection<T>?, newSelection: Selection<T>?) {
        oldSelection?.removeOnSelectionStateChangedListener(selectionStateListener)
        newSelection?.addOnSelectionStateChangedListener(selectionStateListener)
        // Called once right away so rows reflect the new selection immediately; a null selection
        // is reported as not enabled.
        selectionStateListener.onSelectionStateChanged(newSelection?.isEnabled ?: false)
    }

    // Drops the recycled holders and resubmits the current data set so that
    // all items get recreated with the new view type.
    private fun onViewModeChanged(viewMode: NavigationViewMode) {
        recyclerView?.recycledViewPool?.clear()
        currentFileViewType =
            if (viewMode == NavigationViewMode.LIST) VIEW_TYPE_FILE_LIST else VIEW_TYPE_FILE_GRID
        // Skipped while a submission is pending. Both calls go through submit, so the null
        // submission clears the adapter, and resubmitting the same set inserts every row again
        // with the new type.
        if (groupOffsetHelper.pendingDataSet == null) {
            val currentDataSet = groupOffsetHelper.currentDataSet
            if (currentDataSet != null) {
                submit(null)
                submit(currentDataSet)
            }
        }
    }

    override fun getItemCount(): Int {
        return groupOffsetHelper.adapterItemCount
    }

    override fun getItemViewType(position: Int): Int {
        // The helper decides which positions are headers; every other position gets the one
        // current file type, so list and grid rows never appear together.
        return if (groupOffsetHelper.isHeader(position)) VIEW_TYPE_GROUP else currentFileViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder =
            when (viewType) {
                VIEW_TYPE_GROUP -> GroupViewHolder(layoutInflater!!, parent)
                VIEW_TYPE_FILE_LIST -> ListFileViewHolder(layoutInflater!!, parent)
                VIEW_TYPE_FILE_GRID -> GridFileViewHolder(layoutInflater!!, parent)
                else -> throw IllegalStateException()
            }

        // Header rows get no listeners. File rows get the row click and long click on the item
        // view and the menu click on the overflow view; the cast relies on both file holder types
        // being FileViewHolder.
        if (viewType != VIEW_TYPE_GROUP) {
            clickableItemHolderDelegate.setAsHolderViewClickListener(holder, holder.itemView)
            longClickableItemHolderDelegate.setAsHolderViewLongClickListener(holder, holder.itemView)
            itemMenuClickHolderDelegate.setAsHolderViewClickListener(
                holder,
                (holder as FileViewHolder).menuOverflowView
            )
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Full binds go through the payload overload with an empty list, which takes the full-bind
        // branch.
        onBindViewHolder(holder, position, Collections.emptyList())
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder.itemViewType) {
            VIEW_TYPE_GROUP -> {
                // A header shows the toString of the key of the group that contains this position.
                val groupIndex = groupOffsetHelper.determineGroupIndex(position)
                (holder as GroupViewHolder).groupNameView.text =
                    groupOffsetHelper.currentDataSet!!.getGroupKey(groupIndex).toString()
            }
            VIEW_TYPE_FILE_LIST,
            VIEW_TYPE_FILE_GRID -> {
                holder as FileViewHolder
                val item = groupOffsetHelper.getItem(position)
                // Payload binds update only the tagged state, and unknown payloads are ignored.
                // RecyclerView can merge notifications, so several tags may arrive together and
                // are applied in order.
                if (payloads.isNotEmpty()) {
                    for (payload in payloads) {
                        when (payload) {
                            TAG_SELECTION_STATE_CHANGED -> {
                                bindSelectionState(holder, item, fileSelection, selectableFilter)
                                bindMenuIcon(holder, itemsMenuEnabled, fileSelection)
                            }
                            TAG_MENU_ENABLED_CHANGED -> {
                                bindMenuIcon(holder, itemsMenuEnabled, fileSelection)
                            }
                            TAG_ITEM_ENABLED_CHANGED -> {
                                bindEnabledState(holder, item, enabledFilter)
                            }
                        }
                    }
                } else {
                    // Only the first ordering of the rule's sort options is passed to the holder;
                    // when there are no sort options, null is passed.
                    val sortOptions = groupOffsetHelper.currentDataSet!!.rule.sortOptions
                    val ordering = sortOptions?.ordering

                    holder.bindCloudEntry(
                        item,
                        sortOptionOrdering = if (ordering != null) ordering.first() else null,
                        ownerDisplayStrategy = {
                            withContext(Dispatchers.IO) {
                                // Owner lookups run on the IO dispatcher, and the contact loader
                                // is taken from the provider at each lookup.
                                contactLoaderProvider.get().getFolderOwnerById(it.ownerId)
                            }
                        },
                        selectionProvider = fileSelection,
                        itemsMenuEnabled = itemsMenuEnabled,
                        selectableFilter = selectableFilter,
                        enabledFilter = enabledFilter,
                        imageLoader = imageLoader,
                        lifecycleOwner = imageLoadingLifecycleOwner
                    )
                }
            }
        }
    }

    override fun setOnItemClickListener(listener: ItemClickListener?) {
        clickableItemHolderDelegate.setOnItemClickListener(listener)
    }

    override fun setOnMenuItemClickListener(listener: ItemClickListener) {
        itemMenuClickHolderDelegate.setOnItemClickListener(listener)
    }

    override fun setOnItemLongClickListener(listener: ItemLongClickListener?) {
        longClickableItemHolderDelegate.setOnItemLongClickListener(listener)
    }

    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only one RecyclerView may hold this adapter, because the inflater, the scroll listener
        // and the clearing of the view pool all use the single stored view.
        if (this.recyclerView != null) throw IllegalStateException(
            "Already attached to another RecyclerView."
        )
        this.recyclerView = recyclerView
        // Drives image loading from scrolling; the same listener is removed again in
        // onDetachedFromRecyclerView.
        recyclerView.addOnScrollListener(imageLoadingScrollListener)
        layoutInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Pending image loads are cancelled before the inflater and view references are dropped.
        cancelImageLoading()
        layoutInflater = null
        this.recyclerView!!.removeOnScrollListener(imageLoadingScrollListener)
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun notifyItemSelectionChanged(position: Int) {
        notifyItemSelectionChanged(position, 1)
    }

    /**
     * Positions are data set positions in [0, totalItemCount), and the range is notified with the
     * selection payload. Without a data set the call does nothing, and out-of-range arguments fail
     * the require checks.
     */
    fun notifyItemSelectionChanged(startPosition: Int, count: Int) {
        if (groupOffsetHelper.currentDataSet == null) return
        val dataSize = groupOffsetHelper.currentDataSet!!.totalItemCount
        require(startPosition in 0 until dataSize) {
            "Invalid `startPosition`, must be in range [0,${dataSize})."
        }
        val endPosition = startPosition + count
        require(endPosition <= dataSize) {
            "Invalid `count` parameter, must be in range [0,${dataSize - startPosition + 1})."
        }
        // With groups the range is split per group. Example: start 3 and count 5 give end 8; if
        // the first group ends at 5, (3, 2) is notified, and if the next group ends at 10, which
        // is at least 8, (5, 3) is notified.
        if (groupOffsetHelper.hasGroups) {
            var dataSetPos = startPosition
            var groupIndex = groupOffsetHelper.getGroupIndex(dataSetPos)
            while (dataSetPos < endPosition) {
                val groupEndPosition = groupOffsetHelper.getGroupEndPosition(groupIndex)
                val range =
                    if (groupEndPosition < endPosition) {
                        groupEndPosition - dataSetPos
                    } else {
                        endPosition - dataSetPos
                    }

                notifyItemRangeChanged(dataSetPos, range, TAG_SELECTION_STATE_CHANGED)
                // The next chunk starts where this group ended, and incrementing the index moves
                // on to the following group.
                dataSetPos = groupEndPosition
                groupIndex++
            }
        } else {
            // Without groups the whole range is notified in a single call.
            notifyItemRangeChanged(startPosition, count, TAG_SELECTION_STATE_CHANGED)
        }
    }

    fun submit(set: GroupedDataSet<T, out FileDataSetRule>?): Boolean {
        // Rules are compared with equals, and a null set counts as a different rule from a loaded
        // one. When they differ, the helper is cleared first so no diff is computed across rules;
        // the result is whatever the helper's submit returns.
        if (set?.rule != currentDataSet?.rule) {
            // The DataSet has different rules, so clear the whole adapter.
            // The new set will be submitted below.
            groupOffsetHelper.submit(null)
        }

        return groupOffsetHelper.submit(set)
    }
}
