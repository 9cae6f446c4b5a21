/*
 * Holds one shared constant, the group name "payments".
 */
package com.jallevo.ui.payments;

public final class UpgradeToPremiumBannerRuntimePropertiesKt {
   public static final String GROUP = "payments";
}
