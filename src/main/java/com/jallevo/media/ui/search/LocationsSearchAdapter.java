package com.jallevo.media.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.media.model.Location;

import java.util.List;

/**
 * A simple adapter that renders the label of each {@link Location} in a {@link TextView} for
 * its respective position in the adapter.
 * The items within this adapter do not have stable ids.
 *
 */
public class LocationsSearchAdapter extends MutableAdapter<Location> {

    /**
     * Creates an empty adapter; items arrive later through setItems.
     */
    public LocationsSearchAdapter() {
    }

    public LocationsSearchAdapter(List<Location> locations) {
        super(locations);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart and must not be used to track
        // rows across data changes.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated only when none is supplied, and is
        // not attached to the parent.
        if(convertView == null) {
            Context context = parent.getContext();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_photos_search_keyword_item, parent, false);
        }


        TextView textView = convertView.findViewById(R.id.title);
        textView.setText(getItem(position).label());

        return convertView;
    }
}
