/*
 * Backs a dropdown that offers a shared link's three upload-access settings in a fixed order:
 * Disabled, Restricted, AllowEveryone. Each row is inflated by ViewHolder and shows a title and a
 * summary looked up through LinkUIUtilsKt for the option at that position. The filter never
 * narrows the list, so typing into the host field keeps all three choices visible. A picked option
 * is turned back into its title text. Item ids are fixed per option rather than per position.
 */
package com.jallevo.ui.links.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jallevo.links.model.SharedLink;
import com.jallevo.links.model.SharedLink.Options.UploadAccess;
import com.jallevo.ui.links.R;
import com.jallevo.view.BaseViewHolderAdapter;
import com.jallevo.view.ViewHolderAdapter;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadAccessDropdownAdapter extends BaseViewHolderAdapter<UploadAccessDropdownAdapter.ViewHolder> implements Filterable {
    public static final int $stable = 8;

    private final Context context;
    /**
     * Built once in the constructor and never changed, so its size is 3 and positions 0, 1 and 2
     * map to Disabled, Restricted and AllowEveryone.
     */
    private final List<SharedLink.Options.UploadAccess> entries;

    public static final class ViewHolder extends ViewHolderAdapter.ViewHolder {
        public static final int $stable = 8;

        private final TextView subtitle;
        private final TextView title;

        public ViewHolder(ViewGroup parent) {
            // Passes the parent for layout params but with attachToRoot false, leaving it to the
            // caller to add the row view.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_permission, parent, false));
            View titleView = getItemView().findViewById(android.R.id.text1);
            // The row layout must contain android.R.id.text1 and text2; if either is missing, this
            // check throws here rather than failing later on the cast.
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            this.title = (TextView) titleView;
            View subtitleView = getItemView().findViewById(android.R.id.text2);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(...)");
            this.subtitle = (TextView) subtitleView;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }

    public UploadAccessDropdownAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.entries = CollectionsKt.listOf(new UploadAccess[]{UploadAccess.Disabled.INSTANCE, UploadAccess.Restricted.INSTANCE, UploadAccess.AllowEveryone.INSTANCE});
    }

    public int getCount() {
        return getEntries().size();
    }

    public final List<UploadAccess> getEntries() {
        return this.entries;
    }

    public Filter getFilter() {
        // Always returns every entry, regardless of the typed constraint
        return new Filter() {
            private final Filter.FilterResults results;

            @Override // android.widget.Filter
            public CharSequence convertResultToString(Object resultValue) {
                Intrinsics.checkNotNullParameter(resultValue, "resultValue");
                // Maps a chosen option to its localized title, which is the text placed in the
                // field after a selection.
                CharSequence text = context.getText(LinkUIUtilsKt.getTitleResId((UploadAccess) resultValue));
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                return text;
            }

            public final Filter.FilterResults getResults() {
                return this.results;
            }

            @Override // android.widget.Filter
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                return this.results;
            }

            // Has nothing to publish, because the entry list is fixed and the adapter has no data
            // change to report.
            @Override // android.widget.Filter
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            }

            {
                // Built once when getFilter creates this filter and reused on every
                // performFiltering call; with three entries it holds count 3 and the entry list
                // itself.
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.count = getEntries().size();
                filterResults.values = getEntries();
                this.results = filterResults;
            }
        };
    }

    public UploadAccess getItem(int position) {
        return getEntries().get(position);
    }

    /**
     * Ids follow the option, not its position: Restricted sits at position 1 but gets id 2, and
     * AllowEveryone sits at position 2 but gets id 1, so ids must not be used as indices.
     */
    public long getItemId(int position) {
        UploadAccess item = getItem(position);
        if (Intrinsics.areEqual(item, UploadAccess.Disabled.INSTANCE)) {
            return 0L;
        }
        if (Intrinsics.areEqual(item, UploadAccess.AllowEveryone.INSTANCE)) {
            return 1L;
        }
        if (Intrinsics.areEqual(item, UploadAccess.Restricted.INSTANCE)) {
            return 2L;
        }
        // Reached only for an item outside the three options; each entry built in the constructor
        // matches one branch.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * True holds because each id is tied to one option value.
     */
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UploadAccess item = getItem(position);
        holder.getTitle().setText(LinkUIUtilsKt.getTitleResId(item));
        holder.getSubtitle().setText(LinkUIUtilsKt.getSummaryResId(item));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ViewHolder(parent);
    }
}
