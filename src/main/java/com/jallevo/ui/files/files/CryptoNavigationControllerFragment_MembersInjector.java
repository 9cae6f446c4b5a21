/*
 * Fills the overlayBehavior field of a CryptoNavigationControllerFragment through Dagger members
 * injection. create wraps a Provider, and each injectMembers call takes one
 * CryptoExpiredOverlayBehavior from it and hands it to injectOverlayBehavior, which writes the
 * field directly.
 */
package com.jallevo.ui.files.files;

import com.jallevo.ui.encryption.CryptoExpiredOverlayBehavior;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CryptoNavigationControllerFragment_MembersInjector implements MembersInjector<CryptoNavigationControllerFragment> {
    private final Provider<CryptoExpiredOverlayBehavior> overlayBehaviorProvider;

    private CryptoNavigationControllerFragment_MembersInjector(
        Provider<CryptoExpiredOverlayBehavior> overlayBehaviorProvider) {
        this.overlayBehaviorProvider = overlayBehaviorProvider;
    }

    @Override
    public void injectMembers(CryptoNavigationControllerFragment instance) {
        injectOverlayBehavior(instance, overlayBehaviorProvider.get());
    }

    public static MembersInjector<CryptoNavigationControllerFragment> create(
        Provider<CryptoExpiredOverlayBehavior> overlayBehaviorProvider) {
        return new CryptoNavigationControllerFragment_MembersInjector(overlayBehaviorProvider);
    }

    /**
     * Plain field assignment that needs no Provider; it overwrites any earlier value and performs
     * no null check.
     */
    public static void injectOverlayBehavior(CryptoNavigationControllerFragment instance,
            CryptoExpiredOverlayBehavior overlayBehavior) {
        instance.overlayBehavior = overlayBehavior;
    }
}
