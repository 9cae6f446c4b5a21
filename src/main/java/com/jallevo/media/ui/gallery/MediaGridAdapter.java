/*
 * Shows a media dataset as a grid of thumbnails, optionally split into group header rows, with
 * selection and offline-access indicators on each row. A paged helper maps adapter positions,
 * which include headers, to dataset items and group indexes. It reports changes through a
 * ListUpdateCallback that forwards them to RecyclerView notifications, and on every dataset change
 * it asks the section indexer to re-index. Rows are bound either fully or through a payload path
 * keyed by tags for selection, placeholder load, content and offline-state changes.
 * onAttachedToRecyclerView must run before holders are created, and setSelection before any bind,
 * since both supply state the bind path reads without checks.
 */
package com.jallevo.media.ui.gallery;

import static com.jallevo.media.ui.gallery.MediaGridAdapter.MediaViewHolder.getDurationIndicator;
import static com.jallevo.media.ui.gallery.MediaGridAdapter.MediaViewHolder.getImageView;
import static com.jallevo.media.ui.gallery.MediaGridAdapter.MediaViewHolder.getOfflineAccessView;
import static com.jallevo.media.ui.gallery.MediaGridAdapter.MediaViewHolder.getVideoItemDetailsGroup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.dataset.GroupOffsetHelper;
import com.jallevo.dataset.PagedAsyncGroupOffsetHelper;
import com.jallevo.images.ImageLoader;
import com.jallevo.images.UtilKt;
import com.jallevo.media.model.MediaDataSet;
import com.jallevo.media.model.MediaFile;
import com.jallevo.ui.ImageAdapterOnScrollListener;
import com.jallevo.ui.ImageLoaderAdapter;
import com.jallevo.ui.media.R;
import com.jallevo.ui.selection.Selection;
import com.jallevo.utils.Preconditions;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.navigation.adapter.LongClickableItemHolderDelegate;
import com.jallevo.base.adapter.viewholders.SelectableViewHolder;
import com.jallevo.widget.OfflineAccessIndicatorView;
import com.jallevo.widget.SectionIndexer;

import java.time.Duration;
import java.util.List;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.core.content.ContextCompat;
import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;

/**
 * Click and long-click listeners go to the media delegates, and the image-loader methods forward
 * to a wrapped ImageLoaderAdapter.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.SelectableMediaHolder>
        implements ClickableItemHolder, LongClickableItemHolder, ImageLoaderAdapter {

    /**
     * View-type constants returned by getItemViewType and switched on in onCreateViewHolder and
     * both bind paths.
     */
    static final int VIEW_TYPE_GROUP = 1000;
    static final int VIEW_TYPE_MEDIA = 2000;

    /**
     * Payload tag compared with equals in the payload bind path; a notification carrying it
     * refreshes only the selectable and selected state of a row instead of rebinding it.
     */
    private static final Object TAG_SELECTION_STATE_CHANGED = "SelectionChanged";

    /**
     * Receives change reports from the paged helper and turns them into range notifications, so
     * RecyclerView updates only the affected rows.
     */
    private final ListUpdateCallback adapterUpdateCallback = new ListUpdateCallback() {

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onChanged(int position, int count, @Nullable Object payload) {
            // A change without a payload is sent as "PlaceholderLoaded", so it still reaches the
            // payload bind path, where media rows answer it with a full rebind and header rows
            // ignore it.
            notifyItemRangeChanged(position, count, payload != null ? payload : "PlaceholderLoaded");
        }

    };

    private final ImageLoaderAdapter imageLoaderAdapter;
    private final GridSectionIndexer gridSectionIndexer;
    /**
     * Holds the current dataset and converts between adapter positions, dataset positions and
     * group indexes for every other member.
     */
    private final PagedAsyncGroupOffsetHelper<MediaFile, MediaDataSet> adapterHelper;

    /**
     * Built with a function that turns an adapter position into a dataset position, so media click
     * listeners deal in dataset positions.
     */
    private final ClickableItemHolderDelegate mediaClickHandler;
    private final LongClickableItemHolderDelegate mediaLongClickHandler;

    /**
     * Built with a function that turns an adapter position into a group index, so header listeners
     * deal in group indexes.
     */
    private final ClickableItemHolderDelegate headerClickHandler;
    private final LongClickableItemHolderDelegate headerLongClickHandler;

    /**
     * Created around this adapter; it is added on attach and removed on detach.
     */
    private final RecyclerView.OnScrollListener imageLoaderScrollListener;

    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;

    private Drawable imagePlaceholderDrawable;
    private Drawable selectableStateDrawable;
    private Drawable selectedStateDrawable;

    /**
     * Gates thumbnail requests and is passed as the second argument to adapterHelper.getItem
     * during full binds; starts as true.
     */
    private boolean loadImages;

    /**
     * Both selections are assigned only by setSelection and are dereferenced without null checks
     * when rows bind.
     */
    private Selection<MediaFile> itemSelection;
    private Selection<Integer> groupSelection;

    /**
     * The helper is created first because the click delegates and the section indexer all take
     * references to it. Registering gridSectionIndexer::index makes section labels follow each
     * dataset the helper publishes.
     */
    public MediaGridAdapter(Context context, Provider<ImageLoader> imageLoaderProvider, LifecycleOwner lifecycle) {
        this.adapterHelper = new PagedAsyncGroupOffsetHelper<>(adapterUpdateCallback,
                MediaFileItemCallback.INSTANCE);

        this.mediaClickHandler = new ClickableItemHolderDelegate(adapterHelper::getDatasetPosition);
        this.mediaLongClickHandler = new LongClickableItemHolderDelegate(adapterHelper::getDatasetPosition);

        this.headerClickHandler = new ClickableItemHolderDelegate(adapterHelper::determineGroupIndex);
        this.headerLongClickHandler = new LongClickableItemHolderDelegate(adapterHelper::determineGroupIndex);

        this.loadImages = true;
        this.imageLoaderScrollListener = new ImageAdapterOnScrollListener(this);

        this.gridSectionIndexer = new GridSectionIndexer(this.adapterHelper,
                Preconditions.checkNotNull(context));
        setHasStableIds(false);
        this.adapterHelper.addOnDataSetChangedListener(gridSectionIndexer::index);
        this.imageLoaderAdapter = ImageLoaderAdapter.create(imageLoaderProvider, lifecycle);
    }

    @NonNull
    @Override
    public SelectableMediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header rows get the header delegates and media rows the media delegates. Any other view
        // type throws.
        SelectableMediaHolder holder;
        switch (viewType) {
            case VIEW_TYPE_GROUP: {
                holder = new GroupViewHolder(
                        layoutInflater.inflate(R.layout.item_media_header, parent, false));
                holder.setOnItemClickListener(headerClickHandler);
                holder.setOnItemLongClickListener(headerLongClickHandler);
                break;
            }
            case VIEW_TYPE_MEDIA: {
                holder = new MediaViewHolder(
                        layoutInflater.inflate(R.layout.item_media_grid_item, parent, false));
                holder.setOnItemClickListener(mediaClickHandler);
                holder.setOnItemLongClickListener(mediaLongClickHandler);
                break;
            }
            default:
                throw new IllegalStateException("Unknown viewType=" + viewType);
        }

        // The drawables come from onAttachedToRecyclerView; each holder keeps its own references
        // and swaps its indicator image between them.
        SelectableMediaHolder.setSelectableStateDrawable(holder, selectableStateDrawable);
        SelectableMediaHolder.setSelectedStateDrawable(holder, selectedStateDrawable);

        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull SelectableMediaHolder holder) {
        // Only media rows hold an image request; cancelling it on recycle keeps a late result from
        // landing in a view that is then bound to another item.
        if (holder.getItemViewType() == VIEW_TYPE_MEDIA) {
            getImageLoader().cancelRequest(getImageView((MediaViewHolder) holder));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableMediaHolder holder,
                                 @SuppressLint("RecyclerView") int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_GROUP: {
                // The group index both picks the header label and is the key looked up in
                // groupSelection.
                final int sectionIndex = adapterHelper.determineGroupIndex(position);
                final String sectionLabel = gridSectionIndexer.getSectionLabel(sectionIndex);
                GroupViewHolder groupHolder = (GroupViewHolder) holder;
                GroupViewHolder.getLabelView(groupHolder).setText(sectionLabel);
                groupHolder.setSelectable(groupSelection.isEnabled());
                groupHolder.setSelected(groupSelection.isSelected(sectionIndex));
                break;
            }
            case VIEW_TYPE_MEDIA: {
                MediaViewHolder mediaHolder = (MediaViewHolder) holder;
                // A null item means its data is not available yet, and the row is bound as a
                // placeholder with no offline state, not selected, the placeholder image and
                // hidden video details. A later change without a payload arrives as
                // "PlaceholderLoaded" and runs this bind again.
                final MediaFile file = adapterHelper.getItem(position, loadImages);
                final boolean isPlaceholder = file == null;

                mediaHolder.setSelectable(itemSelection.isEnabled());
                getOfflineAccessView(mediaHolder).setOfflineAccessState(
                        isPlaceholder ? null : file.getOfflineState());
                mediaHolder.setSelected(!isPlaceholder && itemSelection.isSelected(file));

                // Any earlier request on the reused view is cancelled and the placeholder set
                // before a new load. That way the row never keeps showing the previous item's
                // thumbnail, even when loadThumbnail starts no request.
                getImageLoader().cancelRequest(getImageView(mediaHolder));
                getImageView(mediaHolder).setImageDrawable(imagePlaceholderDrawable);
                loadThumbnail(mediaHolder, file);

                // Category 2 marks video files.
                if (file != null && file.getCategory() == 2) {
                    Duration duration = file.getDuration();
                    String durationString;
                    if (duration != null) {
                        // Worked example: 1 h 2 min 5 s gives "01:02:05" and 125 s gives "02:05".
                        // toHoursPart is the hour count modulo 24, so whole days are not shown.
                        int hours = duration.toHoursPart();
                        int minutes = duration.toMinutesPart();
                        int seconds = duration.toSecondsPart();
                        if (hours > 0) {
                            durationString = String.format("%02d:%02d:%02d", hours, minutes,
                                    seconds);
                        } else {
                            durationString = String.format("%02d:%02d", minutes, seconds);
                        }

                        getDurationIndicator(mediaHolder).setText(durationString);
                    } else {
                        // Without a duration the text is cleared, but the video details group is
                        // still made visible below.
                        getDurationIndicator(mediaHolder).setText(null);
                    }
                    // The text color is set again on each bind, so a recycled view always shows it
                    // white.
                    getDurationIndicator(mediaHolder).setTextColor(
                            ContextCompat.getColor(getDurationIndicator(mediaHolder).getContext(),
                                    R.color.white));
                    getVideoItemDetailsGroup(mediaHolder).setVisibility(View.VISIBLE);
                } else {
                    // Non-video items and placeholders hide the video details, including views
                    // that showed them for a previous item.
                    getVideoItemDetailsGroup(mediaHolder).setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * RecyclerView may merge several notifications into one payload list. An empty list means a
     * full bind was requested.
     */
    @Override
    public void onBindViewHolder(@NonNull SelectableMediaHolder holder,
                                 @SuppressLint("RecyclerView") int position,
                                 @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // The holder's current binding position is used instead of the position parameter.
            final int bindingAdapterPosition = holder.getBindingAdapterPosition();
            switch (getItemViewType(bindingAdapterPosition)) {
                case VIEW_TYPE_GROUP: {
                    int groupIndex = adapterHelper.determineGroupIndex(bindingAdapterPosition);
                    GroupViewHolder groupHolder = (GroupViewHolder) holder;

                    // Header rows react only to the selection tag; any other payload leaves them
                    // unchanged.
                    for (Object payload : payloads) {
                        if (TAG_SELECTION_STATE_CHANGED.equals(payload)) {
                            groupHolder.setSelectable(groupSelection.isEnabled());
                            groupHolder.setSelected(groupSelection.isSelected(groupIndex));
                        }
                    } 
                    break;
                }
                case VIEW_TYPE_MEDIA: {
                    final MediaViewHolder mediaHolder = (MediaViewHolder) holder;
                    final MediaFile file = adapterHelper.getItem(holder.getBindingAdapterPosition());

                    for (Object payload : payloads) {
                        if (TAG_SELECTION_STATE_CHANGED.equals(payload)) {
                            mediaHolder.setSelectable(itemSelection.isEnabled());
                            // Selection changes that arrive as payloads animate the thumbnail
                            // scale, while a full bind sets the scale at once.
                            mediaHolder.setSelectedAnimated(file != null && itemSelection.isSelected(file));
                        } else if ("PlaceholderLoaded".equals(payload)) {
                            // Full rebind for a row whose data has loaded; later payloads in the
                            // same list are still applied after it.
                            onBindViewHolder(holder, holder.getBindingAdapterPosition());
                        } else if ("ContentChanged".equals(payload)) {
                            // Sent when image loading is enabled again: it requests the thumbnail
                            // without resetting the other views. Nothing happens if loading is off
                            // or the item is null.
                            loadThumbnail(mediaHolder, file);
                        } else if ("OfflineStateChanged".equals(payload)) {
                            getOfflineAccessView(mediaHolder).setOfflineAccessState(
                                    file != null ? file.getOfflineState() : null);
                        }
                    }
                    break;
                }
            }
        } else {
            onBindViewHolder(holder, holder.getBindingAdapterPosition());
        }
    }

    /**
     * Starts a request only when loading is enabled, the item is present and UtilKt reports it can
     * be loaded as an image. Otherwise the view keeps what it shows, which a full bind has set to
     * the placeholder. The placeholder also serves as the error image. The result is
     * center-cropped to the view's size and tied to the lifecycle owner from the wrapped
     * image-loader adapter.
     */
    private void loadThumbnail(MediaViewHolder holder, MediaFile file) {
        if(loadImages && file != null &&
                UtilKt.getCanBeLoadedAsImage(file)) {
            getImageLoader()
                    .load(file)
                    .placeholder(imagePlaceholderDrawable)
                    .error(imagePlaceholderDrawable)
                    .centerCrop()
                    .fit()
                    .into(getImageView(holder), null, getImageLoadingLifecycleOwner());
        }
    }

    @Override
    public void cancelImageLoading() {
        imageLoaderAdapter.cancelImageLoading();
    }

    public MediaDataSet getData() {
        return adapterHelper.getCurrentDataSet();
    }

    public GroupOffsetHelper getGroupOffsetHelper() {
        return adapterHelper;
    }

    @Override
    public ImageLoader getImageLoader() {
        return imageLoaderAdapter.getImageLoader();
    }

    @Override
    public LifecycleOwner getImageLoadingLifecycleOwner() {
        return imageLoaderAdapter.getImageLoadingLifecycleOwner();
    }

    @Override
    public int getItemCount() {
        // The count includes header rows as well as media rows.
        return adapterHelper.getAdapterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows exist only while the helper reports groups. Without groups, every position
        // is a media row.
        if (adapterHelper.getHasGroups() && adapterHelper.isHeader(position)) {
            return VIEW_TYPE_GROUP;
        }
        return VIEW_TYPE_MEDIA;
    }

    public SectionIndexer getSectionIndexer() {
        return gridSectionIndexer;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public androidx.lifecycle.LiveData<Boolean> loadingState() {
        return adapterHelper.loadingState();
    }

    /**
     * Refreshes every row from the group's start position to its end position inclusive. For
     * example, start 10 and end 14 give a count of 5. The start position is the header row, as
     * notifyItemSelected also shows.
     */
    public void notifyGroupSelected(int groupIndex, boolean selected) {
        int sectionStartPosition = adapterHelper.getGroupStartPosition(groupIndex);
        int sectionEndPosition = adapterHelper.getGroupEndPosition(groupIndex);
        notifyItemRangeChanged(sectionStartPosition, sectionEndPosition - sectionStartPosition + 1,
                TAG_SELECTION_STATE_CHANGED);
    }

    /**
     * The argument is a dataset position and is converted to an adapter position. When groups
     * exist, the group's header row at its start position is refreshed too, so its selected state
     * can follow the item.
     */
    public void notifyItemSelected(int position, boolean selected) {
        notifyItemChanged(adapterHelper.getAdapterPosition(position),
                TAG_SELECTION_STATE_CHANGED);

        if (adapterHelper.getHasGroups()) {
            int groupIndex = adapterHelper.getGroupIndex(position) ;
            notifyItemChanged(adapterHelper.getGroupStartPosition(groupIndex),
                    TAG_SELECTION_STATE_CHANGED);
        }
    }

    /**
     * Refreshes the selection state of every row, headers included.
     */
    public void notifySelectionStateChanged(boolean selectionEnabled) {
        notifyItemRangeChanged(0, adapterHelper.getAdapterItemCount(), TAG_SELECTION_STATE_CHANGED);
    }

    /**
     * The inflater and the three drawables are taken from the RecyclerView's context; holders
     * created and bound later depend on them.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(imageLoaderScrollListener);
        this.recyclerView = recyclerView;

        Context context = recyclerView.getContext();
        layoutInflater = LayoutInflater.from(context);
        imagePlaceholderDrawable = ContextCompat.getDrawable(context, R.drawable.photos_image_placeholder);
        selectableStateDrawable = ContextCompat.getDrawable(context, R.drawable.media_selectable_item_indicator);
        selectedStateDrawable = ContextCompat.getDrawable(context, R.drawable.media_selected_item_indicator);
    }

    /**
     * Hands the helper a null dataset and drops the references tied to the RecyclerView's context.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(imageLoaderScrollListener);
        adapterHelper.submit(null);

        layoutInflater = null;

        imagePlaceholderDrawable = null;
        selectableStateDrawable = null;
        selectedStateDrawable = null;

        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void pauseImageLoading() {
        imageLoaderAdapter.pauseImageLoading();
    }

    @Override
    public void resumeImageLoading() {
        imageLoaderAdapter.resumeImageLoading();
    }

    /**
     * Changes between the old and new dataset come back through adapterUpdateCallback, and the
     * section indexer re-indexes through the listener registered in the constructor.
     */
    public void setData(MediaDataSet dataSet) {
        adapterHelper.submit(dataSet);
    }

    public boolean isImageLoadingEnabled() {
        return loadImages;
    }

    /**
     * Does nothing when the flag is unchanged. Enabling it while items exist and a RecyclerView is
     * attached re-requests thumbnails around the visible range. Disabling it cancels pending
     * loads.
     */
    public void setImageLoadingEnabled(boolean enabled) {
        boolean previousLoadImages = this.loadImages;
        if (previousLoadImages != enabled) {
            this.loadImages = enabled;
            int adapterItemCount = getItemCount();
            if (adapterItemCount > 0 && !previousLoadImages) {
                // If we are enabling loading images for a previously paused adapter,
                // we need to trigger a load for all visible items at that point in time.

                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int startPosition = -1;
                    int endPosition = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        // The preload window is 2 positions for a linear list, or twice the span
                        // count for a grid. Example with 3 spans: window 6; first visible 20 and
                        // last visible 40 give start 14 and end 46, a count of 33. The result is
                        // clamped to 0 and itemCount - 1.
                        int preloadWindow = 2;
                        if (layoutManager instanceof GridLayoutManager) {
                            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                            preloadWindow = gridLayoutManager.getSpanCount() * 2;
                        }

                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

                        startPosition = Math.max(0, firstVisiblePosition - preloadWindow);
                        endPosition = Math.min(adapterItemCount - 1,
                                lastVisiblePosition + preloadWindow);
                    }

                    // Start and end stay -1 when the layout manager is not a LinearLayoutManager.
                    if (startPosition == -1 || endPosition == -1) {
                        // Fallback when the visible range is unknown.
                        notifyItemRangeChanged(0, adapterItemCount, "ContentChanged");
                    } else {
                        notifyItemRangeChanged(startPosition,
                                endPosition - startPosition + 1, "ContentChanged");

                        // Trigger a load immediately for the first non-header item
                        // from the middle of the range.
                        int midPosition = startPosition + (endPosition - startPosition) / 2;
                        while (adapterHelper.isHeader(midPosition)) {
                            midPosition++;
                        }
                        // Passes true whatever the field held before.
                        adapterHelper.getItem(midPosition, true);
                    }
                }
            }

            // After disabling, requests already in flight are cancelled through the wrapped
            // image-loader adapter.
            if (!this.loadImages) {
                cancelImageLoading();
            }
        }
    }

    public void setOnHeaderItemClickListener(ItemClickListener listener) {
        // The listener is stored in the delegate that every header holder already holds, so
        // holders created earlier pick it up too.
        headerClickHandler.setOnItemClickListener(listener);
    }

    public void setOnHeaderLongClickListener(ItemLongClickListener listener) {
        headerLongClickHandler.setOnItemLongClickListener(listener);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        // Stored in the media delegate shared by all media holders, so existing rows use the new
        // listener at once.
        mediaClickHandler.setOnItemClickListener(listener);
    }

    @Override
    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        mediaLongClickHandler.setOnItemLongClickListener(listener);
    }

    /**
     * Must be called before rows bind. It then refreshes every row with the selection payload so
     * headers and items show the new state.
     */
    public void setSelection(Selection<MediaFile> selection,
                             Selection<Integer> groupSelection) {
        this.groupSelection = groupSelection;
        this.itemSelection = selection;
        notifyItemRangeChanged(0, getItemCount(), TAG_SELECTION_STATE_CHANGED);
    }

    /**
     * Base holder for both row kinds. Clicks and long clicks pass the binding position to the
     * listener and are skipped when the position is -1, which RecyclerView reports for a holder no
     * longer bound.
     */
    public static class SelectableMediaHolder extends RecyclerView.ViewHolder implements
            SelectableViewHolder,
            ClickableItemHolder,
            LongClickableItemHolder {

        private final ImageView selectionIndicatorView;

        private boolean selectable;
        private boolean selected;

        private Drawable selectableStateDrawable;
        private Drawable selectedStateDrawable;

        private ItemClickListener clickListener;
        private ItemLongClickListener longClickListener;

        public SelectableMediaHolder(View itemView) {
            super(itemView);
            // Both row layouts need a view with this id, because setSelectable and setSelected use
            // it without a null check.
            this.selectionIndicatorView = itemView.findViewById(R.id.selectionIndicator);

            itemView.setOnClickListener(v -> {
                int bindingAdapterPosition = getBindingAdapterPosition();
                if (clickListener != null && bindingAdapterPosition != -1) {
                    clickListener.onItemClick(bindingAdapterPosition);
                }
            });

            itemView.setOnLongClickListener(v -> {
                int bindingAdapterPosition = getBindingAdapterPosition();
                if (longClickListener != null && bindingAdapterPosition != -1) {
                    longClickListener.onItemLongClick(bindingAdapterPosition);
                }
                // Returning true consumes the long press even when no listener is set, so no click
                // follows it.
                return true;
            });
        }

        /**
         * Called by the adapter right after creation; until then, setSelected sets a null image.
         */
        public static void setSelectableStateDrawable(SelectableMediaHolder holder,
                                                      Drawable selectableStateDrawable) {
            holder.selectableStateDrawable = selectableStateDrawable;
        }

        public static void setSelectedStateDrawable(SelectableMediaHolder holder,
                                                    Drawable selectedStateDrawable) {
            holder.selectedStateDrawable = selectedStateDrawable;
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
        public void setOnItemClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void setOnItemLongClickListener(ItemLongClickListener longClickListener) {
            this.longClickListener = longClickListener;
        }

        @Override
        public void setSelectable(boolean selectable) {
            this.selectable = selectable;
            // The indicator is shown only while selection is enabled, and removed from layout
            // otherwise.
            this.selectionIndicatorView.setVisibility(this.selectable ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
            // The indicator image switches between the selected and selectable drawables given at
            // creation.
            this.selectionIndicatorView.setImageDrawable(
                    selected ? selectedStateDrawable : selectableStateDrawable);
        }

    }

    /**
     * Header row: the label text and selection state are set by the adapter in both bind paths.
     */
    public static class GroupViewHolder extends SelectableMediaHolder {

        private final TextView labelView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // The header layout must provide a view with this id; the adapter sets its text on
            // every full bind.
            this.labelView = itemView.findViewById(R.id.label);
        }

        public static TextView getLabelView(GroupViewHolder holder) {
            return holder.labelView;
        }

    }

    public static class MediaViewHolder extends SelectableMediaHolder {

        /**
         * Thumbnail scale for selected items; unselected items use 1.
         */
        private static final float SCALE_SELECTED_STATE = 0.8f;

        private final Group videoItemDetailsGroup;
        private final TextView durationIndicator;
        private final ImageView imageView;
        private final OfflineAccessIndicatorView offlineAccessView;

        /**
         * Set when a selection animation starts and cleared by the listener on cancel or end.
         * While it is set, setSelected leaves the scale to the animation.
         */
        private boolean isAnimating;

        private final Animator.AnimatorListener selectionAnimationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                setAnimating(MediaViewHolder.this, false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAnimating(MediaViewHolder.this, false);
            }
        };

        public MediaViewHolder(View itemView) {
            super(itemView);

            this.imageView = itemView.findViewById(R.id.image);
            this.videoItemDetailsGroup = itemView.findViewById(R.id.videoItemDetailsGroup);
            this.durationIndicator = itemView.findViewById(R.id.durationIndicator);
            this.offlineAccessView = itemView.findViewById(R.id.offlineAccessView);
        }

        public static TextView getDurationIndicator(MediaViewHolder holder) {
            return holder.durationIndicator;
        }

        public static ImageView getImageView(MediaViewHolder holder) {
            return holder.imageView;
        }

        public static OfflineAccessIndicatorView getOfflineAccessView(MediaViewHolder holder) {
            return holder.offlineAccessView;
        }

        public static Group getVideoItemDetailsGroup(MediaViewHolder holder) {
            return holder.videoItemDetailsGroup;
        }

        /**
         * Static setter used by the animation listener to clear the flag on its holder.
         */
        public static void setAnimating(MediaViewHolder holder, boolean animating) {
            holder.isAnimating = animating;
        }

        /**
         * Animates the thumbnail's scale on both axes, linearly over 175 ms, to 0.8 or back to 1.
         * The shared listener clears isAnimating when the animation ends or is cancelled.
         */
        private void animateSelection(boolean small) {
            isAnimating = true;

            final float scale = small ? SCALE_SELECTED_STATE : 1f;
            imageView.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setInterpolator(new LinearInterpolator())
                    .setDuration(175)
                    .setListener(selectionAnimationListener)
                    .start();
        }

        @Override
        public void setSelectable(boolean selectable) {
            super.setSelectable(selectable);
            // Test if animation is needed
            if (selectable != isSelectable()) {
                animateSelection((!selectable && isSelected()) || (selectable && isSelected()));
            }
        }

        @Override
        public void setSelected(boolean selected) {
            // Updates the flag and indicator image first, then the scale only if no animation is
            // running.
            super.setSelected(selected);
            // While a selection animation runs, the scale is left to the animation.
            if (!isAnimating) {
                final float scale = selected ? SCALE_SELECTED_STATE : 1f;
                imageView.setScaleX(scale);
                imageView.setScaleY(scale);
            }
        }

        /**
         * The animation starts first so isAnimating is already true when setSelected runs. The
         * indicator then switches at once, while the scale is left to the animation instead of
         * jumping.
         */
        public void setSelectedAnimated(boolean selected) {
            animateSelection(selected);
            setSelected(selected);
        }

    }

}
