/*
 * Video-specific MediaViewModel that passes its data-set provider on to the base class together
 * with a fixed second argument of 2.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.media.model.typed.MediaDataSetProvider;
import com.jallevo.media.model.VideoDataSetRule;
import com.jallevo.media.model.VideoFile;

import kotlin.jvm.internal.Intrinsics;

public final class VideosViewModel extends MediaViewModel<VideoFile, VideoDataSetRule> {

    public static final int $stable = 0;

    public VideosViewModel(MediaDataSetProvider<VideoFile, VideoDataSetRule> provider) {
        super(provider, 2);
        Intrinsics.checkNotNullParameter(provider, "dataSetProvider");
    }

}
