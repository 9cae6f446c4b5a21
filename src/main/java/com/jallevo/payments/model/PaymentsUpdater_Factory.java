package com.jallevo.payments.model;

import com.jallevo.account.AccountEntry;
import com.jallevo.payments.api.PaymentsApi;
import com.jallevo.payments.inappbilling.InAppBillingInteractor;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Builds a new PaymentsUpdater on every get(). The factory holds no instance itself.
 */
public final class PaymentsUpdater_Factory implements gv3<PaymentsUpdater> {
    private final mv3<PaymentsApi> paymentsApiProvider;

    private final mv3<InAppBillingInteractor> billingInteractorProvider;

    private final mv3<AccountEntry> accountEntryProvider;

    public PaymentsUpdater_Factory(mv3<PaymentsApi> paymentsApiProvider,
                            mv3<InAppBillingInteractor> billingInteractorProvider,
                            mv3<AccountEntry> accountEntryProvider) {
        this.paymentsApiProvider = paymentsApiProvider;
        this.billingInteractorProvider = billingInteractorProvider;
        this.accountEntryProvider = accountEntryProvider;
    }

    public static PaymentsUpdater_Factory create(mv3<PaymentsApi> paymentsApiProvider,
                                          mv3<InAppBillingInteractor> billingInteractorProvider,
                                          mv3<AccountEntry> accountEntryProvider) {
        return new PaymentsUpdater_Factory(
                paymentsApiProvider, billingInteractorProvider, accountEntryProvider);
    }

    public static PaymentsUpdater newInstance(mv3<PaymentsApi> paymentsApiProvider, InAppBillingInteractor billingInteractor, AccountEntry accountEntry) {
        return new PaymentsUpdater(paymentsApiProvider, billingInteractor, accountEntry);
    }

    @Override
    public PaymentsUpdater get() {
        // The billing interactor and account entry are taken from their providers here. The
        // payments API provider is passed on as is, and PaymentsUpdater calls its get() on every
        // request.
        return newInstance(paymentsApiProvider, billingInteractorProvider.get(), accountEntryProvider.get());
    }
}
