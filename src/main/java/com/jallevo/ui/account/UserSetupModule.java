/*
 * Declares the abstract contribution point for UserSetupActivity.
 */
package com.jallevo.ui.account;

public abstract class UserSetupModule {
   public static final int $stable = 0;

   public abstract UserSetupActivity contributeUserSetupActivity();
}
