package com.jallevo.ui.account;

import unnamed.Composer;
import unnamed.Function2;
import unnamed.Unit;

public interface AccountSettingsScope {
    /**
     * composer and changed are the Compose runtime's call parameters, passed through by composable
     * callers.
     */
    void Item(String key, boolean visible, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed);
}
