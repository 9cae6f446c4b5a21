package com.jallevo.media.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.MutableAdapter;

/**
 * Renders each search keyword (a recent or suggested search) in a {@link TextView}, the keyword
 * counterpart of {@link LocationsSearchAdapter}. The items have no stable ids.
 */
class KeywordsSearchAdapter extends MutableAdapter<String> {

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            Context context = parent.getContext();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_photos_search_keyword_item, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.title);
        textView.setText(getItem(position));

        return convertView;
    }
}
