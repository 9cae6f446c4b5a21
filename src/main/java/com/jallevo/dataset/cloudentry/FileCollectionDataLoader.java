/*
 * Loads one file collection from the database through a DatabaseLoader. It accepts only rules
 * whose limit is exactly one, builds the query from the rule and projection, and converts the
 * single result row into a collection. When no row matches, the load fails instead of returning
 * null. Each DataSetLoader method forwards to the delegate.
 */
package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.FileCollection;
import com.jallevo.file.FileCollectionNotFoundException;
import com.jallevo.file.RemoteFile;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class FileCollectionDataLoader<T extends FileCollection<R>, R extends RemoteFile> implements DataSetLoader<T, FileCollectionRule> {
    private final DatabaseLoader<T, FileCollectionRule> delegate;

    @Override
    public boolean canLoad(FileCollectionRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }

    @Override
    public Call<T, FileCollectionRule> defer(FileCollectionRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public T get(FileCollectionRule dataSpec) {
        return delegate.get(dataSpec);
    }

    public FileCollectionDataLoader(SupportSQLiteOpenHelper openHelper, EntityConverter<T> converter, List<String> projection) {
        delegate = new DatabaseLoader<T, FileCollectionRule>(
                openHelper,
                (Function1<FileCollectionRule, Boolean>) it -> {
                    // A null limit or any limit other than 1, say 5, makes canLoad false, so this
                    // loader serves only single-collection lookups.
                    Integer limit = it.getLimit();
                    return limit != null && limit == 1;
                },
                (Function1<FileCollectionRule, SupportSQLiteQuery>)
                        it -> {
                            return FileDataSetQueriesKt.toQuery(it, projection);
                        }, null,
                (Function3<FileCollectionRule, Cursor, CancellationSignal, T>) (call, c, ca) -> {
                            // singleOrNull yields null for an empty cursor. That case becomes
                            // FileCollectionNotFoundException, so a successful load never returns
                            // a null collection.
                            T collection = SupportSQLiteDatabaseUtils.singleOrNull(c, converter);
                            if (collection == null) {
                                throw new FileCollectionNotFoundException(null, 1, null);
                            }
                            return collection;
                        }, 8, null);
    }

    @Override
    public Object load(FileCollectionRule fileDataSetRule, Continuation<? super T> continuation) {
        return delegate.load(fileDataSetRule, continuation);
    }
}
