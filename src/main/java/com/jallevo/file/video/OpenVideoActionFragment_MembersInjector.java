/*
 * Injects the presenter provider itself, not a resolved presenter, into the fragment's
 * presenterProvider field. The presenter is therefore built only when createPresenter calls get(),
 * after injection.
 */
package com.jallevo.file.video;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class OpenVideoActionFragment_MembersInjector implements MembersInjector<OpenVideoActionFragment> {
  private final Provider<OpenVideoActionPresenter> presenterProvider;

  public OpenVideoActionFragment_MembersInjector(
      Provider<OpenVideoActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenVideoActionFragment> create(
      Provider<OpenVideoActionPresenter> presenterProvider) {
    return new OpenVideoActionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenVideoActionFragment fragment) {
    // Unlike the view-model injectors, no get() runs here; the provider is passed as is.
    injectPresenterProvider(fragment, presenterProvider);
  }

  public static void injectPresenterProvider(OpenVideoActionFragment fragment,
      Provider<OpenVideoActionPresenter> presenterProvider) {
    fragment.presenterProvider = presenterProvider;
  }
}
