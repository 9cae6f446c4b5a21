package com.jallevo.jni;

/** An interface that will load native libraries by name. */
public interface LibraryLoader {

    /**
     * Loads a native library with the given name.
     *
     * @param libraryName The library name.
     * @return A boolean flag indicating the success of the loading operation.
     */
    boolean loadLibrary(String libraryName);

    /**
     * Holds the two shared stateless loaders.
     */
    final class Companion {
        /**
         * Reports success without loading anything.
         */
        private static final LibraryLoader NO_OP = libraryName -> true;
        private static final LibraryLoader DEFAULT = libraryName -> {
            // System.loadLibrary throws UnsatisfiedLinkError on failure, so this loader never
            // returns false.
            System.loadLibrary(libraryName);
            return true;
        };

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public LibraryLoader getDEFAULT() {
            return DEFAULT;
        }

        public LibraryLoader getNO_OP() {
            return NO_OP;
        }
    }
}
