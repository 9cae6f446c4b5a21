package com.jallevo.dataset.cloudentry;

import com.jallevo.crypto.CryptoCodec;
import com.jallevo.database.EntityConverter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.CloudEntry;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.functions.Function0;

/**
 * Loader that yields one decrypted entry per rule. Every call goes to an EncryptedFilesDataLoader,
 * so its rules for which requests are supported and how queries are built apply here unchanged.
 */
public final class EncryptedFileLoader<T extends CloudEntry> implements DataSetLoader<T, FileDataSetRule> {
    private final EncryptedFilesDataLoader<T> delegate;

    /**
     * Creates a new, database backed, {@link DataSetLoader}.
     *
     * @param openHelper the database to use when loading data.
     * @param projection the projection to use when loading data.
     * @param entityConverter the converter to use with results of queries that load data.
     * @param encoderFactory the {@link CryptoCodec} factory to use when loading encrypted DataSets.
     * @param cryptoRootsProvider a provider for the crypto roots id's.
     */
    public EncryptedFileLoader(SupportSQLiteOpenHelper openHelper, List<String> projection, EntityConverter<T> entityConverter, Function1<? super Long, ? extends CryptoCodec> encoderFactory, Function0<? extends Set<String>> cryptoRootsProvider) {
        // The adapter hands the decrypted cursor to SupportSQLiteDatabaseUtils.single with the
        // given converter. The rule and the cancellation signal are not used at this step.
        delegate = new EncryptedFilesDataLoader<>(
                openHelper,
                projection,
                (fileDataSetRule, c, ca) -> SupportSQLiteDatabaseUtils.single(c, entityConverter),
                encoderFactory,
                cryptoRootsProvider);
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
