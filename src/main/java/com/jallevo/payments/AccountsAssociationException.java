package com.jallevo.payments;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown in case the Google Play account on this device is already associated with an account.
 */
public final class AccountsAssociationException extends Exception {
    private final long userId;
    private final String userEmail;

    public AccountsAssociationException(long associatedId, String email) {
        // The message carries only the associated id. The email stays out of it and is read
        // through getUserEmail().
        super(new StringBuilder("The Google Play Account on this device is already associated with the Nimbus account with id ")
                .append(associatedId)
                .toString());
        // Java requires super() first, so a null email fails only after the message is built.
        Intrinsics.checkNotNullParameter(email, "userEmail");
        this.userId = associatedId;
        this.userEmail = email;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }
}
