/*
 * Hands out the shared no-op client; the companion argument is never read.
 */
package com.jallevo.content.provider;

public final class NoOpDocumentsProviderClientKt {

    public static final DocumentsProviderClient getNoOp(DocumentsProviderClient.Companion companion) {
        return NoOpDocumentsProviderClient.INSTANCE;
    }

}
