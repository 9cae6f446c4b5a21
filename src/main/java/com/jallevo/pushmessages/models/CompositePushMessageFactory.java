/*
 * Combines several push message factories into one: create asks each member in the Set's iteration
 * order and returns the first non-null message, or null when none matches or the set is empty.
 */
package com.jallevo.pushmessages.models;

import com.jallevo.account.AccountEntry;

import java.util.Map;
import java.util.Set;

public final class CompositePushMessageFactory implements PushMessage.Factory {
    private final Set<PushMessage.Factory> factories;

    public CompositePushMessageFactory(Set<PushMessage.Factory> factories) {
        this.factories = factories;
    }

    @Override // com.jallevo.pushmessages.models.PushMessage.Factory
    public PushMessage create(Map<String, String> pushData, AccountEntry targetAccount) {
        // An exception thrown by any member ends the search at once, so later members are not
        // asked.
        for (PushMessage.Factory factory : this.factories) {
            PushMessage message = factory.create(pushData, targetAccount);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    @Override // com.jallevo.pushmessages.models.PushMessage.Factory
    public PushMessage.Type getType() {
        return null;
    }
}
