/*
 * Binds the auto-upload screens, view models, workers and startup actions into the app's
 * dependency graph. Each abstract bind method takes a concrete class and returns the type callers
 * ask for. ViewModelKey or WorkerKey names the class that a binding stands for. The contribute and
 * preference methods each pair with an AutoUploadUIModule_ class in this package that declares the
 * injector for that activity, fragment or preference. The Companion holds the methods with bodies,
 * which the companion factory classes call and null-check.
 */
package com.jallevo.ui.autoupload;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.migration.MediaUploadMigrationController;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.component.UIComponent;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.task.InitializationAction;
import com.jallevo.ui.GalleryComponents;
import com.jallevo.ui.autoupload.mediafolder.DefaultMediaFolderThumbnailsProvider;
import com.jallevo.ui.autoupload.mediafolder.MediaFolderThumbnailsProvider;
import com.jallevo.ui.autoupload.mediafolder.MediaFoldersViewModel;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationBackgroundController;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionViewModel;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationViewModel;
import com.jallevo.ui.autoupload.onboarding.AutomaticUploadOnboardingScreenContentKt;
import com.jallevo.ui.autoupload.settings.AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.settings.BatteryOptimizationSuggestionViewModel;
import com.jallevo.ui.autoupload.settings.MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.settings.MediaScanStateViewModel;
import com.jallevo.ui.autoupload.settings.MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.settings.RequestMediaLocationPermissionDialogFragment;
import com.jallevo.ui.autoupload.settings.SaveModeSuggestionViewModel;
import com.jallevo.ui.autoupload.splash.AutoUploadSplashActivity;
import com.jallevo.ui.onboarding.OnboardingSteps;
import com.jallevo.utils.AssistedWorkerFactory;
import com.jallevo.utils.WorkerKey;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public abstract class AutoUploadUIModule {
    public static final int $stable = 0;
    /**
     * The factory classes reach the companion's methods through this field; it is set when the
     * class initializes, before any such call can run.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Exposes MediaScanNotificationController as an InitializationAction for AutoUploadManager
     * under UserScope; the parameter is the concrete class and the return type is what consumers
     * request.
     */
    @UserScope
    public abstract InitializationAction<AutoUploadManager> bindMediaScanNotificationController$autoupload_release(MediaScanNotificationController decorator);

    @UserScope
    public abstract InitializationAction<MediaUploadMigrationController> bindMediaUploadMigrationNotificationController$autoupload_release(MediaUploadMigrationBackgroundController decorator);

    /**
     * The key is AutoUploadConfigurationViewModel, not a settings class as the method name says; a
     * lookup by that class yields this instance, typed only as ViewModel.
     */
    @ViewModelKey(AutoUploadConfigurationViewModel.class)
    public abstract ViewModel bindAutoUploadSettingsViewModel$autoupload_release(AutoUploadConfigurationViewModel viewModel);

    /**
     * A second InitializationAction<AutoUploadManager> binding, differing from the media scan one
     * only in the decorator class passed in.
     */
    @UserScope
    public abstract InitializationAction<AutoUploadManager> bindAutoUploadReminderInitializationAction$autoupload_release(AutoUploadReminderInitializationAction decorator);

    /**
     * WorkerKey ties AutoUploadReminderWorker to its nested Factory; the wildcard return type lets
     * factories for different workers share one value type.
     */
    @WorkerKey(AutoUploadReminderWorker.class)
    public abstract AssistedWorkerFactory<?> bindAutoUploadReminderWorkerFactory$autoupload_release(AutoUploadReminderWorker.Factory factory);

    /**
     * Here and in the keyed bindings below, the key must name the parameter's own class, since a
     * lookup by key returns whatever is passed in.
     */
    @ViewModelKey(SaveModeSuggestionViewModel.class)
    public abstract ViewModel bindSaveModeSuggestionViewModel(SaveModeSuggestionViewModel viewModel);

    @ViewModelKey(EnableAutoUploadSuggestionViewModel.class)
    public abstract ViewModel bindEnableAutoUploadSuggestionViewModel$autoupload_release(EnableAutoUploadSuggestionViewModel viewModel);

    @ViewModelKey(BatteryOptimizationSuggestionViewModel.class)
    public abstract ViewModel bindBatteryOptimizationSuggestionViewModel(BatteryOptimizationSuggestionViewModel viewModel);


    @ViewModelKey(MediaUploadMigrationViewModel.class)
    public abstract ViewModel mediaUploadMigrationViewModel$autoupload_release(MediaUploadMigrationViewModel viewModel);

    @ViewModelKey(MediaUploadMigrationSuggestionViewModel.class)
    public abstract ViewModel bindMediaUploadMigrationSuggestionViewModel$autoupload_release(MediaUploadMigrationSuggestionViewModel viewModel);

    @ViewModelKey(MediaFoldersViewModel.class)
    public abstract ViewModel mediaMediaFoldersViewModel$autoupload_release(MediaFoldersViewModel viewModel);

    /**
     * Carries no key: DefaultMediaFolderThumbnailsProvider is exposed as the
     * MediaFolderThumbnailsProvider interface, so dependents see only the interface.
     */
    public abstract MediaFolderThumbnailsProvider bindMediaFolderThumbnailsProvider$autoupload_release(DefaultMediaFolderThumbnailsProvider mediaFolderThumbnailsProvider);

    @ViewModelKey(MediaScanStateViewModel.class)
    public abstract ViewModel bindMediaScanViewModel(MediaScanStateViewModel viewModel);

    @ViewModelKey(AutoUploadReminderControllerViewModel.class)
    public abstract ViewModel bindAutoUploadReminderControllerViewModel(AutoUploadReminderControllerViewModel autoUploadReminderControllerViewModel);

    /**
     * Each contribute method returns the screen class itself; the matching
     * AutoUploadUIModule_Contribute class declares the subcomponent whose inject call fills that
     * screen's members.
     */
    public abstract AutoUploadSplashActivity contributeAutoUploadSplashActivity();

    public abstract MediaFoldersSettingsActivity contributeMediaFoldersSettingsActivity();

    public abstract MediaUploadMigrationActivity contributeMediaUploadMigrationActivity();

    public abstract RequestMediaLocationPermissionDialogFragment contributeRequestMediaLocationPermissionDialogFragment();

    /**
     * The three preference methods follow the same pattern, each with a same-named
     * AutoUploadUIModule_ class declaring its subcomponent.
     */
    public abstract MirrorLocalPathsPreference mirrorLocalPathsPreference();

    public abstract MediaFolderMigrationPreference mediaFolderMigrationPreference();

    public abstract AutoUploadFolderPreference autoUploadFolderPreference();

    public static final class Companion {
        // Marker-taking constructor used by the static Companion field initializer.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Returns REMINDER_SCREEN_KEY unchanged; its factory class null-checks the value, which a
         * constant string always passes.
         */
        @ScreenCheckKey
        public final String bindReActivateAutoUploadReminderKey$autoupload_release() {
            return REMINDER_SCREEN_KEY;
        }

        @ScreenCheckKey
        public final String bindAutoUploadNotUploadingGeolocationNotificationKey$autoupload_release() {
            return AUTO_UPLOAD_MISSING_GEOLOCATION_PERMISSION_KEY;
        }

        /**
         * Passes on the function from AutomaticUploadOnboardingScreenContentKt unchanged; it takes
         * a no-argument callback and returns the onboarding step's UIComponent.
         */
        @OnboardingSteps
        public final Function1<Function0<Unit>, UIComponent> provideAutomaticUploadOnboardingScreenContent$autoupload_release() {
            return AutomaticUploadOnboardingScreenContentKt.getAutomaticUploadOnboardingScreenContent();
        }

        /**
         * Builds a new Pair on every call, with the shared AutoUploadGallerySuggestionKey.INSTANCE
         * as key and a description made from the Global context.
         */
        @GalleryComponents
        public final Pair<ComponentKey, ComponentDescription> declareAutoUploadGallerySuggestionComponent(@Global Context context) {
            return TuplesKt.to(AutoUploadGallerySuggestionKey.INSTANCE, AutoUploadGallerySuggestionComponentKt.AutoUploadGalleryDescription(context));
        }

        /**
         * Returned as the reminder screen-check key; editing the text changes the key that this
         * binding supplies.
         */
        private static final String REMINDER_SCREEN_KEY = "Auto Upload Reactivation Reminder";
        private static final String AUTO_UPLOAD_MISSING_GEOLOCATION_PERMISSION_KEY = "missing_media_location_permission";

    }


}
