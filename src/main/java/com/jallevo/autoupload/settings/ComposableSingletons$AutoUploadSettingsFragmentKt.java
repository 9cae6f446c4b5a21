package com.jallevo.autoupload.settings;

import unnamed.cj2;
import unnamed.lb3;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

public final class ComposableSingletons$AutoUploadSettingsFragmentKt {
    public static final ComposableSingletons$AutoUploadSettingsFragmentKt INSTANCE = new ComposableSingletons$AutoUploadSettingsFragmentKt();
    /**
     * Built once with key 463971097 from the shared INSTANCE, so every caller gets the same lambda
     * object.
     */
    public static cj2<lb3, qj0, Integer, z27> lambda_1 = (cj2<lb3, qj0, Integer, z27>) (cj2) xi0.c(463971097, false, ComposableSingletons$AutoUploadSettingsFragmentKt$1.INSTANCE);

    public final cj2<lb3, qj0, Integer, z27> getLambda_1$pcloud_ui_release() {
        return lambda_1;
    }
}
