/*
 * Supplies the default ServiceLocation through a lazily computed value. The first getDefault call
 * reads it from PropertyProvider, and later calls reuse that result.
 */
package com.jallevo.networking.location;

import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultServiceLocation {
   /**
    * Computed on the first getValue and then kept. LazyKt.lazy synchronizes by default, so
    * concurrent first calls compute it only once.
    */
   private static final Lazy DefaultLocation$delegate = LazyKt.lazy(() -> PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, com.jallevo.networking.DefaultServiceLocation.INSTANCE));

   public static final ServiceLocation getDefault(KnownServiceLocations locations) {
      // The receiver is only null-checked; any KnownServiceLocations instance gives the same
      // result.
      Intrinsics.checkNotNullParameter(locations, "<this>");
      return getDefaultLocation();
   }

   // Holder for the annotations of the getDefault extension property.
   public static void getDefault$annotations(KnownServiceLocations locations) {
   }

   private static final ServiceLocation getDefaultLocation() {
      return (ServiceLocation) DefaultLocation$delegate.getValue();
   }
}
