/*
 * Dagger module wiring the Play payments pieces. GooglePlayProductsManager is bound as the
 * PromotionCampaignManager, and the assisted DaggerPaymentSyncWorker factory is registered under
 * the PaymentsSyncWorker worker key. The companion builds a PaymentsSyncWorkInitializer as a
 * Runnable tagged @UserSessionStartActions, from the global context, the account entry and the
 * session's composite disposable.
 */
package com.jallevo.payments;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.user.UserSessionStartActions;
import com.jallevo.utils.AssistedWorkerFactory;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.WorkerKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GooglePlayPaymentsModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public abstract PromotionCampaignManager bindPromotionCampaignManager$pcloud_googleplay_pCloudRelease(GooglePlayProductsManager manager);

    /**
     * The key names the base PaymentsSyncWorker class, while the factory builds the injected
     * DaggerPaymentSyncWorker subclass.
     */
    @WorkerKey(PaymentsSyncWorker.class)
    public abstract AssistedWorkerFactory<?> providePaymentsSyncWorker$pcloud_googleplay_pCloudRelease(DaggerPaymentSyncWorker.Factory factory);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @UserSessionStartActions
        public final Runnable providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudRelease(@Global Context context,
                                                                                    AccountEntry accountEntry,
                                                                                    CompositeDisposable userSessionDisposable) {
            // Each argument is checked before construction, so a null fails here, naming the
            // parameter, rather than when the Runnable later runs.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(accountEntry, "accountEntry");
            Intrinsics.checkNotNullParameter(userSessionDisposable, "userSessionDisposable");
            return new PaymentsSyncWorkInitializer(context, accountEntry, userSessionDisposable);
        }
    }
}
