package com.jallevo.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 *
 * Defines behaviour for providing and consuming an {@link InstallReferrer}.
 */
public interface InstallReferrerProvider {

    /**
     * Returns an {@link InstallReferrer} object with implementation
     * specific details about the install referrer.
     */
    Object getInstallReferrer(Continuation<? super InstallReferrer> continuation);

    /**
     * Marks the given {@link InstallReferrer} as consumed.
     */
    Object markInstallReferrerConsumed(InstallReferrer installReferrer, Continuation<? super Unit> continuation);


    /***
     * An {@link InstallReferrerProvider} implementation that is a no-op and returns empty values.
     */
    final class Empty implements InstallReferrerProvider {
        /**
         * Shared no-op instance; the private constructor keeps it the only one.
         */
        public static final InstallReferrerProvider.Empty INSTANCE = new InstallReferrerProvider.Empty();

        @Override
        public Object getInstallReferrer(Continuation<? super InstallReferrer> continuation) {
            // Returns the empty referrer directly without suspending; the continuation is never
            // used.
            return InstallReferrer.Companion.getEmpty();
        }

        @Override
        public Object markInstallReferrerConsumed(InstallReferrer installReferrer, Continuation<? super Unit> continuation) {
            // There is nothing to mark, so this completes at once with Unit.
            return Unit.INSTANCE;
        }

        private Empty() {
        }
}

}
