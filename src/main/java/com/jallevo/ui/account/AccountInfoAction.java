/*
 * Primary account-card action, whose one variant is the singleton UpgradeAccount, used through
 * INSTANCE.
 */
package com.jallevo.ui.account;

public interface AccountInfoAction extends AccountAction {

    final class UpgradeAccount implements AccountInfoAction {
        public static final AccountInfoAction.UpgradeAccount INSTANCE = new AccountInfoAction.UpgradeAccount();

        private UpgradeAccount() {
        }
    }
}
