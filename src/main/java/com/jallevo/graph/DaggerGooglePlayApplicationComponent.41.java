package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.autoupload.StartMediaScanReceiver;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributePCloudJobService;
import com.jallevo.sync.PCloudJobService;
import com.jallevo.ui.autoupload.AutoUploadUIModule_AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeMediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.settings.AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.settings.MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.settings.RequestMediaLocationPermissionDialogFragment;
import unnamed.Preconditions2;
import unnamed.SubcomponentMarker;

// Factories that create the autoupload subcomponents, and the builder for the user-session component.
public final class DaggerGooglePlayApplicationComponent {

    /**
     * Creates subcomponents for MirrorLocalPathsPreference instances. Both parent components are
     * fixed when the factory is made.
     */
    public static final class MirrorLocalPathsPreferenceSubcomponentFactory implements AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The only constructor is private, so unlike the other factories this one can be created
         * only by code inside DaggerGooglePlayApplicationComponent.
         */
        private MirrorLocalPathsPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent create(MirrorLocalPathsPreference instance) {
            Preconditions2.checkNotNull(instance);
            // Each call builds a new subcomponent and nothing is cached. Every subcomponent from
            // this factory shares the same application and user-session components.
            return new MirrorLocalPathsPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for AutoUploadFolderPreference instances, reusing the parent
     * components fixed at construction.
     */
    public static final class AutoUploadFolderPreferenceSubcomponentFactory implements AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only gives this public constructor a signature distinct
         * from the private one it delegates to.
         */
        public AutoUploadFolderPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SubcomponentMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private AutoUploadFolderPreferenceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent create(AutoUploadFolderPreference instance) {
            Preconditions2.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given preference.
            return new AutoUploadFolderPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for RequestMediaLocationPermissionDialogFragment instances, reusing
     * the parent components fixed at construction.
     */
    public static final class RequestMediaLocationPermissionDialogFragmentSubcomponentFactory implements AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public RequestMediaLocationPermissionDialogFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SubcomponentMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private RequestMediaLocationPermissionDialogFragmentSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent create(RequestMediaLocationPermissionDialogFragment instance) {
            Preconditions2.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given fragment.
            return new RequestMediaLocationPermissionDialogFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for MediaFoldersSettingsActivity instances, reusing the parent
     * components fixed at construction.
     */
    public static final class MediaFoldersSettingsActivitySubcomponentFactory implements AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public MediaFoldersSettingsActivitySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SubcomponentMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private MediaFoldersSettingsActivitySubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent create(MediaFoldersSettingsActivity instance) {
            Preconditions2.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given activity.
            return new MediaFoldersSettingsActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for StartMediaScanReceiver instances, reusing the parent components
     * fixed at construction.
     */
    public static final class StartMediaScanReceiverSubcomponentFactory implements AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public StartMediaScanReceiverSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SubcomponentMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private StartMediaScanReceiverSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent create(StartMediaScanReceiver instance) {
            Preconditions2.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given receiver.
            return new StartMediaScanReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Creates subcomponents for PCloudJobService instances, reusing the parent components fixed at
     * construction.
     */
    public static final class PCloudJobServiceSubcomponentFactory implements AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public PCloudJobServiceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl, SubcomponentMarker marker) {
            this(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl);
        }

        private PCloudJobServiceSubcomponentFactory(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
            this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
        }

        @Override
        public AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent create(PCloudJobService instance) {
            Preconditions2.checkNotNull(instance);
            // Each call builds a new subcomponent bound to this factory's parent components and to
            // the given service.
            return new PCloudJobServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, instance);
        }
    }

    /**
     * Collects the required UserSessionModule and builds user-session components under one
     * application component.
     */
    public static final class GooglePlayUserSessionComponentBuilder implements GooglePlayUserSessionComponent.Builder {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        private UserSessionModule userSessionModule;

        /**
         * The marker is never read. It only separates this public overload from the private
         * constructor.
         */
        public GooglePlayUserSessionComponentBuilder(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
                SubcomponentMarker marker) {
            this(googlePlayApplicationComponentImpl);
        }

        private GooglePlayUserSessionComponentBuilder(GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl) {
            this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
        }

        @Override
        public GooglePlayUserSessionComponentBuilder userSessionModule(UserSessionModule userSessionModule) {
            // A later call replaces the earlier module, so build() uses only the last one passed.
            this.userSessionModule = Preconditions2.checkNotNull(userSessionModule);
            // Returning the builder lets the setter be chained straight into build().
            return this;
        }

        @Override
        public GooglePlayUserSessionComponent build() {
            // build() is valid only after userSessionModule(...) has been given a module, because
            // the constructor never sets one.
            Preconditions2.checkBuilderRequirement(userSessionModule, UserSessionModule.class);
            // Each build() makes a new component. Repeated builds from one builder share the same
            // module instance.
            return new GooglePlayUserSessionComponentImpl(googlePlayApplicationComponentImpl, userSessionModule);
        }
    }
}
