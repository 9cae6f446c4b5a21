package com.jallevo.payments.model;

import com.jallevo.payments.inappbilling.InAppBillingInteractor;
import com.jallevo.user.UserManager;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Creates a new PurchaseRequestHandler on every get() and takes both dependencies from their
 * providers each time. The factory itself keeps no instance.
 */
public final class PurchaseRequestHandler_Factory implements gv3<PurchaseRequestHandler> {
    private final mv3<UserManager> userManagerProvider;

    private final mv3<InAppBillingInteractor> billingInteractorProvider;

    public PurchaseRequestHandler_Factory(mv3<UserManager> userManagerProvider,
                            mv3<InAppBillingInteractor> billingInteractorProvider) {
        this.userManagerProvider = userManagerProvider;
        this.billingInteractorProvider = billingInteractorProvider;
    }

    public static PurchaseRequestHandler_Factory create(mv3<UserManager> userManagerProvider,
                                          mv3<InAppBillingInteractor> billingInteractorProvider) {
        return new PurchaseRequestHandler_Factory(
                userManagerProvider, billingInteractorProvider);
    }

    /**
     * Lets callers that already hold both dependencies build a handler without providers.
     */
    public static PurchaseRequestHandler newInstance(UserManager userManager, InAppBillingInteractor billingInteractor) {
        return new PurchaseRequestHandler(userManager, billingInteractor);
    }

    @Override
    public PurchaseRequestHandler get() {
        return newInstance(userManagerProvider.get(), billingInteractorProvider.get());
    }
}
