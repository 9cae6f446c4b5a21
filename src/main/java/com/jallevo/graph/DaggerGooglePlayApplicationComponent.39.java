package com.jallevo.graph;

import com.jallevo.content.ContentUrisProvider;
import com.jallevo.content.DocumentsProviderModule_ContributePCloudDocumentProvider;
import com.jallevo.content.FilePreviewSupportedFileTypesPropertyProvider;
import com.jallevo.content.PCloudDocumentsProvider;
import com.jallevo.content.PCloudUserContentModule_ContributeContentUrisProvider;
import com.jallevo.content.PCloudUserContentModule_ContributeSupportedTypesPropertyProvider;
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment;
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment;
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment;
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.navigation.passcode.PasscodeLockGuard;
import com.jallevo.navigation.passcode.PasscodeModule_ContributePasscodeLockGuard;
import com.jallevo.ui.files.LauncherActionsLifecycleCallback;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntryMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntrySelectionFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeLauncherActionsLifecycleCallback;
import com.jallevo.ui.files.NavigationModule_ContributeSaveDownloadLinkActivity;
import com.jallevo.ui.files.NavigationModule_ContributeSaveSharedLinkService;
import com.jallevo.ui.files.links.SaveDownloadLinkActivity;
import com.jallevo.ui.files.links.SaveSharedLinkService;
import com.jallevo.ui.files.preview.PreviewModule_ContributePreviewSlidesFragment;
import com.jallevo.ui.files.preview.PreviewSlidesFragment;
import com.jallevo.ui.notifications.ManageNotificationsFragment;
import com.jallevo.ui.notifications.NotificationsFragment;
import com.jallevo.ui.notifications.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.ui.notifications.NotificationsUIModule_NotificationsFragment;
import unnamed.Preconditions2;

/**
 * Holds one nested factory per injected type. Every factory carries the same two component
 * references, so whatever it builds sees both the application-wide and the session-wide bindings.
 */
public final class DaggerGooglePlayApplicationComponent {

    /**
     * Each create call makes a new subcomponent, so two PreviewSlidesFragment instances never
     * share one through this factory.
     */
    public static final class PreviewSlidesFragmentSubcomponentFactory implements PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory {
      /**
       * Final: the factory stays bound to the application component it was made with for its whole
       * life.
       */
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      /**
       * Also final. A factory made during one user session keeps this session reference even if a
       * later session exists, so factories should not be cached across sessions.
       */
      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      /**
       * Private, so only DaggerGooglePlayApplicationComponent can create factories. The component
       * pair is always supplied by the enclosing class, never by callers.
       */
      private PreviewSlidesFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      /**
       * The return type must stay the subcomponent type declared by
       * PreviewModule_ContributePreviewSlidesFragment, or this no longer satisfies the Factory
       * interface.
       */
      @Override
      public PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent create(
          PreviewSlidesFragment fragment) {
        // The check comes before construction. Moving it after the new call would let the impl
        // constructor run on an argument that was never checked.
        Preconditions2.checkNotNull(fragment);
        // The argument order must match the impl constructor: application component, then session
        // component, then the instance being injected.
        return new PreviewSlidesFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * The target here is a PasscodeLockGuard, not a UI class. The factory has the same shape, so
     * the same ordering and per-call rules apply.
     */
    public static final class PasscodeLockGuardSubcomponentFactory implements PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private PasscodeLockGuardSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent create(
          PasscodeLockGuard guard) {
        // Same ordering as the other factories: check the guard, then build.
        Preconditions2.checkNotNull(guard);
        return new PasscodeLockGuardSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, guard);
      }
    }

    /**
     * Serves FilePreviewSupportedFileTypesPropertyProvider. Each call yields its own subcomponent,
     * even when the same provider is passed twice.
     */
    public static final class FilePreviewSupportedFileTypesPropertyProviderSubcomponentFactory implements PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private FilePreviewSupportedFileTypesPropertyProviderSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent create(
          FilePreviewSupportedFileTypesPropertyProvider provider) {
        // A provider passed twice is checked and wrapped twice, because nothing here looks up an
        // earlier subcomponent.
        Preconditions2.checkNotNull(provider);
        return new FilePreviewSupportedFileTypesPropertyProviderSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, provider);
      }
    }

    /**
     * Serves ContentUrisProvider. The session reference passed on is the one captured at factory
     * construction, not looked up per call.
     */
    public static final class ContentUrisProviderSubcomponentFactory implements PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private ContentUrisProviderSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent create(
          ContentUrisProvider provider) {
        Preconditions2.checkNotNull(provider);
        return new ContentUrisProviderSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, provider);
      }
    }

    /**
     * Serves PCloudDocumentsProvider. It needs the same component pair, so this provider can only
     * be served while a session component instance exists to pass in.
     */
    public static final class PCloudDocumentsProviderSubcomponentFactory implements DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private PCloudDocumentsProviderSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent create(
          PCloudDocumentsProvider provider) {
        // The check precedes construction, as in every create method of this class.
        Preconditions2.checkNotNull(provider);
        return new PCloudDocumentsProviderSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, provider);
      }
    }

    /**
     * Serves NotificationsFragment. ManageNotificationsFragment has its own factory, so the two
     * fragment types get separate subcomponents.
     */
    public static final class NotificationsFragmentSubcomponentFactory implements NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private NotificationsFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent create(
          NotificationsFragment fragment) {
        Preconditions2.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * The interface comes from NotificationsUIModule_NotificationOptionsFragment, but the instance
     * type is ManageNotificationsFragment. The module name and the fragment name differ, and both
     * must stay as written for the interface to match.
     */
    public static final class ManageNotificationsFragmentSubcomponentFactory implements NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private ManageNotificationsFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent create(
          ManageNotificationsFragment fragment) {
        Preconditions2.checkNotNull(fragment);
        return new ManageNotificationsFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * Serves LauncherActionsLifecycleCallback, whose subcomponent comes from NavigationModule like
     * the fragment factories below.
     */
    public static final class LauncherActionsLifecycleCallbackSubcomponentFactory implements NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private LauncherActionsLifecycleCallbackSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent create(
          LauncherActionsLifecycleCallback callback) {
        Preconditions2.checkNotNull(callback);
        return new LauncherActionsLifecycleCallbackSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, callback);
      }
    }

    /**
     * Serves SaveSharedLinkService. A new subcomponent is built per call, so a service instance
     * created again gets a new one.
     */
    public static final class SaveSharedLinkServiceSubcomponentFactory implements NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private SaveSharedLinkServiceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent create(
          SaveSharedLinkService service) {
        Preconditions2.checkNotNull(service);
        return new SaveSharedLinkServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, service);
      }
    }

    /**
     * Serves SaveDownloadLinkActivity. The activity instance is passed through unchanged after the
     * check.
     */
    public static final class SaveDownloadLinkActivitySubcomponentFactory implements NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private SaveDownloadLinkActivitySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent create(
          SaveDownloadLinkActivity activity) {
        Preconditions2.checkNotNull(activity);
        return new SaveDownloadLinkActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
      }
    }

    /**
     * Serves GalleryCreateFileMenuActionsControllerFragment. This is a separate factory from
     * CreateFileMenuActionsControllerFragment's, and each is bound to its own module interface.
     */
    public static final class GalleryCreateFileMenuActionsControllerFragmentSubcomponentFactory implements NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private GalleryCreateFileMenuActionsControllerFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent create(
          GalleryCreateFileMenuActionsControllerFragment fragment) {
        Preconditions2.checkNotNull(fragment);
        return new GalleryCreateFileMenuActionsControllerFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * Serves CreateFileMenuActionsControllerFragment. Keep this distinct from the gallery variant
     * above, because each implements a different Factory interface.
     */
    public static final class CreateFileMenuActionsControllerFragmentSubcomponentFactory implements NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private CreateFileMenuActionsControllerFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent create(
          CreateFileMenuActionsControllerFragment fragment) {
        Preconditions2.checkNotNull(fragment);
        return new CreateFileMenuActionsControllerFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * The interface is named for CloudEntrySelectionFragment, but the instance type accepted is
     * DefaultCloudEntrySelectionFragment.
     */
    public static final class DefaultCloudEntrySelectionFragmentSubcomponentFactory implements NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private DefaultCloudEntrySelectionFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent create(
          DefaultCloudEntrySelectionFragment fragment) {
        Preconditions2.checkNotNull(fragment);
        return new DefaultCloudEntrySelectionFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * Serves CloudEntryMenuActionsControllerFragment, with the same check-then-build order as the
     * others.
     */
    public static final class CloudEntryMenuActionsControllerFragmentSubcomponentFactory implements NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private CloudEntryMenuActionsControllerFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }

      @Override
      public NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent create(
          CloudEntryMenuActionsControllerFragment fragment) {
        Preconditions2.checkNotNull(fragment);
        return new CloudEntryMenuActionsControllerFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
      }
    }

    /**
     * Holds the same application and session component pair as every other factory in this class,
     * set once at construction.
     */
    public static final class CryptoNavigationControllerFragmentSubcomponentFactory implements NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory {
      private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

      private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

      private CryptoNavigationControllerFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl, GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
        this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
      }
    }
}
