/*
 * Function that maps any argument to null; the screen passes INSTANCE as the content-type mapper,
 * so every lazy row shares one null content type.
 */
package com.jallevo.ui.account;

import kotlin.jvm.functions.Function1;

public final class AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1 implements Function1 {
    public static final AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1 INSTANCE = new AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
