package com.jallevo.graph;

import android.arch.lifecycle.ViewModel;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.GooglePlayAccountManager;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment_MembersInjector;
import com.jallevo.appnavigation.passcode.PasscodeModule_ContributePasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeModule_ContributePasscodeResetHintDialogFragment;
import com.jallevo.appnavigation.passcode.PasscodeResetHintDialogFragment;
import com.jallevo.appnavigation.passcode.PasscodeResetHintDialogFragment_MembersInjector;
import com.jallevo.autoupload.AutoUploadModule_ContributeDeleteUploadedFilesService;
import com.jallevo.autoupload.migration.BackgroundMigrationService;
import com.jallevo.autoupload.migration.BackgroundMigrationService_MembersInjector;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService_MembersInjector;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoActivationService;
import com.jallevo.crypto.ui.CryptoActivationService_MembersInjector;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoActivationService;
import com.jallevo.crypto.ui.PCCryptoSetupPresenter;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.BackgroundTaskModule_ContributeBackgroundTasksService;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.BackgroundTasksService;
import com.jallevo.networking.task.BackgroundTasksService_MembersInjector;
import com.jallevo.notifications.api.NotificationsApiModelModule_PCloudNotificationsManagerFactory;
import com.jallevo.notifications.model.DefaultPCloudNotificationsManager_Factory;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel;
import com.jallevo.notifications.ui.ManageSubscriptionsViewModel_Factory;
import com.jallevo.payments.model.GooglePlayProductsManager;
import com.jallevo.payments.ui.PaymentTabsPagerFragment;
import com.jallevo.payments.ui.PaymentTabsPagerFragment_MembersInjector;
import com.jallevo.payments.ui.PaymentsUIModule_ContributeProductListFragment;
import com.jallevo.payments.ui.PaymentsUIModule_ContributeTabFragment;
import com.jallevo.payments.ui.ProductListFragment;
import com.jallevo.payments.ui.ProductListFragment_MembersInjector;
import com.jallevo.payments.ui.ProductListViewModel;
import com.jallevo.payments.ui.ProductListViewModel_Factory;
import com.jallevo.payments.ui.PurchaseViewModel;
import com.jallevo.payments.ui.PurchaseViewModel_Factory;
import com.jallevo.settings.SettingsModule_SettingsFragment;
import com.jallevo.sync.PCloudSyncService;
import com.jallevo.sync.SyncModule_ContributePCloudSyncService;
import com.jallevo.utils.CompositeDisposable;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application level component. User session bindings live in the nested session component, which
 * also reads the account manager and user id from here.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  private Provider<GooglePlayAccountManager> bindGooglePLayPCloudAccountManagerProvider;

  /**
   * This is an inner, non-static class, so it can reach the outer component's providers and
   * methods. Its own provider fields serve every subcomponent nested inside it.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<AccountEntry> provideCurrentUserProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<CompositeDisposable> provideScopeDisposableProvider;

    private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

    private Provider<PCCryptoSetupPresenter> pCCryptoSetupPresenterProvider;

    private Provider<ApplicationLockManager> provideApplicationLockManagerProvider;

    private Provider<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderProvider;

    /**
     * This field is typed as the concrete factory rather than Provider, because the notifications
     * manager factories in the payment subcomponents are created from it.
     */
    private NotificationsApiModelModule_PCloudNotificationsManagerFactory pCloudNotificationsManagerProvider;

    private Provider<GooglePlayProductsManager> provideGooglePlayProductsManagerProvider;

    private final class SettingsFragmentSubcomponentImpl implements SettingsModule_SettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      }
    }

    private final class PCloudSyncServiceSubcomponentBuilder extends SyncModule_ContributePCloudSyncService.PCloudSyncServiceSubcomponent.Builder {
      private PCloudSyncService seedInstance;

      @Override
      public SyncModule_ContributePCloudSyncService.PCloudSyncServiceSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance was never called. The message
        // names the missing type by its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(PCloudSyncService.class.getCanonicalName() + " must be set");
        }
        return new PCloudSyncServiceSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PCloudSyncService arg0) {
        // Null is rejected here by Dagger's checkNotNull, so a built subcomponent always had a
        // non-null seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The subcomponent type is nested under PCloudLegacyInjectModule_ContributeMusicPlayerService,
     * yet it is seeded with and injects BackgroundMigrationService.
     */
    private final class BackgroundMigrationServiceSubcomponentBuilder extends PCloudLegacyInjectModule_ContributeMusicPlayerService.BackgroundMigrationServiceSubcomponent.Builder {
      private BackgroundMigrationService seedInstance;

      @Override
      public PCloudLegacyInjectModule_ContributeMusicPlayerService.BackgroundMigrationServiceSubcomponent build() {
        // The builder refuses to build until a non-null BackgroundMigrationService has been
        // seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(BackgroundMigrationService.class.getCanonicalName() + " must be set");
        }
        return new BackgroundMigrationServiceSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BackgroundMigrationService arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class BackgroundMigrationServiceSubcomponentImpl implements PCloudLegacyInjectModule_ContributeMusicPlayerService.BackgroundMigrationServiceSubcomponent {
      private BackgroundMigrationServiceSubcomponentImpl(BackgroundMigrationServiceSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BackgroundMigrationService arg0) {
        injectBackgroundMigrationService(arg0);
      }

      private BackgroundMigrationService injectBackgroundMigrationService(BackgroundMigrationService instance) {
        // The only member set is the composite disposable, taken from the session's scope
        // disposable provider at injection time.
        BackgroundMigrationService_MembersInjector.injectCompositeDisposable(instance, provideScopeDisposableProvider.get());
        return instance;
      }
    }

    private final class CryptoActivationServiceSubcomponentBuilder extends CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Builder {
      private CryptoActivationService seedInstance;

      @Override
      public CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent build() {
        // Same seeding rule as the other builders: a null seed is rejected in seedInstance, and a
        // missing seed is rejected here.
        if (seedInstance == null) {
          throw new IllegalStateException(CryptoActivationService.class.getCanonicalName() + " must be set");
        }
        return new CryptoActivationServiceSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CryptoActivationService arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class CryptoActivationServiceSubcomponentImpl implements CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent {
      private CryptoActivationServiceSubcomponentImpl(CryptoActivationServiceSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CryptoActivationService arg0) {
        injectCryptoActivationService(arg0);
      }

      /**
       * Members are set in this order, one provider lookup each. Each get() runs at injection
       * time, not when the subcomponent is built.
       */
      private CryptoActivationService injectCryptoActivationService(CryptoActivationService instance) {
        // The user id comes from the enclosing application component, not from this session's
        // providers. It is fetched again on each injection.
        CryptoActivationService_MembersInjector.injectUserId(instance, DaggerPCloudFlavorApplicationComponent.this.getUserIdLong());
        CryptoActivationService_MembersInjector.injectCryptoManager(instance, provideCryptoManagerProvider.get());
        CryptoActivationService_MembersInjector.injectCryptoSetupPresenter(instance, pCCryptoSetupPresenterProvider.get());
        CryptoActivationService_MembersInjector.injectEventDriver(instance, provideEventDriverProvider.get());
        CryptoActivationService_MembersInjector.injectErrorHandler(instance, provideErrorHandlerProvider.get());
        // The account manager is taken from the application level field of the outer class, unlike
        // the other members here, which come from session providers.
        CryptoActivationService_MembersInjector.injectAccountManager(instance, bindGooglePLayPCloudAccountManagerProvider.get());
        CryptoActivationService_MembersInjector.injectCompositeDisposable(instance, provideScopeDisposableProvider.get());
        return instance;
      }
    }

    private final class DeleteUploadedFilesServiceSubcomponentBuilder extends AutoUploadModule_ContributeDeleteUploadedFilesService.DeleteUploadedFilesServiceSubcomponent.Builder {
      private DeleteUploadedFilesService seedInstance;

      @Override
      public AutoUploadModule_ContributeDeleteUploadedFilesService.DeleteUploadedFilesServiceSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeleteUploadedFilesService.class.getCanonicalName() + " must be set");
        }
        return new DeleteUploadedFilesServiceSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteUploadedFilesService arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DeleteUploadedFilesServiceSubcomponentImpl implements AutoUploadModule_ContributeDeleteUploadedFilesService.DeleteUploadedFilesServiceSubcomponent {
      private DeleteUploadedFilesServiceSubcomponentImpl(DeleteUploadedFilesServiceSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DeleteUploadedFilesService arg0) {
        injectDeleteUploadedFilesService(arg0);
      }

      private DeleteUploadedFilesService injectDeleteUploadedFilesService(DeleteUploadedFilesService instance) {
        // The presenter holder is obtained from the session provider each time a service instance
        // is injected.
        DeleteUploadedFilesService_MembersInjector.injectPresenterHolder(instance, deleteUploadedFilesPresenterHolderProvider.get());
        return instance;
      }
    }

    private final class BackgroundTasksServiceSubcomponentBuilder extends BackgroundTaskModule_ContributeBackgroundTasksService.BackgroundTasksServiceSubcomponent.Builder {
      private BackgroundTasksService seedInstance;

      @Override
      public BackgroundTaskModule_ContributeBackgroundTasksService.BackgroundTasksServiceSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BackgroundTasksService.class.getCanonicalName() + " must be set");
        }
        return new BackgroundTasksServiceSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BackgroundTasksService arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class BackgroundTasksServiceSubcomponentImpl implements BackgroundTaskModule_ContributeBackgroundTasksService.BackgroundTasksServiceSubcomponent {
      private BackgroundTasksServiceSubcomponentImpl(BackgroundTasksServiceSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BackgroundTasksService arg0) {
        injectBackgroundTasksService(arg0);
      }

      private BackgroundTasksService injectBackgroundTasksService(BackgroundTasksService instance) {
        // The tasks manager is taken from this session's provider, so a service injected under
        // another session gets that session's manager.
        BackgroundTasksService_MembersInjector.injectBackgroundTasksManager(instance, provideBackgroundTasksManagerProvider.get());
        return instance;
      }
    }

    private final class PasscodeLockFragmentSubcomponentBuilder extends PasscodeModule_ContributePasscodeLockFragment.PasscodeLockFragmentSubcomponent.Builder {
      private PasscodeLockFragment seedInstance;

      @Override
      public PasscodeModule_ContributePasscodeLockFragment.PasscodeLockFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PasscodeLockFragment.class.getCanonicalName() + " must be set");
        }
        return new PasscodeLockFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PasscodeLockFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PasscodeLockFragmentSubcomponentImpl implements PasscodeModule_ContributePasscodeLockFragment.PasscodeLockFragmentSubcomponent {
      private PasscodeLockFragmentSubcomponentImpl(PasscodeLockFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PasscodeLockFragment arg0) {
        injectPasscodeLockFragment(arg0);
      }

      private PasscodeLockFragment injectPasscodeLockFragment(PasscodeLockFragment instance) {
        // The lock manager comes from the user session, so the fragment can only be injected once
        // a session component exists.
        PasscodeLockFragment_MembersInjector.injectApplicationLockManager(instance, provideApplicationLockManagerProvider.get());
        return instance;
      }
    }

    private final class PasscodeResetHintDialogFragmentSubcomponentBuilder extends PasscodeModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent.Builder {
      private PasscodeResetHintDialogFragment seedInstance;

      @Override
      public PasscodeModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PasscodeResetHintDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new PasscodeResetHintDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PasscodeResetHintDialogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PasscodeResetHintDialogFragmentSubcomponentImpl implements PasscodeModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent {
      private PasscodeResetHintDialogFragmentSubcomponentImpl(PasscodeResetHintDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PasscodeResetHintDialogFragment arg0) {
        injectPasscodeResetHintDialogFragment(arg0);
      }

      private PasscodeResetHintDialogFragment injectPasscodeResetHintDialogFragment(
          PasscodeResetHintDialogFragment instance) {
        // The account is the session's current user, resolved when the dialog is injected.
        PasscodeResetHintDialogFragment_MembersInjector.injectAccount(instance, provideCurrentUserProvider.get());
        return instance;
      }
    }

    private final class PaymentTabsPagerFragmentSubcomponentBuilder extends PaymentsUIModule_ContributeTabFragment.PaymentTabsPagerFragmentSubcomponent.Builder {
      private PaymentTabsPagerFragment seedInstance;

      @Override
      public PaymentsUIModule_ContributeTabFragment.PaymentTabsPagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentTabsPagerFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentTabsPagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentTabsPagerFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PaymentTabsPagerFragmentSubcomponentImpl implements PaymentsUIModule_ContributeTabFragment.PaymentTabsPagerFragmentSubcomponent {
      /**
       * Each payment subcomponent instance builds its own set of view model factories. None of
       * them are shared with the product list subcomponent.
       */
      private DefaultPCloudNotificationsManager_Factory defaultPCloudNotificationsManagerProvider;

      private ManageSubscriptionsViewModel_Factory manageSubscriptionsViewModelProvider;

      private PurchaseViewModel_Factory purchaseViewModelProvider;

      private ProductListViewModel_Factory productListViewModelProvider;

      private PaymentTabsPagerFragmentSubcomponentImpl(PaymentTabsPagerFragmentSubcomponentBuilder builder) {
        // Factories are created in the constructor so they exist before inject can run. The
        // builder argument is not read by initialize.
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Raw Provider casts are needed because Java generics are invariant, so a Provider of a
        // specific view model is not a Provider<ViewModel>. The map is sized for exactly three
        // entries, keyed by view model class. A new map is built on every call, so a new factory
        // always gets a fresh map.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ManageSubscriptionsViewModel.class, (Provider) manageSubscriptionsViewModelProvider).put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider).put(ProductListViewModel.class, (Provider) productListViewModelProvider).build();
      }

      private PCloudViewModelFactory getPCloudViewModelFactory() {
        return new PCloudViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters here. The notifications manager factory must be assigned before the
       * subscriptions view model factory is created from it. Swapped, the view model factory would
       * capture null. The session fields read here must already be set when this subcomponent is
       * constructed, because the factories keep the references they see at this moment.
       */
      private void initialize(final PaymentTabsPagerFragmentSubcomponentBuilder builder) {
        this.defaultPCloudNotificationsManagerProvider = DefaultPCloudNotificationsManager_Factory.create(pCloudNotificationsManagerProvider);
        this.manageSubscriptionsViewModelProvider = ManageSubscriptionsViewModel_Factory.create((Provider) defaultPCloudNotificationsManagerProvider);
        this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(provideGooglePlayProductsManagerProvider);
        this.productListViewModelProvider = ProductListViewModel_Factory.create(provideGooglePlayProductsManagerProvider);
      }

      @Override
      public void inject(PaymentTabsPagerFragment arg0) {
        injectPaymentTabsPagerFragment(arg0);
      }

      private PaymentTabsPagerFragment injectPaymentTabsPagerFragment(PaymentTabsPagerFragment instance) {
        // Every injection gets a new PCloudViewModelFactory wrapping a newly built map, so two
        // fragments never share one factory object.
        PaymentTabsPagerFragment_MembersInjector.injectViewModelFactory(instance, getPCloudViewModelFactory());
        return instance;
      }
    }

    private final class ProductListFragmentSubcomponentBuilder extends PaymentsUIModule_ContributeProductListFragment.ProductListFragmentSubcomponent.Builder {
      private ProductListFragment seedInstance;

      @Override
      public PaymentsUIModule_ContributeProductListFragment.ProductListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProductListFragment.class.getCanonicalName() + " must be set");
        }
        return new ProductListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProductListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProductListFragmentSubcomponentImpl implements PaymentsUIModule_ContributeProductListFragment.ProductListFragmentSubcomponent {
      private DefaultPCloudNotificationsManager_Factory defaultPCloudNotificationsManagerProvider;

      private ManageSubscriptionsViewModel_Factory manageSubscriptionsViewModelProvider;

      private PurchaseViewModel_Factory purchaseViewModelProvider;

      private ProductListViewModel_Factory productListViewModelProvider;

      private ProductListFragmentSubcomponentImpl(ProductListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Raw casts widen each specific view model Provider to Provider<ViewModel>, which
        // invariant generics would otherwise reject. The map holds exactly three entries and is
        // rebuilt on each call.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ManageSubscriptionsViewModel.class, (Provider) manageSubscriptionsViewModelProvider).put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider).put(ProductListViewModel.class, (Provider) productListViewModelProvider).build();
      }

      private PCloudViewModelFactory getPCloudViewModelFactory() {
        return new PCloudViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Same order rule as the payment tabs subcomponent. The notifications manager factory is
       * created first, because the subscriptions view model factory is built from it. Session
       * providers are read once here and kept, so they must be assigned before this subcomponent
       * is built.
       */
      private void initialize(final ProductListFragmentSubcomponentBuilder builder) {
        this.defaultPCloudNotificationsManagerProvider = DefaultPCloudNotificationsManager_Factory.create(pCloudNotificationsManagerProvider);
        this.manageSubscriptionsViewModelProvider = ManageSubscriptionsViewModel_Factory.create((Provider) defaultPCloudNotificationsManagerProvider);
        this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(provideGooglePlayProductsManagerProvider);
        this.productListViewModelProvider = ProductListViewModel_Factory.create(provideGooglePlayProductsManagerProvider);
      }

      @Override
      public void inject(ProductListFragment arg0) {
        injectProductListFragment(arg0);
      }

      private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        // Every injection gets a new view model factory and map, built from the factories set up
        // in initialize.
        ProductListFragment_MembersInjector.injectViewModelFactory(instance, getPCloudViewModelFactory());
        return instance;
      }
    }
  }
}
