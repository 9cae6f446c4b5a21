/*
 * Chains several CryptoFolderLoaders in the iteration order of the given collection and returns
 * the first usable result. Blocking getAllCryptoRootFolders queries every loader before it picks a
 * result, while getRootCryptoFolder stops at the first non-null root. The Rx methods subscribe to
 * the loaders one after another through concat and keep only the first value that passes. In the
 * blocking paths, an exception from any loader reaches the caller. This includes a loader after
 * the one that already returned roots.
 */
package com.jallevo.crypto;

import com.jallevo.file.RemoteFolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import rx.Observable;

/**
 * A [CryptoFolderLoader] implementation that combines the results of multiple [CryptoFolderLoader]'s.
 *
 * The implementation honors the order of loaders and returns the first non-empty result.
 */
public final class CompositeCryptoFolderLoader<T extends RemoteFolder> implements CryptoFolderLoader<T> {

    /**
     * The collection is stored as given, not copied, so later changes to it change which loaders
     * are consulted.
     */
    private final Collection<CryptoFolderLoader<? extends T>> loaders;

    @SuppressWarnings("unchecked")
    public CompositeCryptoFolderLoader(Collection<? extends CryptoFolderLoader<? extends T>> loaders) {
        // The cast goes through raw Collection because Java cannot convert the wildcard element
        // type directly; the field is only read afterwards.
        this.loaders = (Collection<CryptoFolderLoader<? extends T>>) (Collection) loaders;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<T> getAllCryptoRootFolders() throws Exception {
        // All loaders are queried before the first non-empty result is picked.
        ArrayList<Set<? extends T>> results = new ArrayList<>(loaders.size());
        for (CryptoFolderLoader<? extends T> loader : loaders) {
            results.add(loader.getAllCryptoRootFolders());
        }
        for (Set<? extends T> roots : results) {
            // For example, loaders returning {}, {A} and {B} yield {A}; if every set is empty, the
            // result is an empty set.
            if (!roots.isEmpty()) {
                return (Set<T>) roots;
            }
        }
        return Collections.emptySet();
    }

    @Override
    public T getRootCryptoFolder() throws Exception {
        for (CryptoFolderLoader<? extends T> loader : loaders) {
            T root = loader.getRootCryptoFolder();
            if (root != null) {
                return root;
            }
        }
        // Reached when every loader returns null, or when there are no loaders.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Set<T>> loadAllCryptoRootFolders() {
        return Observable.concat((Observable) Observable.from(loaders)
                .map(CryptoFolderLoader::loadAllCryptoRootFolders))
                .filter(roots -> !((Set<?>) roots).isEmpty())
                .take(1)
                .defaultIfEmpty(Collections.emptySet());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<T> loadRootCryptoFolder() {
        return Observable.concat((Observable) Observable.from(loaders)
                .map(CryptoFolderLoader::loadRootCryptoFolder))
                .take(1);
    }
}
