/*
 * Content key for a thumbnail of a file: the base identity plus width, height, image format and a
 * crop flag. Builders either create a new key or copy an existing one for changes, and the
 * constructor checks the size and the format. Every field takes part in serialization, equality,
 * hashing and toString. The binary layout is the base fields, then width and height as
 * little-endian ints, then one byte for the format code and one for crop.
 */
package com.jallevo.content;

import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

public class ThumbnailContentKey extends ContentKey {

    /**
     * Starts from any key's base fields with the thumbnail fields unset, so a format must be set
     * before build.
     */
    public static Builder create(ContentKey source) {
        return new Builder(source);
    }

    public static Builder create(ThumbnailContentKey thumbnailKey) {
        return new Builder(thumbnailKey);
    }

    public static Builder create() {
        return new Builder();
    }

    private int width;
    private int height;
    private ThumbnailFormat format;
    private boolean crop;

    /**
     * Reads fields in the order serialize writes them. An unknown format byte makes
     * ThumbnailFormat.from throw, and a crop byte read as negative or zero counts as false.
     */
    protected ThumbnailContentKey(BufferedSource source) throws IOException {
        super(source);
        this.width = source.readIntLe();
        this.height = source.readIntLe();
        this.format = ThumbnailFormat.from(source.readByte());
        this.crop = source.readByte() > 0;
    }

    private ThumbnailContentKey(Builder newKey) {
        super(Type.THUMBNAIL, newKey);
        // For example, 0 by 0 and 200 by 100 pass, while 100 by -5 throws.
        if (newKey.width != 0 && newKey.height != 0 && (newKey.width <= 0 || newKey.height <= 0)) {
            throw new IllegalArgumentException("Width and height must be positive numbers.");
        }
        // format has no default, so a builder from create() or from a plain ContentKey throws here
        // unless format was set.
        if (newKey.format == null) {
            throw new IllegalArgumentException("Thumbnail format argument cannot be null.");
        }
        this.width = newKey.width;
        this.height = newKey.height;
        this.format = newKey.format;
        this.crop = newKey.crop;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public ThumbnailFormat format() {
        return format;
    }

    public boolean crop() {
        return crop;
    }

    @Override
    public Builder newBuilder() {
        return new ThumbnailContentKey.Builder(this);
    }

    @Override
    public void serialize(BufferedSink sink) throws IOException {
        super.serialize(sink);
        sink.writeIntLe(width)
                .writeIntLe(height)
                .writeByte(format.value())
                .writeByte(crop ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an instance of a subclass never equals a ThumbnailContentKey,
        // even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ThumbnailContentKey that = (ThumbnailContentKey) o;

        if (width != that.width) return false;
        if (height != that.height) return false;
        if (crop != that.crop) return false;
        return format == that.format;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // format is non-null after both construction and deserialization, so hashing it cannot
        // throw.
        result = 31 * result + format.hashCode();
        result = 31 * result + (crop ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ThumbnailContentKey{" +
                "fileId=" + fileId() +
                ", fileHash=" + fileHash() +
                ", encrypted=" + encrypted() +
                ", width=" + width +
                ", height=" + height +
                ", format=" + format +
                ", crop=" + crop +
                '}';
    }

    public static class Builder extends ContentKey.Builder {
        private int width;
        private int height;
        private ThumbnailFormat format;
        private boolean crop;

        private Builder() {
            super();
        }

        private Builder(ContentKey contentKey) {
            super(contentKey);
        }

        /**
         * Copies every thumbnail field so a key can be rebuilt with one change, e.g.
         * key.newBuilder().width(64).build().
         */
        private Builder(ThumbnailContentKey thumbnailKey) {
            super(thumbnailKey);
            width = thumbnailKey.width;
            height = thumbnailKey.height;
            format = thumbnailKey.format;
            crop = thumbnailKey.crop;
        }

        /**
         * These overrides narrow the return type so chained calls keep the thumbnail setters in
         * reach; the cast relies on the base setter returning this builder.
         */
        @Override
        public Builder fileId(long fileId) {
            return (Builder) super.fileId(fileId);
        }

        @Override
        public Builder fileHash(long fileHash) {
            return (Builder) super.fileHash(fileHash);
        }

        @Override
        public Builder encrypted(boolean encrypted) {
            return (Builder) super.encrypted(encrypted);
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder format(ThumbnailFormat format) {
            this.format = format;
            return this;
        }

        public Builder crop(boolean crop) {
            this.crop = crop;
            return this;
        }

        @Override
        public ThumbnailContentKey build() {
            return new ThumbnailContentKey(this);
        }
    }
}
