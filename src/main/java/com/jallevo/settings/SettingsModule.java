/*
 * Lists the settings-area fragments, activity, preferences and lifecycle callback as parameterless
 * abstract methods. It also declares view-model bindings, each tagged with @ViewModelKey. Each
 * binding method takes one view model and returns it as a plain ViewModel, with its key naming
 * that same class. The parameterless methods include the nested preference fragments next to their
 * outer fragments.
 */
package com.jallevo.settings;

import com.jallevo.ui.settings.FAQFragment;
import com.jallevo.ui.settings.AboutFragment;
import com.jallevo.ui.settings.EncryptionBiometricPreference;
import com.jallevo.ui.settings.ApplicationVersionPreference;
import com.jallevo.ui.settings.FeedbackPreference;
import com.jallevo.ui.settings.ShowSystemFilesPreference;
import com.jallevo.ui.settings.ThemeModeActivityLifecycleCallback;
import com.jallevo.ui.settings.ClearCacheViewModel;

import com.jallevo.ui.account.BusinessAccountInfoViewModel;
import com.jallevo.ui.autoupload.settings.AutoUploadSettingsFragment;
import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class SettingsModule {
    public static final int $stable = 0;

    /**
     * The nested preference fragment of SettingsFragment gets its own entry, separate from the
     * outer fragment.
     */
    public abstract SettingsFragment.SettingsPreferenceContentFragment bindSettingsPreferenceContentFragment();

    public abstract SettingsActivity settingsActivity();

    public abstract FAQFragment faqFragment();

    public abstract AboutFragment aboutFragment();

    public abstract LegalFragment legalFragment();

    public abstract AutoUploadSettingsFragment contributeAutoUploadSettingsFragment();

    /**
     * As with settings, the inner preference fragment of the auto-upload screen is listed apart
     * from its outer fragment.
     */
    public abstract AutoUploadSettingsFragment.AutoUploadPreferenceFragment bindAutoUploadPreferenceFragment();

    public abstract NightModePreference contributeDarkModePreference();

    public abstract EncryptionBiometricPreference encryptionBiometricPreference();

    public abstract ApplicationVersionPreference appVersionPreference();

    public abstract FeedbackPreference contributeFeedbackPreference();

    public abstract ShowSystemFilesPreference showSystemFilesPreference();

    public abstract OfflineAccessDataUsagePreference offlineAccessDataUsagePreference();

    /**
     * This is the type whose presenterProvider field PasswordChangeFragment_MembersInjector fills.
     */
    public abstract PasswordChangeFragment passwordChangeFragment();

    public abstract PasscodeLockPreference applicationLockPreference();

    public abstract ThemeModeActivityLifecycleCallback contributeThemeModeActivityLifecycleCallback();

    /**
     * The key class and the parameter type must stay equal. A mismatch would file this view model
     * under another class's key, so a lookup by class would hand back the wrong type.
     */
    @ViewModelKey(ClearCacheViewModel.class)
    public abstract ViewModel clearCacheViewModel$pcloud_ui_release(ClearCacheViewModel clearCacheViewModel);

    @ViewModelKey(NavigationSettingsViewModel.class)
    public abstract ViewModel navigationSettingsViewModel$pcloud_ui_release(NavigationSettingsViewModel navigationSettingsViewModel);

    /**
     * Binds the ScreenFlags wrapper built by ScreenFlagsViewModel_Factory under its own class key.
     */
    @ViewModelKey(ScreenFlagsViewModel.class)
    public abstract ViewModel screenFlagsViewModel$pcloud_ui_release(ScreenFlagsViewModel screenFlagsViewModel);

    @ViewModelKey(BusinessAccountInfoViewModel.class)
    public abstract ViewModel businessAccountInfoViewModel$pcloud_ui_release(BusinessAccountInfoViewModel businessAccountInfoViewModel);

    @ViewModelKey(InviteFriendViewModel.class)
    public abstract ViewModel inviteFriendViewModel$pcloud_ui_release(InviteFriendViewModel inviteFriendViewModel);

    @ViewModelKey(AccountNameViewModel.class)
    public abstract ViewModel accountNameViewModel$pcloud_ui_release(AccountNameViewModel accountNameViewModel);

    @ViewModelKey(VerifyEmailViewModel.class)
    public abstract ViewModel verifyEmailViewModel$pcloud_ui_release(VerifyEmailViewModel verifyEmailViewModel);
}
