/*
 * Interface for the per-session object graph: it exposes the account and user for the session plus
 * the factories, loaders and disposables that other code draws on. A component is built by passing
 * a UserSessionModule to the Builder and then calling build().
 */
package com.jallevo.graph;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.images.ImageLoader;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.user.UserManager;
import com.jallevo.utils.DisposableRegistry;

import dagger.android.DispatchingAndroidInjector;

import com.elsalix.mvp.PresenterFactoryRegistry;

public interface UserSessionComponent {
  UserManager getUserManager();

  AccountEntry getAccountEntry();

  PresenterFactoryRegistry getPresenterFactoryRegistry();

  DisposableRegistry getUserScopeDisposables();

  ViewModelProvider.Factory getViewModelFactory();

  ImageLoader getImageLoader();

  DispatchingAndroidInjector<Object> getAndroidInjector();

  @UserScope
  ScreenFlags getScreenFlags();

  /**
   * The session's factory for the older binary-API connections (PCloudApiFactory.makeApiConnection()).
   */
  PCloudApiFactory getPcloudApiFactory();

  /**
   * UserSessionComponentFactory calls userSessionModule and then build() on the builder it gets
   * from the application component.
   */
  public interface Builder {
    UserSessionComponent.Builder userSessionModule(UserSessionModule userSessionModule);

    UserSessionComponent build();
  }
}
