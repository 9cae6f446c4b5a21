/*
 * Holds, with no setters, a two-factor token, a has-devices flag, the TwoFactorAuthType and a user
 * id. Both constructors end in the four-argument one, so the same checks run on token and type
 * whichever path is used.
 */
package com.jallevo.account;

import com.jallevo.account.api.TwoFactorAuthType;
import com.jallevo.utils.Preconditions;

public class TwoFactorResponseData {
    private final long userId;
    private final String twoFactorToken;
    private final boolean hasDevices;
    private final TwoFactorAuthType authType;

    /**
     * For responses that carry no user id (AccessTokenApiResponse): the id is the unknown one.
     */
    public TwoFactorResponseData(String twoFactorToken, boolean hasDevices, TwoFactorAuthType authType) {
        // Uses AccountEntry.UNKNOWN_USER_ID as the id and passes the other three values through
        // unchanged.
        this(AccountEntry.UNKNOWN_USER_ID, twoFactorToken, hasDevices, authType);
    }

    public TwoFactorResponseData(long userId, String twoFactorToken, boolean hasDevices, TwoFactorAuthType authType) {
        this.userId = userId;
        // Token and type go through Preconditions.checkNotNull; userId and hasDevices accept any
        // value.
        this.twoFactorToken = Preconditions.checkNotNull(twoFactorToken);
        this.hasDevices = hasDevices;
        this.authType = Preconditions.checkNotNull(authType);
    }

    public TwoFactorAuthType authType() {
        return authType;
    }

    public boolean hasDevices() {
        return hasDevices;
    }

    public String twoFactorToken() {
        return twoFactorToken;
    }

    public long userId() {
        return userId;
    }
}
