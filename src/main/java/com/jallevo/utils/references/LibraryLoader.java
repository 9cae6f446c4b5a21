package com.jallevo.utils.references;

/**
 * A loader injection strategy. This strategy has the basic task to provide ways to load
 * shared libraries by name. This way calls to {@link NativeLinker#loadLibrary} can
 * be delegated to this interface.
 */
public interface LibraryLoader {

    /**
     * Reports success without loading anything.
     */
    LibraryLoader NO_OP = libraryName -> true;
    LibraryLoader DEFAULT = libraryName -> {
        // Throws UnsatisfiedLinkError on failure instead of returning false.
        System.loadLibrary(libraryName);
        return true;
    };

    /**
     * Implementations of this method should try to load the specified library by name.
     *
     * @param libraryName The name of the library to be loaded
     * @return {@code true} if library was loaded successfully, {@code false} otherwise.
     */
    boolean loadLibrary(String libraryName);
}
