/*
 * Feeds a RecyclerView with file request rows taken from a FileRequestDataSet, which arrives
 * through submit and is diffed by an AsyncGroupOffsetHelper using FileRequestDiffCallback. The
 * adapter must be attached to a single RecyclerView before any holder is created, because the
 * inflater comes from that view's context. Each row shows a name, a detail value with an icon
 * chosen by the rule's first sort ordering, option icons, and its state in the current Selection.
 * Swapping the selection or toggling its enabled state rebinds every row with a "SelectionChanged"
 * payload, which refreshes only the selection indicator and the menu icon. Click, long-click and
 * overflow-menu listeners live in three delegates that are wired to each new holder.
 */
package com.jallevo.ui.filerequests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.dataset.AsyncGroupOffsetHelper;
import com.jallevo.dataset.FileRequestDataSet;
import com.jallevo.dataset.FileRequestDataSetRule;
import com.jallevo.dataset.IndexBasedDataHolder;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.RequestsOrderBy;
import com.jallevo.dataset.SortOptions;
import com.jallevo.links.model.FileRequest;
import com.jallevo.ui.links.R;
import com.jallevo.ui.selection.Selection;
import com.jallevo.utils.SizeConversionUtils;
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

public final class FileRequestsDataSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableItemHolder, ClickableMenuItemHolder, LongClickableItemHolder {
    /**
     * Property handle for requestsSelection, passed to the delegate's getValue and setValue so the
     * observable callbacks receive it.
     */
    static final /* synthetic */ KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FileRequestsDataSetAdapter.class, "requestsSelection", "getRequestsSelection()Lcom/jallevo/ui/selection/Selection;", 0))};
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Payload sent with range-change notifications; onBindViewHolder looks for it to skip
     * rebinding text and option icons.
     */
    private static final String TAG_SELECTION_STATE_CHANGED = "SelectionChanged";
    /**
     * The only view type: getItemViewType returns 0 for every position, and creation and binding
     * reject any other type.
     */
    private static final int VIEW_FILE_REQUEST = 0;
    private final ClickableItemHolderDelegate clickableItemHolderDelegate;
    private final DiffUtil.ItemCallback<FileRequest> diffItemCallback;
    /**
     * Short date and short time style (3 is DateFormat.SHORT) in the default locale, used for the
     * created date when rows are ordered by creation date.
     */
    private final DateFormat dateFormatter;
    /**
     * Owns the current data set, maps adapter positions to items and sends change notifications to
     * this adapter.
     */
    private final AsyncGroupOffsetHelper<FileRequest, FileRequestDataSet> groupOffsetHelper;
    /**
     * Non-null only while attached; onCreateViewHolder asserts it, so creating a holder while
     * detached throws.
     */
    private LayoutInflater layoutInflater;
    /**
     * Kept apart from the row click delegate so a tap on the overflow view reaches the menu
     * listener, not the row click listener.
     */
    private final ClickableItemHolderDelegate itemMenuClickHolderDelegate;
    private final LongClickableItemHolderDelegate longClickableItemHolderDelegate;
    /**
     * A non-null value marks the adapter as attached; a second attach while it is set throws.
     */
    private RecyclerView recyclerView;

    /**
     * Observable delegate: every assignment calls onSelectionChanged with the old and new values,
     * which moves the state listener and refreshes rows.
     */
    private final ReadWriteProperty requestsSelection;
    /**
     * One instance is built in the constructor, so the same object can later be removed from the
     * Selection it was added to.
     */
    private final Selection.OnSelectionStateChangedListener selectionStateListener;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Looks up the row's child views once, so binding does not search the view tree again for
     * recycled rows.
     */
    public static final class FileRequestViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        private final ImageView detailsIconView;
        private final TextView detailsView;
        private final ImageView expirationDateIconView;
        private final ImageView itemSelectionIndicator;
        private final View menuOverflowView;
        private final TextView nameView;
        private final ImageView uploadAccessIconView;

        public FileRequestViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the item view itself; parent is
            // still passed so the layout params resolve against it.
            super(inflater.inflate(R.layout.item_file_request, parent, false));
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            View viewFindViewById = this.itemView.findViewById(R.id.selectionIndicator);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            this.itemSelectionIndicator = (ImageView) viewFindViewById;
            View viewFindViewById2 = this.itemView.findViewById(R.id.fileRequestName);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
            this.nameView = (TextView) viewFindViewById2;
            View viewFindViewById3 = this.itemView.findViewById(R.id.detailsIcon);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
            this.detailsIconView = (ImageView) viewFindViewById3;
            View viewFindViewById4 = this.itemView.findViewById(R.id.details);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
            this.detailsView = (TextView) viewFindViewById4;
            View viewFindViewById5 = this.itemView.findViewById(R.id.uploadLimitIcon);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
            this.uploadAccessIconView = (ImageView) viewFindViewById5;
            View viewFindViewById6 = this.itemView.findViewById(R.id.expirationDateIcon);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
            this.expirationDateIconView = (ImageView) viewFindViewById6;
            View viewFindViewById7 = this.itemView.findViewById(R.id.options);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
            this.menuOverflowView = viewFindViewById7;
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

        public final ImageView getItemSelectionIndicator() {
            return this.itemSelectionIndicator;
        }

        public final View getMenuOverflowView() {
            return this.menuOverflowView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getUploadAccessIconView() {
            return this.uploadAccessIconView;
        }
    }

    public FileRequestsDataSetAdapter() {
        this.dateFormatter = DateFormat.getDateTimeInstance(3, 3);
        // Starts as null; binding asserts a non-null selection, so setRequestsSelection must be
        // called before any row is bound.
        this.requestsSelection = new RequestsSelectionProperty(null, this);
        this.clickableItemHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);
        this.longClickableItemHolderDelegate = new LongClickableItemHolderDelegate(null, 1, null);
        this.itemMenuClickHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);
        FileRequestDiffCallback fileRequestDiffCallback = new FileRequestDiffCallback();
        this.diffItemCallback = fileRequestDiffCallback;
        // The helper gets this adapter so it can post change notifications to it, and the same
        // diff callback that the field keeps.
        this.groupOffsetHelper = new AsyncGroupOffsetHelper<>(this, fileRequestDiffCallback);
        // Every change in selection mode, on or off, goes to the same handler, which rebinds all
        // rows.
        this.selectionStateListener = z -> selectionStateListener$lambda$0(this, z);
    }

    public final void setRequestsSelection(Selection<FileRequest> selection) {
        this.requestsSelection.setValue(this, $$delegatedProperties[0], selection);
    }

    public final Selection<FileRequest> getRequestsSelection() {
        return (Selection) this.requestsSelection.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * May be null, which notifyItemSelectionChanged checks for; onBindViewHolder asserts it is
     * non-null.
     */
    public final FileRequestDataSet getCurrentDataSet() {
        return this.groupOffsetHelper.getCurrentDataSet();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // One adapter cannot serve two RecyclerViews, because recyclerView and layoutInflater hold
        // the state of a single view.
        if (this.recyclerView != null) {
            throw new IllegalStateException("Already attached to another RecyclerView.");
        }
        this.recyclerView = recyclerView;
        this.layoutInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Clearing both fields lets the adapter be attached again later and drops the reference to
        // the old view's Context.
        this.layoutInflater = null;
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override // com.jallevo.view.ClickableItemHolder
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.clickableItemHolderDelegate.setOnItemClickListener(itemClickListener);
    }

    @Override // com.jallevo.view.LongClickableItemHolder
    public void setOnItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.longClickableItemHolderDelegate.setOnItemLongClickListener(itemLongClickListener);
    }

    @Override // com.jallevo.view.ClickableMenuItemHolder
    public void setOnMenuItemClickListener(ItemClickListener itemClickListener) {
        this.itemMenuClickHolderDelegate.setOnItemClickListener(itemClickListener);
    }

    /**
     * Hands the data set to the helper, which diffs it against the current one and notifies this
     * adapter; returns whatever the helper reports.
     */
    public final boolean submit(FileRequestDataSet dataSet) {
        return this.groupOffsetHelper.submit(dataSet);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.groupOffsetHelper.getAdapterItemCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only type 0 is ever returned by getItemViewType, so any other value signals a mismatch.
        if (viewType != 0) {
            throw new IllegalStateException();
        }
        LayoutInflater layoutInflater = this.layoutInflater;
        Intrinsics.checkNotNull(layoutInflater);
        FileRequestViewHolder fileRequestViewHolder = new FileRequestViewHolder(layoutInflater, parent);
        ClickableItemHolderDelegate clickableItemHolderDelegate = this.clickableItemHolderDelegate;
        View itemView = fileRequestViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The whole item view gets both the row click and the long-click listener, while the menu
        // delegate listens only on the overflow view.
        clickableItemHolderDelegate.setAsHolderViewClickListener(fileRequestViewHolder, itemView);
        LongClickableItemHolderDelegate longClickableItemHolderDelegate = this.longClickableItemHolderDelegate;
        View itemView2 = fileRequestViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        longClickableItemHolderDelegate.setAsHolderViewLongClickListener(fileRequestViewHolder, itemView2);
        this.itemMenuClickHolderDelegate.setAsHolderViewClickListener(fileRequestViewHolder, fileRequestViewHolder.getMenuOverflowView());
        return fileRequestViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An empty payload list never contains the selection tag, so this path always does a full
        // bind.
        List lst = Collections.emptyList();
        onBindViewHolder(holder, position, lst);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (holder.getItemViewType() != 0) {
            throw new IllegalStateException("Invalid view type");
        }
        FileRequestViewHolder fileRequestViewHolder = (FileRequestViewHolder) holder;
        // The helper maps the adapter position to an item; a position with no item fails the
        // non-null assertion.
        FileRequest fileRequest = this.groupOffsetHelper.getItem(position);
        Intrinsics.checkNotNull(fileRequest);
        IndexBasedDataSet currentDataSet = getCurrentDataSet();
        Intrinsics.checkNotNull(currentDataSet);
        // Selection state and menu icon are bound on every pass, including selection-only updates,
        // because only these depend on selection mode.
        bindSelectionState(fileRequestViewHolder, fileRequest);
        bindMenuIcon(fileRequestViewHolder.getMenuOverflowView());
        // A payload list holding the tag means only selection changed, so name, details and option
        // icons keep the values from the last full bind.
        if ((!payloads.isEmpty()) && payloads.contains(TAG_SELECTION_STATE_CHANGED)) {
            return;
        }
        bindName(fileRequestViewHolder.getNameView(), fileRequest);
        // The rule is cast to FileRequestDataSetRule, so the data set's rule must be of that type.
        bindDetailsIcon(fileRequestViewHolder.getDetailsIconView(), (FileRequestDataSetRule) currentDataSet.getRule());
        bindDetails(fileRequestViewHolder.getDetailsView(), fileRequest, (FileRequestDataSetRule) currentDataSet.getRule());
        bindFileRequestOptions(fileRequestViewHolder, fileRequest);
    }

    private final void bindSelectionState(FileRequestViewHolder fileRequestViewHolder, FileRequest fileRequest) {
        Selection<FileRequest> requestsSelection = getRequestsSelection();
        Intrinsics.checkNotNull(requestsSelection);
        // In selection mode the indicator is VISIBLE (0) and the row's selected state mirrors the
        // Selection; otherwise the indicator is INVISIBLE (4), so it keeps its space, and selected
        // is cleared so a recycled row does not keep an old highlight.
        if (requestsSelection.isEnabled()) {
            fileRequestViewHolder.getItemSelectionIndicator().setVisibility(0);
            View view = fileRequestViewHolder.itemView;
            Selection<FileRequest> requestsSelection2 = getRequestsSelection();
            Intrinsics.checkNotNull(requestsSelection2);
            view.setSelected(requestsSelection2.isSelected(fileRequest));
            return;
        }
        fileRequestViewHolder.getItemSelectionIndicator().setVisibility(4);
        fileRequestViewHolder.itemView.setSelected(false);
    }

    private final void bindMenuIcon(View view) {
        Selection<FileRequest> requestsSelection = getRequestsSelection();
        Intrinsics.checkNotNull(requestsSelection);
        // The overflow menu is INVISIBLE (4) while selection mode is on, which keeps its layout
        // space, and VISIBLE (0) otherwise.
        view.setVisibility(requestsSelection.isEnabled() ? 4 : 0);
    }

    private final void bindName(TextView textView, FileRequest fileRequest) {
        textView.setText(fileRequest.getMetadata().getName());
    }

    private final void bindDetailsIcon(ImageView imageView, FileRequestDataSetRule fileRequestDataSetRule) {
        Set<RequestsOrderBy> ordering;
        SortOptions<RequestsOrderBy> sortOptions = fileRequestDataSetRule.getSortOptions();
        // Only the first element of the ordering set is used, in that set's iteration order; null
        // sort options or null ordering fall back to the gauge icon, while an empty set makes
        // first throw.
        RequestsOrderBy requestsOrderByFirst = (sortOptions == null || (ordering = sortOptions.getOrdering()) == null) ? null : CollectionsKt.first(ordering);
        if (requestsOrderByFirst == null) {
            imageView.setImageResource(R.drawable.gauge_full);
            return;
        }
        // DATE_CREATED maps to case 1, the calendar icon, and UPLOADED_FILES_COUNT to case 2, the
        // upload icon; any other ordering reads 0 from the table and takes the default.
        switch (WhenMappings.$EnumSwitchMapping$0[requestsOrderByFirst.ordinal()]) {
            case 1:
                imageView.setImageResource(R.drawable.ic_calendar);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_cloud_upload);
                break;
            default:
                imageView.setImageResource(R.drawable.gauge_full);
                break;
        }
    }

    private final void bindDetails(TextView textView, FileRequest fileRequest, FileRequestDataSetRule fileRequestDataSetRule) {
        Set<RequestsOrderBy> ordering;
        SortOptions<RequestsOrderBy> sortOptions = fileRequestDataSetRule.getSortOptions();
        RequestsOrderBy requestsOrderByFirst = (sortOptions == null || (ordering = sortOptions.getOrdering()) == null) ? null : CollectionsKt.first(ordering);
        if (requestsOrderByFirst == null) {
            // With no ordering the text is the uploaded size, matching the default branch, so icon
            // and text stay paired: gauge with size, calendar with created date, upload icon with
            // file count.
            textView.setText(SizeConversionUtils.processSpaceText(fileRequest.getUploadedFilesSize()));
            return;
        }
        switch (WhenMappings.$EnumSwitchMapping$0[requestsOrderByFirst.ordinal()]) {
            case 1:
                textView.setText(this.dateFormatter.format(fileRequest.getCreated()));
                break;
            case 2:
                // The count is shown as a plain decimal number, e.g. 12 uploaded files shows as
                // "12".
                textView.setText(String.valueOf(fileRequest.getUploadedFilesCount()));
                break;
            default:
                textView.setText(SizeConversionUtils.processSpaceText(fileRequest.getUploadedFilesSize()));
                break;
        }
    }

    private final void bindFileRequestOptions(FileRequestViewHolder fileRequestViewHolder, FileRequest fileRequest) {
        // Each icon is VISIBLE (0) only when its option is set, and GONE (8) otherwise, so an
        // unset option takes no space in the row.
        fileRequestViewHolder.getUploadAccessIconView().setVisibility(fileRequest.getUploadSizeLimit() != null ? 0 : 8);
        fileRequestViewHolder.getExpirationDateIconView().setVisibility(fileRequest.getExpirationDate() != null ? 0 : 8);
    }

    public final void notifyItemSelectionChanged(int position) {
        notifyItemSelectionChanged(position, 1);
    }

    /**
     * Checks against the data set's total count and does nothing when there is no data set yet.
     * For example, with 10 items, start 8 and count 3 throws because 8 + 3 = 11 > 10, while start
     * 8 and count 2 passes.
     */
    public final void notifyItemSelectionChanged(int startPosition, int count) {
        int i = startPosition;
        IndexBasedDataHolder currentDataSet = getCurrentDataSet();
        if (currentDataSet == null) {
            return;
        }
        int totalItemCount = currentDataSet.getTotalItemCount();
        if (i < 0 || i >= totalItemCount) {
            throw new IllegalArgumentException(("Invalid `startPosition`, must be in range [0," + totalItemCount + ").").toString());
        }
        if (i + count > totalItemCount) {
            throw new IllegalArgumentException(("Invalid `count` parameter, must be in range [0," + (totalItemCount - i + 1) + ").").toString());
        }
        // The tag payload makes onBindViewHolder refresh only the selection indicator and menu
        // icon for these rows.
        notifyItemRangeChanged(i, count, TAG_SELECTION_STATE_CHANGED);
    }

    /**
     * Maps each RequestsOrderBy ordinal to a switch case number; constants not listed stay 0 and
     * take the default branch. Each NoSuchFieldError catch leaves that entry at 0 when the
     * constant is missing at runtime.
     */
    public static final class WhenMappings {
        public static final /* synthetic */ int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[RequestsOrderBy.values().length];
            try {
                iArr[RequestsOrderBy.DATE_CREATED.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[RequestsOrderBy.UPLOADED_FILES_COUNT.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }

    /**
     * The enabled flag is ignored: entering or leaving selection mode both need every row's
     * indicator and menu icon rebound. Nothing is sent when there are no rows.
     */
    private static final void selectionStateListener$lambda$0(FileRequestsDataSetAdapter fileRequestsDataSetAdapter, boolean enabled) {
        int itemCount = fileRequestsDataSetAdapter.getItemCount();
        if (itemCount > 0) {
            fileRequestsDataSetAdapter.notifyItemRangeChanged(0, itemCount, TAG_SELECTION_STATE_CHANGED);
        }
    }

    /**
     * Runs after every assignment to requestsSelection, even when the same instance is set again.
     * The listener moves from the old Selection to the new one, then rows are refreshed at once; a
     * null selection counts as disabled.
     */
    final void onSelectionChanged(Selection<FileRequest> oldValue, Selection<FileRequest> newValue) {
        if (oldValue != null) {
            oldValue.removeOnSelectionStateChangedListener(this.selectionStateListener);
        }
        if (newValue != null) {
            newValue.addOnSelectionStateChangedListener(this.selectionStateListener);
        }
        this.selectionStateListener.onSelectionStateChanged(newValue != null ? newValue.isEnabled() : false);
    }
}
