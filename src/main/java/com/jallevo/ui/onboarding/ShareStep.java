/*
 * Singleton onboarding step for the share screen, with id ShareStepId, order 3 and a default value
 * of false. Unlike ThirdPartyBackupsStep, it does not override appliesTo.
 */
package com.jallevo.ui.onboarding;

public final class ShareStep implements OnboardingStep {
   public static final int $stable = 0;
   public static final ShareStep INSTANCE = new ShareStep();
   private static final boolean defaultValue;
   private static final String id;
   private static final int order;

   @Override
   public Boolean getDefaultValue() {
      return defaultValue;
   }

   private ShareStep() {
   }

   @Override
   public String getId() {
      return id;
   }

   @Override
   public int getOrder() {
      return order;
   }

   static {
      defaultValue = false;
      // Same string as the id of the UIComponent built in ShareScreenContentKt.
      id = ShareStepKt.ShareStepId;
      order = 3;
   }
}
