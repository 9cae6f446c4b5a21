/*
 * Feeds a dropdown with the three fixed upload-access choices, showing each as a title and a
 * summary from LinkUIUtilsKt resource lookups. The entry list is built once in the constructor,
 * and positions, item ids, bound rows and filter results are all read from it. The Filter it
 * supplies always returns the full list and never narrows it, so the dropdown shows every option
 * whatever is typed. When a choice is picked, the filter turns it back into its title text through
 * the stored Context.
 */
package com.jallevo.links.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.BaseViewHolderAdapter;
import com.jallevo.base.adapter.ViewHolderAdapter;
import com.jallevo.links.model.SharedLink;
import com.jallevo.ui.links.details.LinkUIUtilsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadAccessDropdownAdapter extends BaseViewHolderAdapter<UploadAccessDropdownAdapter.ViewHolder> implements Filterable {
    /**
     * Kept only so the filter can resolve a title string for a chosen entry.
     */
    private final Context context;
    /**
     * Fixed order: Disabled at position 0, Restricted at 1, AllowEveryone at 2; this list is also
     * the filter's result.
     */
    private final List<SharedLink.Options.UploadAccess> entries;

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return this.entries.size();
    }

    /**
     * Ids follow the value, not the position, which keeps them stable as hasStableIds promises.
     * Example: position 1 is Restricted, so its id is 2, while position 2 (AllowEveryone) has id
     * 1.
     */
    @Override
    public long getItemId(int position) {
        SharedLink.Options.UploadAccess entry = getItem(position);
        if (Intrinsics.areEqual(entry, SharedLink.Options.UploadAccess.Disabled.INSTANCE)) {
            return 0;
        }
        if (Intrinsics.areEqual(entry, SharedLink.Options.UploadAccess.AllowEveryone.INSTANCE)) {
            return 1;
        }
        if (Intrinsics.areEqual(entry, SharedLink.Options.UploadAccess.Restricted.INSTANCE)) {
            return 2;
        }
        // Reached only if the list held a fourth kind of UploadAccess; the three current entries
        // always return before this.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public SharedLink.Options.UploadAccess getItem(int i) {
        return this.entries.get(i);
    }

    public final List<SharedLink.Options.UploadAccess> getEntries() {
        return this.entries;
    }

    public UploadAccessDropdownAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.entries = CollectionsKt.listOf(new SharedLink.Options.UploadAccess[]{SharedLink.Options.UploadAccess.Disabled.INSTANCE, SharedLink.Options.UploadAccess.Restricted.INSTANCE, SharedLink.Options.UploadAccess.AllowEveryone.INSTANCE});
    }

    @Override
    public void onBindViewHolder(UploadAccessDropdownAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SharedLink.Options.UploadAccess entry = getItem(position);
        // Both lines take string resource ids for the entry, so a new UploadAccess value needs
        // title and summary resources in LinkUIUtilsKt.
        holder.getTitle().setText(LinkUIUtilsKt.getTitleResId(entry));
        holder.getSubtitle().setText(LinkUIUtilsKt.getSummaryResId(entry));
    }

    @Override
    public UploadAccessDropdownAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ViewHolder(viewGroup);
    }

    // Always reports every entry, regardless of the constraint.
    @Override // android.widget.Filterable
    public Filter getFilter() {
        // A new Filter is built on each call, and its results are fixed when it is built.
        return new Filter() {
            private final Filter.FilterResults results;

            {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.count = UploadAccessDropdownAdapter.this.getEntries().size();
                filterResults.values = UploadAccessDropdownAdapter.this.getEntries();
                this.results = filterResults;
            }

            public final Filter.FilterResults getResults() {
                return this.results;
            }

            @Override // android.widget.Filter
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                // The constraint is ignored; every call returns the same object, whose count is 3
                // and whose values are the full entry list.
                return this.results;
            }

            // Left empty, so filtering never triggers an adapter refresh; the list never changes,
            // so nothing needs redrawing.
            @Override // android.widget.Filter
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            }

            @Override // android.widget.Filter
            public CharSequence convertResultToString(Object resultValue) {
                Intrinsics.checkNotNullParameter(resultValue, "resultValue");
                // The value must be an UploadAccess from the entry list; any other type fails the
                // cast.
                return UploadAccessDropdownAdapter.this.context.getText(LinkUIUtilsKt.getTitleResId((SharedLink.Options.UploadAccess) resultValue));
            }
        };
    }

    public static final class ViewHolder extends ViewHolderAdapter.ViewHolder {
        public static final int $stable = 8;
        private final TextView title;
        private final TextView subtitle;

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public ViewHolder(ViewGroup parent) {
            // The item_folder_permission layout must contain views with the ids text1 and text2
            // from the platform android.R, otherwise title or subtitle will be null.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_permission, parent, false));
            this.title = (TextView) getItemView().findViewById(android.R.id.text1);
            this.subtitle = (TextView) getItemView().findViewById(android.R.id.text2);
        }
    }
}
