/*
 * Saving half of MenuFABState.Saver: it turns a state into an immutable map whose single key,
 * "isShowingMenu", holds the Boolean flag.
 */
package com.jallevo.ui;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.internal.Lambda;

final class MenuFABStateMapSaver extends Lambda<Map<String, ? extends Object>>
        implements Function2<SaverScope, MenuFABState, Map<String, ? extends Object>> {
    public static final MenuFABStateMapSaver INSTANCE = new MenuFABStateMapSaver();

    @Override
    public final Map<String, Object> invoke(SaverScope saverScope, MenuFABState it) {
        Map<String, Object> map = MapsKt.createMapBuilder();
        // The key must match the one MenuFABStateRestorer reads, or restores fall back to false.
        map.put("isShowingMenu", it.isShowingMenu());
        return MapsKt.build(map);
    }

    public MenuFABStateMapSaver() {
        super(2);
    }
}
