/*
 * Shows the shared links of a SharedLinkDataSet as RecyclerView rows. A data set goes in through
 * submit to AsyncGroupOffsetHelper, which uses the id-based diff callback and supplies the row
 * count and the link at each position. Each row shows the link's name, a detail value and icon
 * chosen by the data set's first sort key, option indicators, a type icon and a thumbnail. A
 * selection object set from outside drives refreshes tagged with a selection payload, which rebind
 * only the selection indicator and the menu icon. The adapter must be attached to a RecyclerView
 * and given a selection before any rows are created or bound.
 */
package com.jallevo.ui.links;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.dataset.AsyncGroupOffsetHelper;
import com.jallevo.dataset.IndexBasedDataHolder;
import com.jallevo.dataset.LinksOrderBy;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;
import com.jallevo.dataset.SortOptions;
import com.jallevo.file.CloudEntry;
import com.jallevo.images.ImageLoader;
import com.jallevo.images.UtilKt;
import com.jallevo.links.model.SharedLink;
import com.jallevo.ui.ImageLoaderAdapter;
import com.jallevo.ui.selection.Selection;
import com.jallevo.utils.FileIcons;
import com.jallevo.utils.SizeConversionUtils;
import com.jallevo.utils.ViewUtils;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ClickableMenuItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.navigation.adapter.LongClickableItemHolderDelegate;

import java.text.DateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import javax.inject.Provider;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

public final class SharedLinksDataSetAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ClickableItemHolder, ClickableMenuItemHolder, LongClickableItemHolder, ImageLoaderAdapter {

    /**
     * The only view type: getItemViewType always returns it, and both view-holder creation and
     * binding throw for any other value.
     */
    private static final int VIEW_SHARED_LINK = 1;

    /**
     * Payload tag for selection-only refreshes; notifyItemSelectionChanged and the payload check
     * in onBindViewHolder use the same text as a literal, so all three must stay equal.
     */
    private static final String TAG_SELECTION_STATE_CHANGED = "SelectionChanged";

    /**
     * Property reference for linkSelection, passed as the key to the selection delegate's getValue
     * and setValue; index 0 is the only entry.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedLinksDataSetAdapter.class, "linkSelection", "getLinkSelection()Lcom/jallevo/ui/selection/Selection;", 0))};

    public static final SharedLinksDataSetAdapter.Companion Companion = new SharedLinksDataSetAdapter.Companion(null);
    public static final int $stable = 8;

    /**
     * Keeps the current data set and is the source of the row count and of the link at each
     * position; it is built with this adapter and the diff callback.
     */
    private final AsyncGroupOffsetHelper<SharedLink, SharedLinkDataSet> groupOffsetHelper;
    private final LongClickableItemHolderDelegate longClickableItemHolderDelegate;
    /**
     * Holds the current selection; it starts as null, and each set calls onSelectionChanged.
     */
    private final ReadWriteProperty linkSelectionDelegate;
    /**
     * Kept apart from the row click delegate so that a tap on the overflow view reaches the menu
     * listener and not the row listener.
     */
    private final ClickableItemHolderDelegate itemMenuClickHolderDelegate;
    /**
     * Ignores its argument and marks every row changed with the selection payload, doing nothing
     * when there are no rows.
     */
    private final Selection.OnSelectionStateChangedListener selectionStateListener;
    private final ClickableItemHolderDelegate clickableItemHolderDelegate;
    private final ImageLoaderAdapter imageLoaderAdapterDelegate;
    private final DiffUtil.ItemCallback<SharedLink> diffItemCallback;

    /**
     * Short date and time format for the default locale, used only when the list is sorted by
     * creation date.
     */
    private final DateFormat dateFormatter;
    /**
     * Set on attach and cleared on detach; a non-null value means the adapter is already attached.
     */
    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;

    /**
     * The Kotlin callers' form: no lifecycle owner for image loading.
     */
    public SharedLinksDataSetAdapter(Provider<ImageLoader> imageLoaderProvider) {
        // Same as passing a null lifecycle owner to the two-argument constructor.
        this(imageLoaderProvider, null);
    }

    /**
     * The diff callback is created before the offset helper because the helper takes it as an
     * argument. The selection starts as null, and the row-binding steps require it to be non-null,
     * so setLinkSelection must be called before rows bind.
     */
    public SharedLinksDataSetAdapter(Provider<ImageLoader> imageLoaderProvider, LifecycleOwner imageLoadingLifecycle) {
        Intrinsics.checkNotNullParameter(imageLoaderProvider, "imageLoaderProvider");
        this.imageLoaderAdapterDelegate = ImageLoaderAdapter.Companion
                .create(imageLoaderProvider, imageLoadingLifecycle);
        this.dateFormatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        this.linkSelectionDelegate = new SharedLinksDataSetAdapter$special$$inlined$onChange$default$1(null, this);
        this.clickableItemHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);
        this.longClickableItemHolderDelegate = new LongClickableItemHolderDelegate(null, 1, null);
        this.itemMenuClickHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);
        this.diffItemCallback = new SharedLinksDataSetAdapter$diffItemCallback$1();
        this.groupOffsetHelper = new AsyncGroupOffsetHelper<>(this, this.diffItemCallback);
        this.selectionStateListener = (mode) -> {
            final int itemCount = getItemCount();
            if (itemCount > 0) {
                notifyItemRangeChanged(0, itemCount, TAG_SELECTION_STATE_CHANGED);
            }
        };
    }

    /**
     * Bridge for a default argument: when bit 2 of mask is set the lifecycle owner becomes null.
     * For example, mask 2 gives null and mask 0 keeps fragmentHost.
     */
    public SharedLinksDataSetAdapter(Provider lazy, LifecycleOwner fragmentHost, int mask, DefaultConstructorMarker marker) {
        this(lazy, (mask & 2) != 0 ? null : fragmentHost);
    }

    /**
     * Chooses the text by the first element of the rule's ordering; CollectionsKt.first throws on
     * an empty set. For example, an ordering whose first key is DOWNLOADS shows the download
     * count, such as "42".
     */
    private final void bindDetails(TextView view, SharedLink link, SharedLinkDataSetRule rule) {
        SortOptions<LinksOrderBy> sortOptions = rule.getSortOptions();
        LinksOrderBy orderBy = null;
        if (sortOptions != null) {
            Set<LinksOrderBy> ordering = sortOptions.getOrdering();
            if (ordering != null) {
                orderBy = (LinksOrderBy) CollectionsKt.first((Iterable) ordering);
            }
        }

        if (orderBy == LinksOrderBy.VIEWS) {
            view.setText(String.valueOf(link.getViews()));
        } else if (orderBy == LinksOrderBy.DOWNLOADS) {
            view.setText(String.valueOf(link.getDownloads()));
        } else if (orderBy == LinksOrderBy.DATE_CREATED) {
            view.setText(this.dateFormatter.format(link.getCreated()));
        } else {
            // Reached when the sort options or their ordering is null, or when the first key is
            // none of the three checked above; traffic is shown through processSpaceText.
            view.setText(SizeConversionUtils.processSpaceText(link.getTraffic()));
        }
    }

    /**
     * Uses the same key selection as bindDetails so that the icon matches the value beside it; the
     * two branch lists must change together.
     */
    private final void bindDetailsIcon(ImageView view, SharedLinkDataSetRule rule) {

        SortOptions<LinksOrderBy> sortOptions = rule.getSortOptions();
        LinksOrderBy orderBy = null;
        if (sortOptions != null) {
            Set<LinksOrderBy> ordering = sortOptions.getOrdering();
            if (ordering != null) {
                orderBy = (LinksOrderBy) CollectionsKt.first((Iterable) ordering);
            }
        }

        if (orderBy == LinksOrderBy.VIEWS) {
            view.setImageResource(R.drawable.ic_visibility);
        } else if (orderBy == LinksOrderBy.DOWNLOADS) {
            view.setImageResource(R.drawable.ic_cloud_download);
        } else if (orderBy == LinksOrderBy.DATE_CREATED) {
            view.setImageResource(R.drawable.ic_calendar);
        } else {
            view.setImageResource(R.drawable.gauge_full);
        }
    }

    private final void bindLinkIcon(ImageView view, SharedLink link) {

        // Made visible first because onLoaded hides this view once a thumbnail arrives, and a
        // recycled row would otherwise keep it hidden.
        view.setVisibility(View.VISIBLE);
        SharedLink.Type type = link.getType();

        switch (type) {
            case FILE:
            case FOLDER: {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                view.setImageDrawable(FileIcons.getIconDrawable(context, link.getMetadata().getIconId()));
                break;
            }
            // Collections and trees share one multi-file icon; only files and folders use the
            // metadata's own icon.
            case COLLECTION:
            case TREE:
                view.setImageResource(R.drawable.ic_files_multiple);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sets each of the three indicators to VISIBLE or GONE, so hidden ones take no space. Upload
     * is shown unless upload access is Disabled, password when one is required, and expiration
     * when a date is set.
     */
    private final void bindLinkOptions(SharedLinksDataSetAdapter.SharedLinkViewHolder holder, SharedLink link) {

        ImageView iconView;
        boolean uploadDisabled = link.getUploadAccess() instanceof SharedLink.Options.UploadAccess.Disabled;
        int visibility = !uploadDisabled ? View.VISIBLE : View.GONE;
        iconView = holder.getUploadAccessIconView();
        iconView.setVisibility(visibility);
        if (link.getRequiresPassword()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        iconView = holder.getPasswordProtectionIconView();
        iconView.setVisibility(visibility);
        if (link.getExpirationDate() != null) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        iconView = holder.getExpirationDateIconView();
        iconView.setVisibility(visibility);
    }

    private final void bindLinkThumbnail(ImageView view, CloudEntry entry, ImageLoader.Callback callback) {

        // The pending request for this view is cancelled and the image cleared before anything
        // else, so a recycled row never shows or receives the previous link's thumbnail.
        this.getImageLoader().cancelRequest(view);
        view.setImageDrawable(null);
        // "d0" is the id of the root folder, which has no thumbnail
        if (!Intrinsics.areEqual(entry.getId(), "d0") && UtilKt.getCanBeLoadedAsImage(entry)) {
            // The callback is the view holder, whose onLoaded hides the type icon once the image
            // is in place.
            this.getImageLoader().load(entry).centerCrop().fit().into(view, callback, this.getImageLoadingLifecycleOwner());
        }
    }

    private final void bindMenuIcon(View view) {

        Selection<SharedLink> selection = this.getLinkSelection();
        Intrinsics.checkNotNull(selection);
        // The menu is shown only outside selection mode; INVISIBLE keeps its layout space, so row
        // content does not shift when the mode toggles.
        view.setVisibility(!selection.isEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    private final void bindName(TextView view, SharedLink link) {

        view.setText(link.getMetadata().getName());
    }

    /**
     * In selection mode it shows the indicator and sets the row's selected state from the
     * selection; otherwise it clears both, so recycled rows do not keep a stale highlight.
     */
    private final void bindSelectionState(SharedLinksDataSetAdapter.SharedLinkViewHolder holder, SharedLink link) {

        Selection<SharedLink> selection = this.getLinkSelection();
        Intrinsics.checkNotNull(selection);
        if (selection.isEnabled()) {
            holder.getItemSelectionIndicator().setVisibility(View.VISIBLE);
            View itemView = holder.itemView;
            selection = this.getLinkSelection();
            Intrinsics.checkNotNull(selection);
            itemView.setSelected(selection.isSelected(link));
        } else {
            holder.getItemSelectionIndicator().setVisibility(View.INVISIBLE);
            holder.itemView.setSelected(false);
        }
    }


    /**
     * Moves the state listener from the old selection to the new one, so only the current
     * selection triggers refreshes. It then calls the listener once, so that every row is redrawn
     * for the new state; a null selection counts as disabled.
     */
    final void onSelectionChanged(Selection<SharedLink> previousSelection, Selection<SharedLink> newSelection) {
        if (previousSelection != null) {
            previousSelection.removeOnSelectionStateChangedListener(this.selectionStateListener);
        }
        if (newSelection != null) {
            newSelection.addOnSelectionStateChangedListener(this.selectionStateListener);
        }

        this.selectionStateListener.onSelectionStateChanged(newSelection != null ? newSelection.isEnabled() : false);
    }

    @Override
    public void cancelImageLoading() {
        this.imageLoaderAdapterDelegate.cancelImageLoading();
    }

    /**
     * Null until the helper holds a data set; notifyItemSelectionChanged checks for null, while
     * onBindViewHolder requires a non-null value.
     */
    public final SharedLinkDataSet getCurrentDataSet() {
        return this.groupOffsetHelper.getCurrentDataSet();
    }


    @Override
    public ImageLoader getImageLoader() {
        return this.imageLoaderAdapterDelegate.getImageLoader();
    }


    @Override
    public LifecycleOwner getImageLoadingLifecycleOwner() {
        return this.imageLoaderAdapterDelegate.getImageLoadingLifecycleOwner();
    }


    @Override
    public int getItemCount() {
        // The row count comes from the helper, not from the data set.
        return this.groupOffsetHelper.getAdapterItemCount();
    }


    @Override
    public int getItemViewType(int position) {

        return VIEW_SHARED_LINK;
    }

    public final Selection<SharedLink> getLinkSelection() {
        // Reads through the selection delegate; the result is null until setLinkSelection has been
        // called.
        return (Selection) this.linkSelectionDelegate.getValue(this, $$delegatedProperties[0]);
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Only one RecyclerView at a time: a second attach throws before any field is overwritten.
        // The inflater takes the recycler's context, so rows inflate with its theme.
        if (this.recyclerView != null) {
            throw new IllegalStateException("Already attached to another RecyclerView.");
        } else {
            this.recyclerView = recyclerView;
            this.layoutInflater = LayoutInflater.from(recyclerView.getContext());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        SharedLinksDataSetAdapter.SharedLinkViewHolder holder;
        if (viewType == VIEW_SHARED_LINK) {
            LayoutInflater layoutInflater = this.layoutInflater;
            // Throws if no RecyclerView is attached, since the inflater is only set on attach.
            Intrinsics.checkNotNull(layoutInflater);
            holder = new SharedLinksDataSetAdapter.SharedLinkViewHolder(layoutInflater, parent);

            ClickableItemHolderDelegate clickDelegate = this.clickableItemHolderDelegate;
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Row clicks and long clicks are wired to the whole item view, and menu clicks to the
            // overflow view through their own delegate.
            clickDelegate.setAsHolderViewClickListener(holder, itemView);

            LongClickableItemHolderDelegate longClickDelegate = this.longClickableItemHolderDelegate;
            View itemView1 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView1, "itemView");
            longClickDelegate.setAsHolderViewLongClickListener(holder, itemView1);

            this.itemMenuClickHolderDelegate.setAsHolderViewClickListener(holder, holder.getMenuOverflowView());
        } else {
            throw new IllegalStateException();
        }

        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Clearing both fields allows a later attach to pass the single-recycler check and stops
        // the adapter from keeping the view's context.
        this.layoutInflater = null;
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void pauseImageLoading() {
        this.imageLoaderAdapterDelegate.pauseImageLoading();
    }

    @Override
    public void resumeImageLoading() {
        this.imageLoaderAdapterDelegate.resumeImageLoading();
    }

    public final void setLinkSelection(Selection<SharedLink> selection) {
        // Assigning through the delegate triggers onSelectionChanged, which re-registers the
        // listener and refreshes every row.
        this.linkSelectionDelegate.setValue(this, $$delegatedProperties[0], selection);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        this.clickableItemHolderDelegate.setOnItemClickListener(listener);
    }

    @Override
    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        this.longClickableItemHolderDelegate.setOnItemLongClickListener(listener);
    }

    @Override
    public void setOnMenuItemClickListener(ItemClickListener listener) {
        this.itemMenuClickHolderDelegate.setOnItemClickListener(listener);
    }

    public final boolean submit(SharedLinkDataSet group) {
        // Forwards the data set to the helper and returns its result.
        return this.groupOffsetHelper.submit(group);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // An empty payload list makes the payload overload perform a full bind of every field.
        List emptyPayloads = Collections.EMPTY_LIST;
        Intrinsics.checkNotNullExpressionValue(emptyPayloads, "emptyList(...)");
        this.onBindViewHolder(holder, position, emptyPayloads);
    }

    /**
     * Helper method to invalidate a subset of rows and triggers an UI update.
     *
     * @param position the position of the first item that should be invalidated.
     * @param count    the number of consecutive items that should be invalidated.
     * @see RecyclerView.Adapter#notifyItemRangeChanged(int, int, Object).
     */
    public final void notifyItemSelectionChanged(int position, int count) {
        // Does nothing when no data set is present, and otherwise checks the range against the
        // data set's total count. For example, with 10 items, position 8 with count 3 reaches 11
        // and throws, while count 2 passes.
        IndexBasedDataHolder dataSet = this.getCurrentDataSet();
        if (dataSet != null) {
            int itemCount = dataSet.getTotalItemCount();
            if (position < 0 || position >= itemCount) {
                throw new IllegalArgumentException("Invalid `startPosition`, must be in range [0," + itemCount + ").");
            }

            if (position + count > itemCount) {
                throw new IllegalArgumentException("Invalid `count` parameter, must be in range [0," + (itemCount - position + 1) + ").");
            }

            this.notifyItemRangeChanged(position, count, "SelectionChanged");
        }
    }

    public final void notifyItemSelectionChanged(int position) {
        // Refreshes a single row with the selection payload.
        this.notifyItemSelectionChanged(position, 1);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        if (holder.getItemViewType() == VIEW_SHARED_LINK) {
            SharedLinksDataSetAdapter.SharedLinkViewHolder linkHolder = (SharedLinksDataSetAdapter.SharedLinkViewHolder) holder;

            // Throws if the helper has no link for this position.
            SharedLink link = this.groupOffsetHelper.getItem(position);
            Intrinsics.checkNotNull(link);
            SharedLinkDataSet currentDataSet = this.getCurrentDataSet();
            Intrinsics.checkNotNull(currentDataSet);
            // Selection state and menu icon are bound on every call, including selection-only
            // refreshes.
            bindSelectionState(linkHolder, link);
            bindMenuIcon(linkHolder.getMenuOverflowView());
            // A selection-only change needs no full rebind
            if (!payloads.isEmpty() && payloads.contains("SelectionChanged")) {
                return;
            }

            // Full bind; the data set's rule is passed so that the detail icon and text follow the
            // current sort key.
            bindName(linkHolder.getNameView(), link);
            bindDetailsIcon(linkHolder.getDetailsIconView(), currentDataSet.getRule());
            bindDetails(linkHolder.getDetailsView(), link, currentDataSet.getRule());
            bindLinkOptions(linkHolder, link);
            bindLinkIcon(linkHolder.getIconView(), link);
            bindLinkThumbnail(linkHolder.getLinkThumbnailView(), link.getMetadata(), linkHolder);

        } else {
            throw new IllegalStateException("Invalid view type");
        }
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Holds the views of one shared-link row, each looked up once at creation. It is also the
     * image load callback that hides the type icon once a thumbnail is shown.
     */
    public static final class SharedLinkViewHolder
            extends RecyclerView.ViewHolder
            implements ImageLoader.Callback {
        public static final int $stable = 8;

        private final View menuOverflowView;
        private final ImageView itemSelectionIndicator;
        private final ImageView linkThumbnailView;
        private final ImageView iconView;

        private final TextView nameView;
        private final TextView detailsView;
        private final ImageView detailsIconView;
        private final ImageView uploadAccessIconView;
        private final ImageView passwordProtectionIconView;
        private final ImageView expirationDateIconView;


        public SharedLinkViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflated without attaching, because RecyclerView adds the row view itself.
            super(inflater.inflate(R.layout.item_shared_link, parent, false));
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = this.itemView.findViewById(R.id.selectionIndicator);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.itemSelectionIndicator = (ImageView) view;
            view = this.itemView.findViewById(R.id.linkIcon);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.iconView = (ImageView) view;
            view = this.itemView.findViewById(R.id.linkThumbnail);
            ImageView thumbnailView = (ImageView) view;
            Intrinsics.checkNotNull(thumbnailView);
            // The thumbnail is clipped to a rounded rectangle using the dimension resource, once
            // per holder rather than on each bind.
            ViewUtils.clipToRoundedRectangle(thumbnailView, com.jallevo.ui.files.R.dimen.rhythm_space_single);
            Intrinsics.checkNotNullExpressionValue(view, "also(...)");
            this.linkThumbnailView = thumbnailView;
            view = this.itemView.findViewById(R.id.linkName);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.nameView = (TextView) view;
            view = this.itemView.findViewById(R.id.detailsIcon);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.detailsIconView = (ImageView) view;
            view = this.itemView.findViewById(R.id.details);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.detailsView = (TextView) view;
            view = this.itemView.findViewById(R.id.uploadAccessIcon);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.uploadAccessIconView = (ImageView) view;
            view = this.itemView.findViewById(R.id.passwordProtectionIcon);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.passwordProtectionIconView = (ImageView) view;
            view = this.itemView.findViewById(R.id.expirationDateIcon);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.expirationDateIconView = (ImageView) view;
            view = this.itemView.findViewById(R.id.options);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            // The overflow control is kept as a plain View because it only needs a click listener
            // and a visibility toggle.
            this.menuOverflowView = view;
        }


        public final ImageView getDetailsIconView() {
            return this.detailsIconView;
        }

        public final TextView getDetailsView() {
            return this.detailsView;
        }

        public final ImageView getExpirationDateIconView() {
            return this.expirationDateIconView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final ImageView getItemSelectionIndicator() {
            return this.itemSelectionIndicator;
        }

        public final ImageView getLinkThumbnailView() {
            return this.linkThumbnailView;
        }

        public final View getMenuOverflowView() {
            return this.menuOverflowView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getPasswordProtectionIconView() {
            return this.passwordProtectionIconView;
        }

        public final ImageView getUploadAccessIconView() {
            return this.uploadAccessIconView;
        }


        /**
         * Hides the type icon behind the loaded thumbnail; bindLinkIcon makes it visible again on
         * the next full bind.
         */
        @Override
        public void onLoaded() {
            this.iconView.setVisibility(View.INVISIBLE);
        }
    }
}
