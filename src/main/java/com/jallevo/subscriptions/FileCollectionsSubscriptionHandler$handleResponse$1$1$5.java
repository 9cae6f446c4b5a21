/*
 * Function that maps a RemoteFile to its file id. The collections handler uses this shared
 * INSTANCE to rebuild a modified collection's entry ids for addEntries.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.RemoteFile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FileCollectionsSubscriptionHandler$handleResponse$1$1$5 implements Function1<RemoteFile, Long> {

    public static final FileCollectionsSubscriptionHandler$handleResponse$1$1$5 INSTANCE = new FileCollectionsSubscriptionHandler$handleResponse$1$1$5();

    @Override
    public final Long invoke(RemoteFile it) {
        // A null file fails here with an exception before its id is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFileId();
    }

    public FileCollectionsSubscriptionHandler$handleResponse$1$1$5() {
    }

}
