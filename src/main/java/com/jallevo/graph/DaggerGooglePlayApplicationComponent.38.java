package com.jallevo.graph;

import com.jallevo.sync.BootupBroadcastReceiver;
import com.jallevo.sync.SyncModule_ContributeBootupBroadcastReceiver;
import com.jallevo.ui.account.UserSetupActivity;
import com.jallevo.ui.account.UserSetupModule_ContributeUserSetupActivity;
import com.jallevo.ui.collaboration.FileCollaborationFragment;
import com.jallevo.ui.collaboration.FileCollaborationModule_ContributeFileCollaborationFragment;
import com.jallevo.ui.encryption.settings.EncryptionBiometricPreference;
import com.jallevo.ui.files.preview.PreviewModule_ContributePreviewSlidesFragment;
import com.jallevo.ui.settings.AboutFragment;
import com.jallevo.ui.settings.ApplicationVersionPreference;
import com.jallevo.ui.settings.FAQFragment;
import com.jallevo.ui.settings.FeedbackPreference;
import com.jallevo.ui.settings.LegalFragment;
import com.jallevo.ui.settings.NightModePreference;
import com.jallevo.ui.settings.OfflineAccessDataUsagePreference;
import com.jallevo.ui.settings.SettingsModule_AboutFragment;
import com.jallevo.ui.settings.SettingsModule_AppVersionPreference;
import com.jallevo.ui.settings.SettingsModule_ContributeDarkModePreference;
import com.jallevo.ui.settings.SettingsModule_ContributeFeedbackPreference;
import com.jallevo.ui.settings.SettingsModule_ContributeThemeModeActivityLifecycleCallback;
import com.jallevo.ui.settings.SettingsModule_EncryptionBiometricPreference;
import com.jallevo.ui.settings.SettingsModule_FaqFragment;
import com.jallevo.ui.settings.SettingsModule_LegalFragment;
import com.jallevo.ui.settings.SettingsModule_OfflineAccessDataUsagePreference;
import com.jallevo.ui.settings.SettingsModule_ShowSystemFilesPreference;
import com.jallevo.ui.settings.ShowSystemFilesPreference;
import com.jallevo.ui.settings.ThemeModeActivityLifecycleCallback;
import com.jallevo.ui.web.WebModule_ContributeWebViewFragment;
import com.jallevo.ui.web.WebViewFragment;
import com.jallevo.utils.DaggerWorkerFactory;
import com.jallevo.utils.WorkersModule_ContributeDaggerWorkerFactory;
import unnamed.Preconditions2;

/**
 * Holds the per-type factories that build child injectors beneath a
 * GooglePlayApplicationComponentImpl and a GooglePlayUserSessionComponentImpl. Each factory has
 * the same shape: two final parent references, a private constructor, and a create method that
 * builds one subcomponent for one given instance.
 */
public final class DaggerGooglePlayApplicationComponent {

  /**
   * Builds one FileCollaborationFragmentSubcomponent for each fragment instance. Both parent
   * implementations are passed on, so the child can reach bindings from the application scope and
   * from the user session scope.
   */
  public static final class FileCollaborationFragmentSubcomponentFactory implements FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory {
    /**
     * Both parent fields are final, so a factory stays tied to the session implementation it was
     * built with for its whole life. Work under a different GooglePlayUserSessionComponentImpl
     * needs a new factory.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerGooglePlayApplicationComponent can
     * create this factory. That keeps the choice of which application and session implementations
     * go together in one place.
     */
    private FileCollaborationFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent create(FileCollaborationFragment instance) {
      // The instance goes to Preconditions2.checkNotNull before any subcomponent is constructed.
      // Whatever that call does with null happens before the child exists.
      Preconditions2.checkNotNull(instance);
      // Every call constructs a new subcomponent and nothing is cached. Two calls with the same
      // fragment give two distinct subcomponents that share the same two parents.
      return new FileCollaborationFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The worker factory's subcomponent is built against the session implementation held here.
   * Anything it resolves from session scope comes from that session, not from one created later.
   */
  public static final class DaggerWorkerFactorySubcomponentFactory implements WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private DaggerWorkerFactorySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent create(DaggerWorkerFactory instance) {
      // The null check comes first, as in every factory in this class, so the subcomponent
      // constructor is never reached before the instance has been checked.
      Preconditions2.checkNotNull(instance);
      return new DaggerWorkerFactorySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * Same pattern for WebViewFragment. The child receives the shared parents plus the fragment
   * itself, which becomes the one per-instance input of that subcomponent.
   */
  public static final class WebViewFragmentSubcomponentFactory implements WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private WebViewFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions2.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * UserSetupActivity is given a session-level parent here as well. Its subcomponent therefore
   * depends on a GooglePlayUserSessionComponentImpl already existing when this factory is created.
   */
  public static final class UserSetupActivitySubcomponentFactory implements UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private UserSetupActivitySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent create(UserSetupActivity instance) {
      Preconditions2.checkNotNull(instance);
      return new UserSetupActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The boot receiver's subcomponent takes the user session implementation too. It can only be
   * built where a GooglePlayUserSessionComponentImpl has already been supplied to this factory.
   */
  public static final class BootupBroadcastReceiverSubcomponentFactory implements SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private BootupBroadcastReceiverSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent create(BootupBroadcastReceiver instance) {
      Preconditions2.checkNotNull(instance);
      return new BootupBroadcastReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * From here on, the settings screens (FAQ, legal, about and the preference types) each have
   * their own factory of the same form. A factory is matched to its type only through the Factory
   * interface it implements.
   */
  public static final class FAQFragmentSubcomponentFactory implements SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private FAQFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_FaqFragment.FAQFragmentSubcomponent create(FAQFragment instance) {
      Preconditions2.checkNotNull(instance);
      return new FAQFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class LegalFragmentSubcomponentFactory implements SettingsModule_LegalFragment.LegalFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private LegalFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_LegalFragment.LegalFragmentSubcomponent create(LegalFragment instance) {
      Preconditions2.checkNotNull(instance);
      return new LegalFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class AboutFragmentSubcomponentFactory implements SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private AboutFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_AboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
      Preconditions2.checkNotNull(instance);
      return new AboutFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class FeedbackPreferenceSubcomponentFactory implements SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private FeedbackPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent create(FeedbackPreference instance) {
      Preconditions2.checkNotNull(instance);
      return new FeedbackPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * Preferences are injected through their own subcomponents, just as fragments are. Each
   * preference instance gets a fresh child tied to the same application and session
   * implementations.
   */
  public static final class ApplicationVersionPreferenceSubcomponentFactory implements SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private ApplicationVersionPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent create(ApplicationVersionPreference instance) {
      Preconditions2.checkNotNull(instance);
      return new ApplicationVersionPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class OfflineAccessDataUsagePreferenceSubcomponentFactory implements SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private OfflineAccessDataUsagePreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent create(OfflineAccessDataUsagePreference instance) {
      Preconditions2.checkNotNull(instance);
      return new OfflineAccessDataUsagePreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  public static final class ShowSystemFilesPreferenceSubcomponentFactory implements SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private ShowSystemFilesPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent create(ShowSystemFilesPreference instance) {
      Preconditions2.checkNotNull(instance);
      return new ShowSystemFilesPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The theme mode lifecycle callback is also created under the session implementation. Its
   * injected state follows the session this factory was built with, not the application alone.
   */
  public static final class ThemeModeActivityLifecycleCallbackSubcomponentFactory implements SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private ThemeModeActivityLifecycleCallbackSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent create(ThemeModeActivityLifecycleCallback instance) {
      Preconditions2.checkNotNull(instance);
      return new ThemeModeActivityLifecycleCallbackSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The class is named NightModePreference, but it implements the Factory of
   * SettingsModule_ContributeDarkModePreference. The binding is found through that module's
   * interface, so renaming one side without the other breaks the match.
   */
  public static final class NightModePreferenceSubcomponentFactory implements SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private NightModePreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent create(NightModePreference instance) {
      Preconditions2.checkNotNull(instance);
      return new NightModePreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * The encryption biometric preference gets both parents as well. Session-scoped bindings it
   * needs are taken from the session implementation held here.
   */
  public static final class EncryptionBiometricPreferenceSubcomponentFactory implements SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private EncryptionBiometricPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent create(EncryptionBiometricPreference instance) {
      Preconditions2.checkNotNull(instance);
      return new EncryptionBiometricPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
    }
  }

  /**
   * Keeps the same two parent references as the other factories in this class, set once in the
   * private constructor.
   */
  public static final class PreviewSlidesFragmentSubcomponentFactory implements PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private PreviewSlidesFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }
}
