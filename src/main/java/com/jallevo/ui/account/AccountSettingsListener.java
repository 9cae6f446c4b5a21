/*
 * Callbacks the account settings screen raises for navigation and account actions.
 */
package com.jallevo.ui.account;

public interface AccountSettingsListener {
    void navigateBack();
    void onUnlockStorage();
    void onUpgradeAccountClick();
    void onVerificationEmailSent();
}
