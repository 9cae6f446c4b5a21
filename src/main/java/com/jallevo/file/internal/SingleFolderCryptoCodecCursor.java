/*
 * Wraps a file cursor so that rows are handled with a crypto codec built for one folder, the one
 * given as targetFolderId. The codec comes from codecFactory only when it is first needed, and is
 * then reused. setCurrentCodec can put another codec in front of it, and getCurrentCodec returns
 * that override while it is non-null. Closing the cursor releases the lazily built codec, but only
 * if it was ever built, and then closes the base cursor.
 */
package com.jallevo.file.internal;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.crypto.CryptoCodec;
import com.jallevo.utils.CloseablesKt;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleFolderCryptoCodecCursor extends BaseCryptoCodecCursor {

    /**
     * PUBLICATION mode lets concurrent first callers each run the factory; the first value stored
     * is the one all later getValue calls return.
     */
    private final Lazy<CryptoCodec> codecInstance;
    private final long targetFolderId;

    /**
     * Override set through setCurrentCodec; null means fall back to codecInstance. close does not
     * release this codec.
     */
    private CryptoCodec currentCodec;

    public SingleFolderCryptoCodecCursor(@NonNull Cursor cursor,
                                         @NonNull Function1<? super Long, ? extends CryptoCodec> codecFactory,
                                         @Nullable Function1<? super String, Boolean> fileExtensionFilter,
                                         long targetFolderId,
                                         int fileIdIdx,
                                         int folderIdIdx,
                                         int dateModifiedIdx,
                                         int categoryIdx,
                                         int nameIdx,
                                         int typeIdx,
                                         int thumbnailIdx) {
        super(cursor, codecFactory, fileExtensionFilter,
                fileIdIdx,
                folderIdIdx,
                dateModifiedIdx,
                categoryIdx,
                nameIdx,
                typeIdx,
                thumbnailIdx);
        this.targetFolderId = targetFolderId;
        // The factory is called with targetFolderId captured here, so the lazily built codec
        // always belongs to that folder.
        this.codecInstance = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> codecFactory.invoke(targetFolderId));
    }

    // Kotlin default-argument constructor: bit 4 of the mask leaves fileExtensionFilter as null.
    public SingleFolderCryptoCodecCursor(Cursor cursor,
                                         Function1 codecFactory,
                                         Function1 fileExtensionFilter,
                                         long targetFolderId,
                                         int fileIdIdx,
                                         int folderIdIdx,
                                         int dateModifiedIdx,
                                         int categoryIdx,
                                         int nameIdx,
                                         int typeIdx,
                                         int thumbnailIdx,
                                         int mask,
                                         DefaultConstructorMarker marker) {
        this(cursor, codecFactory, (mask & 4) != 0 ? null : fileExtensionFilter, targetFolderId,
                fileIdIdx,
                folderIdIdx,
                dateModifiedIdx,
                categoryIdx,
                nameIdx,
                typeIdx,
                thumbnailIdx);
    }

    @Override
    public void close() {
        // Checking isInitialized first avoids calling the factory just to close a codec that was
        // never requested.
        if (codecInstance.isInitialized()) {
            CloseablesKt.close((Closeable) codecInstance.getValue(), true);
        }
        // The base cursor is closed after the codec, and also when no codec was built.
        super.close();
    }


    @Override
    public CryptoCodec getCurrentCodec() {
        // For example, after setCurrentCodec(c) this returns c; after setCurrentCodec(null) it
        // returns the folder codec, building it on the first such call.
        if(currentCodec != null) {
            return currentCodec;
        }
        return codecInstance.getValue();
    }

    @Override
    public void setCurrentCodec(CryptoCodec currentCodec) {
        this.currentCodec = currentCodec;
    }
}
