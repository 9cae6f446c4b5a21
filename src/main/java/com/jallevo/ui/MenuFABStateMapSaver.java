package com.jallevo.ui;

import java.util.Map;

import unnamed.aj2;
import unnamed.gm3;
import unnamed.kp5;
import unnamed.m93;

final class MenuFABStateMapSaver extends m93<Map<String, ? extends Object>>
        implements aj2<kp5, MenuFABState, Map<String, ? extends Object>> {
    public static final MenuFABStateMapSaver INSTANCE = new MenuFABStateMapSaver();

    @Override
    public final Map<String, Object> invoke(kp5 saverScope, MenuFABState it) {
        Map<String, Object> map = gm3.c();
        map.put("isShowingMenu", it.isShowingMenu());
        return gm3.b(map);
    }

    public MenuFABStateMapSaver() {
        super(2);
    }
}
