/*
 * Base for Viva-specific account settings items: each passes its title string resource up to
 * AccountSettingsMenuItem. RemoveNumber is the single concrete item, kept as a shared singleton.
 */
package com.jallevo.ui.account;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VivaAccountSettingsMenuItem extends AccountSettingsMenuItem {
   public static final int $stable = 0;

   /**
    * This public constructor exists only to reach the private one, so subclasses can be created
    * without exposing the plain constructor.
    */
   public VivaAccountSettingsMenuItem(int titleResId, DefaultConstructorMarker marker) {
      this(titleResId);
   }

   private VivaAccountSettingsMenuItem(int titleResId) {
      super(titleResId, null);
   }

   public static final class RemoveNumber extends VivaAccountSettingsMenuItem {
      public static final VivaAccountSettingsMenuItem.RemoveNumber INSTANCE = new VivaAccountSettingsMenuItem.RemoveNumber();
      public static final int $stable = 0;

      private RemoveNumber() {
         super(R.string.label_remove_vivacom_number, null);
      }
   }
}
