/*
 * Dagger Factory for FileCollectionDataLoader. It keeps providers for the open helper, the entity
 * converter and the projection. get resolves all three and constructs a loader, while newInstance
 * builds one directly from concrete values.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.database.EntityConverter;
import com.jallevo.file.FileCollection;
import com.jallevo.file.RemoteFile;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FileCollectionDataLoader_Factory<T extends FileCollection<R>, R extends RemoteFile>
        implements Factory<FileCollectionDataLoader<T, R>> {
    /**
     * create only stores the providers. Nothing is resolved until get is called.
     */
    public static <T extends FileCollection<R>, R extends RemoteFile> FileCollectionDataLoader_Factory<T, R> create(final Provider<SupportSQLiteOpenHelper> openHelper, final Provider<EntityConverter<T>> converter, final Provider<List<String>> projection) {
        return new FileCollectionDataLoader_Factory<T, R>(openHelper, converter, projection);
    }

    public static <T extends FileCollection<R>, R extends RemoteFile> FileCollectionDataLoader<T, R> newInstance(final SupportSQLiteOpenHelper openHelper, final EntityConverter<T> converter, final List<String> projection) {
        return new FileCollectionDataLoader<>(openHelper, converter, projection);
    }

    private FileCollectionDataLoader_Factory(final Provider<SupportSQLiteOpenHelper> openHelper, final Provider<EntityConverter<T>> converter, final Provider<List<String>> projection) {
        this.openHelperProvider = openHelper;
        this.converterProvider = converter;
        this.projectionProvider = projection;
    }

    @Override
    public FileCollectionDataLoader<T, R> get() {
        // Each call asks every provider again and constructs a new loader. Whether the helper,
        // converter or projection are shared between loaders is left to the providers.
        return newInstance(openHelperProvider.get(), converterProvider.get(), projectionProvider.get());
    }

    private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

    private final Provider<EntityConverter<T>> converterProvider;

    private final Provider<List<String>> projectionProvider;
}
