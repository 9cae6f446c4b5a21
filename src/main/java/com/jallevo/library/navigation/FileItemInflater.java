/*
 * Creates or reuses row views in the item_file layout for adapters that show files the same way.
 * It caches each row's child views in a ViewHolder stored as the view's tag, so callers can fetch
 * them without looking them up again.
 */
package com.jallevo.library.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.library.R;
import com.jallevo.widget.CheckableRelativeLayout;

/**
 * Inflates file item rows shared by adapters that display files in the same format.
 */
public class FileItemInflater {

    /**
     * Filled once when a row is first inflated; the casts assume each layout id refers to a view
     * of the matching type, otherwise a ClassCastException is thrown.
     */
    public static class ViewHolder {
        public CheckableRelativeLayout row;
        public ImageView imvFileIcon;
        public ImageView imvFavIndicator;
        public TextView tvFileName;
        public TextView tvFileInfo;
        public ImageView shareIcon;
    }

    public FileItemInflater() {
    }

    public View getView(View convertView, ViewGroup parent) {

        // Only a null convertView causes inflation; a recycled view comes back unchanged with its
        // holder already attached. Passing false leaves the new row unattached so the parent list
        // can add it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.row = (CheckableRelativeLayout) convertView.findViewById(R.id.ll_file_container);
            holder.imvFileIcon = (ImageView) convertView.findViewById(R.id.imv_file_icon);
            holder.imvFavIndicator = (ImageView) convertView.findViewById(R.id.imv_fav_indicator);
            holder.tvFileName = (TextView) convertView.findViewById(R.id.tv_file_name);
            holder.tvFileInfo = (TextView) convertView.findViewById(R.id.tv_file_info);

            convertView.setTag(holder);
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }


}
