/*
 * Upload-links list adapter. It reuses LinksAdapter with the injected image loader and row
 * renderer, and differs only in giving each row holder the upload links menu.
 */
package com.jallevo.links.list;

import android.view.View;

import com.jallevo.R;
import com.jallevo.links.model.UploadLink;
import com.jallevo.file.CloudEntry;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Inject;

class UploadLinksAdapter extends LinksAdapter<UploadLink> {
    @Inject
    public UploadLinksAdapter(ImageLoader imageLoader, RowRenderer<CloudEntry> rowRenderer) {
        super(imageLoader, rowRenderer);
    }

    @Override
    LinksAdapter.LinksViewHolder getViewHolder(View itemView, RowRenderer<CloudEntry> rowRenderer) {
        return new LinksAdapter.LinksViewHolder(itemView, rowRenderer, R.menu.upload_links_menu);
    }
}
