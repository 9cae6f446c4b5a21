/*
 * Diff entry carrying the user info delivered with an account event; its fixed answers put every
 * instance in the account-state branch whatever its event string says.
 */
package com.jallevo.model;

import com.jallevo.account.UserInfo;
import com.jallevo.networking.serialization.ParameterValue;

public class AccountDiffEntry extends PCDiffEntry {

    @ParameterValue("userinfo")
    private UserInfo userInfo;

    private AccountDiffEntry() {
    }

    /**
     * Takes time before diffId, while the superclass constructor takes diffId first; the call
     * below puts them back in that order.
     */
    public AccountDiffEntry(long time, long diffId, String event, UserInfo userInfo) {
        super(diffId, time, event);
        this.userInfo = userInfo;
    }

    @Override
    public boolean isAccountStateChange() {
        return true;
    }

    @Override
    public boolean isBusinessShareOperation() {
        return false;
    }

    @Override
    public boolean isRegularShareOperation() {
        return false;
    }

    @Override
    public boolean isFileOperation() {
        return false;
    }

    public UserInfo userInfo() {
        return userInfo;
    }

}
