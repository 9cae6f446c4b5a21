/*
 * Defines the two built-in service locations and a read-only map from id to location, all built in
 * static init.
 */
package com.jallevo.networking.location;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class KnownServiceLocationsKt {
   static final ServiceLocation USLocation;
   static final ServiceLocation EULocation;
   static final Map<Long, ServiceLocation> KnownLocations;

   static {
      USLocation = new ServiceLocation(1L, "US", "api.storage.example", "binapi.storage.example");
      EULocation = new ServiceLocation(2L, "EU", "eapi.storage.example", "bineapi.storage.example");
      Map map = MapsKt.createMapBuilder();
      // Keys come from getId(). The ids 1 and 2 differ, so both entries stay; a repeated id would
      // replace the earlier entry.
      map.put(USLocation.getId(), USLocation);
      map.put(EULocation.getId(), EULocation);
      KnownLocations = MapsKt.build(map);
   }
}
