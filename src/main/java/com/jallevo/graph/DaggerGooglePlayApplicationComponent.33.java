package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityJobInitializer;
import com.jallevo.autoupload.scan.MediaScanJobsInitializer;
import com.jallevo.content.DuplicateScanConfiguration;
import com.jallevo.content.FileCollaborationSupportedFileTypesInitialization;
import com.jallevo.sync.BootupBroadcastReceiver;
import com.jallevo.sync.BootupBroadcastReceiver_MembersInjector;
import com.jallevo.sync.PeriodicJobsConfiguration;
import com.jallevo.sync.SyncModule_ContributeBootupBroadcastReceiver;
import com.jallevo.ui.BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver;
import com.jallevo.ui.DailyMemoryJobInitializer;
import com.jallevo.ui.GalleryUIModule_ContributeGalleryHostFragment;
import com.jallevo.ui.GooglePickerSessionActionsBroadcastReceiver;
import com.jallevo.ui.GooglePickerSessionActionsBroadcastReceiver_MembersInjector;
import com.jallevo.ui.account.UserSetupActivity;
import com.jallevo.ui.account.UserSetupActivity_MembersInjector;
import com.jallevo.ui.account.UserSetupModule_ContributeUserSetupActivity;
import com.jallevo.ui.collaboration.FileCollaborationFragment;
import com.jallevo.ui.collaboration.FileCollaborationFragment_MembersInjector;
import com.jallevo.ui.collaboration.FileCollaborationModule_ContributeFileCollaborationFragment;
import com.jallevo.ui.gallery.GalleryComponentsModule_Companion_ProvideExploreComponents$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.gallery.GalleryComponentsModule_Companion_ProvideGalleryComponents$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.gallery.GalleryHostFragment;
import com.jallevo.ui.gallery.GalleryHostFragment_MembersInjector;
import com.jallevo.ui.settings.AboutFragment;
import com.jallevo.ui.settings.ApplicationVersionPreference;
import com.jallevo.ui.settings.FAQFragment;
import com.jallevo.ui.settings.FeedbackPreference;
import com.jallevo.ui.settings.FeedbackPreference_MembersInjector;
import com.jallevo.ui.settings.LegalFragment;
import com.jallevo.ui.settings.SettingsModule_AboutFragment;
import com.jallevo.ui.settings.SettingsModule_AppVersionPreference;
import com.jallevo.ui.settings.SettingsModule_ContributeFeedbackPreference;
import com.jallevo.ui.settings.SettingsModule_FaqFragment;
import com.jallevo.ui.settings.SettingsModule_LegalFragment;
import com.jallevo.ui.web.WebModule_ContributeWebViewFragment;
import com.jallevo.ui.web.WebViewFragment;
import com.jallevo.ui.web.WebViewFragment_MembersInjector;
import com.jallevo.utils.DaggerWorkerFactory;
import com.jallevo.utils.DaggerWorkerFactory_MembersInjector;
import com.jallevo.utils.WorkersModule_ContributeDaggerWorkerFactory;
import java.util.Set;
import unnamed.EmptyMaps;
import unnamed.Provider;
import unnamed.SetBuilder;
import unnamed.SetUtils;
import unnamed.WorkerFactory;

/**
 * Holds the Google Play application component's implementations. Each subcomponent keeps the
 * application and user session components it was created from and reads its dependencies from
 * them.
 */
public final class DaggerGooglePlayApplicationComponent {
  /**
   * Session-level component. Its Provider fields are the sources for the session start action set.
   * Every subcomponent below is created with a reference to one instance of this class.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    Provider<DailyMemoryJobInitializer> dailyMemoryJobInitializerProvider;

    Provider<DuplicateScanConfiguration> duplicateScanConfigurationProvider;

    Provider<FileCollaborationSupportedFileTypesInitialization> fileCollaborationSupportedFileTypesInitializationProvider;

    Provider<FreeSpaceAvailabilityJobInitializer> freeSpaceAvailabilityJobInitializerProvider;

    Provider<MediaScanJobsInitializer> mediaScanJobsInitializerProvider;

    Provider<PeriodicJobsConfiguration> periodicJobsConfigurationProvider;

    Provider<Runnable> provideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseProvider;

    Provider<Runnable> providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseProvider;

    Provider<Runnable> provideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseProvider;

    Provider<Runnable> provideTaskManagerInitForUserSessionProvider;

    /**
     * Collects the actions run when a user session starts. Each entry is a Provider, so an action
     * is obtained only when the set is built from these providers. A new action must get a field
     * above and an addProvider call here.
     */
    public SetBuilder<Runnable> userSessionStartActionsSetOfRunnableBuilder(UserSessionModule module)
     {
      SetBuilder.Builder builder;
      // The first argument is ten, which matches the ten addProvider calls below. When a session
      // start action is added or removed, change this number in the same edit so the two stay in
      // step.
      builder = SetBuilder.builder(10,0);
      builder.addProvider(provideTaskManagerInitForUserSessionProvider);
      builder.addProvider(providePaymentsSyncWorkInitializer$pcloud_googleplay_pCloudReleaseProvider);
      builder.addProvider(provideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseProvider);
      builder.addProvider(provideSessionStartEndLogging$pcloud_googleplay_pCloudReleaseProvider);
      builder.addProvider(mediaScanJobsInitializerProvider);
      builder.addProvider(freeSpaceAvailabilityJobInitializerProvider);
      builder.addProvider(dailyMemoryJobInitializerProvider);
      builder.addProvider(fileCollaborationSupportedFileTypesInitializationProvider);
      builder.addProvider(duplicateScanConfigurationProvider);
      builder.addProvider(periodicJobsConfigurationProvider);
      return builder.build();
    }
  }

  public static final class GooglePickerSessionActionsBroadcastReceiverSubcomponentImpl implements BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePickerSessionActionsBroadcastReceiverSubcomponentImpl googlePickerSessionActionsBroadcastReceiverSubcomponentImpl = this;

    /**
     * The receiver instance is not kept here. Injection happens only when inject is called with
     * the receiver.
     */
    public GooglePickerSessionActionsBroadcastReceiverSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        GooglePickerSessionActionsBroadcastReceiver googlePickerSessionActionsBroadcastReceiverParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(GooglePickerSessionActionsBroadcastReceiver receiver) {
      injectGooglePickerSessionActionsBroadcastReceiver(receiver);
    }

    private GooglePickerSessionActionsBroadcastReceiver injectGooglePickerSessionActionsBroadcastReceiver(
        GooglePickerSessionActionsBroadcastReceiver instance) {
      // The controller comes from the user session component and the notifier from the application
      // component. Both are read with get() each time a receiver is injected, not when the
      // subcomponent is constructed.
      GooglePickerSessionActionsBroadcastReceiver_MembersInjector.injectController(instance, googlePlayUserSessionComponentImpl.provideGooglePickerController$operationsProvider.get());
      GooglePickerSessionActionsBroadcastReceiver_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * File collaboration needs both the session's access token and its current user. Both come from
   * the user session component.
   */
  public static final class FileCollaborationFragmentSubcomponentImpl implements FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final FileCollaborationFragmentSubcomponentImpl fileCollaborationFragmentSubcomponentImpl = this;

    public FileCollaborationFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FileCollaborationFragment fileCollaborationFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(FileCollaborationFragment fragment) {
      injectFileCollaborationFragment(fragment);
    }

    private FileCollaborationFragment injectFileCollaborationFragment(
        FileCollaborationFragment instance) {
      // The access token and current user are read when inject runs. The fragment keeps whatever
      // the session returned at that moment.
      FileCollaborationFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      FileCollaborationFragment_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Supplies a DaggerWorkerFactory with the worker factories of the current user session.
   */
  public static final class DaggerWorkerFactorySubcomponentImpl implements WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final DaggerWorkerFactorySubcomponentImpl daggerWorkerFactorySubcomponentImpl = this;

    public DaggerWorkerFactorySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        DaggerWorkerFactory daggerWorkerFactoryParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(DaggerWorkerFactory factory) {
      injectDaggerWorkerFactory(factory);
    }

    private DaggerWorkerFactory injectDaggerWorkerFactory(DaggerWorkerFactory instance) {
      DaggerWorkerFactory_MembersInjector.injectWorkerFactories(instance, workerFactoriesSetOfWorkerFactory());
      // No type-keyed factories are supplied. Every worker the DaggerWorkerFactory creates
      // therefore has to come from the set built by workerFactoriesSetOfWorkerFactory.
      DaggerWorkerFactory_MembersInjector.injectTypedWorkerFactories(instance, EmptyMaps.of());
      return instance;
    }

    public Set<WorkerFactory> workerFactoriesSetOfWorkerFactory() {
      // The set holds exactly one factory, taken from the user session component this subcomponent
      // was built with. Worker creation is therefore tied to that session.
      return SetUtils.singleton(googlePlayUserSessionComponentImpl.assistedWorkerProvidersFactory());
    }
  }

  public static final class WebViewFragmentSubcomponentImpl implements WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    public WebViewFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        WebViewFragment webViewFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Same pair as FileCollaborationFragment: token and current user from the session component,
      // read at inject time.
      WebViewFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      WebViewFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class UserSetupActivitySubcomponentImpl implements UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final UserSetupActivitySubcomponentImpl userSetupActivitySubcomponentImpl = this;

    public UserSetupActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        UserSetupActivity userSetupActivityParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(UserSetupActivity activity) {
      injectUserSetupActivity(activity);
    }

    private UserSetupActivity injectUserSetupActivity(UserSetupActivity instance) {
      // The user manager is taken from the session component's provider rather than created here.
      // This activity therefore needs a user session component to exist before it can be injected.
      UserSetupActivity_MembersInjector.injectUserManager(instance, googlePlayUserSessionComponentImpl.defaultUserManagerProvider.get());
      return instance;
    }
  }

  /**
   * Supplies the bootup receiver with the job initializers taken from the user session component.
   */
  public static final class BootupBroadcastReceiverSubcomponentImpl implements SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final BootupBroadcastReceiverSubcomponentImpl bootupBroadcastReceiverSubcomponentImpl = this;

    public BootupBroadcastReceiverSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        BootupBroadcastReceiver bootupBroadcastReceiverParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(BootupBroadcastReceiver receiver) {
      injectBootupBroadcastReceiver(receiver);
    }

    private BootupBroadcastReceiver injectBootupBroadcastReceiver(BootupBroadcastReceiver instance) {
      // Each injection calls the three initializer methods on the session component again to fill
      // the bootup set.
      BootupBroadcastReceiver_MembersInjector.injectBootupActions(instance, bootupActionSetOfRunnable());
      return instance;
    }

    public Set<Runnable> bootupActionSetOfRunnable() {
      // These three job initializers also appear in the session start set. On bootup only they run
      // again. The task manager, payments, statistics, logging, collaboration file type, duplicate
      // scan and periodic job actions are not part of this set.
      return SetUtils.of(googlePlayUserSessionComponentImpl.mediaScanJobsInitializer(), googlePlayUserSessionComponentImpl.freeSpaceAvailabilityJobInitializer(), googlePlayUserSessionComponentImpl.dailyMemoryJobInitializer());
    }
  }

  public static final class FAQFragmentSubcomponentImpl implements SettingsModule_FaqFragment.FAQFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final FAQFragmentSubcomponentImpl fAQFragmentSubcomponentImpl = this;

    public FAQFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FAQFragment fAQFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(FAQFragment fragment) {
      injectFAQFragment(fragment);
    }

    private FAQFragment injectFAQFragment(FAQFragment instance) {
      // FAQFragment is passed to WebViewFragment's injector, so it must stay assignable to the
      // type that injector accepts. It receives exactly the access token and account a
      // WebViewFragment gets. A member added to WebViewFragment's injection has to be added here,
      // in LegalFragment and in AboutFragment too.
      WebViewFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      WebViewFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class LegalFragmentSubcomponentImpl implements SettingsModule_LegalFragment.LegalFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final LegalFragmentSubcomponentImpl legalFragmentSubcomponentImpl = this;

    public LegalFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        LegalFragment legalFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(LegalFragment fragment) {
      injectLegalFragment(fragment);
    }

    private LegalFragment injectLegalFragment(LegalFragment instance) {
      // Shares WebViewFragment's injector, like FAQFragment and AboutFragment, so it receives the
      // same token and account.
      WebViewFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      WebViewFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class AboutFragmentSubcomponentImpl implements SettingsModule_AboutFragment.AboutFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    public AboutFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        AboutFragment aboutFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      // Shares WebViewFragment's injector, like FAQFragment and LegalFragment, so it receives the
      // same token and account.
      WebViewFragment_MembersInjector.injectAccessToken(instance, googlePlayUserSessionComponentImpl.accessTokenString());
      WebViewFragment_MembersInjector.injectAccount(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class FeedbackPreferenceSubcomponentImpl implements SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final FeedbackPreferenceSubcomponentImpl feedbackPreferenceSubcomponentImpl = this;

    public FeedbackPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FeedbackPreference feedbackPreferenceParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(FeedbackPreference preference) {
      injectFeedbackPreference(preference);
    }

    private FeedbackPreference injectFeedbackPreference(FeedbackPreference instance) {
      // Unlike the web fragments, this preference gets only the current user and no access token.
      FeedbackPreference_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class ApplicationVersionPreferenceSubcomponentImpl implements SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final ApplicationVersionPreferenceSubcomponentImpl applicationVersionPreferenceSubcomponentImpl = this;

    public ApplicationVersionPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        ApplicationVersionPreference applicationVersionPreferenceParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(ApplicationVersionPreference preference) {
      injectApplicationVersionPreference(preference);
    }
  }

  /**
   * The gallery host gets its gallery and explore component providers from module methods,
   * independent of the session component it holds.
   */
  public static final class GalleryHostFragmentSubcomponentImpl implements GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent {
    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GalleryHostFragmentSubcomponentImpl galleryHostFragmentSubcomponentImpl = this;

    public GalleryHostFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        GalleryHostFragment galleryHostFragmentParam) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;


    }

    @Override
    public void inject(GalleryHostFragment fragment) {
      injectGalleryHostFragment(fragment);
    }

    private GalleryHostFragment injectGalleryHostFragment(GalleryHostFragment instance) {
      // Both providers come from static module methods and not from either component. Their values
      // do not depend on the user session or application state held here.
      GalleryHostFragment_MembersInjector.injectComponentsProvider(instance, GalleryComponentsModule_Companion_ProvideGalleryComponents$pcloud_googleplay_pCloudReleaseFactory.provideGalleryComponents$pcloud_googleplay_pCloudRelease());
      GalleryHostFragment_MembersInjector.injectExploreComponentsProvider(instance, GalleryComponentsModule_Companion_ProvideExploreComponents$pcloud_googleplay_pCloudReleaseFactory.provideExploreComponents$pcloud_googleplay_pCloudRelease());
      return instance;
    }
  }
}
