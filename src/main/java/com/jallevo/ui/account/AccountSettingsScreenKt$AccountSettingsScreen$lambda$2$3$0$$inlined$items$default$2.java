/*
 * Index-to-key adapter for LazyListScope.items: invoke(index) fetches that entry from the captured
 * list and returns what the key function gives for it. An index outside the list throws from
 * List.get.
 */
package com.jallevo.ui.account;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $this_items;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$this_items.get(index));
    }

    public AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$2(Function1 key, List items) {
        this.$key = key;
        this.$this_items = items;
    }
}
