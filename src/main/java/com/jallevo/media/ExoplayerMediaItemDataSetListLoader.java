package com.jallevo.media;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import com.google.android.exoplayer2.p;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.DatabaseLoader;
import com.jallevo.dataset.cloudentry.DeletedFilesOnly;
import com.jallevo.dataset.cloudentry.FileDataSetQueriesKt;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.graph.qualifier.Global;

import java.util.List;

import unnamed.bq9;
import unnamed.d04;
import unnamed.jm4;
import unnamed.nz3;
import unnamed.t61;
import unnamed.zp9;

/**
 * Loads all matching rows as a list of p and hands every call to a DatabaseLoader.
 */
public final class ExoplayerMediaItemDataSetListLoader implements DataSetLoader<List<p>, FileDataSetRule> {

    private final DatabaseLoader<List<p>, FileDataSetRule> delegate;

    public ExoplayerMediaItemDataSetListLoader(@Global Context context, zp9 openHelper) {
        ExoPlayerMediaItemEntityConverter converter = new ExoPlayerMediaItemEntityConverter(context);
        this.delegate = new DatabaseLoader<>(
                openHelper,
                (nz3<FileDataSetRule, Boolean>) dataSpec -> {
                    jm4.g(dataSpec, "dataSpec");
                    // The predicate is false for rules that filter to deleted files only or that
                    // need decryption, so those rules are never served here.
                    boolean hideDeleted = !dataSpec.getFilters()
                            .contains(DeletedFilesOnly.INSTANCE);
                    return hideDeleted && !FileDataSetQueriesKt.isDecryptionRequired(dataSpec);
                },
                (nz3<FileDataSetRule, bq9>) dataSpec ->
                        FileDataSetQueriesKt.toQuery(dataSpec, ExoPlayerMediaItemEntityConverter.Companion.getProjection(), false),
                null,
                (d04<FileDataSetRule, Cursor, CancellationSignal, List<p>>) (rule, cursor, signal) ->
                        SupportSQLiteDatabaseUtils.toList(cursor, converter, signal),
                // mask 8 leaves the fourth argument at its default value
                8,
                null
        );
    }

    @Override
    public List<p> get(FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(FileDataSetRule dataSpec, t61<? super List<p>> continuation) {
        return delegate.load(dataSpec, continuation);
    }

    @Override
    public Call<List<p>, FileDataSetRule> defer(FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public boolean canLoad(FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }
}
