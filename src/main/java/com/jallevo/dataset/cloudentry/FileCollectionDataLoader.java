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

import unnamed.bg6;
import unnamed.et2;
import unnamed.rg6;
import unnamed.udf;
import unnamed.wdf;

/**
 * Loads a single file collection per rule from the database.
 */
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
        return (T) delegate.get(dataSpec);
    }

    public FileCollectionDataLoader(udf openHelper, EntityConverter<T> converter, List<String> projection) {
        delegate = new DatabaseLoader<T, FileCollectionRule>(
                openHelper,
                (bg6<FileCollectionRule, Boolean>) it -> {
                    // Only rules with a limit of exactly 1 are supported. A null limit or any
                    // other value makes canLoad return false.
                    Integer limit = it.getLimit();
                    return limit != null && limit == 1;
                },
                (bg6<FileCollectionRule, wdf>)
                        it -> {
                            return FileDataSetQueriesKt.toQuery(it, projection);
                        }, null,
                (rg6<FileCollectionRule, Cursor, CancellationSignal, T>) (call, c, ca) -> {
                            // An empty result throws FileCollectionNotFoundException instead of
                            // returning null. A successful load therefore never yields a null
                            // collection.
                            T collection = SupportSQLiteDatabaseUtils.singleOrNull(c, converter);
                            if (collection == null) {
                                throw new FileCollectionNotFoundException(null, 1, null);
                            }
                            return collection;
                        }, 8, null);
    }

    @Override
    public Object load(FileCollectionRule fileDataSetRule, et2<? super T> continuation) {
        return delegate.load(fileDataSetRule, continuation);
    }
}
