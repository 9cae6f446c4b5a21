/*
 * View model that passes its ComponentsManager to UIComponentsViewModel and leaves the
 * superclass's second constructor argument at its default.
 */
package com.jallevo.ui;

import com.jallevo.component.ComponentsManager;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenViewModel extends UIComponentsViewModel {
    public static final int $stable = UIComponentsViewModel.$stable;

    public HomeScreenViewModel(ComponentsManager componentsManager) {
        // The mask 2 marks the second argument of the superclass constructor as defaulted. The
        // null check below runs only after the superclass has already received componentsManager.
        super(componentsManager, null, 2, null);
        Intrinsics.checkNotNullParameter(componentsManager, "componentsManager");
    }
}
