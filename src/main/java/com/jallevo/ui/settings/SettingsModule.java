/*
 * Dagger module for the settings feature. The @Binds @IntoMap methods put presenter and view model
 * implementations into multibound maps keyed by class. Each @ContributesAndroidInjector method
 * makes Dagger generate a subcomponent module, matching the SettingsModule_* classes, so the
 * returned type can receive member injection.
 */
package com.jallevo.ui.settings;

import androidx.lifecycle.ViewModel;

import com.jallevo.graph.PresenterKey;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.ui.ScreenFlagsViewModel;
import com.jallevo.ui.account.BusinessAccountInfoViewModel;
import com.jallevo.ui.encryption.settings.EncryptionBiometricPreference;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import com.elsalix.mvp.Presenter;

@Module
public abstract class SettingsModule {

    /**
     * It is abstract with no body because Dagger binds the concrete parameter type as Presenter<?>
     * under the PasswordChangePresenter key.
     */
    @PresenterKey(PasswordChangePresenter.class)
    @Binds
    @IntoMap
    public abstract Presenter<?> bindPasswordChangePresenter$settings_release(PasswordChangePresenter presenter);

    /**
     * Each view model binding adds one map entry. Two bindings with the same key in one graph make
     * Dagger fail at compile time.
     */
    @ViewModelKey(ClearCacheViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel clearCacheViewModel$settings_release(ClearCacheViewModel viewModel);

    @ViewModelKey(NavigationCustomizationViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel navigationCustomizationViewModel$settings_release(NavigationCustomizationViewModel viewModel);

    @ViewModelKey(BusinessAccountInfoViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel businessAccountInfoViewModel$settings_release(BusinessAccountInfoViewModel viewModel);

    @ViewModelKey(ScreenFlagsViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel screenFlagsViewModel$settings_release(ScreenFlagsViewModel viewModel);

    /**
     * Declaring the return type is enough here. The generated SettingsModule_AboutFragment
     * supplies the injector factory for AboutFragment.
     */
    @ContributesAndroidInjector
    public abstract AboutFragment aboutFragment();

    @ContributesAndroidInjector
    public abstract ApplicationVersionPreference appVersionPreference();

    @ContributesAndroidInjector
    public abstract NightModePreference contributeDarkModePreference();

    @ContributesAndroidInjector
    public abstract FeedbackPreference contributeFeedbackPreference();

    /**
     * Injection is contributed for a lifecycle callback object too, not only for fragments and
     * preferences.
     */
    @ContributesAndroidInjector
    public abstract ThemeModeActivityLifecycleCallback contributeThemeModeActivityLifecycleCallback();

    @ContributesAndroidInjector
    public abstract EncryptionBiometricPreference encryptionBiometricPreference();

    @ContributesAndroidInjector
    public abstract FAQFragment faqFragment();

    @ContributesAndroidInjector
    public abstract LegalFragment legalFragment();

    @ContributesAndroidInjector
    public abstract OfflineAccessDataUsagePreference offlineAccessDataUsagePreference();

    @ContributesAndroidInjector
    public abstract ShowSystemFilesPreference showSystemFilesPreference();

}
