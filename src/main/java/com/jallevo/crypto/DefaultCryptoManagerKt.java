package com.jallevo.crypto;

import com.jallevo.Session;
import com.jallevo.tracking.EventsLogger;

import rx.functions.Action1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultCryptoManagerKt {

    private static final String CRYPTO_ROOT_NAME = "Crypto Folder";

    private static final String TAG = "CryptoManager";

    /**
     * Kotlin can't reach the invoke of the Java Session.Companion (the nested class hides the
     * field), so DefaultCryptoManager creates its sessions through this.
     */
    static Session newSession(String sessionId) {
        return Session.Companion.invoke(sessionId);
    }

    /**
     * Returns a callback that logs an error as non-fatal under the given tag and does not rethrow
     * it.
     */
    static final Action1<Throwable> OnErrorLogNonFatal(String tag) {
        return error -> {
            Intrinsics.checkNotNullParameter(error, "error");
            EventsLogger logger = EventsLogger.Companion.getDefault();
            // For example, tag "CryptoManager" and an IOException give "[CryptoManager]: Non-fatal
            // exception in Rx Observable. Caused by IOException. ".
            String message = '['
                    + tag
                    + "]: "
                    + "Non-fatal exception in Rx Observable. Caused by "
                    + error.getClass().getSimpleName()
                    + ". ";
            logger.logException(error, message, tag);
        };
    }
}
