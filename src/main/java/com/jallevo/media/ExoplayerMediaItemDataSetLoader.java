/*
 * Loads a single ExoPlayer media item for a file data set rule by configuring one DatabaseLoader
 * and forwarding every DataSetLoader call to it. The constructor supplies three pieces. A
 * predicate decides whether a rule can be served. A function builds a SQL query over the
 * converter's projection. A reader turns the cursor into one item with the shared entity
 * converter. The loadability check and the query match the list loader's; only the reader differs.
 */
package com.jallevo.media;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import com.google.android.exoplayer2.MediaItem;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.DatabaseLoader;
import com.jallevo.dataset.cloudentry.DeletedFilesOnly;
import com.jallevo.dataset.cloudentry.FileDataSetQueriesKt;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.graph.qualifier.Global;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ExoplayerMediaItemDataSetLoader implements DataSetLoader<MediaItem, FileDataSetRule> {

    /**
     * All query behaviour lives in this delegate; the class itself keeps no other state.
     */
    private final DatabaseLoader<MediaItem, FileDataSetRule> delegate;

    public ExoplayerMediaItemDataSetLoader(@Global Context context, SupportSQLiteOpenHelper openHelper) {
        // The single converter built here is captured by the reader lambda and reused for every
        // query.
        ExoPlayerMediaItemEntityConverter converter = new ExoPlayerMediaItemEntityConverter(context);
        // The reader hands the cursor and converter to single and, unlike the list loader, does
        // not pass on the cancellation signal.
        this.delegate = new DatabaseLoader<>(
                openHelper,
                (Function1<FileDataSetRule, Boolean>) dataSpec -> {
                    // A null rule throws here rather than yielding false.
                    Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
                    boolean hideDeleted = !dataSpec.getFilters()
                            .contains(DeletedFilesOnly.INSTANCE);
                    // For example, a rule whose filters include DeletedFilesOnly, or one that
                    // needs decryption, gives false, so canLoad rejects it.
                    return hideDeleted && !FileDataSetQueriesKt.isDecryptionRequired(dataSpec);
                },
                (Function1<FileDataSetRule, SupportSQLiteQuery>) dataSpec ->
                        FileDataSetQueriesKt.toQuery(dataSpec, ExoPlayerMediaItemEntityConverter.Companion.getProjection(), false),
                null,
                (Function3<FileDataSetRule, Cursor, CancellationSignal, MediaItem>) (rule, cursor, signal) ->
                        SupportSQLiteDatabaseUtils.single(cursor, converter),
                // mask 8 leaves the fourth argument at its default value
                8,
                null
        );
    }

    /**
     * Each override forwards unchanged, so results and loadability come from the delegate's
     * configuration above.
     */
    @Override
    public MediaItem get(FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(FileDataSetRule dataSpec, Continuation<? super MediaItem> continuation) {
        return delegate.load(dataSpec, continuation);
    }

    @Override
    public Call<MediaItem, FileDataSetRule> defer(FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public boolean canLoad(FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }
}
