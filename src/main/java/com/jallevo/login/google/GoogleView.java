/*
 * Error view for Google flows that defines three codes: 4200 when Play Services is unavailable,
 * 4210 for a Google auth failure and 3013 for a failed connection to another service, each
 * mirrored on a Companion singleton.
 */
package com.jallevo.login.google;

import com.jallevo.base.views.ErrorDisplayView;

public interface GoogleView extends ErrorDisplayView {
   int ERROR_PLAY_SERVICES_UNAVAILABLE = 4200;
   int ERROR_GOOGLE_AUTH = 4210;
   int ERROR_CONNECTION_TO_OTHER_SERVICE_FAILED = 3013;
   GoogleView.Companion $$INSTANCE = GoogleView.Companion.$$INSTANCE;

   public static final class Companion {
      public static final GoogleView.Companion $$INSTANCE = new GoogleView.Companion();
      public static final int ERROR_PLAY_SERVICES_UNAVAILABLE = 4200;
      public static final int ERROR_GOOGLE_AUTH = 4210;
      public static final int ERROR_CONNECTION_TO_OTHER_SERVICE_FAILED = 3013;

      private Companion() {
      }
   }
}
