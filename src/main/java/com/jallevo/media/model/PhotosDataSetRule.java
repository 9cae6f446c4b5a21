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
public final class PhotosDataSetRule extends MediaDataSetRule {
    private static final long serialVersionUID = -8484898984474732859L;

    public static final Companion Companion = new Companion();

    /**
     * Private, so instances come only from Builder.create().
     */
    private PhotosDataSetRule(Builder builder) {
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
     * 1 marks photo rules; VideoDataSetRule returns 2.
     */
    @Override
    public int category() {
        return 1;
    }

    /**
     * Empty holder; the static field is its only instance.
     */
    public static final class Companion{
        private Companion(){}
    }

    public static final class Builder extends MediaDataSetRule.Builder<Builder> {
        public Builder() {
        }

        /**
         * Starts from an existing rule's properties; edit() uses this.
         */
        public Builder(PhotosDataSetRule rule) {
            super(rule);
        }

        @Override
        public PhotosDataSetRule create() {
            return new PhotosDataSetRule(this);
        }
    }
}
