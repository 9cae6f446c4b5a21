/*
 * Adapts the module's createForgottenPasswordController method to Dagger's Factory interface. Each
 * get() call asks the module again, and a null result becomes a NullPointerException carrying the
 * message below.
 */
package com.jallevo;

import com.jallevo.forgottenpassword.ForgottenPasswordController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorSpecificComponentModule_CreateForgottenPasswordControllerFactory implements Factory<ForgottenPasswordController> {
    private final FlavorSpecificComponentModule module;

    public FlavorSpecificComponentModule_CreateForgottenPasswordControllerFactory(FlavorSpecificComponentModule flavorSpecificComponentModule) {
        // The assert only runs when assertions are enabled. Without them a null module is stored
        // and fails later, at the first get().
        assert flavorSpecificComponentModule != null;
        this.module = flavorSpecificComponentModule;
    }

    @Override // javax.inject.Provider
    public ForgottenPasswordController get() {
        return Preconditions.checkNotNull(this.module.createForgottenPasswordController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * A static shortcut for the constructor that returns the same kind of factory.
     */
    public static Factory<ForgottenPasswordController> create(FlavorSpecificComponentModule flavorSpecificComponentModule) {
        return new FlavorSpecificComponentModule_CreateForgottenPasswordControllerFactory(flavorSpecificComponentModule);
    }
}
