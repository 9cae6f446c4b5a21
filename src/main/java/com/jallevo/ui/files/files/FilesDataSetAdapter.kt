/*
 * Adapter for a grouped list of cloud entries, showing header rows plus file rows in either a list
 * or a grid layout. AsyncGroupOffsetHelper owns the current and pending data sets: it diffs
 * submissions with diffItemCallback and maps adapter positions to headers or items. A full bind
 * goes through bindCloudEntry, while changes to selection, menu or enabled state send string
 * payloads so only those parts rebind. The adapter must be attached to exactly one RecyclerView
 * before holders are created, since the inflater comes from that attachment. Clicks, long clicks,
 * menu clicks and content drops are handed to delegates.
 */
package com.jallevo.ui.files.files

import androidx.recyclerview.widget.RecyclerView
import android.annotation.SuppressLint
import android.content.ClipDescription
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.jallevo.contacts.model.ContactLoader
import com.jallevo.dataset.AsyncGroupOffsetHelper
import com.jallevo.dataset.GroupedDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.images.ImageLoader
import com.jallevo.ui.ImageAdapterOnScrollListener
import com.jallevo.ui.ImageLoaderAdapter
import com.jallevo.ui.files.NavigationViewMode
import com.jallevo.ui.selection.Selection
import com.jallevo.base.adapter.ClickableItemHolder
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate
import com.jallevo.base.adapter.ClickableMenuItemHolder
import com.jallevo.view.ContentDropListener
import com.jallevo.view.ContentDropListenerHolder
import com.jallevo.view.ContentDropListenerHolderDelegate
import com.jallevo.base.adapter.ItemClickListener
import com.jallevo.base.adapter.ItemLongClickListener
import com.jallevo.base.adapter.LongClickableItemHolder
import com.jallevo.navigation.adapter.LongClickableItemHolderDelegate
import java.util.Collections
import com.jallevo.utils.onChange
import com.jallevo.utils.onDistinctChange
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Does nothing on an empty adapter, so notifyItemRangeChanged is never called with a count of
 * zero.
 */
fun RecyclerView.Adapter<*>.notifyAllItemsChanged(payload: Any? = null) {
    val count = itemCount
    if (count > 0) {
        notifyItemRangeChanged(0, count, payload)
    }
}

/**
 * The two drag lambdas decide per item whether a drag is accepted and whether the item is
 * highlighted. The image loader and lifecycle owner go to ImageLoaderAdapter, which supplies
 * imageLoader, imageLoadingLifecycleOwner and cancelImageLoading.
 */
class FilesDataSetAdapter<T>(
    private val contactLoaderProvider: Provider<ContactLoader>,
    imageLoader: Provider<ImageLoader>,
    lifecycleOwner: LifecycleOwner? = null,
    dragContentFilter: (item: T, dragEvent: Any?, clipDescription: ClipDescription) -> Boolean,
    enableHighlighting: (item: T, dragEvent: Any?, clipDescription: ClipDescription) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ClickableItemHolder,
    ClickableMenuItemHolder,
    LongClickableItemHolder,
    ContentDropListenerHolder,
    ImageLoaderAdapter by ImageLoaderAdapter.create(imageLoader, lifecycleOwner)
        where T : ShareableCloudEntry, T : OfflineAccessible {

    private var layoutInflater: LayoutInflater? = null
    private var recyclerView: RecyclerView? = null

    private val clickableItemHolderDelegate = ClickableItemHolderDelegate()
    private val longClickableItemHolderDelegate = LongClickableItemHolderDelegate()
    private val itemMenuClickHolderDelegate = ClickableItemHolderDelegate()

    /**
     * The delegate works with positions. These wrappers look each position up in the current data
     * set, and the drag is refused when there is no data set or no item there.
     */
    private val itemDropReceiverDelegate = ContentDropListenerHolderDelegate(
        dragContentFilter = { position, dragEvent, clipDescription ->
            val item = currentDataSet?.get(position)
            item != null && dragContentFilter(item, dragEvent, clipDescription)
        },
        enableHighlighting = { position, dragEvent, clipDescription ->
            val item = currentDataSet?.get(position)
            item != null && enableHighlighting(item, dragEvent, clipDescription)
        }
    )

    /**
     * Rows count as the same entry when their ids match, and need rebinding when equals differs.
     * So equals on T decides whether a changed entry refreshes its row.
     */
    private val diffItemCallback = object : DiffUtil.ItemCallback<T>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.id == newItem.id
        }
    }

    private val imageLoadingScrollListener = ImageAdapterOnScrollListener(this)

    /**
     * Replacing the selection moves the state listener from the old object to the new one and
     * refreshes all rows.
     */
    var fileSelection: Selection<T>? by onChange(null) { old, new ->
        onSelectionChanged(old, new)
    }

     /**
      * Sends the menu payload to every row, headers included; header binding ignores payloads and
      * simply resets the group name.
      */
     var itemsMenuEnabled: Boolean by onDistinctChange(true) { _ ->
        if(itemCount > 0)
            notifyItemRangeChanged(0, itemCount, TAG_MENU_ENABLED_CHANGED)
    }

    /**
     * View type for all non-header rows. It changes only in onViewModeChanged, which also forces
     * existing rows to be recreated.
     */
    private var currentFileViewType: Int = VIEW_TYPE_FILE_LIST

    var viewMode: NavigationViewMode by onDistinctChange(NavigationViewMode.LIST) { new ->
        onViewModeChanged(new)
    }

    /**
     * Changing either filter sends its own payload to every row. The selectable filter then goes
     * to bindSelectionState and the enabled filter to bindEnabledState.
     */
    var selectableFilter: ((T) -> Boolean)? by onDistinctChange(null) { _ ->
        if(itemCount > 0)
            notifyItemRangeChanged(0, itemCount, TAG_SELECTION_STATE_CHANGED)
    }

    var enabledFilter: ((T) -> Boolean)? by onDistinctChange(null) { _ ->
        if(itemCount > 0)
            notifyItemRangeChanged(0, itemCount, TAG_ITEM_ENABLED_CHANGED)
    }

    /**
     * Holds the data sets and performs the diffing; the item count, header checks and item lookups
     * all go through it.
     */
    val groupOffsetHelper = AsyncGroupOffsetHelper<T, GroupedDataSet<T, FileDataSetRule>>(this, diffItemCallback)
    /**
     * Rebinds the selection indicator and menu on every row whenever the selection's state
     * changes; the state argument is not used.
     */
    private val selectionStateListener = Selection.OnSelectionStateChangedListener {
        if(itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, TAG_SELECTION_STATE_CHANGED)
        }
    }

    val currentDataSet: GroupedDataSet<T, FileDataSetRule>?
        get() = groupOffsetHelper.currentDataSet

    override fun getItemCount(): Int {
        return groupOffsetHelper.adapterItemCount
    }

    /**
     * Headers always use VIEW_TYPE_GROUP, and every other position uses the current list or grid
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (groupOffsetHelper.isHeader(position)) {
            VIEW_TYPE_GROUP
        } else {
            currentFileViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, Collections.emptyList())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Header rows ignore payloads and always rebind their group name, which needs a non-null
        // data set.
        when (getItemViewType(position)) {
            VIEW_TYPE_GROUP -> {
                val groupIndex: Int = groupOffsetHelper.determineGroupIndex(position)
                (holder as GroupViewHolder).groupNameView.text = currentDataSet!!.getGroupKey(groupIndex).toString()
            }
            VIEW_TYPE_FILE_LIST, VIEW_TYPE_FILE_GRID -> {
                val holder: FileViewHolder = holder as FileViewHolder
                val cloudEntry: T? = groupOffsetHelper.getItem(position)
                if (payloads.isNullOrEmpty()) {
                    // The first sort ordering decides which detail a file row shows. Null sort
                    // options give null, and rows then show sizes.
                    val sortBy = currentDataSet!!.rule.sortOptions?.ordering?.first()
                    // The owner lookup moves to the IO dispatcher and gets a ContactLoader from
                    // the provider on every call.
                    holder.bindCloudEntry(
                        entry = cloudEntry,
                        orderBy = sortBy,
                        itemSelection = fileSelection,
                        showOverflowMenu = itemsMenuEnabled,
                        entryFilter = selectableFilter,
                        entryEnabledFilter = enabledFilter,
                        userIdToUserNameLookup = { entry ->
                            withContext(Dispatchers.IO) {
                                contactLoaderProvider.get().getFolderOwnerById(entry.ownerId)
                            }
                        },
                        imageLoader = imageLoader,
                        lifecycleOwner = imageLoadingLifecycleOwner,
                    )
                    // Resets drag highlighting after a full bind so the reused holder does not
                    // keep highlighting from an earlier item.
                    itemDropReceiverDelegate.invalidateDragHighlighting(holder)
                } else {
                    // Each payload in the list is applied, and unknown ones are ignored. The
                    // selection payload also rebinds the menu icon, because menu visibility
                    // depends on whether selection is enabled.
                    payloads.forEach { payload->
                        when(payload) {
                            TAG_SELECTION_STATE_CHANGED -> {
                                holder.bindSelectionState(cloudEntry, fileSelection, selectableFilter)
                                holder.bindMenuIcon(itemsMenuEnabled, fileSelection)
                            }
                            TAG_MENU_ENABLED_CHANGED -> {
                                holder.bindMenuIcon(itemsMenuEnabled, fileSelection)
                            }
                            TAG_ITEM_ENABLED_CHANGED -> {
                                holder.bindEnabledState(cloudEntry, enabledFilter)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cached holders of the old type would not be requested again, so the pool is cleared.
     */
    private fun onViewModeChanged(viewMode: NavigationViewMode) {
        val recyclerView = this.recyclerView
        recyclerView?.recycledViewPool?.clear()
        currentFileViewType = if (viewMode == NavigationViewMode.LIST) {
            VIEW_TYPE_FILE_LIST
        } else {
            VIEW_TYPE_FILE_GRID
        }

        // When a data set is still pending, nothing is resubmitted here.
        if(groupOffsetHelper.pendingDataSet != null) {
            return
        }
        // getItemViewType changes without any notification, so clearing the list and submitting
        // the same set again removes every row and adds it back, which makes RecyclerView create
        // holders of the new type.
        val dataSet = groupOffsetHelper.currentDataSet
        if(dataSet != null) {
            // Reload view content.
            submit(null)
            submit(dataSet)
        }
    }

    /**
     * Only one RecyclerView may be attached at a time, and a second attach throws. The scroll
     * listener drives image loading, and the inflater created here is required by
     * onCreateViewHolder.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if(this.recyclerView != null) {
            throw IllegalStateException("Already attached to another RecyclerView.")
        }
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(imageLoadingScrollListener)
        layoutInflater =  LayoutInflater.from(recyclerView.context)
    }

    /**
     * Header holders get no listeners. File holders send item clicks, long clicks, overflow-menu
     * clicks and drops to the delegates. Unknown view types throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when(viewType) {
            VIEW_TYPE_GROUP -> GroupViewHolder(layoutInflater!!, parent)
            VIEW_TYPE_FILE_LIST -> ListFileViewHolder(layoutInflater!!, parent)
            VIEW_TYPE_FILE_GRID -> GridFileViewHolder(layoutInflater!!, parent)
            else -> throw IllegalStateException()
        }
        if(viewType != VIEW_TYPE_GROUP) {
            clickableItemHolderDelegate.setAsHolderViewClickListener(viewHolder, viewHolder.itemView)
            longClickableItemHolderDelegate.setAsHolderViewLongClickListener(viewHolder, viewHolder.itemView)
            itemMenuClickHolderDelegate.setAsHolderViewClickListener(viewHolder, (viewHolder as FileViewHolder).menuOverflowView)
            itemDropReceiverDelegate.setAsHolderViewDropListener(holder = viewHolder, itemView =  viewHolder.itemView)
        }
        return viewHolder
    }

    /**
     * Cancels image loads and undoes the attach steps. It assumes the adapter was attached before,
     * because recyclerView is dereferenced with !!.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        cancelImageLoading()

        layoutInflater = null
        this.recyclerView!!.removeOnScrollListener(imageLoadingScrollListener)
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Clears drag highlighting when a row leaves the window, so the row does not show it when it
     * is attached again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        itemDropReceiverDelegate.invalidateDragHighlighting(holder)
    }

    override fun setContentDropListener(listener: ContentDropListener?) {
        itemDropReceiverDelegate.setContentDropListener(listener)
    }

    override fun setOnItemClickListener(listener: ItemClickListener?) {
        clickableItemHolderDelegate.setOnItemClickListener(listener)
    }

    override fun setOnItemLongClickListener(listener: ItemLongClickListener?) {
        longClickableItemHolderDelegate.setOnItemLongClickListener(listener)
    }

    override fun setOnMenuItemClickListener(listener: ItemClickListener?) {
        itemMenuClickHolderDelegate.setOnItemClickListener(listener)
    }

    /**
     * The direct listener call refreshes all rows right away, even if the new selection never
     * reports a change itself.
     */
    private fun onSelectionChanged(oldValue: Selection<T>?, newValue: Selection<T>?) {
        oldValue?.removeOnSelectionStateChangedListener(selectionStateListener)
        newValue?.addOnSelectionStateChangedListener(selectionStateListener)
        selectionStateListener.onSelectionStateChanged(newValue?.isEnabled ?: false)
    }

    /**
     * When the rule differs from the current one (sort options, for example), or on the first set,
     * or when the set is null, the helper is cleared first. The new set then replaces the list
     * instead of being diffed against rows sorted under another rule. Returns the helper's result
     * for the new set.
     */
    fun submit(set: GroupedDataSet<T, FileDataSetRule>?): Boolean {
        val newRule = set?.rule
        val rulesChanged = newRule != currentDataSet?.rule
        if(rulesChanged) {
            groupOffsetHelper.submit(null)
        }
        return groupOffsetHelper.submit(set)
    }

    fun notifyItemSelectionChanged(position: Int) {
        notifyItemSelectionChanged(position,1)
    }

    /**
     * Positions are checked against the data set's totalItemCount, and a missing data set makes
     * this do nothing. A count of zero still requires a valid start position.
     */
    fun notifyItemSelectionChanged(startPosition: Int, count: Int) {
        if(currentDataSet == null) {
            return
        }

        val itemCount = currentDataSet!!.totalItemCount
        if (startPosition < 0 || startPosition >= itemCount) {
            throw IllegalArgumentException("Invalid `startPosition`, must be in range [0,${itemCount}).")
        }
        if (startPosition + count > itemCount) {
            throw IllegalArgumentException("Invalid `count` parameter, must be in range [0,${count - startPosition}).")
        }

        // The range is cut at group boundaries and each piece is notified on its own. Example:
        // start 3, count 5 (end 8), and group 0 ending at 5: this gives (3, 2), then (5, 3) if
        // group 1 ends at or after 8.
        if(groupOffsetHelper.hasGroups) {
            val selectionEndIndex = startPosition + count

            var currentStartIndex = startPosition
            var currentGroupIndex = groupOffsetHelper.getGroupIndex(currentStartIndex)
            while (currentStartIndex < selectionEndIndex) {
                val currentGroupEndIndex = groupOffsetHelper.getGroupEndPosition(currentGroupIndex)
                if (currentGroupEndIndex < selectionEndIndex) {
                    notifyItemRangeChanged(currentStartIndex, currentGroupEndIndex - currentStartIndex, TAG_SELECTION_STATE_CHANGED)
                } else {
                    notifyItemRangeChanged(currentStartIndex, selectionEndIndex - currentStartIndex, TAG_SELECTION_STATE_CHANGED)
                }
                currentGroupIndex++
                currentStartIndex = currentGroupEndIndex
            }
        } else {
            notifyItemRangeChanged(startPosition, count, TAG_SELECTION_STATE_CHANGED)
        }
    }

    /**
     * View type ids are what getItemViewType returns. The payload strings are matched by equality
     * in onBindViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_GROUP = 0
        private const val VIEW_TYPE_FILE_LIST = 1
        private const val VIEW_TYPE_FILE_GRID = 2

        private const val TAG_MENU_ENABLED_CHANGED = "MenuEnabled"
        private const val TAG_ITEM_ENABLED_CHANGED = "EnabledChanged"
        private const val TAG_SELECTION_STATE_CHANGED = "SelectionChanged"
    }
}
