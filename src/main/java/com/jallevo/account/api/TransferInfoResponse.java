/*
 * API response carrying the "userids" list of UserTransferInfo; both getters return the same
 * field.
 */
package com.jallevo.account.api;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class TransferInfoResponse extends ApiResponse {

    @ParameterValue("userids")
    private List<UserTransferInfo> userIds;

    @Keep
    private TransferInfoResponse() {

    }

    public final List<UserTransferInfo> getUserIds() {
        return userIds;
    }

    public final List<UserTransferInfo> userIds() {
        return userIds;
    }

    /**
     * Sets the message id and text through ApiResponse and stores the given list as is.
     */
    public TransferInfoResponse(long messageId, String messageText, List<UserTransferInfo> userIds) {
        super(messageId, messageText);
        this.userIds = userIds;
    }
}
