/*
 * LinksAdapter for download links; its only addition is that each row holder inflates
 * download_links_menu into the row's action menu.
 */
package com.jallevo.links.list;

import android.view.View;

import com.jallevo.R;
import com.jallevo.file.CloudEntry;
import com.jallevo.links.model.DownloadLink;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Inject;

public class DownloadLinksAdapter extends LinksAdapter<DownloadLink>{

    @Inject
    public DownloadLinksAdapter(ImageLoader imageLoader, RowRenderer<CloudEntry> renderer) {
        super(imageLoader, renderer);
    }

    /**
     * Called from LinksAdapter.onCreateViewHolder once per new row, with the renderer passed at
     * construction.
     */
    @Override
    LinksViewHolder getViewHolder(View view, RowRenderer<CloudEntry> renderer) {
        return new LinksViewHolder(view, renderer, R.menu.download_links_menu);
    }
}
