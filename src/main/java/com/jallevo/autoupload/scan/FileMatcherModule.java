/*
 * Declares Dagger bindings for file matching marked with UserScope. Two abstract methods bind the
 * LocalFileMatcher and RemoteFileMatcher.Factory interfaces to their MediaStore and database
 * implementations. The companion builds the ChecksumProvider by wrapping a native checksum
 * provider together with two caches.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.graph.UserScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileMatcherModule {
    public static final Companion Companion = new Companion(null);

    @UserScope
    public abstract LocalFileMatcher provideLocalFileMatcher$autoupload_release(MediaStoreLocalFileMatcher delegate);

    @UserScope
    public abstract RemoteFileMatcher.Factory provideRemoteFileMatcherFactory$autoupload_release(DatabaseRemoteFileMatcherFactory delegate);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @UserScope
        public final ChecksumProvider provideChecksumCalculator$autoupload_release(RemoteFilesChecksumCache remoteChecksumsCache, UploadedMediaCache mediaUploadCache, NativeChecksumProvider delegate) {
            // These Kotlin null checks throw at entry, naming the parameter, before any object is
            // built.
            Intrinsics.checkNotNullParameter(remoteChecksumsCache, "remoteChecksumsCache");
            Intrinsics.checkNotNullParameter(mediaUploadCache, "mediaUploadCache");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            // Every call returns a new CachingChecksumProvider around the given caches and
            // delegate.
            return new CachingChecksumProvider(remoteChecksumsCache, mediaUploadCache, delegate);
        }
    }
}
