/*
 * Property reference to the key of an AccountSettingsItem: get casts its argument and returns
 * getKey(). The screen wraps INSTANCE in an index adapter to key its lazy rows.
 */
package com.jallevo.ui.account;

import kotlin.jvm.internal.PropertyReference1Impl;

final class AccountSettingsScreenKt$AccountSettingsScreen$3$2$1$1 extends PropertyReference1Impl {
    public static final AccountSettingsScreenKt$AccountSettingsScreen$3$2$1$1 INSTANCE = new AccountSettingsScreenKt$AccountSettingsScreen$3$2$1$1();

    public AccountSettingsScreenKt$AccountSettingsScreen$3$2$1$1() {
        super(AccountSettingsItem.class, "key", "getKey()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object item) {
        return ((AccountSettingsItem) item).getKey();
    }
}
