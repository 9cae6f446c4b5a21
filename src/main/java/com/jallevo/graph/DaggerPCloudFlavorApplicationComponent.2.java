package com.jallevo.graph;

import com.jallevo.account.AccountModule_ProvideDefaultUserIdFactory;
import com.jallevo.account.AccountStateProvider;
import com.jallevo.account.GooglePlayAccountManager;
import com.jallevo.account.GooglePlayAccountModule_ContributePCloudAuthenticatorActivity;
import com.jallevo.account.authenticator.PCloudAuthenticatorActivity;
import com.jallevo.account.authenticator.PCloudAuthenticatorActivity_MembersInjector;
import com.jallevo.login.AccountConfirmationFragment;
import com.jallevo.login.EmailInputAccountConfirmationFragment;
import com.jallevo.login.FacebookLoginFragment;
import com.jallevo.login.FacebookLoginFragment_MembersInjector;
import com.jallevo.login.FacebookLoginPresenter_Factory;
import com.jallevo.login.FacebookRegisterFragment_MembersInjector;
import com.jallevo.login.FacebookRegisterPresenter_Factory;
import com.jallevo.login.LoginActivity;
import com.jallevo.login.LoginActivity_MembersInjector;
import com.jallevo.login.LoginFragment;
import com.jallevo.login.LoginFragment_MembersInjector;
import com.jallevo.login.LoginModule_ContributeEmailInputAccountConfirmationFragment;
import com.jallevo.login.LoginModule_ContributeFacebookLoginFragment;
import com.jallevo.login.LoginModule_ContributeFacebookRegisterFragment;
import com.jallevo.login.LoginModule_ContributeLoginActivity;
import com.jallevo.login.LoginModule_ContributeLoginFragment;
import com.jallevo.login.LoginModule_ContributeLogoutFragment;
import com.jallevo.login.LoginModule_ContributeRegisterFragment;
import com.jallevo.login.LoginModule_ContributeResetPasswordFragment;
import com.jallevo.login.LoginPresenter_Factory;
import com.jallevo.login.LogoutFragment;
import com.jallevo.login.LogoutFragment_MembersInjector;
import com.jallevo.login.LogoutPresenter_Factory;
import com.jallevo.login.RegisterFragment;
import com.jallevo.login.RegisterFragment_MembersInjector;
import com.jallevo.login.RegisterPresenter_Factory;
import com.jallevo.login.ResetPasswordFragment;
import com.jallevo.login.ResetPasswordFragment_MembersInjector;
import com.jallevo.login.ResetPasswordPresenter_Factory;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService;
import com.jallevo.pushmessages.PCloudFirebaseInstanceIDService;
import com.jallevo.pushmessages.PCloudFirebaseInstanceIDService_MembersInjector;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService_MembersInjector;
import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.pushmessages.models.PushMessage;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that owns the providers shared by every activity, fragment and service
 * subcomponent below. The subcomponents are inner, non-static classes, so they read these fields
 * at the moment they build or inject, not when the subcomponent is created.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  private Provider<GooglePlayAccountManager> bindGooglePLayPCloudAccountManagerProvider;

  /**
   * Held as the factory type itself rather than as a value. It is handed to the instance ID
   * service as a provider, so the default user id is looked up when the service asks for it, not
   * at injection time.
   */
  private AccountModule_ProvideDefaultUserIdFactory provideDefaultUserIdProvider;

  /**
   * Raw provider. Its result is cast to AccountStateProvider at the injection site, so whatever it
   * returns must implement that interface or injection fails with a ClassCastException.
   */
  private Provider bindMutableAccountStateProvider;

  private Provider<NotificationHandler> provideNotificationHandlerProvider;

  private Provider<PushMessage.Factory> providePushMessageFactoriesProvider;

  /**
   * Builder for the authenticator activity subcomponent. seedInstance must be called with a
   * non-null activity before build, or build throws.
   */
  private final class PCloudAuthenticatorActivitySubcomponentBuilder
      extends GooglePlayAccountModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Builder {
    private PCloudAuthenticatorActivity seedInstance;

    @Override
    public GooglePlayAccountModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent build() {
      // A seed passed as null is already rejected by seedInstance with a NullPointerException.
      // This check only catches a build with no seed call at all.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PCloudAuthenticatorActivity.class.getCanonicalName() + " must be set");
      }
      return new PCloudAuthenticatorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PCloudAuthenticatorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PCloudAuthenticatorActivitySubcomponentImpl
      implements GooglePlayAccountModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent {
    /**
     * The builder is accepted but nothing is read from it. The seed is only checked for presence,
     * and no binding here depends on it.
     */
    private PCloudAuthenticatorActivitySubcomponentImpl(
        PCloudAuthenticatorActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PCloudAuthenticatorActivity instance) {
      injectPCloudAuthenticatorActivity(instance);
    }

    /**
     * The account manager is fetched with get() at each injection. So every injected activity
     * receives whatever the shared provider returns at that moment.
     */
    private PCloudAuthenticatorActivity injectPCloudAuthenticatorActivity(
        PCloudAuthenticatorActivity instance) {
      PCloudAuthenticatorActivity_MembersInjector.injectAccountManager(instance,
          bindGooglePLayPCloudAccountManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the authenticator builder: seed a non-null LoginActivity, then build.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements LoginModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectAccountManager(instance,
          bindGooglePLayPCloudAccountManagerProvider.get());
      return instance;
    }
  }

  private final class RegisterFragmentSubcomponentBuilder
      extends LoginModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder {
    private RegisterFragment seedInstance;

    @Override
    public LoginModule_ContributeRegisterFragment.RegisterFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fragment subcomponents inject a presenter provider, not a presenter. This lets the fragment
   * create its presenter when it needs one.
   */
  private final class RegisterFragmentSubcomponentImpl
      implements LoginModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {
    private RegisterPresenter_Factory registerPresenterProvider;

    private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
      // initialize runs inside the constructor, so the factory field is set before inject can be
      // called.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterFragmentSubcomponentBuilder builder) {
      // The shared provider is passed, not its current value. The account manager is therefore
      // resolved each time a presenter is created, not once per subcomponent.
      this.registerPresenterProvider =
          RegisterPresenter_Factory.create(bindGooglePLayPCloudAccountManagerProvider);
    }

    @Override
    public void inject(RegisterFragment instance) {
      injectRegisterFragment(instance);
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      // The factory created in initialize is injected, so every fragment injected through this
      // subcomponent shares one factory instance.
      RegisterFragment_MembersInjector.injectPresenterProvider(instance, registerPresenterProvider);
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentBuilder
      extends LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    @Override
    public LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginFragmentSubcomponentImpl
      implements LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent {
    /**
     * One factory per subcomponent instance. Building a new subcomponent creates a new factory.
     */
    private LoginPresenter_Factory loginPresenterProvider;

    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginFragmentSubcomponentBuilder builder) {
      // Receives the account manager provider itself, like the register factory, so later changes
      // to what that provider returns are seen by new presenters.
      this.loginPresenterProvider =
          LoginPresenter_Factory.create(bindGooglePLayPCloudAccountManagerProvider);
    }

    @Override
    public void inject(LoginFragment instance) {
      injectLoginFragment(instance);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPresenterProvider(instance, loginPresenterProvider);
      return instance;
    }
  }

  private final class FacebookLoginFragmentSubcomponentBuilder
      extends LoginModule_ContributeFacebookLoginFragment.FacebookLoginFragmentSubcomponent.Builder {
    private FacebookLoginFragment seedInstance;

    @Override
    public LoginModule_ContributeFacebookLoginFragment.FacebookLoginFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FacebookLoginFragment.class.getCanonicalName() + " must be set");
      }
      return new FacebookLoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FacebookLoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FacebookLoginFragmentSubcomponentImpl
      implements LoginModule_ContributeFacebookLoginFragment.FacebookLoginFragmentSubcomponent {
    /**
     * Same pattern as the login fragment: one presenter factory built once, then handed to each
     * injected fragment.
     */
    private FacebookLoginPresenter_Factory facebookLoginPresenterProvider;

    private FacebookLoginFragmentSubcomponentImpl(FacebookLoginFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FacebookLoginFragmentSubcomponentBuilder builder) {
      this.facebookLoginPresenterProvider =
          FacebookLoginPresenter_Factory.create(bindGooglePLayPCloudAccountManagerProvider);
    }

    @Override
    public void inject(FacebookLoginFragment instance) {
      injectFacebookLoginFragment(instance);
    }

    private FacebookLoginFragment injectFacebookLoginFragment(FacebookLoginFragment instance) {
      FacebookLoginFragment_MembersInjector.injectPresenterProvider(instance, facebookLoginPresenterProvider);
      return instance;
    }
  }

  /**
   * Declared under the Facebook-register contribution but seeded with an
   * AccountConfirmationFragment. The types used here must stay in step with that module's
   * subcomponent declaration.
   */
  private final class AccountConfirmationFragmentSubcomponentBuilder
      extends LoginModule_ContributeFacebookRegisterFragment.AccountConfirmationFragmentSubcomponent.Builder {
    private AccountConfirmationFragment seedInstance;

    @Override
    public LoginModule_ContributeFacebookRegisterFragment.AccountConfirmationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountConfirmationFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountConfirmationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountConfirmationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AccountConfirmationFragmentSubcomponentImpl
      implements LoginModule_ContributeFacebookRegisterFragment.AccountConfirmationFragmentSubcomponent {
    /**
     * Reuses the Facebook register presenter factory, so this fragment and the email-input
     * fragment build the same presenter type.
     */
    private FacebookRegisterPresenter_Factory facebookRegisterPresenterProvider;

    private AccountConfirmationFragmentSubcomponentImpl(AccountConfirmationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountConfirmationFragmentSubcomponentBuilder builder) {
      this.facebookRegisterPresenterProvider =
          FacebookRegisterPresenter_Factory.create(
                  bindGooglePLayPCloudAccountManagerProvider);
    }

    @Override
    public void inject(AccountConfirmationFragment instance) {
      injectAccountConfirmationFragment(instance);
    }

    private AccountConfirmationFragment injectAccountConfirmationFragment(AccountConfirmationFragment instance) {
      // Injected through FacebookRegisterFragment_MembersInjector rather than an injector of its
      // own. Any member added to that injector also applies to this fragment.
      FacebookRegisterFragment_MembersInjector.injectPresenterProvider(instance, facebookRegisterPresenterProvider);
      return instance;
    }
  }

  private final class EmailInputAccountConfirmationFragmentSubcomponentBuilder
      extends LoginModule_ContributeEmailInputAccountConfirmationFragment.EmailInputAccountConfirmationFragmentSubcomponent.Builder {
    private EmailInputAccountConfirmationFragment seedInstance;

    @Override
    public LoginModule_ContributeEmailInputAccountConfirmationFragment.EmailInputAccountConfirmationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EmailInputAccountConfirmationFragment.class.getCanonicalName() + " must be set");
      }
      return new EmailInputAccountConfirmationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EmailInputAccountConfirmationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EmailInputAccountConfirmationFragmentSubcomponentImpl
      implements LoginModule_ContributeEmailInputAccountConfirmationFragment.EmailInputAccountConfirmationFragmentSubcomponent {
    /**
     * A separate factory instance from the one in the account confirmation subcomponent, even
     * though both use FacebookRegisterPresenter_Factory.
     */
    private FacebookRegisterPresenter_Factory facebookRegisterPresenterProvider;

    private EmailInputAccountConfirmationFragmentSubcomponentImpl(EmailInputAccountConfirmationFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmailInputAccountConfirmationFragmentSubcomponentBuilder builder) {
      this.facebookRegisterPresenterProvider =
          FacebookRegisterPresenter_Factory.create(
                  bindGooglePLayPCloudAccountManagerProvider);
    }

    @Override
    public void inject(EmailInputAccountConfirmationFragment instance) {
      injectEmailInputAccountConfirmationFragment(instance);
    }

    private EmailInputAccountConfirmationFragment injectEmailInputAccountConfirmationFragment(EmailInputAccountConfirmationFragment instance) {
      // Shares the Facebook register members injector with the account confirmation fragment, so
      // both receive the same set of members.
      FacebookRegisterFragment_MembersInjector.injectPresenterProvider(instance, facebookRegisterPresenterProvider);
      return instance;
    }
  }

  private final class ResetPasswordFragmentSubcomponentBuilder
      extends LoginModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder {
    private ResetPasswordFragment seedInstance;

    @Override
    public LoginModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResetPasswordFragment.class.getCanonicalName() + " must be set");
      }
      return new ResetPasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResetPasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ResetPasswordFragmentSubcomponentImpl
      implements LoginModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent {
    private ResetPasswordPresenter_Factory resetPasswordPresenterProvider;

    private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordFragmentSubcomponentBuilder builder) {
      this.resetPasswordPresenterProvider =
          ResetPasswordPresenter_Factory.create(bindGooglePLayPCloudAccountManagerProvider);
    }

    @Override
    public void inject(ResetPasswordFragment instance) {
      injectResetPasswordFragment(instance);
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      ResetPasswordFragment_MembersInjector.injectPresenterProvider(instance, resetPasswordPresenterProvider);
      return instance;
    }
  }

  private final class LogoutFragmentSubcomponentBuilder
      extends LoginModule_ContributeLogoutFragment.LogoutFragmentSubcomponent.Builder {
    private LogoutFragment seedInstance;

    @Override
    public LoginModule_ContributeLogoutFragment.LogoutFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LogoutFragment.class.getCanonicalName() + " must be set");
      }
      return new LogoutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogoutFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LogoutFragmentSubcomponentImpl
      implements LoginModule_ContributeLogoutFragment.LogoutFragmentSubcomponent {
    private LogoutPresenter_Factory logoutPresenterProvider;

    private LogoutFragmentSubcomponentImpl(LogoutFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LogoutFragmentSubcomponentBuilder builder) {
      this.logoutPresenterProvider =
          LogoutPresenter_Factory.create(bindGooglePLayPCloudAccountManagerProvider);
    }

    @Override
    public void inject(LogoutFragment instance) {
      injectLogoutFragment(instance);
    }

    private LogoutFragment injectLogoutFragment(LogoutFragment instance) {
      LogoutFragment_MembersInjector.injectPresenterProvider(instance, logoutPresenterProvider);
      return instance;
    }
  }

  /**
   * Builder for the instance ID service subcomponent. A non-null service must be seeded before
   * build.
   */
  private final class PCloudFirebaseInstanceIDServiceSubcomponentBuilder
      extends GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService.PCloudFirebaseInstanceIDServiceSubcomponent.Builder {
    private PCloudFirebaseInstanceIDService seedInstance;

    @Override
    public GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService.PCloudFirebaseInstanceIDServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PCloudFirebaseInstanceIDService.class.getCanonicalName() + " must be set");
      }
      return new PCloudFirebaseInstanceIDServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PCloudFirebaseInstanceIDService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PCloudFirebaseInstanceIDServiceSubcomponentImpl
      implements GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService.PCloudFirebaseInstanceIDServiceSubcomponent {
    private PCloudFirebaseInstanceIDServiceSubcomponentImpl(PCloudFirebaseInstanceIDServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PCloudFirebaseInstanceIDService instance) {
      injectPCloudFirebaseInstanceIDService(instance);
    }

    /**
     * Two members are set here. The default user provider is passed as an object, so the id is
     * read later on demand. The account manager is fetched once with get() during injection.
     */
    private PCloudFirebaseInstanceIDService injectPCloudFirebaseInstanceIDService(PCloudFirebaseInstanceIDService instance) {
      PCloudFirebaseInstanceIDService_MembersInjector.injectDefaultUserProvider(instance,
              provideDefaultUserIdProvider);
      PCloudFirebaseInstanceIDService_MembersInjector.injectAccountManager(instance, bindGooglePLayPCloudAccountManagerProvider.get());
      return instance;
    }
  }

  private final class PCloudFirebaseMessagingServiceSubcomponentBuilder
      extends GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Builder {
    private PCloudFirebaseMessagingService seedInstance;

    @Override
    public GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PCloudFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new PCloudFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PCloudFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder is accepted but not read, as in the other subcomponents.
   */
  private final class PCloudFirebaseMessagingServiceSubcomponentImpl
      implements GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent {
    private PCloudFirebaseMessagingServiceSubcomponentImpl(PCloudFirebaseMessagingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PCloudFirebaseMessagingService instance) {
      injectPCloudFirebaseMessagingService(instance);
    }

    /**
     * All three dependencies are fetched once with get() at injection. The service keeps those
     * values, not the providers, so it does not see later changes to what the providers return.
     */
    private PCloudFirebaseMessagingService injectPCloudFirebaseMessagingService(PCloudFirebaseMessagingService instance) {
      // The cast is needed because the field is a raw Provider. It fails at injection time if the
      // bound object does not implement AccountStateProvider.
      PCloudFirebaseMessagingService_MembersInjector.injectAccountStateProvider(instance,
          (AccountStateProvider) bindMutableAccountStateProvider.get());
      // A single handler object is injected. Its name suggests it combines several handlers, but
      // this code only passes whatever the provider returns.
      PCloudFirebaseMessagingService_MembersInjector.injectCompositeNotificationHandler(instance,
          provideNotificationHandlerProvider.get());
      // Likewise a single PushMessage.Factory is injected, as returned by the provider at this
      // moment.
      PCloudFirebaseMessagingService_MembersInjector.injectCompositePushMessageFactory(instance,
          providePushMessageFactoriesProvider.get());
      return instance;
    }
  }
}
