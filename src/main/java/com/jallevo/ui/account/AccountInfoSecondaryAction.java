/*
 * Secondary account actions as two singleton variants, UnlockSpace and VerifyEmail, each with a
 * private constructor so INSTANCE is its only value.
 */
package com.jallevo.ui.account;

public interface AccountInfoSecondaryAction extends AccountAction {

    final class UnlockSpace implements AccountInfoSecondaryAction {
        public static final AccountInfoSecondaryAction.UnlockSpace INSTANCE = new AccountInfoSecondaryAction.UnlockSpace();

        private UnlockSpace() {
        }
    }

    /**
     * Like UnlockSpace, the only way to get this variant is its INSTANCE field.
     */
    final class VerifyEmail implements AccountInfoSecondaryAction {
        public static final AccountInfoSecondaryAction.VerifyEmail INSTANCE = new AccountInfoSecondaryAction.VerifyEmail();

        private VerifyEmail() {
        }
    }
}
