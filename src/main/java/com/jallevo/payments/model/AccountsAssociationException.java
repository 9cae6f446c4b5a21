/*
 * Checked exception built from the id and email of the account that the device's store account is
 * already linked to. Only the id goes into the message; the email is kept for callers through
 * getUserEmail.
 */
package com.jallevo.payments.model;

public final class AccountsAssociationException extends Exception {
    private final long userId;
    private final String userEmail;

    public AccountsAssociationException(long userId, String userEmail) {
        super("The Google Play Account on this device is already associated with the Vantora account with id " + userId);
        this.userId = userId;
        this.userEmail = userEmail;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public long getUserId() {
        return userId;
    }


}
