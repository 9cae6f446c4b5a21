/*
 * A customization view model that passes its component manager and its availability provider, both
 * qualified with ExploreComponents, straight to ComponentsCustomizationViewModel.
 */
package com.jallevo.ui.explore;

import com.jallevo.component.ComponentsManager;
import com.jallevo.ui.ComponentAvailabilityProvider;
import com.jallevo.ui.ComponentsCustomizationViewModel;
import com.jallevo.ui.ExploreComponents;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreCustomizationViewModel extends ComponentsCustomizationViewModel {
    public static final int $stable = ComponentsCustomizationViewModel.$stable;

    public ExploreCustomizationViewModel(@ExploreComponents ComponentsManager manager, @ExploreComponents ComponentAvailabilityProvider availability) {
        super(manager, availability);
        // These null checks run only after the superclass constructor has already received both
        // arguments.
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(availability, "availability");
    }
}
