/*
 * A Dagger members injector that sets LostPasswordActivity's forgottenPasswordController field
 * from a Provider. create wraps a provider in a new injector. injectMembers rejects a null
 * activity and calls provider.get() on every injection. The static helper does the same assignment
 * without the null check.
 */
package com.jallevo.forgottenpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostPasswordActivity_MembersInjector implements MembersInjector<LostPasswordActivity> {
  private final Provider<ForgottenPasswordController> forgottenPasswordControllerProvider;

  public LostPasswordActivity_MembersInjector(Provider<ForgottenPasswordController> forgottenPasswordControllerProvider) {  
    // Assertions run only when the JVM enables them; otherwise a null provider is stored and fails
    // later at get().
    assert forgottenPasswordControllerProvider != null;
    this.forgottenPasswordControllerProvider = forgottenPasswordControllerProvider;
  }

  public static MembersInjector<LostPasswordActivity> create(Provider<ForgottenPasswordController> forgottenPasswordControllerProvider) {  
      return new LostPasswordActivity_MembersInjector(forgottenPasswordControllerProvider);
  }

  @Override
  public void injectMembers(LostPasswordActivity instance) {  
    // Throws at once with a clear message, instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.forgottenPasswordController = forgottenPasswordControllerProvider.get();
  }

  /**
   * With no null check, a null instance fails with a NullPointerException at the field assignment.
   */
  public static void injectForgottenPasswordController(LostPasswordActivity instance, Provider<ForgottenPasswordController> forgottenPasswordControllerProvider) {  
    instance.forgottenPasswordController = forgottenPasswordControllerProvider.get();
  }
}
