/*
 * Dagger Factory that produces a new AutoUploadPromptStep.Updater from a ScreenFlags provider on
 * every get(). newInstance builds one from a ScreenFlags value directly.
 */
package com.jallevo.autoupload.settings;

import com.jallevo.ui.ScreenFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoUploadPromptStep_Updater_Factory implements Factory<AutoUploadPromptStep.Updater> {
    private final Provider<ScreenFlags> screenFlagsProvider;

    public AutoUploadPromptStep_Updater_Factory(Provider<ScreenFlags> screenFlagsProvider) {
        this.screenFlagsProvider = screenFlagsProvider;
    }

    @Override
    public AutoUploadPromptStep.Updater get() {
        // ScreenFlags is resolved from the provider once per Updater, at the moment get() runs.
        return newInstance(screenFlagsProvider.get());
    }

    public static AutoUploadPromptStep_Updater_Factory create(Provider<ScreenFlags> screenFlagsProvider) {
        return new AutoUploadPromptStep_Updater_Factory(screenFlagsProvider);
    }

    public static AutoUploadPromptStep.Updater newInstance(ScreenFlags screenFlags) {
        return new AutoUploadPromptStep.Updater(screenFlags);
    }
}
