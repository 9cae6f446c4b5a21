package com.jallevo.graph;
import com.jallevo.content.ContentUrisProvider;
import com.jallevo.content.ContentUrisProviderClient;
import com.jallevo.content.ContentUrisProviderClient_Factory;
import com.jallevo.content.ContentUrisProvider_MembersInjector;
import com.jallevo.content.DocumentsProviderModule_ContributePCloudDocumentProvider;
import com.jallevo.content.FilePreviewSupportedFileTypesPropertyProvider;
import com.jallevo.content.FilePreviewSupportedFileTypesPropertyProvider_MembersInjector;
import com.jallevo.content.PCloudDocumentsProvider;
import com.jallevo.content.PCloudUserContentModule_ContributeContentUrisProvider;
import com.jallevo.content.PCloudUserContentModule_ContributeSupportedTypesPropertyProvider;
import com.jallevo.content.provider.UserSessionContentProvider_MembersInjector;
import com.jallevo.menuactions.MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.navigation.passcode.PasscodeLockGuard;
import com.jallevo.navigation.passcode.PasscodeLockGuard_MembersInjector;
import com.jallevo.navigation.passcode.PasscodeModule_ContributePasscodeLockGuard;
import com.jallevo.ui.ViewHolderFactory;
import com.jallevo.ui.encryption.settings.EncryptionBiometricPreference;
import com.jallevo.ui.files.preview.ImagePreviewViewHolder;
import com.jallevo.ui.files.preview.ImagePreviewViewHolder_Factory_Factory;
import com.jallevo.ui.files.preview.PreviewModule_ContributePreviewSlidesFragment;
import com.jallevo.ui.files.preview.PreviewSlidesFragment;
import com.jallevo.ui.files.preview.PreviewSlidesFragmentModule_Companion_BindDocumentPreviewViewHolder$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewSlidesFragmentModule_Companion_BindGeneralPreviewViewHolder$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewSlidesFragmentModule_Companion_BindViewHolderFactory$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewSlidesFragmentModule_Companion_ProvidePreviewSlidesScope$files_releaseFactory;
import com.jallevo.ui.files.preview.PreviewSlidesFragment_MembersInjector;
import com.jallevo.ui.files.preview.PreviewViewHolder;
import com.jallevo.ui.files.preview.VideoPreviewViewHolder;
import com.jallevo.ui.files.preview.VideoPreviewViewHolder_Factory_Factory;
import com.jallevo.ui.settings.ApplicationVersionPreference;
import com.jallevo.ui.settings.ApplicationVersionPreference_MembersInjector;
import com.jallevo.ui.settings.NightModePreference;
import com.jallevo.ui.settings.NightModePreference_MembersInjector;
import com.jallevo.ui.settings.OfflineAccessDataUsagePreference;
import com.jallevo.ui.settings.OfflineAccessDataUsagePreference_MembersInjector;
import com.jallevo.ui.settings.SettingsModule_AppVersionPreference;
import com.jallevo.ui.settings.SettingsModule_ContributeDarkModePreference;
import com.jallevo.ui.settings.SettingsModule_ContributeThemeModeActivityLifecycleCallback;
import com.jallevo.ui.settings.SettingsModule_EncryptionBiometricPreference;
import com.jallevo.ui.settings.SettingsModule_OfflineAccessDataUsagePreference;
import com.jallevo.ui.settings.SettingsModule_ShowSystemFilesPreference;
import com.jallevo.ui.settings.ShowSystemFilesPreference;
import com.jallevo.ui.settings.ThemeModeActivityLifecycleCallback;
import com.jallevo.ui.settings.ThemeModeActivityLifecycleCallback_MembersInjector;
import java.util.Map;
import unnamed.eo4;
import unnamed.llc;
import unnamed.pu8;
import unnamed.qw2;

/**
 * Every nested subcomponent holds both the application component and the user session component.
 * Members marked as session-level are unavailable unless both are supplied on construction.
 */
public final class DaggerGooglePlayApplicationComponent {

  public static final class ApplicationVersionPreferenceSubcomponentImpl implements SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    /**
     * Both values come from the application component, so injecting this preference needs nothing
     * session-scoped.
     */
    private ApplicationVersionPreference injectApplicationVersionPreference(
        ApplicationVersionPreference instance) {
      ApplicationVersionPreference_MembersInjector.injectDeviceInfo(instance, googlePlayApplicationComponentImpl.provideDeviceInfo$pcloud_googleplay_pCloudReleaseProvider.get());
      ApplicationVersionPreference_MembersInjector.injectBuildTag(instance, googlePlayApplicationComponentImpl.provideBuildTag$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class OfflineAccessDataUsagePreferenceSubcomponentImpl implements SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent {
    private final OfflineAccessDataUsagePreferenceSubcomponentImpl offlineAccessDataUsagePreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public OfflineAccessDataUsagePreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        OfflineAccessDataUsagePreference offlineAccessDataUsagePreferenceArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(OfflineAccessDataUsagePreference preference) {
      injectOfflineAccessDataUsagePreference(preference);
    }

    private OfflineAccessDataUsagePreference injectOfflineAccessDataUsagePreference(
        OfflineAccessDataUsagePreference instance) {
      // The offline access settings come from the session component. This subcomponent cannot be
      // built without a GooglePlayUserSessionComponentImpl, so the preference is only injectable
      // while a session component exists.
      OfflineAccessDataUsagePreference_MembersInjector.injectOfflineAccessSettings(instance, googlePlayUserSessionComponentImpl.provideOfflineAccessSettings$settings_releaseProvider.get());
      return instance;
    }
  }

  public static final class ShowSystemFilesPreferenceSubcomponentImpl implements SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent {
    private final ShowSystemFilesPreferenceSubcomponentImpl showSystemFilesPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public ShowSystemFilesPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        ShowSystemFilesPreference showSystemFilesPreferenceArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(ShowSystemFilesPreference preference) {
    }
  }

  public static final class ThemeModeActivityLifecycleCallbackSubcomponentImpl implements SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent {
    private final ThemeModeActivityLifecycleCallbackSubcomponentImpl themeModeActivityLifecycleCallbackSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public ThemeModeActivityLifecycleCallbackSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        ThemeModeActivityLifecycleCallback themeModeActivityLifecycleCallbackArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(ThemeModeActivityLifecycleCallback lifecycleCallback) {
      injectThemeModeActivityLifecycleCallback(lifecycleCallback);
    }

    private ThemeModeActivityLifecycleCallback injectThemeModeActivityLifecycleCallback(
        ThemeModeActivityLifecycleCallback instance) {
      ThemeModeActivityLifecycleCallback_MembersInjector.injectThemeModeSettings(instance, googlePlayUserSessionComponentImpl.bindRatingSettings$settings_releaseProvider.get());
      // Account state comes from the application component, while the other two members come from
      // the session component. The callback therefore spans both scopes.
      ThemeModeActivityLifecycleCallback_MembersInjector.injectAccountStateProvider(instance, googlePlayApplicationComponentImpl.hybridAccountStateProvider.get());
      // The callback receives the session scope disposable, which ties it to the lifetime of the
      // user session component that built it.
      ThemeModeActivityLifecycleCallback_MembersInjector.injectUserSessionDisposable(instance, googlePlayUserSessionComponentImpl.provideScopeDisposableProvider.get());
      return instance;
    }
  }

  public static final class NightModePreferenceSubcomponentImpl implements SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent {
    private final NightModePreferenceSubcomponentImpl nightModePreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public NightModePreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        NightModePreference nightModePreferenceArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(NightModePreference preference) {
      injectNightModePreference(preference);
    }

    private NightModePreference injectNightModePreference(NightModePreference instance) {
      NightModePreference_MembersInjector.injectThemeModeSettings(instance, googlePlayUserSessionComponentImpl.bindRatingSettings$settings_releaseProvider.get());
      // The account entry is the session's current user. It is resolved once at injection, not
      // re-read later through a provider.
      NightModePreference_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  public static final class EncryptionBiometricPreferenceSubcomponentImpl implements SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent {
    private final EncryptionBiometricPreferenceSubcomponentImpl encryptionBiometricPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public EncryptionBiometricPreferenceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        EncryptionBiometricPreference encryptionBiometricPreferenceArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(EncryptionBiometricPreference preference) {
    }
  }

  /**
   * Keeps its own provider fields, unlike the settings subcomponents. These are set once in
   * initialize and shared by every inject call on the same instance.
   */
  public static final class PreviewSlidesFragmentSubcomponentImpl implements PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent {
    private final PreviewSlidesFragmentSubcomponentImpl previewSlidesFragmentSubcomponentImpl = this;

    llc<qw2> providePreviewSlidesScope$files_releaseProvider;

    llc<ImagePreviewViewHolder.Factory> factoryProvider;

    llc<VideoPreviewViewHolder.Factory> factoryProvider2;

    llc<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> previewSlidesMapOfIntegerAndViewHolderFactoryOfProvider;

    llc<ViewHolderFactory<? extends PreviewViewHolder>> bindViewHolderFactory$files_releaseProvider;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public PreviewSlidesFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PreviewSlidesFragment previewSlidesFragmentArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

      // initialize reads both component fields, so it must run after they are assigned above;
      // calling it earlier would dereference null.
      initialize(previewSlidesFragmentArg);

    }

    /**
     * The order of these assignments matters. factoryProvider2 takes the preview scope provider
     * field, and the map builder reads factoryProvider and factoryProvider2, so each must be set
     * before it is read. If a line is moved up, a null gets captured and nothing fails until first
     * use.
     */
    private void initialize(final PreviewSlidesFragment previewSlidesFragmentArg) {
      this.providePreviewSlidesScope$files_releaseProvider = eo4.c(PreviewSlidesFragmentModule_Companion_ProvidePreviewSlidesScope$files_releaseFactory.create());
      // Providers are passed here, not resolved values. The image loader and IO executor are only
      // looked up when the factory is asked for a value, not when this subcomponent is built.
      this.factoryProvider = ImagePreviewViewHolder_Factory_Factory.create(googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider, googlePlayApplicationComponentImpl.provideIOExecutorService$pcloud_googleplay_pCloudReleaseProvider);
      // Mixes three sources: the fragment-local scope provider, application-wide context and
      // network state, and session-level image loader and media source factory.
      this.factoryProvider2 = VideoPreviewViewHolder_Factory_Factory.create(providePreviewSlidesScope$files_releaseProvider, googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider, googlePlayUserSessionComponentImpl.bindMediaSourceFactory$playback_releaseProvider, googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
      // Must come after factoryProvider and factoryProvider2 are set, because the builder stores
      // those fields by reference as map values.
      this.previewSlidesMapOfIntegerAndViewHolderFactoryOfProvider = previewSlidesMapOfIntegerAndViewHolderFactoryOfBuilder(previewSlidesFragmentArg);
      // Wraps the integer-keyed map of view holder factories into the single ViewHolderFactory
      // that the fragment receives.
      this.bindViewHolderFactory$files_releaseProvider = eo4.c(PreviewSlidesFragmentModule_Companion_BindViewHolderFactory$files_releaseFactory.create(previewSlidesMapOfIntegerAndViewHolderFactoryOfProvider));
    }

    @Override
    public void inject(PreviewSlidesFragment fragment) {
      injectPreviewSlidesFragment(fragment);
    }

    private PreviewSlidesFragment injectPreviewSlidesFragment(PreviewSlidesFragment instance) {
      // The scope and the view holder factory are both taken from fields set in initialize.
      // Calling inject before the constructor finishes would hit nulls.
      PreviewSlidesFragment_MembersInjector.injectPreviewScope(instance, providePreviewSlidesScope$files_releaseProvider.get());
      PreviewSlidesFragment_MembersInjector.injectViewHoldersFactory(instance, bindViewHolderFactory$files_releaseProvider.get());
      // Unlike the other two members, the menu actions come from a direct static call on every
      // injection rather than from a stored provider field.
      PreviewSlidesFragment_MembersInjector.injectMenuActionsListProvider(instance, MenuActionsModule_Companion_CloudEntryMenuActions$pcloud_googleplay_pCloudReleaseFactory.cloudEntryMenuActions$pcloud_googleplay_pCloudRelease());
      return instance;
    }

    /**
     * Builds the lookup from an integer key to the view holder factory for that key. Key 0 is the
     * image holder, 1 the document holder, 2 the video holder and 3 the general holder.
     */
    public pu8<Integer, ViewHolderFactory<? extends PreviewViewHolder>> previewSlidesMapOfIntegerAndViewHolderFactoryOfBuilder(
        PreviewSlidesFragment fragment) {
      // The size passed to the builder, 4, matches the four entries added below. Adding a key
      // means raising it to keep the two in step.
      pu8.b builder = pu8.b(4);
      builder.c(3, PreviewSlidesFragmentModule_Companion_BindGeneralPreviewViewHolder$files_releaseFactory.create());
      builder.c(1, PreviewSlidesFragmentModule_Companion_BindDocumentPreviewViewHolder$files_releaseFactory.create());
      // factoryProvider is read at call time. This line gives a null entry if the method runs
      // before initialize assigns it.
      builder.c(0, factoryProvider);
      builder.c(2, factoryProvider2);
      return builder.b();
    }
  }

  public static final class PasscodeLockGuardSubcomponentImpl implements PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent {
    private final PasscodeLockGuardSubcomponentImpl passcodeLockGuardSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public PasscodeLockGuardSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PasscodeLockGuard passcodeLockGuardArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(PasscodeLockGuard guard) {
      injectPasscodeLockGuard(guard);
    }

    private PasscodeLockGuard injectPasscodeLockGuard(PasscodeLockGuard instance) {
      // The application lock manager is taken from the session component and resolved at injection
      // time.
      PasscodeLockGuard_MembersInjector.injectInjectDependencies(instance, googlePlayUserSessionComponentImpl.provideApplicationLockManager$applock_releaseProvider.get());
      return instance;
    }
  }

  public static final class FilePreviewSupportedFileTypesPropertyProviderSubcomponentImpl implements PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent {
    private final FilePreviewSupportedFileTypesPropertyProviderSubcomponentImpl filePreviewSupportedFileTypesPropertyProviderSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public FilePreviewSupportedFileTypesPropertyProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FilePreviewSupportedFileTypesPropertyProvider filePreviewSupportedFileTypesPropertyProviderArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(FilePreviewSupportedFileTypesPropertyProvider provider) {
      injectFilePreviewSupportedFileTypesPropertyProvider(provider);
    }

    private FilePreviewSupportedFileTypesPropertyProvider injectFilePreviewSupportedFileTypesPropertyProvider(
        FilePreviewSupportedFileTypesPropertyProvider instance) {
      // The API client comes from a method call on the session component each time a provider is
      // injected, not from a stored provider field.
      FilePreviewSupportedFileTypesPropertyProvider_MembersInjector.injectApiClient(instance, googlePlayUserSessionComponentImpl.filePreviewSupportedFileTypesApi());
      return instance;
    }
  }

  /**
   * Builds its client provider in the constructor, so one ContentUrisProviderClient provider
   * exists per subcomponent instance.
   */
  public static final class ContentUrisProviderSubcomponentImpl implements PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent {
    private final ContentUrisProviderSubcomponentImpl contentUrisProviderSubcomponentImpl = this;

    llc<ContentUrisProviderClient> contentUrisProviderClientProvider;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public ContentUrisProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        ContentUrisProvider contentUrisProviderArg) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

      // Called after both component fields are set, because the client provider reads six
      // providers from the session component.
      initialize(contentUrisProviderArg);

    }

    private void initialize(final ContentUrisProvider contentUrisProviderArg) {
      // All six session providers are passed unresolved. The authority, crypto manager, database
      // helper, descriptor provider, content loader and edit-complete action are only looked up
      // when a client is produced.
      this.contentUrisProviderClientProvider = ContentUrisProviderClient_Factory.create(googlePlayUserSessionComponentImpl.provideContentUrisAuthorityProvider, googlePlayUserSessionComponentImpl.provideCryptoManager$operationsProvider, googlePlayUserSessionComponentImpl.provideSqlSqLiteOpenHelperProvider, googlePlayUserSessionComponentImpl.provideDocumentDescriptorProvider, googlePlayUserSessionComponentImpl.provideContentLoaderProvider3, googlePlayUserSessionComponentImpl.provideEditCompleteAction$pcloud_googleplay_pCloudReleaseProvider);
    }

    @Override
    public void inject(ContentUrisProvider contentUrisProvider) {
      injectContentUrisProvider(contentUrisProvider);
    }

    private ContentUrisProvider injectContentUrisProvider(ContentUrisProvider instance) {
      // Account state is resolved to a value immediately at injection time.
      UserSessionContentProvider_MembersInjector.injectAccountStateProvider(instance, googlePlayApplicationComponentImpl.hybridAccountStateProvider.get());
      // The provider itself is injected, not the result of get(). ContentUrisProvider decides when
      // a ContentUrisProviderClient is built, so its session dependencies are not touched during
      // injection.
      ContentUrisProvider_MembersInjector.injectClientProvider(instance, contentUrisProviderClientProvider);
      return instance;
    }
  }

  public static final class PCloudDocumentsProviderSubcomponentImpl implements DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent {
    private final PCloudDocumentsProviderSubcomponentImpl pCloudDocumentsProviderSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public PCloudDocumentsProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PCloudDocumentsProvider provider) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

    }

    @Override
    public void inject(PCloudDocumentsProvider provider) {
      injectPCloudDocumentsProvider(provider);
    }
  }
}
