/*
 * Loads encrypted file entries as a list by giving EncryptedFilesDataLoader an adapter that turns
 * the decrypted cursor into entities. The adapter reads rows lazily and passes them through
 * category, file size, search keyword and non-system filters. It then sorts the result and cuts it
 * to the rule's limit. Each DataSetLoader method forwards to that delegate, so the delegate
 * decides which rules are accepted and how the query and decryption run.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.crypto.CryptoCodec;
import com.jallevo.database.EntityConverter;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.CloudEntry;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.functions.Function0;

public final class EncryptedFilesListLoader<T extends CloudEntry> implements DataSetLoader<List<T>, FileDataSetRule> {
    private final EncryptedFilesDataLoader<List<T>> delegate;

    /**
     * Creates a new DataLoader implementation that can load encrypted file datasets.
     *
     * @param openHelper the database to use when loading data.
     * @param projection the projection to use when loading data.
     * @param entityConverter the converter to use with results of queries that load data.
     * @param encoderFactory the {@link CryptoCodec} factory to use when loading encrypted DataSets.
     * @param cryptoRootsProvider a provider for the crypto roots id's.
     * */
    public EncryptedFilesListLoader(SupportSQLiteOpenHelper openHelper, List<String> projection, EntityConverter<? extends T> entityConverter, Function1<? super Long, ? extends CryptoCodec> encoderFactory, Function0<? extends Set<String>> cryptoRootsProvider) {
        delegate = new EncryptedFilesDataLoader<>(
                openHelper,
                projection,
                (dataSpec, c, ca) -> {
                    // Rows are pulled one at a time as the filter chain consumes the sequence. The
                    // sequence ends at the first null, which happens once moveToNext returns
                    // false. toMutableList drains it completely.
                    List list = SequencesKt.toMutableList(FileDataSetUtils.filterNonSystemFiles(
                            FileDataSetUtils.filterBySearchKeywords(FileDataSetUtils.filterByFileSize(
                                    FileDataSetUtils.filterByCategory(
                                            ca != null ? SequencesKt.generateSequence(() -> {
                                                // Checked before each row, so a cancelled load stops
                                                // reading the cursor by throwing instead of
                                                // converting more rows.
                                                ca.throwIfCanceled();
                                                if (c.moveToNext()) {
                                                    return entityConverter.convert(c);
                                                } else {
                                                    return null;
                                                }
                                            }) : SequencesKt.generateSequence(() -> {
                                                // This is the same row reader without cancellation
                                                // checks, used when no cancellation signal is
                                                // supplied.
                                                if (c.moveToNext()) {
                                                    return entityConverter.convert(c);
                                                } else {
                                                    return null;
                                                }
                                            }),
                                            dataSpec),
                                    dataSpec),
                            dataSpec),
                            dataSpec));
                    // Sorting runs after filtering and before the limit, so the limit keeps the
                    // first entries in sort order. Lists of zero or one entry skip sorting.
                    if (list.size() > 1 && dataSpec.getSortOptions() != null) {
                        CollectionsKt.sortWith(list, FileDataSetUtils.toComparator(dataSpec.getSortOptions()));
                    }

                    // The limit is applied in memory after filtering, so the query can return more
                    // rows than are kept. For example, with limit 10 and 25 matches, subList(10,
                    // 25) is cleared and 10 remain. A null limit keeps everything.
                    Number limit = dataSpec.getLimit();
                    if (limit != null) {
                        int max = limit.intValue();
                        if (list.size() > max) {
                            list.subList(max, list.size()).clear();
                        }
                    }

                    return list;
                },
                encoderFactory,
                cryptoRootsProvider);
    }

    /**
     * The delegate rejects rules that filter for deleted files only and rules that need no
     * decryption.
     */
    @Override
    public boolean canLoad(FileDataSetRule dataSpec) {
        return delegate.canLoad(dataSpec);
    }

    @Override
    public Call<List<T>, FileDataSetRule> defer(FileDataSetRule dataSpec) {
        return delegate.defer(dataSpec);
    }

    @Override
    public List<T> get(FileDataSetRule dataSpec) {
        return delegate.get(dataSpec);
    }

    @Override
    public Object load(FileDataSetRule fileDataSetRule, Continuation<? super List<T>> continuation) {
        return delegate.load(fileDataSetRule, continuation);
    }
}
