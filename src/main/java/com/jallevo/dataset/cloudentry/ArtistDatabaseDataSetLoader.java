/*
 * Loads artist data sets by forwarding every loader call to one DatabaseLoader set up in the
 * constructor. That delegate gets an always-true lambda, turns a rule into a query with toQuery,
 * and maps the resulting cursor through ArtistsEntityConverter into a list of artists, which is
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
import com.jallevo.file.Artist;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads artist data sets from the database by delegating to a {@link DatabaseLoader}.
 */
public final class ArtistDatabaseDataSetLoader implements DataSetLoader<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule> {
    /**
     * Holds all loading logic; canLoad, defer, get and load only forward to it.
     */
    private final DatabaseLoader<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule> delegate;
    private final SupportSQLiteOpenHelper openHelper;

    public ArtistDatabaseDataSetLoader(SupportSQLiteOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");

        // The query from toQuery and the way ArtistsEntityConverter reads each row must agree,
        // since the cursor produced by one is read by the other.
        this.delegate = new DatabaseLoader<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule>(
                openHelper, artist -> true, rule -> ArtistDataSetLoadersKt.toQuery((ArtistRule) rule), null,
                (artistRule, cursor, cancellationSignal) -> {
                    // A null rule or cursor fails here before mapping; the cancellation signal is
                    // passed on to toList without a check.
                    Intrinsics.checkNotNullParameter(artistRule, "rule");
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    // The resulting data set carries the same rule it was loaded for.
                    return IndexBasedDataSetKt.asDataSet(
                            SupportSQLiteDatabaseUtils.toList((Cursor) cursor, ArtistsEntityConverter.INSTANCE, (CancellationSignal) cancellationSignal),
                            (ArtistRule) artistRule);
                }, 8, null);
        this.openHelper = openHelper;
    }

    public final SupportSQLiteOpenHelper getOpenHelper() {
        return this.openHelper;
    }

    @Override
    public boolean canLoad(ArtistRule dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        // Forwards to the delegate, whose predicate lambda returns true for every input.
        return this.delegate.canLoad(dataSpec);
    }

    @Override
    public Call<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule> defer(ArtistRule dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        return this.delegate.defer(dataSpec);
    }

    @Override
    public IndexBasedDataSet<Artist, ArtistRule> get(ArtistRule dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        return this.delegate.get(dataSpec);
    }

    /**
     * Continuation-passing form of a suspending load: the Object result is either the data set or
     * the coroutine suspended marker, with the value then delivered through the continuation.
     * Unlike the other three methods it does no null check of its own.
     */
    @Override
    public Object load(ArtistRule artistRule, Continuation<? super IndexBasedDataSet<Artist, ArtistRule>> continuation) {
        return this.delegate.load(artistRule, continuation);
    }
}
