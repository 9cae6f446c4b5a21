package com.jallevo.graph;

import android.app.Application;
import com.jallevo.content.DocumentsProviderModule_ContributePCloudDocumentProvider;
import com.jallevo.content.PCloudDocumentsProvider;
import com.jallevo.content.PCloudDocumentsProvider_MembersInjector;
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment;
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment_MembersInjector;
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment;
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment_MembersInjector;
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment;
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment_MembersInjector;
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment_MembersInjector;
import com.jallevo.menuactions.MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.menuactions.MenuActionsModule_Companion_CloudEntrySelectionMenuActions$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.menuactions.MenuActionsModule_Companion_CreateFileMenuActionsFactory;
import com.jallevo.menuactions.MenuActionsModule_Companion_CreateGalleryFileMenuActionsFactory;
import com.jallevo.ui.files.LauncherActionsLifecycleCallback;
import com.jallevo.ui.files.LauncherActionsLifecycleCallback_MembersInjector;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideOverquotaLauncherHookFactory;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntryMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntrySelectionFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeLauncherActionsLifecycleCallback;
import com.jallevo.ui.files.NavigationModule_ContributeSaveDownloadLinkActivity;
import com.jallevo.ui.files.NavigationModule_ContributeSaveSharedLinkService;
import com.jallevo.ui.files.NavigationModule_ContributeSaveToPCloudActivity;
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment;
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment_MembersInjector;
import com.jallevo.ui.files.files.SaveToPCloudActivity;
import com.jallevo.ui.files.links.SaveDownloadLinkActivity;
import com.jallevo.ui.files.links.SaveDownloadLinkActivity_MembersInjector;
import com.jallevo.ui.files.links.SaveSharedLinkService;
import com.jallevo.ui.files.links.SaveSharedLinkService_MembersInjector;
import com.jallevo.ui.notifications.ManageNotificationsFragment;
import com.jallevo.ui.notifications.ManageNotificationsFragment_MembersInjector;
import com.jallevo.ui.notifications.NotificationsFragment;
import com.jallevo.ui.notifications.NotificationsFragment_MembersInjector;
import com.jallevo.ui.notifications.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.ui.notifications.NotificationsUIModule_NotificationsFragment;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideOnboardingLauncherHook$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideWelcomeLauncherHook$onboarding_releaseFactory;
import com.jallevo.ui.payments.PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory;
import java.util.Set;
import unnamed.ImmutableSets;
import unnamed.Providers;

/**
 * Holds one injector class per Android type that takes part in member injection. Every nested
 * class is built against one user session component, so whatever it injects belongs to that
 * session and must not outlive it.
 */
public final class DaggerGooglePlayApplicationComponent {

  public static final class PCloudDocumentsProviderSubcomponentImpl implements DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Only the session component is kept. The application component and the provider instance are
     * accepted but not stored, because injecting this type needs nothing else.
     */
    public PCloudDocumentsProviderSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, PCloudDocumentsProvider pCloudDocumentsProvider) {
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(PCloudDocumentsProvider pCloudDocumentsProvider) {
      injectPCloudDocumentsProvider(pCloudDocumentsProvider);
    }

    private PCloudDocumentsProvider injectPCloudDocumentsProvider(PCloudDocumentsProvider instance) {
      // The client is fetched from the session component when injection runs. A provider injected
      // before a session exists cannot be served by this class, since the session component is a
      // required constructor argument.
      PCloudDocumentsProvider_MembersInjector.injectInitializeUserSessionClient$pcloud_googleplay_pCloudRelease(instance, googlePlayUserSessionComponentImpl.bindDocumentsProviderClientProvider.get());
      return instance;
    }
  }

  public static final class NotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl = this;

    public NotificationsFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, NotificationsFragment notificationsFragment) {
      // The application and session components are kept so the injection methods can reach
      // bindings from both lifetimes.
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      // The three fields are read from the session component one after another. Each get happens
      // during this call, so all three reflect the session as it stands at injection time.
      NotificationsFragment_MembersInjector.injectImageLoader(instance, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider.get());
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, googlePlayUserSessionComponentImpl.bindViewModelFactory$android_releaseProvider.get());
      NotificationsFragment_MembersInjector.injectShareEntryStore(instance, googlePlayUserSessionComponentImpl.bindShareEntryStoreProvider.get());
      return instance;
    }
  }

  public static final class ManageNotificationsFragmentSubcomponentImpl implements NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final ManageNotificationsFragmentSubcomponentImpl manageNotificationsFragmentSubcomponentImpl = this;

    public ManageNotificationsFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, ManageNotificationsFragment manageNotificationsFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(ManageNotificationsFragment manageNotificationsFragment) {
      injectManageNotificationsFragment(manageNotificationsFragment);
    }

    private ManageNotificationsFragment injectManageNotificationsFragment(ManageNotificationsFragment instance) {
      // Only the view model factory is set. Any other field on this fragment is left as it was
      // before injection.
      ManageNotificationsFragment_MembersInjector.injectViewModelFactory(instance, googlePlayUserSessionComponentImpl.bindViewModelFactory$android_releaseProvider.get());
      return instance;
    }
  }

  public static final class LauncherActionsLifecycleCallbackSubcomponentImpl implements NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final LauncherActionsLifecycleCallbackSubcomponentImpl launcherActionsLifecycleCallbackSubcomponentImpl = this;

    public LauncherActionsLifecycleCallbackSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, LauncherActionsLifecycleCallback launcherActionsLifecycleCallback) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(LauncherActionsLifecycleCallback launcherActionsLifecycleCallback) {
      injectLauncherActionsLifecycleCallback(launcherActionsLifecycleCallback);
    }

    private LauncherActionsLifecycleCallback injectLauncherActionsLifecycleCallback(LauncherActionsLifecycleCallback instance) {
      // The hook set is built fresh for this injection. Calling inject twice on the same callback
      // passes a second, separately built set.
      LauncherActionsLifecycleCallback_MembersInjector.injectAddCallbacks(instance, launcherCallbacksSetOfActivityLifecycleCallbacks());
      return instance;
    }

    /**
     * Builds the launcher hooks passed to the callback. The result is used once, during injection,
     * and is not stored on this object.
     */
    public Set<Application.ActivityLifecycleCallbacks> launcherCallbacksSetOfActivityLifecycleCallbacks(
        ) {
      // Every call runs the four hook factories again, and nothing here caches their results. Each
      // injected callback therefore gets its own set, built from whatever the factories return at
      // that moment. None of these hooks comes from the session component, so none of them depends
      // on the logged-in user.
      return ImmutableSets.<Application.ActivityLifecycleCallbacks>of(PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory.provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease(), OnboardingModule_Companion_ProvideWelcomeLauncherHook$onboarding_releaseFactory.provideWelcomeLauncherHook$onboarding_release(), OnboardingModule_Companion_ProvideOnboardingLauncherHook$onboarding_releaseFactory.provideOnboardingLauncherHook$onboarding_release(), NavigationModule_Companion_ProvideOverquotaLauncherHookFactory.provideOverquotaLauncherHook());
    }
  }

  public static final class SaveSharedLinkServiceSubcomponentImpl implements NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final SaveSharedLinkServiceSubcomponentImpl saveSharedLinkServiceSubcomponentImpl = this;

    public SaveSharedLinkServiceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SaveSharedLinkService saveSharedLinkService) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(SaveSharedLinkService saveSharedLinkService) {
      injectSaveSharedLinkService(saveSharedLinkService);
    }

    private SaveSharedLinkService injectSaveSharedLinkService(SaveSharedLinkService instance) {
      // The links manager is passed wrapped as a provider, not resolved here. The service reaches
      // the session component's binding each time it asks for one. The three values below are
      // resolved once, here, and stay fixed for the life of the service instance.
      SaveSharedLinkService_MembersInjector.injectManagerProvider(instance, Providers.wrap(googlePlayUserSessionComponentImpl.provideLinksManager$operationsProvider));
      // The status bar notifier comes from the application component, not the session one. It is
      // the only dependency of this service whose lifetime does not depend on a user session.
      SaveSharedLinkService_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      SaveSharedLinkService_MembersInjector.injectSubscriptionManager(instance, googlePlayUserSessionComponentImpl.provideSubscriptionManager$coreProvider.get());
      SaveSharedLinkService_MembersInjector.injectAccountFilesLoader(instance, googlePlayUserSessionComponentImpl.provideDatabaseCloudEntryLoaderProvider.get());
      return instance;
    }
  }

  public static final class SaveDownloadLinkActivitySubcomponentImpl implements NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final SaveDownloadLinkActivitySubcomponentImpl saveDownloadLinkActivitySubcomponentImpl = this;

    public SaveDownloadLinkActivitySubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SaveDownloadLinkActivity saveDownloadLinkActivity) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(SaveDownloadLinkActivity saveDownloadLinkActivity) {
      injectSaveDownloadLinkActivity(saveDownloadLinkActivity);
    }

    private SaveDownloadLinkActivity injectSaveDownloadLinkActivity(SaveDownloadLinkActivity instance) {
      // The current user is read once, at injection time. If the session's user changes later,
      // this activity keeps the value it was given until it is injected again.
      SaveDownloadLinkActivity_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      // As in the link service, the notifier is taken from the application component, while the
      // account entry above is session-bound.
      SaveDownloadLinkActivity_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  public static final class GalleryCreateFileMenuActionsControllerFragmentSubcomponentImpl implements NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GalleryCreateFileMenuActionsControllerFragmentSubcomponentImpl galleryCreateFileMenuActionsControllerFragmentSubcomponentImpl = this;

    public GalleryCreateFileMenuActionsControllerFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, GalleryCreateFileMenuActionsControllerFragment galleryCreateFileMenuActionsControllerFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(GalleryCreateFileMenuActionsControllerFragment galleryCreateFileMenuActionsControllerFragment) {
      injectGalleryCreateFileMenuActionsControllerFragment(galleryCreateFileMenuActionsControllerFragment);
    }

    private GalleryCreateFileMenuActionsControllerFragment injectGalleryCreateFileMenuActionsControllerFragment(
        GalleryCreateFileMenuActionsControllerFragment instance) {
      // The menu action list comes from a static factory, not from either component. It does not
      // vary with the user session, and it is produced again on each injection.
      GalleryCreateFileMenuActionsControllerFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CreateGalleryFileMenuActionsFactory.createGalleryFileMenuActions());
      return instance;
    }
  }

  public static final class CreateFileMenuActionsControllerFragmentSubcomponentImpl implements NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final CreateFileMenuActionsControllerFragmentSubcomponentImpl createFileMenuActionsControllerFragmentSubcomponentImpl = this;

    public CreateFileMenuActionsControllerFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, CreateFileMenuActionsControllerFragment createFileMenuActionsControllerFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CreateFileMenuActionsControllerFragment createFileMenuActionsControllerFragment) {
      injectCreateFileMenuActionsControllerFragment(createFileMenuActionsControllerFragment);
    }

    private CreateFileMenuActionsControllerFragment injectCreateFileMenuActionsControllerFragment(
        CreateFileMenuActionsControllerFragment instance) {
      // Same as the gallery variant. The list is built by a static factory on every injection,
      // independent of the session.
      CreateFileMenuActionsControllerFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CreateFileMenuActionsFactory.createFileMenuActions());
      return instance;
    }
  }

  public static final class DefaultCloudEntrySelectionFragmentSubcomponentImpl implements NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final DefaultCloudEntrySelectionFragmentSubcomponentImpl defaultCloudEntrySelectionFragmentSubcomponentImpl = this;

    public DefaultCloudEntrySelectionFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, DefaultCloudEntrySelectionFragment defaultCloudEntrySelectionFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(DefaultCloudEntrySelectionFragment defaultCloudEntrySelectionFragment) {
      injectDefaultCloudEntrySelectionFragment(defaultCloudEntrySelectionFragment);
    }

    private DefaultCloudEntrySelectionFragment injectDefaultCloudEntrySelectionFragment(
        DefaultCloudEntrySelectionFragment instance) {
      // The selection menu actions are likewise session-independent and recreated per injected
      // fragment.
      DefaultCloudEntrySelectionFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CloudEntrySelectionMenuActions$pcloud_googleplay_pCloudReleaseFactory.cloudEntrySelectionMenuActions$pcloud_googleplay_pCloudRelease());
      return instance;
    }
  }

  public static final class CloudEntryMenuActionsControllerFragmentSubcomponentImpl implements NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final CloudEntryMenuActionsControllerFragmentSubcomponentImpl cloudEntryMenuActionsControllerFragmentSubcomponentImpl = this;

    public CloudEntryMenuActionsControllerFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, CloudEntryMenuActionsControllerFragment cloudEntryMenuActionsControllerFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CloudEntryMenuActionsControllerFragment cloudEntryMenuActionsControllerFragment) {
      injectCloudEntryMenuActionsControllerFragment(cloudEntryMenuActionsControllerFragment);
    }

    private CloudEntryMenuActionsControllerFragment injectCloudEntryMenuActionsControllerFragment(
        CloudEntryMenuActionsControllerFragment instance) {
      // The per-entry menu actions follow the same rule: a static factory call on each injection,
      // with no caching in this class.
      CloudEntryMenuActionsControllerFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory.cloudEntryMenuActions$pcloud_googleplay_pCloudRelease());
      return instance;
    }
  }

  public static final class CryptoNavigationControllerFragmentSubcomponentImpl implements NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final CryptoNavigationControllerFragmentSubcomponentImpl cryptoNavigationControllerFragmentSubcomponentImpl = this;

    public CryptoNavigationControllerFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, CryptoNavigationControllerFragment cryptoNavigationControllerFragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CryptoNavigationControllerFragment cryptoNavigationControllerFragment) {
      injectCryptoNavigationControllerFragment(cryptoNavigationControllerFragment);
    }

    private CryptoNavigationControllerFragment injectCryptoNavigationControllerFragment(
        CryptoNavigationControllerFragment instance) {
      // The overlay behavior is resolved from the session component at injection time. The
      // fragment holds that one instance and does not see later rebindings.
      CryptoNavigationControllerFragment_MembersInjector.injectOverlayBehavior(instance, googlePlayUserSessionComponentImpl.bindCryptoOverlayBehavior$encryption_releaseProvider.get());
      return instance;
    }
  }

  public static final class SaveToPCloudActivitySubcomponentImpl implements NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final SaveToPCloudActivitySubcomponentImpl saveToPCloudActivitySubcomponentImpl = this;

    public SaveToPCloudActivitySubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SaveToPCloudActivity saveToPCloudActivity) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(SaveToPCloudActivity saveToPCloudActivity) {
      // Injection is delegated to a helper that receives the activity being injected. As with the
      // other classes, the activity is changed in place and nothing is returned to the caller.
      injectSaveToPCloudActivity(saveToPCloudActivity);
    }
  }
}
