/*
 * Drives a photo grid in which each group of photos is preceded by a header row, so adapter
 * positions mix headers and photos. Photos come from a paged list diffed off the main thread.
 * datasetIndexer translates adapter positions into group indices and dataset positions, and it is
 * shared with the span lookup, the section indexer and the update callback. Selection state lives
 * in two Selection objects, one for photos and one for group indices, and changes reach bound rows
 * as a payload, so those rows animate instead of fully rebinding. Every image request carries one
 * tag, so scrolling code can pause, resume or cancel them together, and bind must run before any
 * selection call because those read the selections it stores.
 */
package com.jallevo.photos.ui.gallery.grid;

import android.animation.Animator;
import android.arch.paging.AsyncPagedListDiffer;
import android.graphics.drawable.Drawable;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentLayoutHelper;
import android.support.v4.content.ContextCompat;
import android.support.v7.recyclerview.extensions.AsyncDifferConfig;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ImageAdapter;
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
import com.jallevo.photos.ui.widgets.SectionIndexer;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

class PhotosGridAdapter extends RecyclerView.Adapter<PhotosGridAdapter.SelectablePhotoHolder> implements SelectableAdapter<String>, SelectionHolder<String>, ClickableItemHolder, LongClickableItemHolder, ImageAdapter {

    /**
     * Payload marking a selection-only change; onBindViewHolder then skips the label, the image
     * load and the snapped scale, and animates the photo's scale instead.
     */
    private static final String TAG_SELECTION_STATE_CHANGED = "TAG_SELECTION_STATE_CHANGED";
    private static final int VIEWTYPE_GROUP = 0;
    private static final int VIEWTYPE_PHOTO = 1;
    /**
     * Number of rows that resumeImageFetching rebinds, counted from the anchor onward.
     */
    private static final int PAGE_SIZE = 40;

    /**
     * Items match by photo id and count as unchanged only when equals holds, so a photo that keeps
     * its id but changes content is rebound in place rather than removed and reinserted.
     */
    private static final DiffUtil.ItemCallback<PhotoFile> DIFF_CALLBACK = new DiffUtil.ItemCallback<PhotoFile>() {
        @Override
        public boolean areItemsTheSame(@NonNull PhotoFile oldItem, @NonNull PhotoFile newItem) {
            return oldItem.id().equals(newItem.id());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PhotoFile oldItem, @NonNull PhotoFile newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Identity-only tag put on every image request this adapter starts, so pauseTag, resumeTag and
     * cancelTag act on all of them at once.
     */
    private final Object imageLoadingTag = new Object();
    private final ClickableItemHolderDelegate photoClickHandler = new ClickableItemHolderDelegate();
    private final LongClickableItemHolderDelegate longClickHandler = new LongClickableItemHolderDelegate();
    private final ClickableItemHolderDelegate groupHeaderClickHandler = new ClickableItemHolderDelegate();
    /**
     * Maps between adapter positions, which include header rows, and dataset positions; it is
     * reindexed on each bind.
     */
    private final GroupAdapterIndexHelper<PhotosDataSet> datasetIndexer = new PhotosAdapterIndexHelper();
    private final GroupLabelsIndex groupLabelsIndex = new GroupLabelsIndex();

    private AsyncPagedListDiffer<PhotoFile> adapterHelper;
    private PhotosDataSet dataset;
    private Selection<PhotoFile> itemSelection;
    private Selection<Integer> groupSelection;
    private ImageLoader imageLoader;
    /**
     * Set between stopImageFetching and resumeImageFetching; while true, photo rows are bound
     * without touching their views or starting loads.
     */
    private boolean isDragging = false;


    PhotosGridAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        // No stable ids: getTypedItemId throws, and list changes are matched through DIFF_CALLBACK
        // instead.
        setHasStableIds(false);
        // The update callback receives this adapter and the shared datasetIndexer, so it sees
        // whatever layout the indexer holds when diff results arrive.
        adapterHelper = new AsyncPagedListDiffer<>(new AdapterUpdateCallback(this, datasetIndexer),
                new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());
    }

    /**
     * The indexer is rebuilt before submitList, so the update callback that shares it already
     * works with the new group layout.
     */
    public void bind(@NonNull PhotosDataSet dataset, @NonNull Selection<PhotoFile> selection, @NonNull Selection<Integer> groupSelection) {
        this.dataset = dataset;
        datasetIndexer.index(this.dataset);
        adapterHelper.submitList(this.dataset.getPagedData());
        groupLabelsIndex.index(this.dataset);
        this.groupSelection = groupSelection;
        this.itemSelection = selection;
    }

    /**
     * The span lookup and the section indexer read the same datasetIndexer, so both follow
     * whichever dataset was last bound.
     */
    GridLayoutManager.SpanSizeLookup createSpanSizeLookup(GridLayoutManager layoutManager) {
        return new GridSpanSizeLookup(layoutManager, this.datasetIndexer);
    }

    SectionIndexer createSectionIndexer() {
        return new GridSectionIndexer(datasetIndexer, groupLabelsIndex);
    }


    @Override
    public void pauseImageLoading() {
        imageLoader.pauseTag(imageLoadingTag);
    }

    void stopImageFetching() {
        isDragging = true;
    }

    /**
     * Called when dragging ends. It clears isDragging and, if the paged item at the anchor is
     * already loaded, rebinds PAGE_SIZE rows without a payload, so rows skipped while dragging get
     * their data and images. For example, an anchor of 120 rebinds rows 120 to 159. An anchor of 0
     * skips the indexer and checks dataset position 0 directly.
     */
    void resumeImageFetching(int anchorPosition) {
        isDragging = false;
        int startPosition = anchorPosition == 0 ? 0 : datasetIndexer.getDatasetPosition(anchorPosition);
        if (adapterHelper.getItem(startPosition) != null) { // Check if this data set was fetched
            notifyItemRangeChanged(anchorPosition, PAGE_SIZE);
        }
    }

    @Override
    public void resumeImageLoading() {
        imageLoader.resumeTag(imageLoadingTag);
    }

    @Override
    public void cancelImageLoading() {
        imageLoader.cancelTag(imageLoadingTag);
    }

    @NonNull
    @Override
    public SelectablePhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
    public void onBindViewHolder(@NonNull SelectablePhotoHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.<Object>emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull SelectablePhotoHolder holder, int position, @NonNull List<Object> payloads) {
        // determineGroupIndex gives the group that contains any position, whether it is a header
        // or a photo.
        int groupIndex = datasetIndexer.determineGroupIndex(position);
        switch (holder.getItemViewType()) {
            case VIEWTYPE_GROUP:
                GroupViewHolder headerHolder = (GroupViewHolder) holder;
                headerHolder.setSelectable(groupSelection.isEnabled());
                headerHolder.setSelected(groupSelection.isSelected(groupIndex));
                // The label is set only on a full bind; a selection payload just refreshes the
                // selectable and selected state above.
                if (payloads.isEmpty()) {
                    String groupLabel = groupLabelsIndex.getGroupLabel(groupIndex);
                    headerHolder.labelView.setText(groupLabel);
                }
                break;
            case VIEWTYPE_PHOTO:
                // While dragging, the photo row is left as it was previously bound;
                // resumeImageFetching rebinds it later.
                if (isDragging) return;
                // photo is null while its page has not been loaded, and the badge, selection and
                // image steps below all allow for that.
                PhotoFile photo = getItem(datasetIndexer.getDatasetPosition(groupIndex, position));
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                photoViewHolder.setSelectable(isSelectionEnabled());
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                photoViewHolder.offlineBadge.setVisibility(photo != null && photo.availableOffline() ? View.VISIBLE : View.INVISIBLE);
                boolean itemSelected = photo != null && itemSelection.isSelected(photo);
                if (payloads.isEmpty()) {
                    // Only a real change is applied, because PhotoViewHolder.setSelected snaps the
                    // content scale.
                    if (photoViewHolder.isSelected() != itemSelected) {
                        photoViewHolder.setSelected(itemSelected);
                    }

                    // Clearing first keeps a recycled holder from showing the previous photo until
                    // the new load finishes. It also leaves the null drawable that
                    // onViewAttachedToWindow uses as its reload signal.
                    photoViewHolder.imageView.setImageDrawable(null);
                    if (photo != null) {
                        imageLoader.load(photo)
                                .centerCrop()
                                .fit()
                                .tag(imageLoadingTag)
                                .into(photoViewHolder.imageView);
                    }
                } else {
                    // Selection payload: the scale animates to the new state and the image is left
                    // alone.
                    photoViewHolder.setSelectedAnimated(itemSelected);
                }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SelectablePhotoHolder holder) {
        // Detaching goes through the recycle path, which cancels the row's pending image request.
        onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SelectablePhotoHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A reattached photo row whose image request was cancelled at detach loads it again.
        int position = holder.getAdapterPosition();
        if (!isDragging && holder.getItemViewType() == VIEWTYPE_PHOTO && position != RecyclerView.NO_POSITION) {
            PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
            // The two-argument getItem turns a group index plus an adapter position into a dataset
            // position.
            PhotoFile photo = getItem(datasetIndexer.determineGroupIndex(position), position);
            // A null drawable means the earlier request was cancelled before it set an image; an
            // image already shown is kept.
            if (photo != null && photoHolder.imageView.getDrawable() == null) {
                imageLoader.load(photo)
                        .centerCrop()
                        .fit()
                        .tag(imageLoadingTag)
                        .into(photoHolder.imageView);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        //Note: Stop all image loading in a single call
        imageLoader.cancelTag(imageLoadingTag);
    }

    @Override
    public void onViewRecycled(@NonNull SelectablePhotoHolder holder) {
        // Only photo rows that still have a valid adapter position have their request cancelled.
        if (holder.getItemViewType() == VIEWTYPE_PHOTO && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
            imageLoader.cancelRequest(photoHolder.imageView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getGroupIndex is non-negative only at header positions, so every other position is
        // treated as a photo.
        return datasetIndexer.getGroupIndex(position) >= 0 ? VIEWTYPE_GROUP : VIEWTYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // One row per paged item plus one header per group; for example, 100 photos in 3 groups
        // give 103 rows. Before bind the dataset is null and no headers are counted.
        return adapterHelper.getItemCount() + (dataset == null ? 0 : dataset.getGroupCount());
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getSelectionCount() {
        return itemSelection.selectionCount();
    }

    @Override
    public void toggleSelectAll() {
        // Acts only when both photo and group selection are enabled.
        if (isSelectionEnabled() && groupSelection.isEnabled()) {
            // If every photo is already selected, every group is deselected. Otherwise
            // every group is selected.
            boolean selectionEnabled = itemSelection.selectionCount() != adapterHelper.getItemCount();
            for (int i = 0; i < dataset.getGroupCount(); i++)
                setGroupSelected(i, selectionEnabled);
            // Each setGroupSelected call has already notified its own range; this pass sends the
            // selection payload to every row again.
            notifyItemRangeChanged(0, getItemCount(), TAG_SELECTION_STATE_CHANGED);
        }
    }

    /**
     * Flips the state at an adapter position: photo rows go through setSelected, header rows
     * through their group index.
     */
    void toggleSelected(int position) {
        int groupIndex = datasetIndexer.determineGroupIndex(position);
        int viewType = getItemViewType(position);
        boolean selected = isSelected(position);
        if (viewType == VIEWTYPE_PHOTO) {
            setSelected(position, !selected);
        } else {
            setGroupSelected(groupIndex, !selected);
        }
    }

    @Override
    public void setSelectionEnabled(boolean enabled) {
        // Only an actual change does anything. Both selections switch together, disabling also
        // clears them, and every row gets the selection payload so the indicators appear or hide.
        if (isSelectionEnabled() != enabled) {
            itemSelection.setEnabled(enabled);
            groupSelection.setEnabled(enabled);
            if (!enabled) {
                clearSelections();
            }
            notifyItemRangeChanged(0, getItemCount(), TAG_SELECTION_STATE_CHANGED);
        }
    }

    @Override
    public boolean isSelectionEnabled() {
        return itemSelection.isEnabled();
    }

    @Override
    public void setSelected(int position, boolean selected) {
        // The photo is read from the dataset at its dataset position; an unloaded (null) photo
        // leaves the selection unchanged and sends no notification.
        int photoDatasetPosition = getDataSetPosition(position);
        PhotoFile photo = dataset.get(photoDatasetPosition);
        if (photo == null) {
            return;
        }
        itemSelection.setSelected(photo, selected);
        notifyItemChanged(position, TAG_SELECTION_STATE_CHANGED);
        // Both the photo row and its group's header row are rebound with the selection payload.
        int startPosition = datasetIndexer.getGroupPosition(datasetIndexer.determineGroupIndex(position));
        notifyItemChanged(startPosition, TAG_SELECTION_STATE_CHANGED);
    }

    @Override
    public boolean isSelected(int position) {
        int viewType = getItemViewType(position);
        int groupIndex = datasetIndexer.determineGroupIndex(position);
        if (viewType == VIEWTYPE_PHOTO) {
            PhotoFile photo = getItem(groupIndex, position);
            return photo != null && itemSelection.isSelected(photo);
        } else if (viewType == VIEWTYPE_GROUP) {
            return groupSelection.isSelected(groupIndex);
        } else {
            throw new IllegalStateException("Cannot determine selection state for item with viewtype '" + viewType + "'.");
        }
    }

    @Override
    public void clearSelections() {
        itemSelection.clear();
        groupSelection.clear();
        notifyItemRangeChanged(0, getItemCount(), TAG_SELECTION_STATE_CHANGED);
    }

    @NonNull
    @Override
    public String getTypedItemId(int position) {
        // Ids are not derived per position here; getSelection maps the selected photos to their
        // ids instead.
        throw new UnsupportedOperationException("Operation not applicable for this adapter");
    }

    /**
     * The range covers the header plus every photo in the group: a header at position 10 with 5
     * photos notifies rows 10 to 15. Only the group selection is changed here.
     */
    private void setGroupSelected(int groupIndex, boolean selected) {
        int groupStart = datasetIndexer.getGroupPosition(groupIndex);
        int groupEnd = groupStart + 1 + dataset.getItemCount(groupIndex);
        groupSelection.setSelected(groupIndex, selected);
        notifyItemRangeChanged(groupStart, groupEnd - groupStart, TAG_SELECTION_STATE_CHANGED);
    }

    @Nullable
    private PhotoFile getItem(int groupIndex, int groupPosition) {
        int datasetPosition = datasetIndexer.getDatasetPosition(groupIndex, groupPosition);
        return adapterHelper.getItem(datasetPosition);
    }

    /**
     * Takes a dataset position that the caller has already translated.
     */
    private PhotoFile getItem(int datasetPosition) {
        return adapterHelper.getItem(datasetPosition);
    }


    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener clickListener) {
        photoClickHandler.setOnItemClickListener(clickListener);
    }

    void setOnHeaderItemClickListener(@Nullable ItemClickListener clickListener) {
        groupHeaderClickHandler.setOnItemClickListener(clickListener);
    }

    int getDataSetPosition(int adapterPosition) {
        return datasetIndexer.getDatasetPosition(adapterPosition);
    }

    @Override
    public void setOnItemLongClickListener(@Nullable ItemLongClickListener clickListener) {
        longClickHandler.setOnItemLongClickListener(clickListener);
    }

    @Override
    public void setOnSelectionChangedListener(@Nullable Selection.OnSelectionChangedListener listener) {
        //no-op
    }

    @NonNull
    @Override
    public Collection<String> getSelection() {
        // Selected photos are mapped to their ids in a new list; with nothing selected, an
        // immutable empty list is returned.
        Collection<String> result;
        if (itemSelection.selectionCount() > 0) {
            result = new ArrayList<>();
            for (PhotoFile photoFile : itemSelection.getSelection()) {
                result.add(photoFile.id());
            }
        } else {
            result = Collections.emptyList();
        }
        return result;
    }

    /**
     * Rebinds only the header rows, at start positions taken from the dataset's own indexer, with
     * the selection payload; before bind it does nothing.
     */
    void notifyGroupSelectionState() {
        if (dataset == null) {
            return;
        }

        int[] groupPositions = dataset.getIndexer().getGroupStartPositions();
        for (int position : groupPositions) {
            notifyItemChanged(position, TAG_SELECTION_STATE_CHANGED);
        }
    }

    boolean isGroupSelectionEnabled() {
        return groupSelection.isEnabled();
    }

    /**
     * Base holder for both row kinds; both layouts must contain the selectionIndicator view,
     * because setSelectable and setSelected use it without a null check.
     */
    static class SelectablePhotoHolder extends RecyclerView.ViewHolder implements SelectableViewHolder, ClickableItemHolder, LongClickableItemHolder {

        private ItemClickListener clickListener;
        private ItemLongClickListener longClickListener;
        private boolean selectable;
        private boolean selected;

        private Drawable selectableStateDrawable;
        private Drawable selectedStateDrawable;

        private ImageView selectionIndicatorView;

        SelectablePhotoHolder(View itemView) {
            super(itemView);
            selectableStateDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.photos_selectable_item_indicator);
            selectedStateDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.photos_selected_item_indicator);
            selectionIndicatorView = itemView.findViewById(R.id.selectionIndicator);
            // The position is read at click time, and clicks on rows with no adapter position,
            // such as rows being removed, are ignored.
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
                // The long click is always consumed, even when no listener is set.
                return true;
            });
        }

        @Override
        @CallSuper
        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
            // GONE takes the indicator out of the layout while selection mode is off.
            selectionIndicatorView.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }

        @Override
        @CallSuper
        public void setSelected(boolean selected) {
            this.selected = selected;
            // The indicator drawable shows either the selected or the merely selectable state.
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
            this.clickListener = listener;
        }

        @Override
        public void setOnItemLongClickListener(@Nullable ItemLongClickListener listener) {
            this.longClickListener = listener;
        }
    }

    private static class PhotoViewHolder extends SelectablePhotoHolder {

        private ImageView imageView;
        private View offlineBadge;
        private ViewGroup contentHolder;
        private boolean isAnimating;

        PhotoViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            offlineBadge = itemView.findViewById(R.id.offlineIndicator);
            contentHolder = itemView.findViewById(R.id.content_holder);

            // In a staggered grid the image's percent aspect ratio is cleared, so that ratio no
            // longer fixes its height.
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                PercentLayoutHelper.PercentLayoutParams layoutParams = (PercentLayoutHelper.PercentLayoutParams)
                        imageView.getLayoutParams();
                PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo = layoutParams.getPercentLayoutInfo();
                percentLayoutInfo.aspectRatio = 0;
            }
        }

        @Override
        public void setSelectable(boolean selectable) {
            boolean wasSelectable = isSelectable();
            super.setSelectable(selectable);
            if (selectable != wasSelectable) {
                // Runs only when selectability changes; the condition reduces to isSelected(), so
                // a selected photo animates to 0.7 scale and any other photo to full size.
                animateSelection((!selectable && isSelected()) || (selectable && isSelected()));
            }
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            // While an animation runs, the scale is left to it; otherwise it snaps to 0.7 when
            // selected and 1.0 when not.
            if (!isAnimating) {
                float scale = selected ? 0.7f : 1.0f;
                contentHolder.setScaleX(scale);
                contentHolder.setScaleY(scale);
            }
        }

        /**
         * The animation starts first, so isAnimating is already true when setSelected runs, and
         * setSelected then only swaps the indicator drawable instead of snapping the scale.
         */
        void setSelectedAnimated(boolean isSelected) {
            animateSelection(isSelected);
            setSelected(isSelected);
        }

        private void animateSelection(boolean isSelected) {
            // isAnimating is cleared on end or cancel, so setSelected snaps the scale again
            // afterwards; the change takes 175 ms at constant speed.
            isAnimating = true;
            float scale = isSelected ? 0.7f : 1.0f;
            contentHolder.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setInterpolator(new LinearInterpolator())
                    .setDuration(175)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            isAnimating = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            isAnimating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    }).start();
        }
    }

    private static class GroupViewHolder extends SelectablePhotoHolder {

        private TextView labelView;

        GroupViewHolder(View itemView) {
            super(itemView);

            labelView = itemView.findViewById(R.id.label);
            // In a staggered grid, headers are set to span every column.
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }

        }
    }
}
