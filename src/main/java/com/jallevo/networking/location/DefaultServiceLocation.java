package com.jallevo.networking.location;

import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;

import unnamed.Lazy2;
import unnamed.o68;
import unnamed.po7;

public final class DefaultServiceLocation {
   private static final Lazy2 DefaultLocation$delegate = o68.a(() -> PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, com.jallevo.networking.DefaultServiceLocation.INSTANCE));

   /**
    * The receiver is only checked, never consulted: every KnownServiceLocations receiver yields
    * the same default location.
    */
   public static final ServiceLocation getDefault(KnownServiceLocations locations) {
      po7.h(locations, "<this>");
      return getDefaultLocation();
   }

   // Holder for the annotations of the getDefault extension property.
   public static void getDefault$annotations(KnownServiceLocations locations) {
   }

   /**
    * The cast fails with ClassCastException if the delegate holds anything other than a
    * ServiceLocation.
    */
   private static final ServiceLocation getDefaultLocation() {
      return (ServiceLocation) DefaultLocation$delegate.getValue();
   }
}
