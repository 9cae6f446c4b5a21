/*
 * Shows a share data set grouped by status in a RecyclerView, with a header row at the start of
 * each group followed by its share rows. An AsyncGroupOffsetHelper holds the current data set,
 * diffs new ones with ShareEntryDiffCallback, and maps adapter positions to groups, headers and
 * items. Item and menu clicks pass through two delegates that turn adapter positions into data set
 * positions. Header rows need the inflater set while the adapter is attached. Business share rows
 * look up their contact email in the background.
 */
package com.jallevo.ui.shares;

import static com.jallevo.ui.shares.SharesListAdapterKt.VIEW_TYPE_SHARE;
import static com.jallevo.ui.shares.SharesListAdapterKt.VIEW_TYPE_STATUS;
import static java.util.Objects.requireNonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.dataset.AsyncGroupOffsetHelper;
import com.jallevo.dataset.ShareDataSet;
import com.jallevo.dataset.ShareDataSetRule;
import com.jallevo.dataset.ShareGroupBy;
import com.jallevo.shares.ShareEntry;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ClickableMenuItemHolder;
import com.jallevo.base.adapter.ItemClickListener;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.Single;

public final class SharesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableItemHolder, ClickableMenuItemHolder {
    /**
     * Set only while the adapter is attached to a RecyclerView and null otherwise; status headers
     * cannot be created without it.
     */
    private LayoutInflater layoutInflater;
    private final ClickableItemHolderDelegate clickableItemHolderDelegate;
    private final ClickableItemHolderDelegate itemMenuClickHolderDelegate;
    private final DiffUtil.ItemCallback<ShareEntry> diffItemCallback;
    private final AsyncGroupOffsetHelper<ShareEntry, ShareDataSet> groupOffsetHelper;
    private final ContactLoader contactLoader;

    public SharesListAdapter(ContactLoader contactLoader) {
        this.contactLoader = contactLoader;
        this.diffItemCallback = new ShareEntryDiffCallback();
        this.groupOffsetHelper = new AsyncGroupOffsetHelper<>(this, diffItemCallback);
        // Both click delegates report positions inside the data set, as computed by the helper,
        // rather than raw adapter positions that include header rows.
        this.clickableItemHolderDelegate = new ClickableItemHolderDelegate(position -> this.groupOffsetHelper.getDatasetPosition((int) position));
        this.itemMenuClickHolderDelegate = new ClickableItemHolderDelegate(position -> this.groupOffsetHelper.getDatasetPosition((int) position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Passes an empty payload list; binding ignores payloads and always rebinds the whole row.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The group key is worked out for every row but is read only by status headers.
        int groupIndex = groupOffsetHelper.determineGroupIndex(position);
        Object groupKey = groupOffsetHelper.getCurrentDataSet().getGroupKey(groupIndex);
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_STATUS: {
                StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
                String title;
                // Only the "pending" and "active" keys are handled, which is why submit demands
                // STATUS grouping; any other key throws.
                if ("pending".equals(groupKey)) {
                    title = statusViewHolder.getTitle().getContext().getString(R.string.label_Pending);
                } else if ("active".equals(groupKey)) {
                    title = statusViewHolder.getTitle().getContext().getString(R.string.label_shares);
                } else {
                    throw new IllegalStateException();
                }
                statusViewHolder.getTitle().setText(title);
                return;
            }
            case VIEW_TYPE_SHARE: {
                // The helper is given the adapter position itself, not a data set position.
                ShareEntry entry = groupOffsetHelper.getItem(position);
                ShareEntryViewHolder shareEntryViewHolder = (ShareEntryViewHolder) holder;
                bindCryptoStatus(shareEntryViewHolder.getEncryptedIcon(), entry);
                shareEntryViewHolder.getTitleView().setText(entry.getName());
                bindEmail(shareEntryViewHolder.getDetailsView(), entry);
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }

    private void bindCryptoStatus(ImageView view, ShareEntry entry) {
        // The && short-circuit means asBusiness is called only for business entries, and INVISIBLE
        // keeps the icon's space so titles stay aligned.
        view.setVisibility(entry.getBusiness() && entry.asBusiness().isEncrypted() ? View.VISIBLE : View.INVISIBLE);
    }

    private void bindEmail(TextView view, ShareEntry entry) {
        // A recycled view can still hold the lookup started for its previous entry. Cancelling it
        // stops a late result from writing the wrong email into this row.
        Subscription subscription = (Subscription) view.getTag(R.id.key_user_email_tag);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (entry.getBusiness()) {
            // Incoming: Sender
            // Other: Share target
            long targetId = entry.getType() == ShareEntry.Type.INCOMING ?
                    entry.getSenderId() : entry.getTargetUserId();
            // The lookup runs on the io scheduler and delivers its result on the main thread,
            // where setText is allowed.
            Single<Contact> contactSingle = contactLoader.contactById(targetId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Clears the previous entry's text while the lookup is pending; if the lookup fails,
            // the field stays empty.
            view.setText("");
            // The subscription is stored on the view so the next bind of this view can cancel it.
            view.setTag(R.id.key_user_email_tag, contactSingle.subscribe(contact -> {
                String email = contact.email();
                // Falls back to the contact's name when the contact has no email.
                view.setText(email != null ? email : contact.name());
            }, throwable -> {
                // Lookup errors are ignored.
            }));
        } else {
            // Non-business entries already carry the target email, so no lookup is needed.
            view.setText(entry.getTargetUserEmail());
        }
    }

    public ShareDataSet getCurrentDataSet() {
        return groupOffsetHelper.getCurrentDataSet();
    }

    @Override
    public int getItemCount() {
        // The count comes from the helper and includes header rows, so it can be larger than the
        // number of share entries.
        return groupOffsetHelper.getAdapterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The helper decides which positions are group headers; every other position is a share
        // row.
        return groupOffsetHelper.isHeader(position) ? VIEW_TYPE_STATUS : VIEW_TYPE_SHARE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.layoutInflater = LayoutInflater.from(recyclerView.getContext());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SHARE:
                ShareEntryViewHolder holder = new ShareEntryViewHolder(parent);
                // The same holder is registered twice: tapping the whole row fires the item
                // listener, and tapping the more-options button fires the menu listener.
                clickableItemHolderDelegate.setAsHolderViewClickListener(holder, holder.itemView);
                itemMenuClickHolderDelegate.setAsHolderViewClickListener(holder, holder.getMoreOptionsButton());
                return holder;
            case VIEW_TYPE_STATUS:
                // Throws if a header is requested while detached, because the inflater is then
                // null.
                return new StatusViewHolder(requireNonNull(layoutInflater), parent);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Dropped on detach so the adapter does not keep a context from a RecyclerView it no
        // longer belongs to.
        layoutInflater = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        clickableItemHolderDelegate.setOnItemClickListener(listener);
    }

    @Override
    public void setOnMenuItemClickListener(ItemClickListener listener) {
        itemMenuClickHolderDelegate.setOnItemClickListener(listener);
    }

    public boolean submit(@Nullable ShareDataSet dataSet) {
        // A non-null data set must be grouped by STATUS, because header binding only knows status
        // keys. A null data set is allowed and clears the list.
        if (dataSet != null && dataSet.getRule().getSortOptions().getGroupBy() != ShareGroupBy.STATUS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ShareDataSetRule newRule = dataSet != null ? dataSet.getRule() : null;
        // When the rule changes, for example from rule A to rule B or from null to A, null is
        // submitted first so the helper drops the old data set before the new one arrives. When
        // the rule is unchanged, the data set goes straight to the helper. The helper's result is
        // returned as is.
        if (!Objects.equals(newRule, getCurrentDataSet() != null ? getCurrentDataSet().getRule() : null)) {
            groupOffsetHelper.submit(null);
        }
        return groupOffsetHelper.submit(dataSet);
    }

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        public StatusViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_share_status, parent, false));
            title = itemView.findViewById(R.id.title);
        }

        public TextView getTitle() {
            return title;
        }
    }

    public static final class ShareEntryViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView detailsView;
        private final ImageView moreOptionsButton;
        private final ImageView encryptedIcon;

        public ShareEntryViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false));
            titleView = itemView.findViewById(R.id.title);
            detailsView = itemView.findViewById(R.id.email);
            moreOptionsButton = itemView.findViewById(R.id.moreOptionsButton);
            encryptedIcon = itemView.findViewById(R.id.cryptoIndicator);
        }

        public TextView getDetailsView() {
            return detailsView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getEncryptedIcon() {
            return encryptedIcon;
        }

        public ImageView getMoreOptionsButton() {
            return moreOptionsButton;
        }
    }
}
