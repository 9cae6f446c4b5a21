package com.jallevo.graph;
import com.jallevo.account.PCloudAuthenticatorActivity;
import com.jallevo.account.SystemAccountUiModule_ContributeAuthenticatedAppCallback;
import com.jallevo.account.SystemAccountUiModule_ContributePCloudAuthenticatorActivity;
import com.jallevo.account.UserSessionLifecycleCallback;
import com.jallevo.appshortcuts.AppShortcutsModule_ContributeUploadShortcutActivity;
import com.jallevo.appshortcuts.ShortcutActivity;
import com.jallevo.autoupload.StartMediaScanReceiver;
import com.jallevo.autoupload.StartMediaScanReceiver_MembersInjector;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributePCloudJobService;
import com.jallevo.inappupdate.InAppUpdateControllerProvider;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver;
import com.jallevo.inappupdate.InAppUpdateModule_ContributeInAppUpdateNotifierProvider;
import com.jallevo.inappupdate.InAppUpdateNotifier;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService;
import com.jallevo.sync.PCloudJobService;
import com.jallevo.sync.PCloudJobService_MembersInjector;
import com.jallevo.ui.BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver;
import com.jallevo.ui.GalleryUIModule_ContributeGalleryHostFragment;
import com.jallevo.ui.GooglePickerSessionActionsBroadcastReceiver;
import com.jallevo.ui.autoupload.AutoUploadUIModule_AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeAutoUploadSplashActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeMediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.settings.AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.settings.MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity_MembersInjector;
import com.jallevo.ui.autoupload.settings.MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.settings.RequestMediaLocationPermissionDialogFragment;
import com.jallevo.ui.autoupload.splash.AutoUploadSplashActivity;
import com.jallevo.ui.autoupload.splash.AutoUploadSplashActivity_MembersInjector;
import com.jallevo.ui.gallery.GalleryHostFragment;
import unnamed.Preconditions2;
import unnamed.SubcomponentMarker;

/**
 * Every subcomponent and factory is a static nested class, so none has an enclosing instance. Each
 * must be given its parent components explicitly, and nothing here reaches outer state implicitly.
 */
public final class DaggerGooglePlayApplicationComponent {

  /**
   * This subcomponent serves the splash activity. Its members all come from the user-session
   * component, so it can only work while such a component exists and has been passed in.
   */
  public static final class AutoUploadSplashActivitySubcomponentImpl implements AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent {
    private final AutoUploadSplashActivitySubcomponentImpl autoUploadSplashActivitySubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    @Override
    public void inject(AutoUploadSplashActivity instance) {
      // The injected instance returned by the helper is ignored. The caller already holds the same
      // object.
      injectAutoUploadSplashActivity(instance);
    }

    /**
     * Only the two parent components are kept. The activity passed here is not stored, and the
     * same object has to be handed in again through inject.
     */
    public AutoUploadSplashActivitySubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, AutoUploadSplashActivity instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    private AutoUploadSplashActivity injectAutoUploadSplashActivity(AutoUploadSplashActivity instance) {
      // The thumbnails provider comes from a method call on the session component on every
      // injection, not from a stored provider field. Whether that yields a shared or a new object
      // depends on that method.
      AutoUploadSplashActivity_MembersInjector.injectThumbnailsProvider(instance, googlePlayUserSessionComponentImpl.defaultMediaFolderThumbnailsProvider());
      AutoUploadSplashActivity_MembersInjector.injectImageLoader(instance, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider.get());
      return instance;
    }
  }

  public static final class MediaFolderMigrationPreferenceSubcomponentImpl implements AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent {
    private final MediaFolderMigrationPreferenceSubcomponentImpl mediaFolderMigrationPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Injection leaves this preference untouched. Its fields must come from somewhere else, and
     * adding a member here needs a matching injector call.
     */
    @Override
    public void inject(MediaFolderMigrationPreference instance) {
    }

    public MediaFolderMigrationPreferenceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, MediaFolderMigrationPreference instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }

  public static final class MirrorLocalPathsPreferenceSubcomponentImpl implements AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent {
    private final MirrorLocalPathsPreferenceSubcomponentImpl mirrorLocalPathsPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Injection leaves this preference untouched. No member receives a value from either parent
     * component.
     */
    @Override
    public void inject(MirrorLocalPathsPreference instance) {
    }

    public MirrorLocalPathsPreferenceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, MirrorLocalPathsPreference instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }

  public static final class AutoUploadFolderPreferenceSubcomponentImpl implements AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent {
    private final AutoUploadFolderPreferenceSubcomponentImpl autoUploadFolderPreferenceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Injection leaves this preference untouched. No member receives a value from either parent
     * component.
     */
    @Override
    public void inject(AutoUploadFolderPreference instance) {
    }

    public AutoUploadFolderPreferenceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, AutoUploadFolderPreference instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }

  public static final class RequestMediaLocationPermissionDialogFragmentSubcomponentImpl implements AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent {
    private final RequestMediaLocationPermissionDialogFragmentSubcomponentImpl requestMediaLocationPermissionDialogFragmentSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Injection leaves this dialog fragment untouched. No member receives a value from either
     * parent component.
     */
    @Override
    public void inject(RequestMediaLocationPermissionDialogFragment instance) {
    }

    public RequestMediaLocationPermissionDialogFragmentSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, RequestMediaLocationPermissionDialogFragment instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }

  public static final class MediaFoldersSettingsActivitySubcomponentImpl implements AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent {
    private final MediaFoldersSettingsActivitySubcomponentImpl mediaFoldersSettingsActivitySubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * The only step is the members injection below, which draws both values from the user-session
     * component.
     */
    @Override
    public void inject(MediaFoldersSettingsActivity instance) {
      injectMediaFoldersSettingsActivity(instance);
    }

    public MediaFoldersSettingsActivitySubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, MediaFoldersSettingsActivity instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    private MediaFoldersSettingsActivity injectMediaFoldersSettingsActivity(MediaFoldersSettingsActivity instance) {
      // The two members are set in the opposite order from the splash activity. Neither call reads
      // the other's field here, so the order does not matter.
      MediaFoldersSettingsActivity_MembersInjector.injectImageLoader(instance, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider.get());
      MediaFoldersSettingsActivity_MembersInjector.injectThumbnailsProvider(instance, googlePlayUserSessionComponentImpl.defaultMediaFolderThumbnailsProvider());
      return instance;
    }
  }

  public static final class StartMediaScanReceiverSubcomponentImpl implements AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent {
    private final StartMediaScanReceiverSubcomponentImpl startMediaScanReceiverSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * The receiver gets only the auto-upload manager. It comes from the user-session component, so
     * a session component must exist when the receiver is injected.
     */
    @Override
    public void inject(StartMediaScanReceiver instance) {
      injectStartMediaScanReceiver(instance);
    }

    public StartMediaScanReceiverSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, StartMediaScanReceiver instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    private StartMediaScanReceiver injectStartMediaScanReceiver(StartMediaScanReceiver instance) {
      // The manager is resolved with get() at injection time, so the receiver keeps the instance
      // that existed then. A later change in the user session is not seen through this field.
      StartMediaScanReceiver_MembersInjector.injectAutoUploadManager(instance, googlePlayUserSessionComponentImpl.provideAutoUploadManager$autoupload_releaseProvider.get());
      return instance;
    }
  }

  public static final class PCloudJobServiceSubcomponentImpl implements AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent {
    private final PCloudJobServiceSubcomponentImpl pCloudJobServiceSubcomponentImpl = this;

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * The service gets only the settings provider. It is passed unresolved, see the injector call.
     */
    @Override
    public void inject(PCloudJobService instance) {
      injectPCloudJobService(instance);
    }

    public PCloudJobServiceSubcomponentImpl(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, PCloudJobService instance) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    private PCloudJobService injectPCloudJobService(PCloudJobService instance) {
      // The provider itself is handed over, not a value from it, so the service reads the
      // auto-upload settings each time it asks rather than holding one snapshot taken at
      // injection.
      PCloudJobService_MembersInjector.injectAutoUploadStateStore(instance, googlePlayUserSessionComponentImpl.bindAutoUploadSettings$autoupload_releaseProvider);
      return instance;
    }
  }

  /**
   * This factory carries only the application component. Receivers it creates cannot reach
   * anything scoped to a user session.
   */
  public static final class InAppUpdateDownloadCompleteReceiverSubcomponentFactory implements InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public InAppUpdateDownloadCompleteReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, SubcomponentMarker marker) {
      this(applicationComponent);
    }

    private InAppUpdateDownloadCompleteReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public InAppUpdateModule_ContributeInAppUpdateDownloadCompleteReceiver.InAppUpdateDownloadCompleteReceiverSubcomponent create(
        InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver instance) {
      // A null receiver is rejected here, when the subcomponent is created, rather than later
      // during injection.
      Preconditions2.checkNotNull(instance);
      return new InAppUpdateDownloadCompleteReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * Like the other application-level factories, this needs no user session. It can therefore
   * create subcomponents before sign-in or after sign-out.
   */
  public static final class InAppUpdateControllerProviderSubcomponentFactory implements InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public InAppUpdateControllerProviderSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, SubcomponentMarker marker) {
      this(applicationComponent);
    }

    private InAppUpdateControllerProviderSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public InAppUpdateModule_ContributeInAppUpdateNotifierProvider.InAppUpdateControllerProviderSubcomponent create(
        InAppUpdateControllerProvider instance) {
      // A null provider instance is rejected before the subcomponent is built.
      Preconditions2.checkNotNull(instance);
      return new InAppUpdateControllerProviderSubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * This factory depends only on the application component, so a shortcut activity can be served
   * without a user session.
   */
  public static final class ShortcutActivitySubcomponentFactory implements AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public ShortcutActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, SubcomponentMarker marker) {
      this(applicationComponent);
    }

    private ShortcutActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public AppShortcutsModule_ContributeUploadShortcutActivity.ShortcutActivitySubcomponent create(
        ShortcutActivity instance) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions2.checkNotNull(instance);
      return new ShortcutActivitySubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * This factory depends only on the application component, so push messages can be handled with
   * no user session present.
   */
  public static final class PCloudFirebaseMessagingServiceSubcomponentFactory implements GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public PCloudFirebaseMessagingServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, SubcomponentMarker marker) {
      this(applicationComponent);
    }

    private PCloudFirebaseMessagingServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent create(
        PCloudFirebaseMessagingService instance) {
      // A null service is rejected before the subcomponent is built.
      Preconditions2.checkNotNull(instance);
      return new PCloudFirebaseMessagingServiceSubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * This factory is application-level. The session lifecycle callback it serves must exist outside
   * any one user session.
   */
  public static final class UserSessionLifecycleCallbackSubcomponentFactory implements SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public UserSessionLifecycleCallbackSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, SubcomponentMarker marker) {
      this(applicationComponent);
    }

    private UserSessionLifecycleCallbackSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public SystemAccountUiModule_ContributeAuthenticatedAppCallback.UserSessionLifecycleCallbackSubcomponent create(
        UserSessionLifecycleCallback instance) {
      // A null callback is rejected before the subcomponent is built.
      Preconditions2.checkNotNull(instance);
      return new UserSessionLifecycleCallbackSubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * This factory is application-level, so the authenticator activity can be served before any user
   * session exists.
   */
  public static final class PCloudAuthenticatorActivitySubcomponentFactory implements SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public PCloudAuthenticatorActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent, SubcomponentMarker marker) {
      this(applicationComponent);
    }

    private PCloudAuthenticatorActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
    }

    @Override
    public SystemAccountUiModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent create(
        PCloudAuthenticatorActivity instance) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions2.checkNotNull(instance);
      return new PCloudAuthenticatorActivitySubcomponentImpl(googlePlayApplicationComponentImpl, instance);
    }
  }

  /**
   * Unlike the application-level factories, this one also holds a user-session component. Gallery
   * subcomponents are therefore bound to the session that built this factory.
   */
  public static final class GalleryHostFragmentSubcomponentFactory implements GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public GalleryHostFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent,
        GooglePlayUserSessionComponentImpl userSessionComponent, SubcomponentMarker marker) {
      // Both parent components are required. The marker overload forwards them unchanged to the
      // private constructor.
      this(applicationComponent, userSessionComponent);
    }

    private GalleryHostFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent create(
        GalleryHostFragment instance) {
      Preconditions2.checkNotNull(instance);
      // The session component is the one captured when this factory was made, not one looked up at
      // create time.
      return new GalleryHostFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * This factory holds a user-session component as well, so receivers it serves are bound to that
   * session.
   */
  public static final class GooglePickerSessionActionsBroadcastReceiverSubcomponentFactory implements BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    // The marker argument only distinguishes this accessor from the private constructor.
    public GooglePickerSessionActionsBroadcastReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl applicationComponent,
        GooglePlayUserSessionComponentImpl userSessionComponent, SubcomponentMarker marker) {
      this(applicationComponent, userSessionComponent);
    }

    private GooglePickerSessionActionsBroadcastReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent create(
        GooglePickerSessionActionsBroadcastReceiver instance) {
      // A null receiver is rejected before the subcomponent is built.
      Preconditions2.checkNotNull(instance);
      // Both captured parent components are passed through, so the new subcomponent shares this
      // factory's session.
      return new GooglePickerSessionActionsBroadcastReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }
}
