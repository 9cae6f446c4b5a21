/*
 * Looks up known service locations by id and checks that equality compares id and hosts but not
 * the label. It also checks the open-connection limit's value after the idle limit is read.
 */
package com.jallevo.networking.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jallevo.features.RuntimeProperties;
import com.jallevo.networking.BinaryApiConnectionsLimit;
import com.jallevo.networking.BinaryApiIdleConnectionsLimit;

import org.junit.Test;

/** The service locations that an account's API hosts come from. */
public class ServiceLocationTest {

    @Test
    public void knownLocationsAreFoundById() {
        // Id 1 is US and id 2 is labelled EU, and id 3 has no location, so it throws.
        assertEquals(KnownServiceLocations.US, ServiceLocation.Companion.withId(1L));
        assertEquals("EU", ServiceLocation.Companion.withId(2L).getLabel());
        assertTrue(KnownServiceLocations.INSTANCE.contains(KnownServiceLocations.EU));
        assertThrows(IllegalArgumentException.class, () -> ServiceLocation.Companion.withId(3L));
    }

    @Test
    public void equalityIgnoresTheLabel() {
        ServiceLocation us = KnownServiceLocations.US;
        assertEquals(us, new ServiceLocation(1L, "other", us.getApiHost(), us.getBinApiHost()));
        // A different API host makes the location unequal to every known one, even with the same
        // id and label.
        assertFalse(KnownServiceLocations.INSTANCE.contains(new ServiceLocation(1L, "US", "api.elsewhere.example", us.getBinApiHost())));
    }

    @Test
    public void idleAndOpenConnectionLimitsAreRegisteredSideBySide() {
        // The idle limit is read first only so its lookup runs, and its value isn't checked.
        RuntimeProperties.INSTANCE.valueOf(BinaryApiIdleConnectionsLimit.INSTANCE);
        assertEquals(Long.valueOf(6L), RuntimeProperties.INSTANCE.valueOf(BinaryApiConnectionsLimit.INSTANCE));
    }
}
