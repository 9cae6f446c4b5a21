/*
 * Handler tied to AccountInfoChannel by class. Its handleResponse leaves the batch, the event
 * store and the operation scope untouched.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.model.BusinessAccountInfo;
import com.jallevo.utils.OperationScope;

public final class AccountInfoSubscriptionHandler extends SubscriptionChannelHandler<BusinessAccountInfo> {
    public AccountInfoSubscriptionHandler() {
        super(AccountInfoChannel.class);
    }

    @Override
    public void handleResponse(EventBatch<? extends BusinessAccountInfo> response, ChannelEventDataStore store, OperationScope operationScope) throws Exception {
        // Account info events need no handling here.
    }
}
