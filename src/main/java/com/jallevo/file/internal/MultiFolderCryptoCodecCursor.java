/*
 * Wraps a cursor whose rows may belong to different folders and provides a crypto codec for the
 * current row, chosen by that row's parent folder id. Lookup tries, in order, the per-row codec,
 * the codec used last if it targets the same folder, a per-folder cache, and only then the
 * factory. As a result, each folder id gets at most one factory-made codec while the cursor is
 * open. Moving to another position drops the per-row codec, and close() closes every cached codec
 * before closing the base cursor.
 */
package com.jallevo.file.internal;

import android.database.Cursor;
import android.util.LongSparseArray;

import com.jallevo.crypto.CryptoCodec;
import com.jallevo.utils.CloseablesKt;

import java.io.Closeable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class MultiFolderCryptoCodecCursor extends BaseCryptoCodecCursor {
    /**
     * Codecs keyed by parent folder id. This cursor owns them and closes them all in close().
     */
    private final LongSparseArray<CryptoCodec> codecCache;
    private final int parentFolderIdColumnIndex;
    /**
     * Codec returned by the most recent factory call. It is reused for later rows without a cache
     * lookup as long as its target folder id equals the row's parent folder id.
     */
    private CryptoCodec lastCodec;
    private CryptoCodec currentCodec;

    public MultiFolderCryptoCodecCursor(Cursor cursor, Function1<? super Long, ? extends CryptoCodec> codecFactory, Function1<? super String, Boolean> nameFilter, int nameColumnIndex, int parentFolderIdColumnIndex, int remoteIdColumnIndex, int folderIdColumnIndex, int fileIdColumnIndex, int isFolderColumnIndex, int isMountColumnIndex, int isEncryptedColumnIndex) {
        super(cursor, codecFactory, nameFilter, nameColumnIndex, remoteIdColumnIndex, folderIdColumnIndex, fileIdColumnIndex, isFolderColumnIndex, isMountColumnIndex, isEncryptedColumnIndex);
        this.parentFolderIdColumnIndex = parentFolderIdColumnIndex;
        // This runs after the base constructor. Unlike the optional indices, which can default to
        // -1, the parent folder column must be a real index because getCurrentCodec reads it for
        // every row.
        if (!(parentFolderIdColumnIndex >= 0)) {
            throw new IllegalStateException("Check failed.");
        }
        this.codecCache = new LongSparseArray<>();
    }

    // Applies the default arguments selected by the bit mask.
    public MultiFolderCryptoCodecCursor(Cursor cursor, Function1 codecFactory, Function1 nameFilter, int nameColumnIndex, int parentFolderIdColumnIndex, int remoteIdColumnIndex, int folderIdColumnIndex, int fileIdColumnIndex, int isFolderColumnIndex, int isMountColumnIndex, int isEncryptedColumnIndex, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 clears nameFilter, and bits 0x40 through 0x400 set the folder id, file id,
        // is-folder, is-mount and is-encrypted indices to -1. The cursor, factory, name, parent
        // folder and remote id arguments have no default. For example, mask 0x600 sets only
        // isMountColumnIndex and isEncryptedColumnIndex to -1.
        this(cursor, codecFactory, (defaultsMask & 4) != 0 ? null : nameFilter, nameColumnIndex, parentFolderIdColumnIndex, remoteIdColumnIndex,
                (defaultsMask & 0x40) != 0 ? -1 : folderIdColumnIndex, (defaultsMask & 0x80) != 0 ? -1 : fileIdColumnIndex,
                (defaultsMask & 0x100) != 0 ? -1 : isFolderColumnIndex, (defaultsMask & 0x200) != 0 ? -1 : isMountColumnIndex,
                (defaultsMask & 0x400) != 0 ? -1 : isEncryptedColumnIndex);
    }

    @Override
    public void close() {
        int i = 0;

        // Each cached codec is cast to Closeable and closed before the references are dropped and
        // the wrapped cursor is closed.
        for(int size = this.codecCache.size(); i < size; ++i) {
            CloseablesKt.close((Closeable)this.codecCache.valueAt(i), true);
        }

        this.setCurrentCodec(null);
        this.lastCodec = null;
        this.codecCache.clear();
        super.close();
    }

    /**
     * A cache hit returns the cached codec without storing it as the current or last codec, so the
     * next call on the same row repeats the cache lookup.
     */
    @Override
    public CryptoCodec getCurrentCodec() {
        CryptoCodec currentCodec = this.currentCodec;

        if(currentCodec == null) {
            long folderId = this.getWrappedCursor().getLong(this.parentFolderIdColumnIndex);
            CryptoCodec lastCodec;

            if((lastCodec = this.lastCodec) != null) {
                if(lastCodec.getTargetFolderId() != folderId) {
                    lastCodec = null;
                }

                if(lastCodec != null) {
                    return lastCodec;
                }
            }

            currentCodec = this.codecCache.get(folderId);

            if(currentCodec == null) {
                // This check is only on the path that creates a codec. It keeps anything from
                // being built and cached after close() has already emptied the cache.
                if (this.isClosed()) {
                    throw new IllegalStateException("Cursor already closed");
                }

                currentCodec =this.getEncoderFactory().invoke(folderId);
                // The key is the row's parent folder id, so a later lookup by folderId hits even
                // if the factory returned a codec targeting another folder.
                this.codecCache.put(folderId, currentCodec);
                this.setCurrentCodec(currentCodec);
                this.lastCodec = currentCodec;
                return currentCodec;
            } else {
                return currentCodec;
            }
        }
        return currentCodec;
    }

    @Override
    public boolean moveToPosition(int position) {
        // Forces the next getCurrentCodec call to read the new row's parent folder id, while
        // lastCodec is kept across the move.
        this.setCurrentCodec(null);
        return super.moveToPosition(position);
    }

    @Override
    public void setCurrentCodec(CryptoCodec codec) {
        this.currentCodec = codec;
    }
}
