/*
 * Restoring half of MenuFABState.Saver: it rebuilds a state from the saved map's "isShowingMenu"
 * entry.
 */
package com.jallevo.ui;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MenuFABStateRestorer extends Lambda<MenuFABState>
        implements Function1<Map<String, ? extends Object>, MenuFABState> {
    public static final MenuFABStateRestorer INSTANCE = new MenuFABStateRestorer();

    @Override
    public final MenuFABState invoke(Map<String, ? extends Object> it) {
        Object value = it.get("isShowingMenu");
        // A missing key or a non-Boolean value becomes null and restores as false.
        Boolean showing = value instanceof Boolean ? (Boolean) value : null;
        return new MenuFABState(showing != null ? showing.booleanValue() : false);
    }

    public MenuFABStateRestorer() {
        super(1);
    }
}
