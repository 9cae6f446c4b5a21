/*
 * Holds build-time constants. Git.commitHash is a compile-time string constant that getCommitHash
 * returns unchanged, and both classes are singletons with private constructors.
 */
package com.jallevo.googleplay;

import androidx.annotation.NonNull;

public final class BuildMetadata {

    public static final BuildMetadata INSTANCE = new BuildMetadata();

    public static final class Git {

        public static final Git INSTANCE = new Git();

        @NonNull
        public static final String commitHash = "3a9ecb3";

        private Git() {
        }

        @NonNull
        public final String getCommitHash() {
            return commitHash;
        }
    }

    private BuildMetadata() {
    }

}
