/*
 * Content key for a whole file (type ORIGINAL) with a byte offset to start reading from. Every
 * path that builds or compares a key carries the offset alongside the base fields: the builder,
 * the direct constructor, binary serialization, equality and hashing. Serialization writes the
 * offset after the base fields as a little-endian long and reads it back in the same order.
 * Loaders read fileId, fileHash, encrypted and offset from this key to open a stream at that
 * position.
 */
package com.jallevo.content;

import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;

public class OriginalContentKey extends ContentKey {

    public static Builder create() {
        return new Builder();
    }

    public static Builder create(ContentKey contentKey) {
        return new Builder(contentKey);
    }

    /**
     * Copies the id, hash and encryption flag from any key but always starts at offset 0; any
     * other fields of the source key are dropped.
     */
    public static OriginalContentKey from(ContentKey contentKey) {
        return new OriginalContentKey(contentKey.fileId(), contentKey.fileHash(), contentKey.encrypted(), 0);
    }

    private long offset;

    /**
     * Reads in the same order serialize writes, base fields first and then the offset, so any
     * other layout will be misread.
     */
    OriginalContentKey(BufferedSource source) throws IOException {
        super(source);
        this.offset = source.readLongLe();
    }

    /**
     * This constructor does not check the offset; only the builder path rejects negative values.
     */
    public OriginalContentKey(long fileId, long fileHash, boolean encrypted, long offset) {
        super(Type.ORIGINAL, fileId, fileHash, encrypted);
        this.offset = offset;
    }

    private OriginalContentKey(Builder builder) {
        super(Type.ORIGINAL, builder);
        // For example, offset(-1).build() throws, while an offset of 0 means reading from the
        // start.
        if (builder.offset < 0) throw new IllegalArgumentException("Offset must be >=0");
        this.offset = builder.offset;
    }

    @Override
    public void serialize(BufferedSink sink) throws IOException {
        super.serialize(sink);
        sink.writeLongLe(offset);
    }

    public long offset() {
        return offset;
    }

    @Override
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OriginalContentKey)) return false;
        // Keys are equal only when both the base fields and the offset match, so the same file at
        // offsets 0 and 100 gives two distinct keys.
        if (!super.equals(o)) return false;

        OriginalContentKey that = (OriginalContentKey) o;

        return offset == that.offset;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the 64-bit offset into 32 bits by XOR-ing its high and low halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (offset ^ (offset >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "OriginalContentKey{" +
                "fileId=" + fileId() +
                ", fileHash=" + fileHash() +
                ", encrypted=" + encrypted() +
                ", offset=" + offset +
                '}';
    }

    public static class Builder extends ContentKey.Builder {
        private long offset;

        private Builder() {
            super();
        }

        /**
         * A builder started from a plain ContentKey leaves the offset at 0.
         */
        private Builder(ContentKey source) {
            super(source);
        }

        private Builder(OriginalContentKey source) {
            super(source);
            offset = source.offset;
        }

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

        public Builder offset(long offset) {
            this.offset = offset;
            return this;
        }

        @Override
        public OriginalContentKey build() {
            return new OriginalContentKey(this);
        }
    }
}
