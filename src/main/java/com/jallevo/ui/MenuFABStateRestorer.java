package com.jallevo.ui;

import java.util.Map;

import unnamed.m93;
import unnamed.mi2;

final class MenuFABStateRestorer extends m93<MenuFABState>
        implements mi2<Map<String, ? extends Object>, MenuFABState> {
    public static final MenuFABStateRestorer INSTANCE = new MenuFABStateRestorer();

    @Override
    public final MenuFABState invoke(Map<String, ? extends Object> it) {
        Object value = it.get("isShowingMenu");
        // A missing key or a non-Boolean value falls back to false, the same as the no-argument
        // constructor.
        Boolean showing = value instanceof Boolean ? (Boolean) value : null;
        return new MenuFABState(showing != null ? showing.booleanValue() : false);
    }

    public MenuFABStateRestorer() {
        super(1);
    }
}
