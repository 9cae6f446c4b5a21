/*
 * Adapts a generic DatabaseLoader to FileDataSetRule queries by supplying two things: the test for
 * which rules this loader handles, and how a rule becomes a SupportSQLiteQuery over the given
 * projection. The caller's adapter receives the rule, the cursor and an optional cancellation
 * signal, and turns them into T. canLoad, defer, get and load all forward to the one delegate
 * built in the constructor.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.dataset.DataSetLoader;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlainFilesDataLoader<T> implements DataSetLoader<T,FileDataSetRule> {

    private final DatabaseLoader<T, FileDataSetRule> delegate;


    @Override
    public boolean canLoad(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<T, FileDataSetRule> defer(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public T get(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(
            @org.jetbrains.annotations.NotNull FileDataSetRule fileDataSetRule,
            @org.jetbrains.annotations.NotNull Continuation<?
                    super T> $completion
    ) {
        return delegate.load(fileDataSetRule, $completion);
    }

    public PlainFilesDataLoader(
            @org.jetbrains.annotations.NotNull SupportSQLiteOpenHelper openHelper,
            @org.jetbrains.annotations.NotNull List<String> projection,
            @org.jetbrains.annotations.NotNull Function3<? super FileDataSetRule, ? super Cursor, ? super CancellationSignal, ? extends T> adapter
    ) {
        super();
        // Mask 8 leaves the fourth constructor argument at its default value.
        delegate = new DatabaseLoader<>(
                openHelper,
                (Function1<FileDataSetRule, Boolean>) (fileDataSetRule)->!fileDataSetRule.getFilters().contains(DeletedFilesOnly.INSTANCE) && !FileDataSetQueriesKt.isDecryptionRequired(fileDataSetRule),
                (Function1<FileDataSetRule, SupportSQLiteQuery>) (fileDataSetRule) -> FileDataSetQueriesKt.toQuery(fileDataSetRule, projection, false),
                null,
                adapter,
                8,
                null
        );
    }
}
