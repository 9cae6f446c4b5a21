/*
 * Index-to-content-type adapter for LazyListScope.items: invoke(index) fetches that entry from the
 * captured list and applies the contentType function, which the screen supplies as the always-null
 * mapper. The generic invoke unboxes a Number index first.
 */
package com.jallevo.ui.account;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $this_items;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$this_items.get(index));
    }

    public AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$3(Function1 contentType, List items) {
        this.$contentType = contentType;
        this.$this_items = items;
    }
}
