package com.jallevo.autoupload.settings;

import com.jallevo.settings.ScreenFlags;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds a new AutoUploadPromptStep.Updater from the ScreenFlags provider on each get().
 */
public final class AutoUploadPromptStep_Updater_Factory implements a32<AutoUploadPromptStep.Updater> {
    private final dz4<ScreenFlags> screenFlagsProvider;

    public AutoUploadPromptStep_Updater_Factory(dz4<ScreenFlags> screenFlagsProvider) {
        this.screenFlagsProvider = screenFlagsProvider;
    }

    @Override
    public AutoUploadPromptStep.Updater get() {
        return newInstance(screenFlagsProvider.get());
    }

    public static AutoUploadPromptStep_Updater_Factory create(dz4<ScreenFlags> screenFlagsProvider) {
        return new AutoUploadPromptStep_Updater_Factory(screenFlagsProvider);
    }

    public static AutoUploadPromptStep.Updater newInstance(ScreenFlags screenFlags) {
        return new AutoUploadPromptStep.Updater(screenFlags);
    }
}
