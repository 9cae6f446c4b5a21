package com.jallevo.media.model;

import com.jallevo.media.model.typed.MediaDataSetLoader;
import com.jallevo.media.model.typed.MediaDataSetProvider;
import com.jallevo.media.model.typed.MediaDataSetRule;

/**
 * An object used to determine what files in the file system are to be included in the dataset of an dataset loader.
 *
 * @see MediaDataSetProvider
 * @see MediaDataSetLoader
 */
public final class VideoDataSetRule extends MediaDataSetRule {
    private static final long serialVersionUID = -7911874966617585025L;

    public static final Companion Companion = new Companion();

    /**
     * Private, so instances come only from Builder.create().
     */
    private VideoDataSetRule(Builder builder) {
        super(builder);
    }

    /**
     * Returns a builder initialized with the current rule's properties.
     */
    @Override
    public Builder edit() {
        return new Builder(this);
    }

    /**
     * 2 marks video rules; PhotosDataSetRule returns 1.
     */
    @Override
    public int category() {
        return 2;
    }

    /**
     * Rejects null and any non-video rule before the base comparison, so this never equals a
     * PhotosDataSetRule with the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if(!(o instanceof VideoDataSetRule)) return false;
        return super.equals(o);
    }

    public static final class Companion{
        private Companion(){}
    }

    public static final class Builder extends MediaDataSetRule.Builder<Builder> {
        public Builder() {
        }

        public Builder(VideoDataSetRule rule) {
            super(rule);
        }

        @Override
        public VideoDataSetRule create() {
            return new VideoDataSetRule(this);
        }
    }
}
