/*
 * Fills PreviewActivity's injected fields from providers. injectMembers first sets the error
 * listener declared on BaseActivity, then resolves the actions builder once and stores it. The
 * presenter provider itself is stored rather than resolved, so the activity can call it later. The
 * static inject methods write the package-visible fields directly.
 */
package com.jallevo.filepreview;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.navigation.PCFileActionsController;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<PCFileActionsController.Builder> actionsBuilderProvider;

  private final Provider<FilePreviewPresenter> presenterProvider;

  public PreviewActivity_MembersInjector(Provider<ErrorListener> errorListenerProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FilePreviewPresenter> presenterProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.actionsBuilderProvider = actionsBuilderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewActivity> create(Provider<ErrorListener> errorListenerProvider,
      Provider<PCFileActionsController.Builder> actionsBuilderProvider,
      Provider<FilePreviewPresenter> presenterProvider) {
    return new PreviewActivity_MembersInjector(errorListenerProvider, actionsBuilderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    injectActionsBuilder(instance, actionsBuilderProvider.get());
    // Storing the provider lets getPresenter put off creating a presenter until one is needed, and
    // skip it when a retained one exists.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectActionsBuilder(PreviewActivity instance,
      PCFileActionsController.Builder actionsBuilder) {
    instance.actionsBuilder = actionsBuilder;
  }

  public static void injectPresenterProvider(PreviewActivity instance,
      Provider<FilePreviewPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
