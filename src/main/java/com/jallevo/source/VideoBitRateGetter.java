/*
 * Kotlin property reference that reads an MP4 content link's video bit rate; its single shared
 * instance serves as the first sort key of the MP4 comparator.
 */
package com.jallevo.source;

import kotlin.jvm.internal.PropertyReference1Impl;

final class VideoBitRateGetter extends PropertyReference1Impl {
    public static final VideoBitRateGetter INSTANCE = new VideoBitRateGetter();

    public VideoBitRateGetter() {
        super(MediaContentSource.ContentLink.MP4.class, "videoBitRate", "getVideoBitRate()J", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((MediaContentSource.ContentLink.MP4) receiver).getVideoBitRate();
    }
}
