/*
 * Singleton component key for the places explore component, answering getId and getCustomizable by
 * forwarding to a key built from a fixed id string and the flag true.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentKeyKt;

public final class PlacesExploreKey implements ComponentKey {
    public static final int $stable = 0;
    public static final PlacesExploreKey INSTANCE = new PlacesExploreKey();
    private final ComponentKey $$delegate_0 = ComponentKeyKt.ComponentKey("places_explore_component_key", true);

    private PlacesExploreKey() {
    }

    @Override
    public String getId() {
        return $$delegate_0.getId();
    }

    @Override
    public boolean getCustomizable() {
        return $$delegate_0.getCustomizable();
    }
}
