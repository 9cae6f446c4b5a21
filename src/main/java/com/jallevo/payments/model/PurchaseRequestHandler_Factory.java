/*
 * Dagger factory for PurchaseRequestHandler. create wraps the two providers, and get resolves a
 * user manager and billing interactor from them and constructs a new handler through newInstance.
 * This class keeps no instance between calls.
 */
package com.jallevo.payments.model;

import com.jallevo.payments.inappbilling.InAppBillingInteractor;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseRequestHandler_Factory implements Factory<PurchaseRequestHandler> {
    private final Provider<UserManager> userManagerProvider;

    private final Provider<InAppBillingInteractor> billingInteractorProvider;

    public PurchaseRequestHandler_Factory(Provider<UserManager> userManagerProvider,
                            Provider<InAppBillingInteractor> billingInteractorProvider) {
        this.userManagerProvider = userManagerProvider;
        this.billingInteractorProvider = billingInteractorProvider;
    }

    public static PurchaseRequestHandler_Factory create(Provider<UserManager> userManagerProvider,
                                          Provider<InAppBillingInteractor> billingInteractorProvider) {
        return new PurchaseRequestHandler_Factory(
                userManagerProvider, billingInteractorProvider);
    }

    public static PurchaseRequestHandler newInstance(UserManager userManager, InAppBillingInteractor billingInteractor) {
        return new PurchaseRequestHandler(userManager, billingInteractor);
    }

    @Override
    public PurchaseRequestHandler get() {
        // Both dependencies are resolved again on every call.
        return newInstance(userManagerProvider.get(), billingInteractorProvider.get());
    }
}
