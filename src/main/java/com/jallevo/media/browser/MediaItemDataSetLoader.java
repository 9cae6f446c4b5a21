/*
 * Loads one MediaItem for a FileDataSetRule from the SQLite database by wrapping a DatabaseLoader
 * and forwarding canLoad, defer, get and load to it. The constructor creates a
 * MediaItemEntityConverter and gives the loader three lambdas. The first decides which rules it
 * accepts. The second turns a rule into a query over the converter's projection. The third passes
 * the result cursor and the converter to SupportSQLiteDatabaseUtils.single.
 */
package com.jallevo.media.browser;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.DatabaseLoader;
import com.jallevo.dataset.cloudentry.DeletedFilesOnly;
import com.jallevo.dataset.cloudentry.FileDataSetQueriesKt;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.graph.qualifier.Global;

import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.media3.common.MediaItem;

public final class MediaItemDataSetLoader implements DataSetLoader<MediaItem, FileDataSetRule> {
    private final DatabaseLoader<MediaItem, FileDataSetRule> delegate;

    public MediaItemDataSetLoader(@Global Context context, SupportSQLiteOpenHelper openHelper) {
        // The row-reading lambda captures this converter, so every row read through this loader
        // uses the same converter.
        MediaItemEntityConverter converter = new MediaItemEntityConverter(context);
        // Kotlin default-arguments constructor: mask 8 leaves the fourth argument at its default
        this.delegate = new DatabaseLoader<>(
                openHelper,
                (kotlin.jvm.functions.Function1<FileDataSetRule, Boolean>) (FileDataSetRule dataSpec) -> !dataSpec.getFilters().contains(DeletedFilesOnly.INSTANCE)
                            && !FileDataSetQueriesKt.isDecryptionRequired(dataSpec),
                (kotlin.jvm.functions.Function1<FileDataSetRule, androidx.sqlite.db.SupportSQLiteQuery>) (FileDataSetRule it) -> FileDataSetQueriesKt.toQuery(it, MediaItemEntityConverter.Companion.getProjection(), false),
                null,
                (kotlin.jvm.functions.Function3<FileDataSetRule, Cursor, CancellationSignal, MediaItem>) (dataSet, cursor, cancellationSignal) -> SupportSQLiteDatabaseUtils.single(cursor, converter),
                8,
                null);
    }

    @Override
    public boolean canLoad(FileDataSetRule dataSpec) {
        // Returns false for rules whose filters contain DeletedFilesOnly or that need decryption,
        // because the constructor's predicate rejects them.
        return delegate.canLoad(dataSpec);
    }

    @Override
    public Call<MediaItem, FileDataSetRule> defer(FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public MediaItem get(FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(FileDataSetRule fileDataSetRule, Continuation<? super MediaItem> continuation) {
        // Suspending variant. As with any Kotlin suspend function called from Java, the returned
        // Object is either the MediaItem or the suspension marker.
        return delegate.load(fileDataSetRule, continuation);
    }
}
