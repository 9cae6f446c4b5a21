/*
 * Error display contract for link screens that adds the code ERROR_INVALID_LINK (321), which the
 * nested Companion repeats as its own constant.
 */
package com.jallevo.links.details;

import com.jallevo.base.views.ErrorDisplayView;

public interface LinksErrorDisplayView extends ErrorDisplayView {
   int ERROR_INVALID_LINK = 321;
   LinksErrorDisplayView.Companion Companion = LinksErrorDisplayView.Companion.INSTANCE;


   public static final class Companion {
      static final LinksErrorDisplayView.Companion INSTANCE = new LinksErrorDisplayView.Companion();

      public static final int ERROR_INVALID_LINK = 321;

      private Companion() {
      }
   }
}
