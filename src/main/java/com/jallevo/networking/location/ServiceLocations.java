/*
 * Defines two fixed service locations, each with a numeric id, a short region code and two host
 * names. It groups them into a set of known locations and resolves the default location through a
 * runtime property lookup.
 */
package com.jallevo.networking.location;

import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;
import com.jallevo.networking.DefaultServiceLocation;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ServiceLocations {

    public static final ServiceLocations INSTANCE = new ServiceLocations();

    public static final ServiceLocation EU_LOCATION = new ServiceLocation(
            2L,
            "EU",
            "eapi.cloudhost.example",
            "bineapi.cloudhost.example"
    );

    public static final ServiceLocation US_LOCATION = new ServiceLocation(
            1L,
            "US",
            "api.cloudhost.example",
            "binapi.cloudhost.example"
    );

    public static final Set<ServiceLocation> KNOWN_LOCATIONS = SetsKt.setOf(EU_LOCATION, US_LOCATION);

    private ServiceLocations() {

    }

    public static final ServiceLocation getDefault() {
        // The lookup runs on each call, keyed by DefaultServiceLocation, and nothing is stored in
        // a field here.
        return PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, DefaultServiceLocation.INSTANCE);
    }
}
