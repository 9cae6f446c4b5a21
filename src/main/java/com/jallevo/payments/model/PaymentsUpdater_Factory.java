/*
 * Dagger factory that builds a new PaymentsUpdater on each get(). The billing interactor and
 * account are resolved from their providers at that moment. The PaymentsApi provider itself is
 * handed over, so the updater fetches the API on each request. create supplies the factory, and
 * newInstance does the direct construction.
 */
package com.jallevo.payments.model;

import com.jallevo.account.AccountEntry;
import com.jallevo.payments.api.PaymentsApi;
import com.jallevo.payments.inappbilling.InAppBillingInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentsUpdater_Factory implements Factory<PaymentsUpdater> {
    private final Provider<PaymentsApi> paymentsApiProvider;

    private final Provider<InAppBillingInteractor> billingInteractorProvider;

    private final Provider<AccountEntry> accountEntryProvider;

    public PaymentsUpdater_Factory(Provider<PaymentsApi> paymentsApiProvider,
                            Provider<InAppBillingInteractor> billingInteractorProvider,
                            Provider<AccountEntry> accountEntryProvider) {
        this.paymentsApiProvider = paymentsApiProvider;
        this.billingInteractorProvider = billingInteractorProvider;
        this.accountEntryProvider = accountEntryProvider;
    }

    public static PaymentsUpdater_Factory create(Provider<PaymentsApi> paymentsApiProvider,
                                          Provider<InAppBillingInteractor> billingInteractorProvider,
                                          Provider<AccountEntry> accountEntryProvider) {
        return new PaymentsUpdater_Factory(
                paymentsApiProvider, billingInteractorProvider, accountEntryProvider);
    }

    public static PaymentsUpdater newInstance(Provider<PaymentsApi> paymentsApiProvider, InAppBillingInteractor billingInteractor, AccountEntry accountEntry) {
        return new PaymentsUpdater(paymentsApiProvider, billingInteractor, accountEntry);
    }

    @Override
    public PaymentsUpdater get() {
        // A fresh updater per call with nothing cached here; the account it captures is whatever
        // accountEntryProvider returns now.
        return newInstance(paymentsApiProvider, billingInteractorProvider.get(), accountEntryProvider.get());
    }
}
