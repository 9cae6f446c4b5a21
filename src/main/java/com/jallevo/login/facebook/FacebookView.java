/*
 * Error view for Facebook flows that defines code 3004 for an unreachable Facebook service,
 * mirrored on a Companion singleton.
 */
package com.jallevo.login.facebook;

import com.jallevo.base.views.ErrorDisplayView;

public interface FacebookView extends ErrorDisplayView {
   /**
    * FacebookViewErrorAdapter switches on this same value.
    */
   int ERROR_FACEBOOK_UNREACHABLE = 3004;
   FacebookView.Companion $$INSTANCE = FacebookView.Companion.$$INSTANCE;

   public static final class Companion {
      public static final FacebookView.Companion $$INSTANCE = new FacebookView.Companion();
      public static final int ERROR_FACEBOOK_UNREACHABLE = 3004;

      private Companion() {
      }
   }
}
