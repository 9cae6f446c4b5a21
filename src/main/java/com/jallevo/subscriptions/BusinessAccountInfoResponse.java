/*
 * Holds a business account's info plus two permission flags, filled from the account,
 * can_manage_billing and can_edit parameters or set by the convenience constructor. The kept
 * no-argument constructor leaves both flags false and the account null until the fields are
 * filled, and the getters return the fields unchanged.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.contacts.model.DefaultBusinessAccountInfo;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public final class BusinessAccountInfoResponse extends ApiResponse {

    @ParameterValue("account")
    private DefaultBusinessAccountInfo accountInfo;
    @ParameterValue("can_manage_billing")
    private boolean canManageBilling;
    @ParameterValue("can_edit")
    private boolean canEdit;

    @Keep
    public BusinessAccountInfoResponse() {
    }

    public BusinessAccountInfoResponse(long resultCode, String error, boolean canManageBilling, boolean canEdit, DefaultBusinessAccountInfo accountInfo) {
        super(resultCode, error);
        this.canManageBilling = canManageBilling;
        this.canEdit = canEdit;
        this.accountInfo = accountInfo;
    }

    public DefaultBusinessAccountInfo getAccountInfo() {
        return accountInfo;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public boolean getCanManageBilling() {
        return canManageBilling;
    }
}
