package com.jallevo.ui;

import java.util.List;

import unnamed.fh5;
import unnamed.gg2;
import unnamed.xef;

/**
 * Reads are exposed as streams. moveAfter and toggleComponent take a continuation as their last
 * argument.
 */
public interface HomeComponentsManager {
    fh5<List<HomeComponentData>> allComponentsData();

    fh5<List<HomeComponentKey>> enabledComponents();

    Object moveAfter(HomeComponentKey homeComponentKey, HomeComponentKey homeComponentKey2, gg2<? super xef> continuation);

    Object toggleComponent(HomeComponentKey homeComponentKey, boolean z, gg2<? super xef> continuation);
}
