package com.jallevo.dataset.cloudentry;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jallevo.crypto.CryptoCodec;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.internal.CryptoCodecCursor;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.functions.Function0;

/**
 * Database loader for rules whose rows must be decrypted. The cursor is wrapped for decryption
 * before the adapter reads any row.
 */
public final class EncryptedFilesDataLoader<T> implements DataSetLoader<T, FileDataSetRule> {
    private final DatabaseLoader<T, FileDataSetRule> delegate;

    /**
     * Creates a new, database backed, {@link DataSetLoader}.
     *
     * @param openHelper the database to use when loading data.
     * @param projection the projection to use when loading data.
     * @param adapter the converter to use with results of queries that load data.
     * @param encoderFactory the {@link CryptoCodec} factory to use when loading encrypted DataSets.
     * @param cryptoRootsProvider a provider for the crypto roots id's.
     */
    public EncryptedFilesDataLoader(SupportSQLiteOpenHelper openHelper, List<String> projection, Function3<? super FileDataSetRule, ? super Cursor, ? super CancellationSignal, ? extends T> adapter, Function1<? super Long, ? extends CryptoCodec> encoderFactory, Function0<? extends Set<String>> cryptoRootsProvider) {
        delegate = new DatabaseLoader<>(
                openHelper,
                dataSpec -> {
                    // A rule is supported only when it lacks the DeletedFilesOnly filter and
                    // FileDataSetQueriesKt reports that decryption is required. Any other rule
                    // makes canLoad return false.
                    boolean supported = false;
                    if (!dataSpec.getFilters().contains(DeletedFilesOnly.INSTANCE)
                            && FileDataSetQueriesKt.isDecryptionRequired(dataSpec)) {
                        supported = true;
                    }
                    return supported;
                },
                it -> FileDataSetQueriesKt.toQuery(it, projection, true),
                (dataSpec, db, query, cancellationSignal) -> {
                    // The query is run with the cancellation signal, so cancelling can stop it.
                    Cursor cursor = db.query(query, cancellationSignal);
                    // The roots provider is wrapped here rather than called. The predicate below
                    // reads its set through getValue.
                    Lazy cryptoRootIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> cryptoRootsProvider.invoke());
                    String[] columnNames = cursor.getColumnNames();
                    // Column names go into a set so that each optional column can be checked by
                    // name.
                    Set set = ArraysKt.toSortedSet((Comparable[]) columnNames);
                    // Optional columns are only handed over when the query result contains them.
                    return CryptoCodecCursor.decrypt(cursor, encoderFactory, entryId -> {
                        // The predicate is true for every entry id that is not among the crypto
                        // root ids.
                        return !((Set) cryptoRootIds.getValue()).contains(entryId);
                    }, "id", "parent_folder_id", "encrypted", (set.contains("name") ? "name" : null), (set.contains("size") ? "size" : null), (set.contains("content_type") ? "content_type" : null), (set.contains("category") ? "category" : null), (set.contains("icon") ? "icon" : null));
                },
                adapter);
    }

    @Override
    public boolean canLoad(FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }

    @Override
    public Call<T, FileDataSetRule> defer(FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public T get(FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(FileDataSetRule fileDataSetRule, Continuation<? super T> continuation) {
        return delegate.load(fileDataSetRule, continuation);
    }
}
