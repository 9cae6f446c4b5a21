/*
 * Declares how the products manager is provided for a user. The companion method passes the
 * application-wide context, the API composer and the account entry to the manager's companion
 * invoke. The neighbouring Dagger factory calls this method and checks its result for null.
 */
package com.jallevo.payments.model;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.payments.GooglePlayProductsManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaymentsModelModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @UserScope
        public final GooglePlayProductsManager provideGooglePlayProductsManager$pcloud_googleplay_pCloudRelease(@Global Context context,
                                                                                                          ApiComposer composer,
                                                                                                          AccountEntry accountEntry) {
            // Construction is left entirely to the manager companion's invoke operator. The
            // context given to it is the one qualified @Global, not a screen-level one.
            return GooglePlayProductsManager.Companion.invoke(context, composer, accountEntry);
        }
    }
}
