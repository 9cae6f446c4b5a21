/*
 * Injects a CreateFolderActionFragment by assigning its presenterFactory field from a Provider of
 * CreateFolderActionPresenter. create builds the injector, and injectMembers delegates to the
 * static injectPresenterFactory, which other injection code can also call directly.
 */
package com.jallevo.file.createfolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateFolderActionFragment_MembersInjector implements MembersInjector<CreateFolderActionFragment> {
  private final Provider<CreateFolderActionPresenter> presenterFactoryProvider;

  public CreateFolderActionFragment_MembersInjector(
      Provider<CreateFolderActionPresenter> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<CreateFolderActionFragment> create(
      Provider<CreateFolderActionPresenter> presenterFactoryProvider) {
    return new CreateFolderActionFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(CreateFolderActionFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider);
  }

  public static void injectPresenterFactory(CreateFolderActionFragment instance,
      Provider<CreateFolderActionPresenter> presenterFactory) {
    // The Provider itself is stored, not a presenter, so no presenter is built during injection;
    // one is only built when the fragment calls get() on it.
    instance.presenterFactory = presenterFactory;
  }
}
