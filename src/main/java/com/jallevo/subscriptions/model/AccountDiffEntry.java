package com.jallevo.subscriptions.model;

import com.jallevo.account.User;
import com.jallevo.networking.serialization.ParameterValue;

/**
 * A diff event that carries the changed account of the user.
 */
public final class AccountDiffEntry extends BaseDiffEntry {

    @ParameterValue("userinfo")
    private User userInfo;

    private AccountDiffEntry() {
    }

    public User userInfo() {
        return userInfo;
    }
}
