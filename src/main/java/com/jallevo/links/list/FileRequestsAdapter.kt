/*
 * Adapter for upload links (file requests) that reuses LinksAdapter with an injected image loader
 * and row renderer. Its only change is that it builds view holders with the upload_links_menu menu
 * resource.
 */
package com.jallevo.links.list

import android.view.View

import com.jallevo.R
import com.jallevo.file.CloudEntry
import com.jallevo.links.model.UploadLink
import com.jallevo.navigation.rendering.RowRenderer
import com.jallevo.utils.imageloading.ImageLoader

import javax.inject.Inject

/**
 * Holds file request items
 */
class FileRequestsAdapter @Inject constructor(
    imageLoader: ImageLoader,
    renderer: RowRenderer<CloudEntry>
) :
    LinksAdapter<UploadLink>(
        imageLoader,
        renderer
    ) {

    override fun getViewHolder(itemView: View, renderer: RowRenderer<CloudEntry>): LinksViewHolder {
        return LinksViewHolder(itemView, renderer, R.menu.upload_links_menu)
    }
}
