/*
 * A components view model that passes its component manager and its availability provider, both
 * qualified with ExploreComponents, unchanged to UIComponentsViewModel.
 */
package com.jallevo.ui.explore;

import com.jallevo.component.ComponentsManager;
import com.jallevo.ui.ComponentAvailabilityProvider;
import com.jallevo.ui.ExploreComponents;
import com.jallevo.ui.UIComponentsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryExploreComponentsViewModel extends UIComponentsViewModel {
    public static final int $stable = UIComponentsViewModel.$stable;

    public GalleryExploreComponentsViewModel(@ExploreComponents ComponentsManager componentsManager, @ExploreComponents ComponentAvailabilityProvider availability) {
        super(componentsManager, availability);
        // These null checks run only after the superclass constructor has already used both
        // arguments.
        Intrinsics.checkNotNullParameter(componentsManager, "componentsManager");
        Intrinsics.checkNotNullParameter(availability, "availability");
    }
}
