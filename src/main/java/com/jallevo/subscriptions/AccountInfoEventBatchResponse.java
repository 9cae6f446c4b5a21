/*
 * Batch response for the account info channel. It carries the last event id, read from the
 * "lastid" parameter, and a one-element list of account info. The deserializer fills the id, and
 * the stream adapter sets the entry afterwards through setEntries.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.contacts.model.BusinessAccountInfo;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountInfoEventBatchResponse extends EventBatchResponse<BusinessAccountInfo> {
    @ParameterValue("lastid")
    private long lastAccountInfoId;
    private List<? extends BusinessAccountInfo> accountInfo;

    @Keep
    private AccountInfoEventBatchResponse() {
        // The id starts at -1 until deserialization fills it in; the entry list stays unset until
        // setEntries is called.
        lastAccountInfoId = -1;
    }

    public AccountInfoEventBatchResponse(long result, String error, long lastAccountInfoId, BusinessAccountInfo accountInfo) {
        super(result, error, AccountInfoChannel.CHANNEL_NAME);
        this.lastAccountInfoId = lastAccountInfoId;
        this.accountInfo = CollectionsKt.listOf(accountInfo);
    }

    @Override
    public List<BusinessAccountInfo> entries() {
        // Both getters throw on a failed response before returning anything, so the data of an
        // error reply cannot be read.
        this.throwIfNotSuccessful();
        return (List<BusinessAccountInfo>) accountInfo;
    }

    @Override
    public long latestEventId() {
        this.throwIfNotSuccessful();
        return lastAccountInfoId;
    }

    public final void setEntries$business_account(BusinessAccountInfo entry) {
        // This replaces any earlier entry; afterwards the list holds exactly this one element.
        this.accountInfo = CollectionsKt.listOf(entry);
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Last accountInfo Id:")
                .append(this.lastAccountInfoId)
                .append(" | Data:")
                .append(this.accountInfo)
                .toString();
    }
}
