/*
 * Dagger members injector that sets the view model factory field of an EmailRegisterFragment.
 * injectMembers asks the provider for a value on each call and writes it through the static
 * helper, which can also be called directly with a ready factory.
 */
package com.jallevo.login;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class EmailRegisterFragment_MembersInjector implements MembersInjector<EmailRegisterFragment>{
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailRegisterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailRegisterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailRegisterFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(EmailRegisterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the fragment's viewModelFactory field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(EmailRegisterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
