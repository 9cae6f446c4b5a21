/*
 * Dagger bindings for Play payments. It pulls in the payments API module, exposes
 * DefaultGoogleProductsManager as the user-scoped GooglePlayProductsManager, and adds the payment
 * sync job factory to the JobFactory set.
 */
package com.jallevo.payments.model;

import com.jallevo.graph.UserScope;
import com.jallevo.payments.api.PaymentsApiModule;
import com.jallevo.sync.JobFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = {
        PaymentsApiModule.class
})
public abstract class PlayPaymentsModule {

    @UserScope
    @Binds
    abstract GooglePlayProductsManager provideGooglePlayProductsManager(DefaultGoogleProductsManager defaultProductsManager);

    @Binds
    @IntoSet
    abstract JobFactory addPaymentSyncJob(PaymentsSyncJobFactory paymentsSyncJobFactory);
}
