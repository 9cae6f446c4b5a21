/*
 * Wraps a database cursor so that rows flagged as encrypted show decoded values. Every move goes
 * through moveToPosition, which clears the cached per-row values and decides from the encrypted
 * column and an optional filter on the entry id whether the row is decoded. For such rows, reads
 * of the name, mime type, size, category and icon-id columns come from the codec supplied by the
 * subclass, from the decoded name's extension and from the entry id. Each is computed lazily and
 * cached until the next move. Other columns, and rows that are not decoded, pass through to the
 * wrapped cursor.
 */
package com.jallevo.file.internal;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.jallevo.crypto.CryptoCodec;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.utils.MimeType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCryptoCodecCursor extends CursorWrapper {
    /**
     * Per-row caches; moveToPosition resets them, so they never outlive the row they were read
     * from.
     */
    private String currentEntryId;
    private MimeType currentEntryMimeType;
    private String currentEntryName;
    private boolean decryptCurrentEntry;
    private final Function1<Long, CryptoCodec> encoderFactory;
    /**
     * When null, no row is decoded, because moveToPosition requires a filter.
     */
    private final Function1<String, Boolean> decryptionFilter;
    private final int entryIdColumnIndex;
    private final int encryptedColumnIndex;
    private final int nameColumnIndex;
    private final int sizeColumnIndex;
    private final int mimeTypeColumnIndex;
    private final int categoryColumnIndex;
    private final int iconIdColumnIndex;
    /**
     * Long.MIN_VALUE marks an undecoded size; any negative value triggers decoding.
     */
    private long currentEntryFilesize;

    /**
     * Kotlin default-argument bridge: if bit 4 of the mask is set the caller omitted the filter,
     * so null is passed and decoding is disabled for every row.
     */
    public BaseCryptoCodecCursor(Cursor cursor, Function1 encoderFactory, Function1 decryptionFilter, int entryIdColumnIndex, int encryptedColumnIndex, int nameColumnIndex, int sizeColumnIndex, int mimeTypeColumnIndex, int categoryColumnIndex, int iconIdColumnIndex, int defaultsMask, DefaultConstructorMarker marker) {
        this(cursor, encoderFactory, ((defaultsMask & 4) == 0 ? decryptionFilter : null), entryIdColumnIndex, encryptedColumnIndex, nameColumnIndex, sizeColumnIndex, mimeTypeColumnIndex, categoryColumnIndex, iconIdColumnIndex);
    }

    public BaseCryptoCodecCursor(Cursor cursor, Function1<? super Long, ? extends CryptoCodec> encoderFactory, Function1<? super String, Boolean> decryptionFilter, int entryIdColumnIndex, int encryptedColumnIndex, int nameColumnIndex, int sizeColumnIndex, int mimeTypeColumnIndex, int categoryColumnIndex, int iconIdColumnIndex) {
        super(cursor);
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.encoderFactory = (Function1<Long, CryptoCodec>) encoderFactory;
        this.decryptionFilter = (Function1<String, Boolean>) decryptionFilter;
        this.entryIdColumnIndex = entryIdColumnIndex;
        this.encryptedColumnIndex = encryptedColumnIndex;
        this.nameColumnIndex = nameColumnIndex;
        this.sizeColumnIndex = sizeColumnIndex;
        this.mimeTypeColumnIndex = mimeTypeColumnIndex;
        this.categoryColumnIndex = categoryColumnIndex;
        this.iconIdColumnIndex = iconIdColumnIndex;
        // The id and encrypted columns must exist because moveToPosition reads both; the other
        // indices are only compared against requested column indices.
        if(entryIdColumnIndex < 0) {
            throw new IllegalStateException("Check failed.".toString());
        }

        if(encryptedColumnIndex < 0) {
            throw new IllegalStateException("Check failed.".toString());
        }

        this.currentEntryFilesize = 0x8000000000000000L;
    }

    /**
     * Supplied by the subclass; it decodes the current row's size and name.
     */
    public abstract CryptoCodec getCurrentCodec();

    /**
     * Decodes the stored size through the codec on first access for a row and caches it.
     */
    private final long getCurrentEntryFilesize() {
        long filesize = this.currentEntryFilesize;
        if(filesize < 0) {
            filesize = this.getCurrentCodec().decodeFilesize(this.getWrappedCursor().getLong(this.sizeColumnIndex));
            this.currentEntryFilesize = filesize;
        }

        return filesize;
    }

    public final Function1<Long, CryptoCodec> getEncoderFactory() {
        return this.encoderFactory;
    }

    private final String getCurrentEntryId() {
        String loadedId;
        String entryId = this.currentEntryId;
        if(entryId == null) {
            loadedId = this.getWrappedCursor().getString(this.entryIdColumnIndex);
            this.currentEntryId = loadedId;
            entryId = loadedId;
        }

        return entryId;
    }

    /**
     * The mime type comes from the decoded name, so the first call also decodes the name; the
     * result is cached for the row.
     */
    private final MimeType getCurrentEntryMimeType() {
        MimeType resolvedMimeType;
        MimeType mimeType = this.currentEntryMimeType;
        if(mimeType == null) {
            String entryName = this.getCurrentEntryName();
            Intrinsics.checkNotNull(entryName);
            // The extension is everything after the last dot, so "a.tar.gz" gives "gz". A
            // name with no dot gets the unknown type.
            int dotIndex = entryName.lastIndexOf('.');
            if(dotIndex != -1) {
                String extension = entryName.substring(dotIndex + 1, entryName.length());
                Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                resolvedMimeType = MimeType.Companion.forFileExtension(extension);
            }
            else {
                resolvedMimeType = MimeType.Companion.getUnknown();
            }

            this.currentEntryMimeType = resolvedMimeType;
            mimeType = resolvedMimeType;
        }

        return mimeType;
    }

    /**
     * Decodes the name column through the codec once per row; any throwable from the codec,
     * checked or not, is rethrown unchanged by sneakyThrow.
     */
    private final String getCurrentEntryName() {
        try {
            String decodedName;
            String entryName = this.currentEntryName;
            if(entryName == null) {
                decodedName = this.getCurrentCodec().decodeName(this.getWrappedCursor().getString(this.nameColumnIndex));
                this.currentEntryName = decodedName;
                entryName = decodedName;
            }

            return entryName;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks the requested column against size, category and icon id in that order, so if two
     * indices coincide the earlier match wins; any other column is read from the wrapped cursor.
     */
    private final long getDecryptedLongValue(int columnIndex) {
        if(columnIndex == this.sizeColumnIndex) {
            return this.getCurrentEntryFilesize();
        }

        if(columnIndex == this.categoryColumnIndex) {
            MimeType mimeType = this.getCurrentEntryMimeType();
            Intrinsics.checkNotNull(mimeType);
            return mimeType.category;
        }

        if(columnIndex == this.iconIdColumnIndex) {
            // Whether the icon comes from the mime type depends on CloudEntryUtils classifying the
            // id as a file.
            String entryId = this.getCurrentEntryId();
            Intrinsics.checkNotNull(entryId);
            int iconId;
            if(CloudEntryUtils.isFileId(entryId)) {
                MimeType mimeType = this.getCurrentEntryMimeType();
                Intrinsics.checkNotNull(mimeType);
                iconId = mimeType.iconId;
            }
            else {
                // Entries that are not files get the fixed icon id 20
                iconId = 20;
            }

            return iconId;
        }

        return super.getLong(columnIndex);
    }

    @Override  // android.database.CursorWrapper
    public int getInt(int columnIndex) {
        // Narrows the long to int, so large values wrap; for example a decoded size of
        // 5,000,000,000 reads as 705,032,704.
        return this.decryptCurrentEntry ? ((int)this.getDecryptedLongValue(columnIndex)) : super.getInt(columnIndex);
    }

    @Override  // android.database.CursorWrapper
    public long getLong(int columnIndex) {
        return this.decryptCurrentEntry ? this.getDecryptedLongValue(columnIndex) : super.getLong(columnIndex);
    }

    @Override  // android.database.CursorWrapper
    public String getString(int columnIndex) {
        // For a decoded row, the name and mime content type are produced here and other columns
        // pass through; on both paths a null column value fails the not-null check instead of
        // being returned.
        if(this.decryptCurrentEntry) {
            if(columnIndex == this.nameColumnIndex) {
                String entryName = this.getCurrentEntryName();
                Intrinsics.checkNotNull(entryName);
                return entryName;
            }

            if(columnIndex == this.mimeTypeColumnIndex) {
                MimeType mimeType = this.getCurrentEntryMimeType();
                Intrinsics.checkNotNull(mimeType);
                return mimeType.contentType;
            }

            String value = super.getString(columnIndex);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
            return value;
        }

        String value = super.getString(columnIndex);
        Intrinsics.checkNotNull(value);
        return value;
    }

    @Override  // android.database.CursorWrapper
    public boolean move(int offset) {
        // Relative moves all go through moveToPosition, so every way of navigating resets the
        // caches and recomputes the decode decision.
        return this.moveToPosition(this.getPosition() + offset);
    }

    @Override  // android.database.CursorWrapper
    public boolean moveToFirst() {
        return this.moveToPosition(0);
    }

    @Override  // android.database.CursorWrapper
    public boolean moveToLast() {
        // On an empty cursor this asks for position -1, which the wrapped cursor reports as a
        // failed move.
        return this.moveToPosition(this.getCount() - 1);
    }

    @Override  // android.database.CursorWrapper
    public boolean moveToNext() {
        return this.moveToPosition(this.getPosition() + 1);
    }

    @Override  // android.database.CursorWrapper
    public boolean moveToPosition(int position) {
        // The wrapped cursor moves first; the caches are cleared even when the move fails, so no
        // data from the previous row survives.
        boolean moved = this.getWrappedCursor().moveToPosition(position);
        this.currentEntryId = null;
        this.currentEntryMimeType = null;
        this.currentEntryName = null;
        this.currentEntryFilesize = 0x8000000000000000L;
        boolean shouldDecrypt = false;
        // A row is decoded only if the move succeeded, the encrypted flag is true, a filter exists
        // and the filter accepts the entry id; reading the id here also fills the id cache used
        // later for icon ids.
        if(moved && SupportSQLiteDatabaseUtils.getBoolean(this.getWrappedCursor(), this.encryptedColumnIndex) && this.decryptionFilter != null) {
            Function1<String, Boolean> filter = this.decryptionFilter;
            shouldDecrypt = true;
            String entryId = this.getCurrentEntryId();
            Intrinsics.checkNotNull(entryId);
            if(!filter.invoke(entryId).booleanValue()) {
                shouldDecrypt = false;
            }
        }

        this.decryptCurrentEntry = shouldDecrypt;
        return moved;
    }

    @Override  // android.database.CursorWrapper
    public boolean moveToPrevious() {
        return this.moveToPosition(this.getPosition() - 1);
    }

    public abstract void setCurrentCodec(CryptoCodec codec);

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type and the declared return is never reached.
        throw (T) thrown;
    }
}
