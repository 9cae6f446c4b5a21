/*
 * Carries the location list returned by the location call, on top of ApiResponse's result code and
 * message.
 */
package com.jallevo.networking.location;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocationResponse extends ApiResponse {
   @ParameterValue(
      value = "locations"
   )
   private List<ServiceLocation> serviceLocations;

   /**
    * Leaves the list unset until the response is populated.
    */
   private ServiceLocationResponse() {
   }

   /**
    * Leaves serviceLocations unset, so getServiceLocations throws on an instance built this way.
    */
   public ServiceLocationResponse(long resultCode, String message) {
      super(resultCode, message);
   }

   /**
    * Returns the list when set; when unset, Intrinsics.throwUninitializedPropertyAccessException runs before null is returned.
    */
   public final List<ServiceLocation> getServiceLocations() {
      List<ServiceLocation> locations = this.serviceLocations;
      if (locations != null) {
         return locations;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("serviceLocations");
         return null;
      }
   }
}
