package com.jallevo.dataset.cloudentry;

import com.jallevo.database.EntityConverter;
import com.jallevo.file.FileCollection;
import com.jallevo.file.RemoteFile;

import java.util.List;

import unnamed.llc;
import unnamed.pi5;
import unnamed.udf;

/**
 * Injection factory for FileCollectionDataLoader. Each get builds a new loader.
 */
public final class FileCollectionDataLoader_Factory<T extends FileCollection<R>, R extends RemoteFile>
        implements pi5<FileCollectionDataLoader<T, R>> {
    public static <T extends FileCollection<R>, R extends RemoteFile> FileCollectionDataLoader_Factory<T, R> create(final llc<udf> openHelper, final llc<EntityConverter<T>> converter, final llc<List<String>> projection) {
        return new FileCollectionDataLoader_Factory<T, R>(openHelper, converter, projection);
    }

    /**
     * Builds a loader directly from already resolved values, without going through providers.
     */
    public static <T extends FileCollection<R>, R extends RemoteFile> FileCollectionDataLoader<T, R> newInstance(final udf openHelper, final EntityConverter<T> converter, final List<String> projection) {
        return new FileCollectionDataLoader<>(openHelper, converter, projection);
    }

    private FileCollectionDataLoader_Factory(final llc<udf> openHelper, final llc<EntityConverter<T>> converter, final llc<List<String>> projection) {
        this.openHelperProvider = openHelper;
        this.converterProvider = converter;
        this.projectionProvider = projection;
    }

    @Override
    public FileCollectionDataLoader<T, R> get() {
        // All three providers are resolved on every call, in order: open helper, converter,
        // projection. No value is kept between calls.
        return newInstance(openHelperProvider.get(), converterProvider.get(), projectionProvider.get());
    }

    private final llc<udf> openHelperProvider;

    private final llc<EntityConverter<T>> converterProvider;

    private final llc<List<String>> projectionProvider;
}
