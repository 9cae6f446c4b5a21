/*
 * Dagger module for the encryption UI. Its abstract methods tag each view model with its class
 * through ViewModelKey and bind ExpiredCryptoOverlayBehavior as the UserScope
 * CryptoExpiredOverlayBehavior. They also declare injector contributions for an activation
 * service, activity callbacks and the intro fragment. The companion provides concrete values: the
 * encryption onboarding screen content and the screen-check key string.
 */
package com.jallevo.ui.encryption;

import com.jallevo.component.UIComponent;
import com.jallevo.crypto.ui.CryptoIntroFragment;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.ui.encryption.onboarding.EncryptionScreenContentKt;
import com.jallevo.ui.onboarding.OnboardingSteps;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

public abstract class CryptoUiModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @ViewModelKey(ActivateCryptoSuggestionVisibilityViewModel.class)
    public abstract ViewModel bindActivateCryptoSuggestionVisibilityViewModel$encryption_release(ActivateCryptoSuggestionVisibilityViewModel activateCryptoSuggestionVisibilityViewModel);

    /**
     * Anyone asking for CryptoExpiredOverlayBehavior receives ExpiredCryptoOverlayBehavior, with
     * UserScope applied to this binding.
     */
    @UserScope
    public abstract CryptoExpiredOverlayBehavior bindCryptoOverlayBehavior$encryption_release(ExpiredCryptoOverlayBehavior expiredCryptoOverlayBehavior);

    /**
     * The subcomponent and factory binding for this contribution are declared in
     * CryptoUiModule_ContributeCryptoActivationService.
     */
    public abstract CryptoActivationService contributeCryptoActivationService();

    /**
     * Generates an Android injector for CryptoComponentActivityCallbacks, declared in
     * CryptoUiModule_ContributeCryptoComponentActivityCallbacks.
     */
    public abstract CryptoComponentActivityCallbacks contributeCryptoComponentActivityCallbacks();

    /**
     * Generates an Android injector for the setup screen's CryptoIntroFragment, declared in
     * CryptoUiModule_ContributeCryptoIntroFragment.
     */
    public abstract CryptoIntroFragment contributeCryptoIntroFragment();

    @ViewModelKey(CryptoBiometricAuthViewModel.class)
    public abstract ViewModel provideCryptoBiometricAuthViewModel(CryptoBiometricAuthViewModel cryptoBiometricAuthViewModel);

    @ViewModelKey(CryptoFolderHintViewModel.class)
    public abstract ViewModel provideCryptoFolderHintViewModel$encryption_release(CryptoFolderHintViewModel cryptoFolderHintViewModel);

    @ViewModelKey(CryptoFolderSettingsViewModel.class)
    public abstract ViewModel provideCryptoFolderSettingsViewModel(CryptoFolderSettingsViewModel cryptoFolderSettingsViewModel);

    @ViewModelKey(CryptoStateViewModel.class)
    public abstract ViewModel provideCryptoStateViewModelViewModel(CryptoStateViewModel cryptoStateViewModel);

    @ViewModelKey(CryptoViewModel.class)
    public abstract ViewModel provideCryptoViewModel(CryptoViewModel cryptoViewModel);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a function that takes a no-argument callback and builds the encryption
         * onboarding UIComponent, offered under the OnboardingSteps qualifier.
         */
        @OnboardingSteps
        public final Function1<Function0<Unit>, UIComponent> provideEncryptionOnboardingScreenContent$encryption_release() {
            return EncryptionScreenContentKt.getEncryptionScreenContent();
        }

        /**
         * This constant is the value injected for the ScreenCheckKey String; changing it changes
         * the key that every consumer of that binding sees.
         */
        @ScreenCheckKey
        public final String bindBiometricAuthAlertKey() {
            return "crypto_folder_biometric_setup_suggestion";
        }
    }
}
