/*
 * Declares, as abstract methods, the fragments, service and activity callbacks the injection setup
 * can contribute. It also binds six ViewModel subclasses, each tagged with a ViewModelKey naming
 * its own class. Its Companion supplies two constant strings tagged ScreenCheckKey, and the
 * generated key factories read those constants through the static Companion field.
 */
package com.jallevo.crypto.ui;

import com.jallevo.encryption.CryptoBiometricAuthViewModel;
import com.jallevo.encryption.CryptoFolderHintViewModel;
import com.jallevo.encryption.CryptoFolderSettingsViewModel;
import com.jallevo.encryption.CryptoIntroFragment;
import com.jallevo.encryption.CryptoSetupFragment;
import com.jallevo.encryption.CryptoStateViewModel;
import com.jallevo.encryption.CryptoViewModel;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.ui.suggestions.ActivateCryptoSuggestionVisibilityViewModel;

import androidx.lifecycle.ViewModel;

public abstract class CryptoUiModule {
    /**
     * This field is the only Companion instance, because the Companion constructor is private. The
     * generated factories call its key methods through this field.
     */
    public static final Companion Companion = new Companion();

    public abstract CryptoIntroFragment contributeCryptoIntroFragment();

    public abstract CryptoSetupFragment contributeCryptoSetupFragment();

    public abstract CryptoChangePassConfirmationFragment contributeCryptoChangePassConfirmationFragment();

    public abstract CryptoActivationFragment contributeCryptoActivationFragment();

    public abstract CryptoActivationService contributeCryptoActivationService();

    public abstract CryptoComponentActivityCallbacks contributeCryptoComponentActivityCallbacks();

    public abstract CryptoHintFragment cryptoHintFragment();

    /**
     * In each binding below, the ViewModelKey names the same class as the parameter, and the
     * concrete view model is returned typed as ViewModel.
     */
    @ViewModelKey(CryptoViewModel.class)
    public abstract ViewModel provideCryptoViewModel(CryptoViewModel cryptoViewModel);

    @ViewModelKey(CryptoStateViewModel.class)
    public abstract ViewModel provideCryptoStateViewModelViewModel(CryptoStateViewModel viewModel);

    @ViewModelKey(CryptoFolderHintViewModel.class)
    public abstract ViewModel provideCryptoFolderHintViewModel(CryptoFolderHintViewModel viewModel);

    @ViewModelKey(ActivateCryptoSuggestionVisibilityViewModel.class)
    public abstract ViewModel bindActivateCryptoSuggestionVisibilityViewModel$encryption_release(ActivateCryptoSuggestionVisibilityViewModel viewModel);

    @ViewModelKey(CryptoFolderSettingsViewModel.class)
    public abstract ViewModel provideCryptoFolderSettingsViewModel(CryptoFolderSettingsViewModel viewModel);

    @ViewModelKey(CryptoBiometricAuthViewModel.class)
    public abstract ViewModel provideCryptoBiometricAuthViewModel(CryptoBiometricAuthViewModel viewModel);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a fixed key string. CryptoUiModule_Companion_BindCryptoExportAlertKeyFactory
         * passes this value through a not-null check before handing it out.
         */
        @ScreenCheckKey
        public final String bindCryptoExportAlertKey() {
            return "crypto_export_alert";
        }

        /**
         * Returns a fixed key string, read by
         * CryptoUiModule_Companion_BindBiometricAuthAlertKeyFactory.
         */
        @ScreenCheckKey
        public final String bindBiometricAuthAlertKey() {
            return "crypto_folder_biometric_setup_suggestion";
        }
    }
}
