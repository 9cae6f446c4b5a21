package com.jallevo.networking.location;

import com.jallevo.networking.api.Method;

import unnamed.Observable2;

public interface ServiceLocationApi {
   /**
    * Bound to the getlocationapi method; the result arrives as a ServiceLocationResponse.
    */
   @Method("getlocationapi")
   Observable2<ServiceLocationResponse> serviceApis();
}
