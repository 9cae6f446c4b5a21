/*
 * Loads album data sets by forwarding every loader call to one DatabaseLoader set up in the
 * constructor. That delegate gets an always-true lambda, turns a rule into a query with toQuery,
 * and maps the resulting cursor through AlbumsEntityConverter into a list of albums, which is
 * wrapped together with its rule as an IndexBasedDataSet. The open helper is also kept so
 * getOpenHelper can return it.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.IndexBasedDataSetKt;
import com.jallevo.file.Album;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads album data sets from the database by delegating to a {@link DatabaseLoader}.
 */
public final class AlbumDatabaseDataSetLoader implements DataSetLoader<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> {
    /**
     * Holds all loading logic; canLoad, defer, get and load only forward to it.
     */
    private final DatabaseLoader<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> delegate;
    private final SupportSQLiteOpenHelper openHelper;

    public AlbumDatabaseDataSetLoader(SupportSQLiteOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");

        // Rows are read with AlbumsEntityConverter, which reads columns by position as name,
        // artist and song count, so the query built by toQuery must return columns in that order.
        this.delegate = new DatabaseLoader<IndexBasedDataSet<Album, AlbumRule>, AlbumRule>(
                openHelper, album -> true, rule -> AlbumDataSetLoadersKt.toQuery((AlbumRule) rule), null,
                (albumRule, cursor, cancellationSignal) -> {
                    // A null rule or cursor fails here before mapping; the cancellation signal is
                    // passed on to toList without a check.
                    Intrinsics.checkNotNullParameter(albumRule, "rule");
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    // The resulting data set carries the same rule it was loaded for.
                    return IndexBasedDataSetKt.asDataSet(
                            SupportSQLiteDatabaseUtils.toList((Cursor) cursor, AlbumsEntityConverter.INSTANCE, (CancellationSignal) cancellationSignal),
                            (AlbumRule) albumRule);
                }, 8, null);
        this.openHelper = openHelper;
    }

    public final SupportSQLiteOpenHelper getOpenHelper() {
        return this.openHelper;
    }

    @Override
    public boolean canLoad(AlbumRule dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        // Forwards to the delegate, whose predicate lambda returns true for every input.
        return this.delegate.canLoad(dataSpec);
    }

    @Override
    public Call<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> defer(AlbumRule dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        return this.delegate.defer(dataSpec);
    }

    @Override
    public IndexBasedDataSet<Album, AlbumRule> get(AlbumRule dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        return this.delegate.get(dataSpec);
    }

    /**
     * Continuation-passing form of a suspending load: the Object result is either the data set or
     * the coroutine suspended marker, with the value then delivered through the continuation.
     * Unlike the other three methods it does no null check of its own.
     */
    @Override
    public Object load(AlbumRule albumRule, Continuation<? super IndexBasedDataSet<Album, AlbumRule>> continuation) {
        return this.delegate.load(albumRule, continuation);
    }
}
