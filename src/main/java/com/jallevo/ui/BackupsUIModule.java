/*
 * Dagger module that wires the backups UI into the app graph. Its abstract methods map
 * implementation types onto the types the graph asks for. These cover the picker broadcast
 * receiver, the session controller as a user-scoped initialization action, five view models under
 * class keys, and the Google picker view model through a factory. The companion supplies the
 * third-party backups onboarding screen content as a concrete value tagged with OnboardingSteps.
 */
package com.jallevo.ui;

import com.jallevo.backups.GooglePickerSessionController;
import com.jallevo.component.UIComponent;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelAssistedFactory;
import com.jallevo.graph.ViewModelAssistedFactoryKey;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.task.InitializationAction;
import com.jallevo.ui.backups.onboarding.ThirdPartyBackupsScreenContentKt;
import com.jallevo.ui.onboarding.OnboardingSteps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;

public abstract class BackupsUIModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);


    public abstract GooglePickerSessionActionsBroadcastReceiver googlePickerSessionRestoringBroadcastReceiver();

    /**
     * UserScope ties this binding to the user-scoped graph. The service controller is exposed as
     * an InitializationAction typed on GooglePickerSessionController.
     */
    @UserScope
    public abstract InitializationAction<GooglePickerSessionController> bindGooglePickerSessionNotificationController$backups_release(
            GooglePickerSessionServiceController googlePickerSessionServiceController
    );


    @ViewModelKey(BackupsListViewModel.class)
    public abstract ViewModel bindBackupsListViewModel$backups_release(BackupsListViewModel viewModel);

    @ViewModelKey(SingleBackupViewModel.class)
    public abstract ViewModel bindSingleBackupViewModel$backups_release(SingleBackupViewModel viewModel);

    @ViewModelKey(BackupActionViewModel.class)
    public abstract ViewModel bindBackupActionViewModel$backups_release(BackupActionViewModel viewModel);

    @ViewModelKey(ReloadBackupsViewModel.class)
    public abstract ViewModel bindReloadBackupsViewModel$backups_release(ReloadBackupsViewModel viewModel);

    @ViewModelKey(ProviderAuthConfigurationViewModel.class)
    public abstract ViewModel bindProviderAuthConfigurationViewModel$backups_release(ProviderAuthConfigurationViewModel viewModel);


    /**
     * Keyed like the view models above, but this binds a factory rather than a view model
     * instance.
     */
    @ViewModelAssistedFactoryKey(GooglePickerSessionViewModel.class)
    public abstract ViewModelAssistedFactory<?> bindGooglePickerSessionViewModel$backups_release(GooglePickerSessionViewModel.Factory factory);


    public static final class Companion {
        /**
         * Used by the static Companion field: the marker argument is ignored and the private
         * constructor runs.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @OnboardingSteps
        public final Function1<Function0<Unit>, UIComponent> provideThirdPartyBackupsOnboardingScreenContent$backups_release() {
            return ThirdPartyBackupsScreenContentKt.getThirdPartyBackupsScreenContent();
        }
    }
}
