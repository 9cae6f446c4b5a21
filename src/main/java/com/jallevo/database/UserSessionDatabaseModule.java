/*
 * Provides a per-account SQLite open helper for the user session and declares an abstract binding
 * method for the query statistics store. The companion looks up the account's helper in a provider
 * keyed by AccountEntry and wraps it, together with the global context, in a
 * SingleUseSQLiteOpenHelper.
 */
package com.jallevo.database;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class UserSessionDatabaseModule {
    public static final Companion Companion = new Companion(null);

    public abstract QueryStatisticsStore bindQueryStatisticsStore(DatabaseQueryStatisticsStore queryStatisticsStore);

    public static final class Companion {
        /**
         * Public entry point that ignores the marker and forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @UserScope
        public final SupportSQLiteOpenHelper provideSqlSqLiteOpenHelper(@Global Context context,
                                                              @Global MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> datastoreProvider,
                                                              AccountEntry accountEntry) {
            // Each check throws before any lookup when a required argument is null.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(datastoreProvider, "datastoreProvider");
            Intrinsics.checkNotNullParameter(accountEntry, "accountEntry");
            // The helper comes from datastoreProvider keyed by this account, so different accounts
            // get their own underlying helpers inside the wrapper.
            return new SingleUseSQLiteOpenHelper(context, datastoreProvider.get(accountEntry));
        }
    }
}
