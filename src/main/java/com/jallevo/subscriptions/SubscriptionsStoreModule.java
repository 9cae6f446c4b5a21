package com.jallevo.subscriptions;

import com.jallevo.graph.UserScope;

/**
 * The diff info store of a user session, kept in the session database.
 */
public abstract class SubscriptionsStoreModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        @UserScope
        public final DiffInfoStore provideDiffInfoStore$store_db_release(DatabaseDiffInfoStore store) {
            return store;
        }
    }
}
