/*
 * Binds MediaViewModel to photo files and photo rules, passing the fixed category 1 to the
 * selection helper.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.typed.MediaDataSetProvider;
import com.jallevo.media.model.PhotoFile;
import com.jallevo.media.model.PhotosDataSetRule;

import kotlin.jvm.internal.Intrinsics;

public final class PhotosViewModel extends MediaViewModel<PhotoFile, PhotosDataSetRule> {

    public static final int $stable = 0;

    public PhotosViewModel(MediaDataSetProvider<PhotoFile, PhotosDataSetRule> mediaDataSetProvider) {
        super(mediaDataSetProvider, 1);
        // The check runs after the super call, so a null provider reaches the parent constructor,
        // which only stores it, before this throws.
        Intrinsics.checkNotNullParameter(mediaDataSetProvider, "dataSetProvider");
    }
}
