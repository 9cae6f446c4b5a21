/*
 * Converts Android NetworkCapabilities into a NetworkState that pairs a connection type with a
 * metered flag.
 */
package com.jallevo.networking;

import android.net.NetworkCapabilities;

public final class AndroidNetworkStateObserverKt {
   private static final ConnectionType getConnectionType(NetworkCapabilities capabilities) {
      // Without capability 12 the type is null. Otherwise transport 1 gives WIFI, else transport 0
      // gives MOBILE, else OTHER, so a network reporting both transports counts as WIFI.
      return getHasInternet(capabilities)?(capabilities.hasTransport(1)?ConnectionType.WIFI:(capabilities.hasTransport(0)?ConnectionType.MOBILE:ConnectionType.OTHER)):null;
   }

   private static final boolean getHasInternet(NetworkCapabilities capabilities) {
      return capabilities.hasCapability(12);
   }

   private static final boolean isMetered(NetworkCapabilities capabilities) {
      // Metered means capability 11 is absent.
      return !capabilities.hasCapability(11);
   }

   static final NetworkState toNetworkState(NetworkCapabilities capabilities) {
      return new NetworkState(getConnectionType(capabilities), isMetered(capabilities));
   }
}
