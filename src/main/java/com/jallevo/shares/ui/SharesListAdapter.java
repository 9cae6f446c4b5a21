/*
 * Shows share entries grouped by status in a RecyclerView, with a header row before each group. An
 * AsyncGroupOffsetHelper owns the data set and maps each adapter position to either a header or an
 * entry; view type 2 marks headers and 1 marks entries. Each entry row gets a title, a crypto
 * indicator and a detail line, which for business shares is filled by an asynchronous contact
 * lookup. Taps on a row or its options button are reported with dataset positions. New data
 * arrives through submit, which clears the list first when the data set's rule changes.
 */
package com.jallevo.shares.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ClickableMenuItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.contacts.ContactLoader;
import com.jallevo.dataset.AsyncGroupOffsetHelper;
import com.jallevo.dataset.GroupedDataSet;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.shares.ShareEntry;
import com.jallevo.shares.model.ShareDataSet;
import com.jallevo.shares.model.ShareDataSetRule;
import com.jallevo.shares.model.ShareGroupBy;

import java.util.Collections;
import java.util.List;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;

public final class SharesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ClickableItemHolder, ClickableMenuItemHolder {
    public static final int $stable = 8;
    /**
     * Reports taps on a whole entry row; its mapper turns the adapter position into a dataset
     * position, so header rows are not counted.
     */
    private final ClickableItemHolderDelegate clickableItemHolderDelegate;
    /**
     * A separate delegate for the options button, so row taps and menu taps can go to different
     * listeners.
     */
    private final ClickableItemHolderDelegate itemMenuClickHolderDelegate;
    private final ContactLoader contactLoader;
    private final AsyncGroupOffsetHelper<ShareEntry, ShareDataSet> groupOffsetHelper;
    /**
     * Set only while the adapter is attached to a RecyclerView. Header holders need it, so
     * creating one while detached fails.
     */
    private LayoutInflater layoutInflater;
    private final DiffUtil.ItemCallback<ShareEntry> diffItemCallback;

    @Override
    public int getItemCount() {
        // The count includes header rows as well as entries, as computed by the offset helper.
        return this.groupOffsetHelper.getAdapterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return this.groupOffsetHelper.isHeader(position) ? 2 : 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.layoutInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Entry rows inflate from the parent's context and wire both the row and its options
        // button to their delegates. Header rows reuse the inflater saved on attach, and any other
        // view type throws.
        if (viewType == 1) {
            ShareEntryViewHolder holder = new ShareEntryViewHolder(parent);
            ClickableItemHolderDelegate clickableItemHolderDelegate = this.clickableItemHolderDelegate;
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            clickableItemHolderDelegate.setAsHolderViewClickListener(holder, view);
            this.itemMenuClickHolderDelegate.setAsHolderViewClickListener(holder, holder.getMoreOptionsButton());
            return holder;
        } else if (viewType == 2) {
            LayoutInflater layoutInflater = this.layoutInflater;
            // Throws if the adapter is not attached, because onDetachedFromRecyclerView clears the
            // inflater.
            Intrinsics.checkNotNull(layoutInflater);
            return new StatusViewHolder(layoutInflater, parent);
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.layoutInflater = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding without payloads goes through the three-argument overload with an empty list.
        // That overload ignores payloads and always rebinds the whole row.
        List<Object> emptyList = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
        onBindViewHolder(holder, position, emptyList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The group key is looked up for every position, but only header rows use it.
        int groupIndex = this.groupOffsetHelper.determineGroupIndex(position);
        GroupedDataSet currentDataSet = this.groupOffsetHelper.getCurrentDataSet();
        // Binding assumes a data set has been submitted; if none has been, this check throws.
        Intrinsics.checkNotNull(currentDataSet);
        Object groupKey = ((ShareDataSet) currentDataSet).getGroupKey(groupIndex);
        int viewType = holder.getItemViewType();
        if (viewType == 1) {
            Object item = this.groupOffsetHelper.getItem(position);
            Intrinsics.checkNotNull(item);
            ShareEntry entry = (ShareEntry) item;
            ShareEntryViewHolder shareHolder = (ShareEntryViewHolder) holder;
            bindCryptoStatus(shareHolder.getEncryptedIcon(), entry);
            shareHolder.getTitleView().setText(entry.getName());
            bindEmail(shareHolder.getDetailsView(), entry);
        } else if (viewType == 2) {
            StatusViewHolder statusHolder = (StatusViewHolder) holder;
            TextView title = statusHolder.getTitle();
            // Header text comes from the group key: "pending" gives the pending label and "active"
            // gives the shares label. Any other key throws.
            if (Intrinsics.areEqual(groupKey, "pending")) {
                title.setText(statusHolder.getTitle().getContext().getString(R.string.label_Pending));
            } else if (Intrinsics.areEqual(groupKey, "active")) {
                title.setText(statusHolder.getTitle().getContext().getString(R.string.label_shares));
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }

    private final void bindCryptoStatus(ImageView imageView, ShareEntry shareEntry) {
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden icon keeps its space in the
        // layout. asBusiness is called only after getBusiness returns true, because && stops
        // early. Example: a business share that is not encrypted hides the icon.
        imageView.setVisibility((shareEntry.getBusiness() && shareEntry.asBusiness().isEncrypted()) ? 0 : 4);
    }

    /**
     * Recycled rows reuse the same TextView, so a lookup started for an earlier entry is cancelled
     * here before it can overwrite the new entry's text.
     */
    private final void bindEmail(TextView textView, ShareEntry shareEntry) {
        Subscription subscription;
        // The live Subscription is stored on the view under this tag id and read back on the next
        // bind of the same view.
        int subscriptionTagId = R.id.key_user_email_tag;
        Subscription currentSubscription = (Subscription) textView.getTag(subscriptionTagId);
        if (currentSubscription != null) {
            currentSubscription.unsubscribe();
        }
        // Non-business shares need no lookup and show the target user's email directly.
        if (!shareEntry.getBusiness()) {
            textView.setText(shareEntry.getTargetUserEmail());
            return;
        }
        // Incoming shares show the sender; every other type shows the target user.
        long userId = shareEntry.getType() == ShareEntry.Type.INCOMING ?
                shareEntry.getSenderId() : shareEntry.getTargetUserId();
        // The lookup runs on the IO scheduler, and its result is delivered on the main thread,
        // where the TextView may be updated.
        Single subscribeOn = this.contactLoader.contactById(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final Function1 userNameSubscription = new SharesListAdapter$bindEmail$userNameSubscription$1(textView);
        // A failed lookup leaves the text empty.
        textView.setText("");
        subscription = subscribeOn.subscribe(contact -> userNameSubscription.invoke(contact),
                (Action1<Throwable>) error -> {
                    // Contact lookup failures are ignored.
                });
        // Stored so the next bind of this view can cancel the lookup if it is still running.
        textView.setTag(subscriptionTagId, subscription);
    }

    public SharesListAdapter(ContactLoader contactLoader) {
        Intrinsics.checkNotNullParameter(contactLoader, "contactLoader");
        this.contactLoader = contactLoader;
        // Both mappers read groupOffsetHelper when they are invoked, not when they are built, so
        // it does not matter that the helper is assigned after the delegates.
        final class ItemPositionMapper extends Lambda implements Function1 {
            ItemPositionMapper() {
                super(1);
            }

            /**
             * Turns an adapter position into the matching position in the data set, which has no
             * header rows.
             */
            public final Integer invoke(int it) {
                return SharesListAdapter.this.groupOffsetHelper.getDatasetPosition(it);
            }

            @Override
            public Object invoke(Object o) {
                return invoke(((Number) o).intValue());
            }
        }
        this.clickableItemHolderDelegate = new ClickableItemHolderDelegate(new ItemPositionMapper());
        final class MenuPositionMapper extends Lambda implements Function1 {
            MenuPositionMapper() {
                super(1);
            }

            public final Integer invoke(int it) {
                return SharesListAdapter.this.groupOffsetHelper.getDatasetPosition(it);
            }

            @Override
            public Object invoke(Object o) {
                return invoke(((Number) o).intValue());
            }
        }
        this.itemMenuClickHolderDelegate = new ClickableItemHolderDelegate(new MenuPositionMapper());
        this.diffItemCallback = new SharesListAdapter$diffItemCallback$1();
        // The helper receives this adapter, and the diff callback decides which entries count as
        // the same between submissions.
        this.groupOffsetHelper = new AsyncGroupOffsetHelper<>(this, this.diffItemCallback);
    }

    public final ShareDataSet getCurrentDataSet() {
        return this.groupOffsetHelper.getCurrentDataSet();
    }

    @Override
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.clickableItemHolderDelegate.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void setOnMenuItemClickListener(ItemClickListener itemClickListener) {
        this.itemMenuClickHolderDelegate.setOnItemClickListener(itemClickListener);
    }

    /**
     * Accepts only data sets grouped by STATUS, or null to clear; any other grouping throws
     * IllegalArgumentException. Returns whatever the offset helper's submit returns.
     */
    public final boolean submit(ShareDataSet shareDataSet) {
        if (shareDataSet != null && !(shareDataSet.getRule().getSortOptions().getGroupBy() == ShareGroupBy.STATUS)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            ShareDataSetRule nextRule = shareDataSet != null ? shareDataSet.getRule() : null;
            IndexBasedDataSet currentDataSet = getCurrentDataSet();
            // When the rule differs from the current one, the list is cleared first so entries are
            // not diffed across different rules. Example: with nothing shown, a new set gives a
            // clear and then the submit. Submitting null while a set is shown clears twice.
            if (!Intrinsics.areEqual(nextRule, currentDataSet != null ? (ShareDataSetRule) currentDataSet.getRule() : null)) {
                this.groupOffsetHelper.submit(null);
            }
            return this.groupOffsetHelper.submit(shareDataSet);
        }
    }

    public static final class ShareEntryViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        private final ImageView encryptedIcon;
        private final TextView detailsView;
        private final ImageView moreOptionsButton;
        private final TextView titleView;

        public final TextView getDetailsView() {
            return this.detailsView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public ShareEntryViewHolder(ViewGroup parent) {
            // Inflates item_share with the parent's context without attaching it, since
            // RecyclerView adds the view itself. The parent check runs after super, so a null
            // parent fails there first with a NullPointerException.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false));
            Intrinsics.checkNotNullParameter(parent, "parent");
            View findViewById = this.itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = this.itemView.findViewById(R.id.email);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.detailsView = (TextView) findViewById2;
            View findViewById3 = this.itemView.findViewById(R.id.moreOptionsButton);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.moreOptionsButton = (ImageView) findViewById3;
            View findViewById4 = this.itemView.findViewById(R.id.cryptoIndicator);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.encryptedIcon = (ImageView) findViewById4;
        }

        public final ImageView getEncryptedIcon() {
            return this.encryptedIcon;
        }

        public final ImageView getMoreOptionsButton() {
            return this.moreOptionsButton;
        }
    }

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        private final TextView title;

        public final TextView getTitle() {
            return this.title;
        }

        public StatusViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflates the header layout without attaching it; RecyclerView adds the view itself.
            super(inflater.inflate(R.layout.item_share_status, parent, false));
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            View findViewById = this.itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.title = (TextView) findViewById;
        }
    }
}
