/*
 * Photo preview slide adapter that returns view type 0 for every position, so all slides share a
 * single view type.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.ui.files.preview.PreviewViewHolder;
import com.jallevo.ui.ViewHolderFactory;

import androidx.lifecycle.LifecycleOwner;

public final class PhotosPreviewFragment$createAdapter$1 extends MediaPreviewSlidesAdapter {
    public PhotosPreviewFragment$createAdapter$1(ViewHolderFactory<? extends PreviewViewHolder> viewHolderFactory, LifecycleOwner lifecycleOwner) {
        super(viewHolderFactory, lifecycleOwner);
    }

    @Override // com.jallevo.media.ui.gallery.MediaPreviewSlidesAdapter
    public int getItemViewType(int position) {
        // Position is ignored.
        return 0;
    }
}
