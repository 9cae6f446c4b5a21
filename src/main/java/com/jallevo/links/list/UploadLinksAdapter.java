package com.jallevo.links.list;

import android.view.View;

import com.jallevo.R;
import com.jallevo.links.model.UploadLink;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Inject;

/**
 * Link list adapter for upload links. All behaviour lives in LinksAdapter.
 */
class UploadLinksAdapter extends LinksAdapter<UploadLink> {
    @Inject
    public UploadLinksAdapter(ImageLoader imageLoader, RowRenderer<PCFile> rowRenderer) {
        super(imageLoader, rowRenderer);
    }

    @Override
    LinksAdapter.LinksViewHolder getViewHolder(View itemView, RowRenderer<PCFile> rowRenderer) {
        // Upload rows get the upload-specific item menu.
        return new LinksAdapter.LinksViewHolder(itemView, rowRenderer, R.menu.upload_links_menu);
    }
}
