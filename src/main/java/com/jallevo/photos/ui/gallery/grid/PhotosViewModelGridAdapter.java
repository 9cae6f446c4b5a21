/*
 * Backs a RecyclerView photo grid in which each date group shows a header row above its photos,
 * reading photos and photo and group selections from a bound PhotosViewModel. bind must run before
 * use: it caches the data set and both selections, and it indexes the row positions and group
 * labels that view types, binding and selection all rely on. Image loads share one tag so they can
 * be paused, resumed or cancelled together. Selection changes redraw rows with a payload so only
 * selection state is rebound, and the nested holders draw the indicator and forward clicks by
 * adapter position.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.graphics.drawable.Drawable;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentLayoutHelper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.base.adapter.selection.SelectableAdapter;
import com.jallevo.base.adapter.viewholders.SelectableViewHolder;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.selection.SelectionHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.navigation.adapter.LongClickableItemHolderDelegate;
import com.jallevo.photos.model.PhotoFile;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.ui.base.ImageAdapter;
import com.jallevo.photos.ui.gallery.PhotosViewModel;
import com.jallevo.photos.ui.widgets.SectionIndexer;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class PhotosViewModelGridAdapter extends RecyclerView.Adapter<PhotosViewModelGridAdapter.SelectablePhotoHolder>
        implements SelectableAdapter<String>, SelectionHolder<PhotoFile>, ClickableItemHolder, LongClickableItemHolder, ImageAdapter {
    /**
     * Payload sent with selection change notifications; a non-empty payload makes onBindViewHolder
     * skip reloading images and header labels.
     */
    private static final String TAG_SELECTION_STATE_CHANGED = "TAG_SELECTION_STATE_CHANGED";

    private static final int VIEWTYPE_GROUP = 0;
    private static final int VIEWTYPE_PHOTO = 1;

    /**
     * One tag attached to every image request, so pause, resume and cancel act on all of this
     * adapter's loads at once.
     */
    private final Object imageLoadingTag = new Object();

    private ImageLoader imageLoader;

    private PhotosViewModel viewModel;

    private PhotosDataSet dataset;
    private Selection<PhotoFile> photoItemsMultiSelector;
    /**
     * Keyed by each group's start date, so a group's state is looked up from its index through the
     * data set.
     */
    private Selection<Date> groupsMultiSelector;
    private Selection.OnSelectionChangedListener selectionChangedListener;

    private final ClickableItemHolderDelegate photoClickHandler = new ClickableItemHolderDelegate();
    private final LongClickableItemHolderDelegate longClickHandler = new LongClickableItemHolderDelegate();
    private final ClickableItemHolderDelegate groupHeaderClickHandler= new ClickableItemHolderDelegate();

    /**
     * Both indexes are rebuilt in bind and shared with the span size lookup and section indexer
     * created below, so those objects stay current without being recreated.
     */
    private final DatasetIndexer datasetIndexer = new DatasetIndexer();
    private final GroupLabelsIndex groupLabelsIndex = new GroupLabelsIndex();


    /**
     * A fixed inner listener is registered on the selection and forwards to whichever outer
     * listener is set, so the outer one can be set or replaced before or after bind.
     */
    private final Selection.OnSelectionChangedListener innerSelectionChangedListener = selectionCount -> {
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(selectionCount);
        }
    };

    PhotosViewModelGridAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        setHasStableIds(false);
    }

    /**
     * Both indexes must be rebuilt before notifyDataSetChanged so the new row count and view types
     * are seen. The inner listener is called once so the outer listener learns the current count
     * without waiting for a change.
     */
    public void bind(@NonNull PhotosViewModel viewModel) {
        this.viewModel = viewModel;
        this.dataset = viewModel.dataSet();
        this.photoItemsMultiSelector = viewModel.itemSelection();
        this.groupsMultiSelector = viewModel.groupSelection();
        this.datasetIndexer.index(dataset);
        this.groupLabelsIndex.index(dataset);
        this.photoItemsMultiSelector.setOnSelectionChangedListener(innerSelectionChangedListener);
        this.innerSelectionChangedListener.onSelectionChanged(photoItemsMultiSelector.selectionCount());
        this.notifyDataSetChanged();
    }

    public GridLayoutManager.SpanSizeLookup createSpanSizeLookup(GridLayoutManager manager) {
        return new GridSpanSizeLookup(manager, datasetIndexer);
    }

    public SectionIndexer createSectionIndexer(){
        return new GridSectionIndexer(datasetIndexer, groupLabelsIndex);
    }

    @Nullable
    public PhotosViewModel getData(){
        return viewModel;
    }

    @Override
    public void pauseImageLoading() {
        imageLoader.pauseTag(imageLoadingTag);
    }

    @Override
    public void resumeImageLoading() {
        imageLoader.resumeTag(imageLoadingTag);
    }

    @Override
    public void cancelImageLoading() {
        imageLoader.cancelTag(imageLoadingTag);
    }

    /**
     * Photo and header rows get separate click delegates, so taps on each reach different
     * listeners, while long clicks share one delegate.
     */
    @Override
    public SelectablePhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SelectablePhotoHolder holder;

        if (viewType == VIEWTYPE_PHOTO) {
            holder = new PhotoViewHolder(inflater.inflate(R.layout.item_photos_grid_item, parent, false));
            holder.setOnItemClickListener(photoClickHandler);
        } else {
            holder = new GroupViewHolder(inflater.inflate(R.layout.item_photos_header, parent, false));
            holder.setOnItemClickListener(groupHeaderClickHandler);
        }

        holder.setOnItemLongClickListener(longClickHandler);

        return holder;
    }

    @Override
    public void onBindViewHolder(SelectablePhotoHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    /**
     * The group is resolved once from the position, and a photo row converts to a data set index
     * by subtracting header rows. Selection state is always rebound, but the image and label are
     * only redone on a full bind, so selection payloads don't restart image loads.
     */
    @Override
    public void onBindViewHolder(SelectablePhotoHolder holder, int adapterPosition, List<Object> payloads) {
        int groupIndex = datasetIndexer.determineGroupIndex(adapterPosition);

        switch (holder.getItemViewType()) {
            case VIEWTYPE_PHOTO: {
                int datasetPosition = datasetIndexer.getDatasetPosition(groupIndex, adapterPosition);
                PhotoFile photo = dataset.get(datasetPosition);
                PhotoViewHolder typedHolder = ((PhotoViewHolder) holder);
                typedHolder.setSelectable(isSelectionEnabled());
                typedHolder.setSelected(photoItemsMultiSelector.isSelected(photo));
                typedHolder.offlineBadge.setVisibility(photo.availableOffline() ? View.VISIBLE : View.INVISIBLE);

                if (payloads.isEmpty()) {
                    // Clearing first keeps a reused holder from showing its previous photo while
                    // the new one loads.
                    typedHolder.imageView.setImageDrawable(null);
                    imageLoader.load(photo)
                            .centerCrop()
                            .fit()
                            .tag(imageLoadingTag)
                            .into(((PhotoViewHolder) holder).imageView);
                }

                break;
            }
            case VIEWTYPE_GROUP: {
                GroupViewHolder groupHolder = ((GroupViewHolder) holder);
                groupHolder.setSelectable(groupsMultiSelector.isEnabled());
                groupHolder.setSelected(groupsMultiSelector.isSelected(getGroupStartDate(groupIndex)));

                if (payloads.isEmpty()) {
                    String label = groupLabelsIndex.getGroupLabel(groupIndex);
                    groupHolder.labelView.setText(label);
                }
                break;
            }
        }
    }

    private Date getGroupStartDate(int groupIndex) {
        return dataset.getGroupStartDate(groupIndex);
    }

    /**
     * Cancels the pending image request when a row leaves the window, as on recycling;
     * onViewAttachedToWindow loads it again if the image never arrived.
     */
    @Override
    public void onViewDetachedFromWindow(SelectablePhotoHolder holder) {
        onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(SelectablePhotoHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A reattached photo row whose image never arrived loads it again.
        int adapterPosition = holder.getAdapterPosition();
        if (holder.getItemViewType() == VIEWTYPE_PHOTO && adapterPosition != RecyclerView.NO_POSITION) {
            PhotoViewHolder typedHolder = (PhotoViewHolder) holder;
            if (typedHolder.imageView.getDrawable() == null) {
                int groupIndex = datasetIndexer.determineGroupIndex(adapterPosition);
                imageLoader.load(getItem(groupIndex, adapterPosition))
                        .centerCrop()
                        .fit()
                        .tag(imageLoadingTag)
                        .into(typedHolder.imageView);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops every request carrying this adapter's tag once the RecyclerView lets go of the
        // adapter.
        imageLoader.cancelTag(imageLoadingTag);
    }

    @Override
    public void onViewRecycled(SelectablePhotoHolder holder) {
        switch (holder.getItemViewType()) {
            case VIEWTYPE_PHOTO:
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    imageLoader.cancelRequest(((PhotoViewHolder) holder).imageView);
                }
                break;
            default:
        }
    }

    /**
     * Only header starts are exact hits in the indexer's search, so a non-negative result means a
     * header row and a negative one a photo row.
     */
    @Override
    public int getItemViewType(int position) {
        int groupIndex = datasetIndexer.getGroupIndex(position);
        return groupIndex >= 0 ? VIEWTYPE_GROUP : VIEWTYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        return datasetIndexer.totalItemCount();
    }

    public boolean isEmpty(){
        return datasetIndexer.totalItemCount() == 0;
    }

    @Override
    public int getSelectionCount() {
        return photoItemsMultiSelector.selectionCount();
    }

    @Override
    public void toggleSelectAll() {
        if (!isSelectionEnabled()) {
            return;
        }

        // Removing one header row per group leaves the photo count: with groups of 3 and 2 photos,
        // 7 rows minus 2 headers gives 5.
        int groupCount = dataset.getGroupCount(),
                allItemsCount = getItemCount(),
                photosCount =  allItemsCount - groupCount;

        // Selects everything unless every photo is already selected, in which case it deselects
        // all; a partial selection becomes a full one.
        boolean newState = photoItemsMultiSelector.selectionCount() != photosCount;

        for (int i = 0; i < groupCount; i++) {
            groupsMultiSelector.setSelected(dataset.getGroupStartDate(i), newState);
        }

        for (int i = 0, count = dataset.getTotalItemCount(); i < count; i++){
            photoItemsMultiSelector.setSelected(dataset.get(i), newState);
        }

        // Every row may change, so the whole range is notified with the selection payload.
        notifyItemRangeChanged(0, getItemCount(), TAG_SELECTION_STATE_CHANGED);
    }

    /**
     * Reads the current state from the matching selection, a photo by its PhotoFile and a header
     * by its group start date, then sets the opposite.
     */
    public void toggleSelected(int adapterPosition) {
        int groupIndex = datasetIndexer.determineGroupIndex(adapterPosition);
        int viewType = getItemViewType(adapterPosition);
        boolean currentState;
        if (viewType == VIEWTYPE_PHOTO) {
            currentState = photoItemsMultiSelector.isSelected(getItem(groupIndex, adapterPosition));
        } else {
            currentState = groupsMultiSelector.isSelected(getGroupStartDate(groupIndex));
        }

        setSelected(adapterPosition, viewType, groupIndex, !currentState);
    }

    @Override
    public void setSelectionEnabled(boolean isSelectionEnabled) {
        // Does nothing when the state is unchanged. Disabling also clears both selections, so none
        // carry over into the next selection mode.
        if (isSelectionEnabled() != isSelectionEnabled) {
            photoItemsMultiSelector.setEnabled(isSelectionEnabled);
            groupsMultiSelector.setEnabled(isSelectionEnabled);

            if (!isSelectionEnabled) {
                clearSelections();
            }
            notifyItemRangeChanged(0, getItemCount(), TAG_SELECTION_STATE_CHANGED);
        }
    }

    @Override
    public boolean isSelectionEnabled() {
        // Before bind the photo selection is null, which counts as disabled.
        return photoItemsMultiSelector != null && photoItemsMultiSelector.isEnabled();
    }

    @Override
    public void setSelected(int adapterPosition, boolean selected) {
        setSelected(adapterPosition, getItemViewType(adapterPosition), datasetIndexer.determineGroupIndex(adapterPosition), selected);
    }

    @Override
    public boolean isSelected(int adapterPosition) {
        // Header rows are checked in the group selection by start date and photo rows in the photo
        // selection; any other view type throws.
        final int viewType = getItemViewType(adapterPosition);
        int groupIndex = datasetIndexer.determineGroupIndex(adapterPosition);
        boolean isSelected;
        switch (viewType) {
            case VIEWTYPE_GROUP:
                isSelected = groupsMultiSelector.isSelected(getGroupStartDate(groupIndex));
                break;
            case VIEWTYPE_PHOTO:
                isSelected = photoItemsMultiSelector.isSelected(getItem(groupIndex, adapterPosition));
                break;
            default:
                throw new IllegalStateException("Cannot determine selection state for item with viewtype '" + viewType + "'.");
        }

        return isSelected;
    }

    @Override
    public void clearSelections() {
        photoItemsMultiSelector.clear();
        groupsMultiSelector.clear();
        notifyItemRangeChanged(0, getItemCount(), TAG_SELECTION_STATE_CHANGED);
    }

    @Override
    @NonNull
    public String getTypedItemId(int position) {
        throw new UnsupportedOperationException("Operation not applicable for this adapter");
    }

    /**
     * For a header, the view model updates the group and the header plus all its photo rows are
     * redrawn: a group at row 4 holding 2 photos redraws rows 4 to 6, a count of 3. For a photo,
     * its own row and its group's header row are both rebound, so the header's indicator reflects
     * whatever the view model now holds.
     */
    private void setSelected(int adapterPosition, int viewType, int groupIndex, boolean selected) {
        int groupPosition = datasetIndexer.getGroupPosition(groupIndex);
        int groupItemCount = dataset.getItemCount(groupIndex);
        if (viewType == VIEWTYPE_GROUP) {
            int itemsStart = groupPosition + 1,
                    itemsEnd = itemsStart + groupItemCount;

            this.viewModel.setGroupSelected(groupIndex, selected);

            notifyItemRangeChanged(groupPosition, itemsEnd - groupPosition, TAG_SELECTION_STATE_CHANGED);
        } else {
            // getDataSetPosition resolves the group again from the position; for a photo row this
            // gives the same index getItem would.
            this.viewModel.setSelected(getDataSetPosition(adapterPosition), selected);
            notifyItemChanged(adapterPosition, TAG_SELECTION_STATE_CHANGED);
            notifyItemChanged(groupPosition, TAG_SELECTION_STATE_CHANGED);
        }
    }

    private PhotoFile getItem(int groupIndex, int adapterPosition) {
        return dataset.get(datasetIndexer.getDatasetPosition(groupIndex, adapterPosition));
    }

    @Override
    public void setOnSelectionChangedListener(@Nullable Selection.OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        photoClickHandler.setOnItemClickListener(listener);
    }

    public void setOnHeaderItemClickListener(@Nullable ItemClickListener listener) {
        groupHeaderClickHandler.setOnItemClickListener(listener);
    }

    /**
     * Returns -1 for header rows, so callers can tell a header from a photo.
     */
    public int getDataSetPosition(int adapterPosition) {
        return datasetIndexer.getDatasetPosition(adapterPosition);
    }

    @Override
    public void setOnItemLongClickListener(@Nullable ItemLongClickListener listener) {
        longClickHandler.setOnItemLongClickListener(listener);
    }

    /**
     * Returns an empty list when nothing is selected instead of the selection's own collection.
     */
    @NonNull
    @Override
    public Collection<PhotoFile> getSelection() {
        return photoItemsMultiSelector.selectionCount() > 0 ? photoItemsMultiSelector.getSelection()
                : Collections.<PhotoFile>emptyList();
    }

    /**
     * Photo row holding the image and the offline badge. In a staggered grid the image's percent
     * aspect ratio is set to 0, so the row is not held to a fixed ratio there.
     */
    private static class PhotoViewHolder extends SelectablePhotoHolder {
        private ImageView imageView;
        private View offlineBadge;

        PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = ((ImageView) itemView.findViewById(R.id.image));
            offlineBadge = itemView.findViewById(R.id.offlineIndicator);

            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                PercentLayoutHelper.PercentLayoutInfo layoutInfo = ((PercentLayoutHelper.PercentLayoutParams) imageView.getLayoutParams()).getPercentLayoutInfo();
                layoutInfo.aspectRatio = 0;
            }
        }
    }

    /**
     * Header row showing the group label; in a staggered grid it spans every column so it sits on
     * its own line.
     */
    private static class GroupViewHolder extends SelectablePhotoHolder {
        private TextView labelView;

        GroupViewHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.label);

            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams)itemView.getLayoutParams()).setFullSpan(true);
            }
        }
    }

    /**
     * Base holder for both row types: it keeps selectable and selected flags, shows the indicator
     * only while selectable, swaps its drawable by selected state, and reports clicks by the
     * holder's current adapter position.
     */
    static class SelectablePhotoHolder extends RecyclerView.ViewHolder implements SelectableViewHolder,
            ClickableItemHolder,
            LongClickableItemHolder {

        private Drawable selectedStateDrawable;
        private Drawable selectableStateDrawable;
        private ImageView selectionIndicatorView;

        private boolean selected;
        private boolean selectable;

        private ItemClickListener clickListener;
        private ItemLongClickListener longClickListener;

        SelectablePhotoHolder(View itemView) {
            super(itemView);
            selectableStateDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.photos_selectable_item_indicator);
            selectedStateDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.photos_selected_item_indicator);
            selectionIndicatorView = (ImageView) itemView.findViewById(R.id.selectionIndicator);

            // The position is read at click time rather than bind time so it stays right after
            // inserts or moves; clicks on holders with NO_POSITION are ignored.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (clickListener != null && position != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(position);
                }
            });

            itemView.setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                if (longClickListener != null && position != RecyclerView.NO_POSITION) {
                    longClickListener.onItemLongClick(position);
                }
                // Always consumes the long press, even with no listener, so Android does not also
                // fire a plain click afterwards.
                return true;
            });
        }

        @Override
        @CallSuper
        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
            // GONE rather than INVISIBLE, so the indicator takes no layout space while selection
            // is off.
            selectionIndicatorView.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }

        @Override
        @CallSuper
        public void setSelected(boolean selected) {
            this.selected = selected;
            selectionIndicatorView.setImageDrawable(selected ? selectedStateDrawable : selectableStateDrawable);
        }

        @Override
        public boolean isSelectable() {
            return selectable;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setOnItemClickListener(@Nullable ItemClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void setOnItemLongClickListener(@Nullable ItemLongClickListener listener) {
            longClickListener = listener;
        }
    }
}
