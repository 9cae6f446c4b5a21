/*
 * Callbacks the presenter drives: one removes the screen, and the others show the dialog matching
 * the user's plan kind.
 */
package com.jallevo.payments.ui.overquota;

import com.jallevo.account.User;

public interface OverQuotaView {
    void remove();

    void displayRegularUserOverQuotaDialog();

    void displayFamilyUserOverQuotaDialog(User user);

    void displayBusinessUserOverQuotaDialog(boolean isOwner);

    void displayCustomUserOverQuotaDialog(String userName);
}
