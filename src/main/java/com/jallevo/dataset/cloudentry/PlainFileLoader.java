/*
 * Loads a single entity for a FileDataSetRule by wrapping a PlainFilesDataLoader whose cursor
 * adapter turns the query result into one T. Each DataSetLoader method forwards unchanged to that
 * delegate. So which rules can be loaded, and what SQL runs, are decided there rather than in this
 * class.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;

import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.coroutines.Continuation;

public final class PlainFileLoader<T> implements DataSetLoader<T, FileDataSetRule> {

    private final PlainFilesDataLoader<T> delegate;


    @Override
    public boolean canLoad(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<T, FileDataSetRule> defer(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public T get(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(@org.jetbrains.annotations.NotNull FileDataSetRule fileDataSetRule, @org.jetbrains.annotations.NotNull Continuation<? super T> $completion) {
        return delegate.load(fileDataSetRule, $completion);
    }

    public PlainFileLoader(@org.jetbrains.annotations.NotNull SupportSQLiteOpenHelper openHelper, @org.jetbrains.annotations.NotNull List<String> projection, @org.jetbrains.annotations.NotNull EntityConverter<T> entityConverter) {
        super();
        // The adapter ignores the rule and the cancellation signal. It hands the cursor and the
        // converter to SupportSQLiteDatabaseUtils.single, whose return value becomes the loaded T.
        delegate = new PlainFilesDataLoader<>(openHelper, projection, (fileDataSetRule, cursor, cancellationSignal) -> SupportSQLiteDatabaseUtils.single(cursor, entityConverter));
    }
}
