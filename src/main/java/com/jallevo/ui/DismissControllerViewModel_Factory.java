/*
 * Dagger factory for DismissControllerViewModel. get pulls a controller from its provider and
 * builds a new view model each time, while newInstance does the same from a controller the caller
 * already has.
 */
package com.jallevo.ui;

import com.jallevo.dismissal.DismissalController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DismissControllerViewModel_Factory implements Factory<DismissControllerViewModel> {
    private final Provider<DismissalController> controllerProvider;

    @Override
    public DismissControllerViewModel get() {
        return newInstance(this.controllerProvider.get());
    }

    private DismissControllerViewModel_Factory(Provider<DismissalController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    /**
     * create only wraps the provider; nothing is fetched until get is called.
     */
    public static DismissControllerViewModel_Factory create(Provider<DismissalController> controllerProvider) {
        return new DismissControllerViewModel_Factory(controllerProvider);
    }

    public static DismissControllerViewModel newInstance(DismissalController controller) {
        return new DismissControllerViewModel(controller);
    }
}
