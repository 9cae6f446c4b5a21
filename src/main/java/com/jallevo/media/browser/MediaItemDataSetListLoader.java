/*
 * Loads a FileDataSetRule from the SQLite database as a list of MediaItem values. It configures
 * one DatabaseLoader and forwards every DataSetLoader call to it. Each rule is turned into a query
 * over MediaItemEntityConverter's projection, and the cursor rows are converted by one shared
 * converter. canLoad refuses rules that ask for deleted files or that need decryption.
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

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class MediaItemDataSetListLoader implements DataSetLoader<List<MediaItem>,FileDataSetRule> {
    private final DatabaseLoader<List<MediaItem>,FileDataSetRule> delegate;

    public MediaItemDataSetListLoader(@Global Context context, SupportSQLiteOpenHelper openHelper) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(openHelper,"openHelper");
        // One converter is built here and reused for every row of every load, so the Context is
        // read only once.
        MediaItemEntityConverter converter = new MediaItemEntityConverter(context);
        delegate = new DatabaseLoader(openHelper,(Function1<FileDataSetRule,Boolean>)(dataSpec -> {
            Intrinsics.checkNotNullParameter(dataSpec,"dataSpec");
            // Both conditions must hold. A rule with the DeletedFilesOnly filter, or one where
            // isDecryptionRequired is true, makes canLoad return false.
            return !dataSpec.getFilters().contains(DeletedFilesOnly.INSTANCE) && !FileDataSetQueriesKt.isDecryptionRequired(dataSpec);
        }),(Function1<FileDataSetRule, SupportSQLiteQuery>)(it -> FileDataSetQueriesKt.toQuery(it, MediaItemEntityConverter.Companion.getProjection(), false)),null,(Function3<FileDataSetRule,Cursor, CancellationSignal,List<MediaItem>>)((dataSpec, cursor, canceller) -> {
            Intrinsics.checkNotNullParameter(dataSpec,"<unused var>");
            Intrinsics.checkNotNullParameter(cursor,"cursor");
            // The rule itself is not used at this step. toList receives the cursor, the shared
            // converter and the cancellation signal of the load.
            return SupportSQLiteDatabaseUtils.toList(cursor, converter, canceller);
        }),8,null);
    }

    @Override
    public boolean canLoad(FileDataSetRule dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec,"dataSpec");
        return delegate.canLoad(dataSpec);
    }

    @Override
    public Call<List<MediaItem>,FileDataSetRule> defer(FileDataSetRule dataSpec) {
        // Returns the delegate's Call unchanged, so the work runs whenever the caller executes
        // that Call rather than here.
        Intrinsics.checkNotNullParameter(dataSpec,"dataSpec");
        return delegate.defer(dataSpec);
    }

    @Override
    public List<MediaItem> get(FileDataSetRule dataSpec) {
        Intrinsics.checkNotNullParameter(dataSpec,"dataSpec");
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(FileDataSetRule dataSpec, Continuation<? super List<MediaItem>> continuation) {
        return delegate.load(dataSpec,continuation);
    }
}
