/*
 * A response carrying business user contacts from the "users" parameter and the caninviteaccount
 * flag.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.contacts.model.DefaultBusinessUserContact;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class BusinessUsersResponse extends ApiResponse {

    @ParameterValue("users")
    private List<DefaultBusinessUserContact> users;
    @ParameterValue("caninviteaccount")
    private boolean canInviteAccount;

    @Keep
    private BusinessUsersResponse() {
    }

    /**
     * Sets only the user list. canInviteAccount stays false when the response is built this way
     * and holds a true value only when the field is filled from the caninviteaccount parameter.
     */
    public BusinessUsersResponse(long resultCode, String error, List<DefaultBusinessUserContact> users) {
        super(resultCode, error);
        this.users = users;
    }

    public boolean getCanInviteAccount() {
        return canInviteAccount;
    }

    public List<DefaultBusinessUserContact> getUsers() {
        return users;
    }
}
