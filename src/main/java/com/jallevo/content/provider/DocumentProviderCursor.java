package com.jallevo.content.provider;

import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWrapper;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A custom {@link CursorWrapper} implementation that carries additional state in its extras.
 * Metadata include things like information, error, loading message.
 * It may optionally contain an initial Cursor, but this is not required; otherwise an empty one is wrapped.
 */
public final class DocumentProviderCursor extends CursorWrapper {

    /**
     * Has no members; it exists only so the type has a companion.
     */
    public static final Companion Companion = new Companion(null);

    // Empty cursor wrapped when no cursor is given.
    private static AbstractCursor newEmptyCursor() {
        return new AbstractCursor() {
        // No rows and no columns, so every value getter below throws. The exception reports index
        // 0 against a size of 0.
        @Override public int getCount() {
            return 0;
        }

        @Override public String[] getColumnNames() {
            return new String[0];
        }

        @Override public String getString(int column) {
            throw new CursorIndexOutOfBoundsException(0, 0);
        }

        @Override public short getShort(int column) {
            throw new CursorIndexOutOfBoundsException(0, 0);
        }

        @Override public int getInt(int column) {
            throw new CursorIndexOutOfBoundsException(0, 0);
        }

        @Override public long getLong(int column) {
            throw new CursorIndexOutOfBoundsException(0, 0);
        }

        @Override public float getFloat(int column) {
            throw new CursorIndexOutOfBoundsException(0, 0);
        }

        @Override public double getDouble(int column) {
            throw new CursorIndexOutOfBoundsException(0, 0);
        }

        @Override public boolean isNull(int column) {
            throw new CursorIndexOutOfBoundsException(0, 0);
        }
    };
    }

    /**
     * Bundle.EMPTY is a shared instance and must never be written to. Setters replace it first
     * through ensureNonEmptyExtras.
     */
    private Bundle extras = Bundle.EMPTY;

    public DocumentProviderCursor() {
        // Mask 1 selects a new empty cursor, so this cursor has zero rows and no columns and carries
        // only extras.
        this(null, 1, null);
    }

    public DocumentProviderCursor(Cursor wrappedCursor) {
        // A null cursor fails here, naming the "cursor" parameter, before CursorWrapper sees it.
        super(requireCursor(wrappedCursor));
    }

    // Uses the empty cursor when the first bit of the mask is set.
    public DocumentProviderCursor(Cursor cursor, int mask, DefaultConstructorMarker marker) {
        // With bit 1 clear, the given cursor is used. A null one then fails in requireCursor.
        this((mask & 1) != 0 ? newEmptyCursor() : cursor);
    }

    private static Cursor requireCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        return cursor;
    }

    /**
     * Copy on first write: while extras is still the shared Bundle.EMPTY, a private bundle takes
     * its place before any put.
     */
    private final Bundle ensureNonEmptyExtras() {
        if (Intrinsics.areEqual(this.extras, Bundle.EMPTY)) {
            this.extras = new Bundle();
        }
        Bundle extras = this.extras;
        Intrinsics.checkNotNullExpressionValue(extras, "extras");
        return extras;
    }

    /**
     * Returns this, so setters can be chained.
     */
    public final DocumentProviderCursor setErrorMessage(String message) {
        ensureNonEmptyExtras().putString("error", message);
        return this;
    }

    @Override
    public void setExtras(Bundle extras) {
        // Null falls back to Bundle.EMPTY, so the next setter starts a fresh bundle. Any other
        // bundle is kept by reference, and later setters write into it.
        if(extras == null)
            extras = Bundle.EMPTY;
        this.extras = extras;
    }

    @Override
    public Bundle getExtras() {
        return this.extras;
    }

    public final DocumentProviderCursor setInfoMessage(String message) {
        ensureNonEmptyExtras().putString("info", message);
        return this;
    }

    public final DocumentProviderCursor setLoading(boolean loading) {
        ensureNonEmptyExtras().putBoolean("loading", loading);
        return this;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
