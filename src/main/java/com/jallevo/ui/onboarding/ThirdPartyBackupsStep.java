/*
 * Singleton onboarding step for third-party backups, with order 1 and a default value of false.
 * appliesTo limits it to users whom Plans does not report as business users.
 */
package com.jallevo.ui.onboarding;

import com.jallevo.account.Plans;
import com.jallevo.account.User;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyBackupsStep implements OnboardingStep {
   public static final int $stable = 0;
   public static final ThirdPartyBackupsStep INSTANCE = new ThirdPartyBackupsStep();
   private static final boolean defaultValue;
   private static final String id;
   private static final int order;

   @Override
   public Boolean getDefaultValue() {
      return defaultValue;
   }

   private ThirdPartyBackupsStep() {
   }

   // Business accounts skip this step.
   @Override
   public boolean appliesTo(User user) {
      Intrinsics.checkNotNullParameter(user, "user");
      // Throws on a null user; the result is only the negation of Plans' business check, with no
      // other condition.
      return !Plans.INSTANCE.isBusinessUser(user);
   }

   @Override
   public int getOrder() {
      return order;
   }

   @Override
   public String getId() {
      return id;
   }

   static {
      defaultValue = false;
      id = ThirdPartyBackupsStepKt.ThirdPartyBackupsStepId;
      // Order 1 places this step ahead of the share step, which has order 3.
      order = 1;
   }
}
