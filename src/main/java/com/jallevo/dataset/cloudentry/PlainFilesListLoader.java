/*
 * Loads every row that matches a FileDataSetRule as a list. It reuses PlainFilesDataLoader for
 * rule acceptance and querying, and supplies an adapter that converts rows one by one with the
 * EntityConverter. The four DataSetLoader methods simply forward to that delegate.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.database.EntityConverter;
import com.jallevo.dataset.DataSetLoader;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.coroutines.Continuation;

public final class PlainFilesListLoader<T> implements DataSetLoader<List<T>, FileDataSetRule> {

    private final PlainFilesDataLoader<List<T>> delegate;


    @Override
    public boolean canLoad(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<List<T>, FileDataSetRule> defer(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public List<T> get(@org.jetbrains.annotations.NotNull FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(@org.jetbrains.annotations.NotNull FileDataSetRule fileDataSetRule, @org.jetbrains.annotations.NotNull Continuation<? super List<T>> $completion) {
        return delegate.load(fileDataSetRule, $completion);
    }

    public PlainFilesListLoader(@org.jetbrains.annotations.NotNull SupportSQLiteOpenHelper openHelper, @org.jetbrains.annotations.NotNull List<String> projection, @org.jetbrains.annotations.NotNull EntityConverter<? extends T> entityConverter) {
        super();
        delegate = new PlainFilesDataLoader<>(openHelper, projection, (fileDataSetRule, cursor, cancellationSignal) -> {
            ArrayList result = new ArrayList();
            // When a signal is given, cancellation is checked before each row is converted, so a
            // cancelled load throws instead of finishing. When there is no signal, the loop always
            // runs to the end of the cursor.
            if(cancellationSignal != null) {
                while (cursor.moveToNext()){
                    cancellationSignal.throwIfCanceled();
                    result.add(entityConverter.convert(cursor));
                }
            } else {
                while (cursor.moveToNext()){
                    result.add(entityConverter.convert(cursor));
                }
            }
            // A cursor with no rows yields an empty list, not null. Rows are added in the order
            // the cursor returns them.
            return result;
        });
    }
}
