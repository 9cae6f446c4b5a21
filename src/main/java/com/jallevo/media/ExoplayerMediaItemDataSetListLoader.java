/*
 * Loads the list of ExoPlayer media items matching a file data set rule by configuring one
 * DatabaseLoader and forwarding every DataSetLoader call to it. The constructor wires in three
 * pieces. A predicate decides whether a rule can be served. A function turns the rule into a SQL
 * query over the converter's projection. A reader maps the resulting cursor to a list with the
 * shared entity converter and the cancellation signal.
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

import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ExoplayerMediaItemDataSetListLoader implements DataSetLoader<List<MediaItem>, FileDataSetRule> {

    /**
     * Holds all the query logic; this class keeps no other state.
     */
    private final DatabaseLoader<List<MediaItem>, FileDataSetRule> delegate;

    public ExoplayerMediaItemDataSetListLoader(@Global Context context, SupportSQLiteOpenHelper openHelper) {
        // One converter instance is captured by the reader and reused for every row of every query
        // this loader runs.
        ExoPlayerMediaItemEntityConverter converter = new ExoPlayerMediaItemEntityConverter(context);
        // The query selects ExoPlayerMediaItemEntityConverter's projection so the converter's mime
        // type index matches the cursor's columns. The reader passes the cancellation signal to
        // toList so a long list read can be stopped.
        this.delegate = new DatabaseLoader<>(
                openHelper,
                (Function1<FileDataSetRule, Boolean>) dataSpec -> {
                    // A null rule throws here instead of being reported as not loadable.
                    Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
                    boolean hideDeleted = !dataSpec.getFilters()
                            .contains(DeletedFilesOnly.INSTANCE);
                    // A rule is loadable only when its filters lack DeletedFilesOnly and it needs
                    // no decryption; a rule with DeletedFilesOnly returns false whatever its
                    // decryption needs.
                    return hideDeleted && !FileDataSetQueriesKt.isDecryptionRequired(dataSpec);
                },
                (Function1<FileDataSetRule, SupportSQLiteQuery>) dataSpec ->
                        FileDataSetQueriesKt.toQuery(dataSpec, ExoPlayerMediaItemEntityConverter.Companion.getProjection(), false),
                null,
                (Function3<FileDataSetRule, Cursor, CancellationSignal, List<MediaItem>>) (rule, cursor, signal) ->
                        SupportSQLiteDatabaseUtils.toList(cursor, converter, signal),
                // mask 8 leaves the fourth argument at its default value
                8,
                null
        );
    }

    /**
     * get, load, defer and canLoad all forward unchanged, so canLoad's answer comes straight from
     * the predicate set up in the constructor.
     */
    @Override
    public List<MediaItem> get(FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(FileDataSetRule dataSpec, Continuation<? super List<MediaItem>> continuation) {
        return delegate.load(dataSpec, continuation);
    }

    @Override
    public Call<List<MediaItem>, FileDataSetRule> defer(FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public boolean canLoad(FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }
}
