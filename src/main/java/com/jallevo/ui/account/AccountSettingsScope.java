/*
 * Receiver through which settings components add keyed, optionally visible composable items during
 * composition.
 */
package com.jallevo.ui.account;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public interface AccountSettingsScope {
    void Item(String key, boolean visible, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed);
}
