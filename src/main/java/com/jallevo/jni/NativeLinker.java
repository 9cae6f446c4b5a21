/*
 * Keeps, per library name, which LibraryLoader to use and which names were already loaded, so a
 * recorded name is not loaded again until reset. All state is static and guarded by the INSTANCE
 * monitor. loadLibrary takes a per-name loader registered through loader when there is one.
 * Otherwise it uses the default loader, which starts as System.loadLibrary and can be replaced
 * through defaultLoader.
 */
package com.jallevo.jni;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A class that links and loads native libraries. Uses LibraryLoader implementations to
 * load a given native library. Implementations are associated with library name.
 */
public final class NativeLinker {

    public static final NativeLinker INSTANCE = new NativeLinker();

    private static final Map<String, LibraryLoader> loaders = new HashMap<>();
    private static final Set<String> loadedLibraries = new HashSet<>();

    private static LibraryLoader defaultLoader = LibraryLoader.Companion.INSTANCE.getDEFAULT();

    private NativeLinker() { }

    /**
     * A null loader removes the per-name entry, so that name falls back to the default loader.
     */
    public void loader(String libraryName, LibraryLoader loader) {
        synchronized (this) {
            if (loader != null) {
                loaders.put(libraryName, loader);
            } else {
                loaders.remove(libraryName);
            }
        }
    }

    public static void loadLibrary(String libraryName) {
        boolean loaded;
        synchronized (INSTANCE) {
            loaded = loadedLibraries.contains(libraryName);
        }
        // The loader runs outside the lock, so other threads can use the monitor during a slow
        // load. The name is recorded only after loadLibrary returns, so a loader that throws
        // leaves it unrecorded and a later call tries again.
        if (!loaded) {
            LibraryLoader loader;
            synchronized (INSTANCE) {
                loader = loaders.get(libraryName);
                loader = loader != null ? loader : defaultLoader;
            }
            loader.loadLibrary(libraryName);
            synchronized (INSTANCE) {
                loadedLibraries.add(libraryName);
            }
        }
    }

    public void defaultLoader(LibraryLoader loader) {
        synchronized (this) {
            NativeLinker.defaultLoader = loader;
        }
    }

    /**
     * Returns to the starting state: no per-name loaders, nothing recorded as loaded, and
     * System.loadLibrary as the default.
     */
    public void reset() {
        synchronized (this) {
            loaders.clear();
            loadedLibraries.clear();
            NativeLinker.defaultLoader = LibraryLoader.Companion.INSTANCE.getDEFAULT();
        }
    }
}
