/*
 * Loads shared libraries by name through a per-name loader, or otherwise through a replaceable
 * default. Each loaded name is recorded, and later requests for it are skipped until reset. Shared
 * state is only touched under the class lock, while the loader call itself runs outside it.
 */
package com.jallevo.utils.references;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class NativeLinker {
    private static final Map<String, LibraryLoader> loaders = new HashMap<>();
    private static final Set<String> loadedLibraries = new HashSet<>();
    private static final boolean androidRuntime = isAndroidRuntime();

    private static LibraryLoader defaultLoader = determineLoader();

    private NativeLinker() {
        throw new UnsupportedOperationException();
    }

    public static void defaultLoader(LibraryLoader loader) {
        Objects.requireNonNull(loader);

        synchronized (NativeLinker.class) {
            defaultLoader = loader;
        }
    }

    private static LibraryLoader determineLoader() {
        return LibraryLoader.DEFAULT;
    }

    private static boolean isAndroidRuntime() {
        try {
            Class.forName("android.os.Build");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }


    public static void loadLibrary(String libraryName) {
        boolean toLoad;
        synchronized (NativeLinker.class) {
            toLoad = !loadedLibraries.contains(libraryName);
        }

        if (toLoad) {
            LibraryLoader loader;
            synchronized (NativeLinker.class) {
                loader = loaders.get(libraryName);

                // Names without their own loader fall back to whichever default is set at this
                // moment.
                if (loader == null) {
                    loader = defaultLoader;
                }
            }

            loader.loadLibrary(libraryName);

            // A name is recorded only after its loader returns, so a loader that throws leaves it
            // unrecorded and a later call tries again.
            synchronized (NativeLinker.class) {
                loadedLibraries.add(libraryName);
            }
        }
    }

    public static void loader(String libraryName, LibraryLoader loader) {
        Objects.requireNonNull(libraryName);

        synchronized (NativeLinker.class) {
            // Passing null removes the name's entry, so it uses the default loader again.
            if (loader != null) {
                loaders.put(libraryName, loader);
            } else {
                loaders.remove(libraryName);
            }
        }
    }

    /**
     * Forgets custom loaders and loaded names, so the next request for any name calls a loader
     * again.
     */
    public static void reset() {
        synchronized (NativeLinker.class) {
            loaders.clear();
            loadedLibraries.clear();

            defaultLoader = determineLoader();
        }
    }
}
