package com.jallevo.ui;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Manages the home components: it exposes all their data and the enabled keys as Flows, moves one
 * component after another, and turns components on or off through suspend calls.
 */
public interface HomeComponentsManager {
    Flow<List<HomeComponentData>> allComponentsData();

    Flow<List<HomeComponentKey>> enabledComponents();

    Object moveAfter(HomeComponentKey homeComponentKey, HomeComponentKey homeComponentKey2, Continuation<? super Unit> continuation);

    Object toggleComponent(HomeComponentKey homeComponentKey, boolean enabled, Continuation<? super Unit> continuation);
}
