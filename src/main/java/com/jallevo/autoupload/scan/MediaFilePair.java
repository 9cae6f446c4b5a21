/*
 * Pairs a local MediaEntry with an optional matching RemoteFile, reusing instances from a shared
 * ObjectPool instead of allocating one per pair. obtain takes a pooled object and fills both
 * slots, and recycle hands it back to the pool. The pool's reset lambda clears both references,
 * which leaves getEntry throwing IllegalStateException until the pair is obtained again.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.media.MediaEntry;
import com.jallevo.file.RemoteFile;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFilePair {
    public static final Companion Companion = new Companion(null);
    /**
     * The first lambda creates empty pairs for the pool; the second nulls both slots so a pooled
     * pair keeps no references.
     */
    private static final ObjectPool<MediaFilePair> pool = new ObjectPool<>(() -> new MediaFilePair(),
            (MediaFilePair $this$$receiver) -> {
                $this$$receiver._entry = null;
                $this$$receiver._remoteMatch = null;
                return Unit.INSTANCE;
            });
    private MediaEntry _entry;
    private RemoteFile _remoteMatch;

    /**
     * component1 and component2 let Kotlin destructure a pair, for example val (entry, remote) =
     * pair.
     */
    public final MediaEntry component1() {
        return getEntry();
    }

    public final RemoteFile component2() {
        return getRemoteMatch();
    }

    private MediaFilePair() {
    }

    public final MediaEntry getEntry() {
        MediaEntry mediaEntry = this._entry;
        if (mediaEntry == null) {
            throw new IllegalStateException();
        }
        return mediaEntry;
    }

    /**
     * May return null, because a pair can be obtained without a remote match.
     */
    public final RemoteFile getRemoteMatch() {
        return this._remoteMatch;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * entry must be non-null; remoteMatch may be null.
         */
        public final MediaFilePair obtain(MediaEntry entry, RemoteFile remoteMatch) {
            Intrinsics.checkNotNullParameter(entry, "entry");
            MediaFilePair pair = MediaFilePair.pool.obtain();
            pair._entry = entry;
            pair._remoteMatch = remoteMatch;
            return pair;
        }

        public final void recycle(MediaFilePair $this$recycle) {
            Intrinsics.checkNotNullParameter($this$recycle, "<this>");
            MediaFilePair.pool.recycle($this$recycle);
        }
    }

    // Static forms of the Companion members, for Kotlin callers that write MediaFilePair.obtain(...).
    public static MediaFilePair obtain(MediaEntry entry, RemoteFile remoteMatch) {
        return Companion.obtain(entry, remoteMatch);
    }

    public static void recycle(MediaFilePair pair) {
        Companion.recycle(pair);
    }
}
