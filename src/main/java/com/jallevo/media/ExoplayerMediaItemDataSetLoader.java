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

import unnamed.bq9;
import unnamed.d04;
import unnamed.jm4;
import unnamed.nz3;
import unnamed.t61;
import unnamed.zp9;

/**
 * Single-row version of the list loader. It uses the same predicate and query, but the result is
 * built from one row.
 */
public final class ExoplayerMediaItemDataSetLoader implements DataSetLoader<p, FileDataSetRule> {

    private final DatabaseLoader<p, FileDataSetRule> delegate;

    public ExoplayerMediaItemDataSetLoader(@Global Context context, zp9 openHelper) {
        ExoPlayerMediaItemEntityConverter converter = new ExoPlayerMediaItemEntityConverter(context);
        this.delegate = new DatabaseLoader<>(
                openHelper,
                (nz3<FileDataSetRule, Boolean>) dataSpec -> {
                    jm4.g(dataSpec, "dataSpec");
                    // The same rule as the list loader: deleted-only filters and rules needing
                    // decryption make this false.
                    boolean hideDeleted = !dataSpec.getFilters()
                            .contains(DeletedFilesOnly.INSTANCE);
                    return hideDeleted && !FileDataSetQueriesKt.isDecryptionRequired(dataSpec);
                },
                (nz3<FileDataSetRule, bq9>) dataSpec ->
                        FileDataSetQueriesKt.toQuery(dataSpec, ExoPlayerMediaItemEntityConverter.Companion.getProjection(), false),
                null,
                (d04<FileDataSetRule, Cursor, CancellationSignal, p>) (rule, cursor, signal) ->
                        SupportSQLiteDatabaseUtils.single(cursor, converter),
                // mask 8 leaves the fourth argument at its default value
                8,
                null
        );
    }

    @Override
    public p get(FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(FileDataSetRule dataSpec, t61<? super p> continuation) {
        return delegate.load(dataSpec, continuation);
    }

    @Override
    public Call<p, FileDataSetRule> defer(FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public boolean canLoad(FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }
}
