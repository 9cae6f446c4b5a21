/*
 * Looks up one string in a SQLite database for a spec that carries a rule, a date and a position
 * within a group. Each of the four interface methods forwards to a DatabaseLoader built once in
 * the constructor. That delegate accepts every spec, builds its query from the spec's three
 * fields, and reads the answer from the cursor.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class ItemAtGroupPositionLoader implements DataSetLoader<String, ItemAtGroupPositionSpec> {

    /**
     * All behaviour, including deferral and suspension, comes from this delegate; the wrapper
     * keeps no other state.
     */
    private final DatabaseLoader<String, ItemAtGroupPositionSpec> delegate;

    public ItemAtGroupPositionLoader(SupportSQLiteOpenHelper openHelper) {
        // The mask 8 makes the loader use its default for the omitted fourth argument.
        delegate = new DatabaseLoader<>(openHelper,
                (Function1<ItemAtGroupPositionSpec, Boolean>) spec -> true,
                (Function1<ItemAtGroupPositionSpec, SupportSQLiteQuery>) spec ->
                        FileDataSetQueriesKt.toItemAtGroupPositionQuery(spec.getRule(), spec.getDate(),
                                spec.getPositionInGroup()),
                null,
                (Function3<ItemAtGroupPositionSpec, Cursor, CancellationSignal, String>) (spec, cursor, signal) -> {
                    // Only column 0 of the first row is read and any further rows are ignored; a
                    // query with no rows yields null.
                    if (cursor.moveToFirst()) {
                        return SupportSQLiteDatabaseUtils.getStringOrNull(cursor, 0);
                    } else {
                        return null;
                    }
                },
                8, null);
    }

    @Override
    public boolean canLoad(ItemAtGroupPositionSpec dataSpec) {
        return delegate.canLoad(dataSpec);
    }

    @Override
    public DataSetLoader.Call<String, ItemAtGroupPositionSpec> defer(ItemAtGroupPositionSpec dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public String get(ItemAtGroupPositionSpec dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(ItemAtGroupPositionSpec spec, Continuation<? super String> continuation) {
        // Returns Object because this is the Java form of a suspend function: either the value or
        // a suspension marker comes back, and the result arrives later through the continuation.
        return delegate.load(spec, continuation);
    }
}
