/*
 * Array adapter for a token-autocomplete field. Each suggestion is drawn as a row with a name, an
 * optional value line and an icon chosen by the item's source. getView reuses a view holder stored
 * under a tag key and resets the thumbnail before binding, so a recycled row never shows the
 * previous item's image or background. keepObject decides which items survive filtering.
 */
package com.jallevo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallevo.R;
import com.jallevo.ui.links.share.AutoCompleteData;
import com.jallevo.utils.imageloading.ImageLoader;
import com.tokenautocomplete.FilteredArrayAdapter;

public class AutocompleteAdapter extends FilteredArrayAdapter<AutoCompleteData> {

    /**
     * Shared image loader, used both to cancel and to start thumbnail loads on recycled rows.
     */
    private ImageLoader imageLoader;

    public AutocompleteAdapter(Context context, int resource,AutoCompleteData[] mShareAutocompletes, ImageLoader imageLoader) {
        super(context, resource, mShareAutocompletes);
        this.imageLoader = imageLoader;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        AutocompleteViewHolder holder;
        if (convertView != null) {
            // The holder is stored under a resource key rather than the plain tag, leaving the
            // view's default tag free.
            holder = (AutocompleteViewHolder) convertView.getTag(R.id.viewholder_adapter_holder_key);
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.person_layout, parent, false);
            holder = new AutocompleteViewHolder(convertView);
            convertView.setTag(R.id.viewholder_adapter_holder_key, holder);
        }

        // Cancels any in-flight load aimed at this recycled ImageView first; otherwise a late
        // image for the previous item could land on this row.
        imageLoader.cancelRequest(holder.thumb);
        holder.thumb.setImageDrawable(null);
        holder.thumb.setBackgroundResource(0);
        AutoCompleteData data = getItem(position);
        holder.name.setText(data.getName());
        // Source 4 rows hide the value line; every other source shows it.
        if (data.getSource() != 4L) {
            holder.email.setVisibility(View.VISIBLE);
            holder.email.setText(data.getValue());
        } else {
            holder.email.setVisibility(View.GONE);
        }
        // Sources 1, 3 and 4 get fixed icons, and source 5 loads from the item's URL with a
        // placeholder. Any other source leaves the thumbnail blank, because it was cleared above.
        if (data.getSource() == 1L)
            holder.thumb.setBackgroundResource(R.drawable.mail_icon);
        else if (data.getSource() == 3L)
            holder.thumb.setBackgroundResource(R.drawable.gm_icon);
        else if (data.getSource() == 4L) {
            holder.thumb.setBackgroundResource(R.drawable.icon_team);
        } else if (data.getSource() == 5L) {
            imageLoader.load(data.getUrl())
                    .fit().centerCrop()
                    .placeholder(R.drawable.icon_user)
                    .into(holder.thumb, null, null);
        }
        return convertView;
    }

    @Override
    protected boolean keepObject(AutoCompleteData obj, String mask) {
        Boolean reponse = false;
        mask = mask.toLowerCase();
        reponse = obj.getName().toLowerCase().contains(mask);
        if (!reponse) {
            reponse = obj.getValue().toLowerCase().contains(mask);
        }
        return reponse;
    }

    private static class AutocompleteViewHolder {
        TextView name;
        TextView email;
        ImageView thumb;

        AutocompleteViewHolder(View convertView) {
            name = (TextView) convertView.findViewById(R.id.tv_name);
            email = (TextView) convertView.findViewById(R.id.tv_email);
            thumb = (ImageView) convertView.findViewById(R.id.imv_type);
        }
    }
}
