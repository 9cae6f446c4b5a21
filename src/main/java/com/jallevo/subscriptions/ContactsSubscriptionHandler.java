/*
 * Applies each contacts batch to the account contacts store inside one editor transaction. It
 * clears the stored email, Google and other contacts, then adds the batch entries. The event id is
 * saved to the channel store only after the edit is applied, so a failed edit leaves the saved id
 * unchanged. The store is reached through a lazy delegate that resolves on first use.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.utils.OperationScope;
import com.jallevo.utils.UtilsKt;

import java.util.Objects;

import kotlin.ExceptionsKt;
import kotlin.reflect.KProperty;
import dagger.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ContactsSubscriptionHandler extends SubscriptionChannelHandler<Contact> {

    private final Lazy contactsStoreDelegate;

    public ContactsSubscriptionHandler(Lazy<AccountContactsStore> contactsStoreProvider) {
        super(ContactsChannel.class);
        this.contactsStoreDelegate = Objects.requireNonNull(contactsStoreProvider);
    }

    @Override
    public void handleResponse(EventBatch<? extends Contact> response, ChannelEventDataStore store, OperationScope operationScope) throws Exception {
        AccountContactsStore contactsStorage = getContactsStore();
        AccountContactsStore.Editor editor = contactsStorage.edit();
        editor.begin(null);
        try {
            // Only these three types are cleared, so stored contacts of any other type, such as
            // FACEBOOK_USER, remain.
            editor.clearAll(Contact.Type.EMAIL_USER);
            editor.clearAll(Contact.Type.GOOGLE_USER);
            editor.clearAll(Contact.Type.OTHER);
            if (!response.entries().isEmpty()) {
                for (Contact entry : response.entries()) {
                    editor.add(entry);
                }
            }
            editor.apply();
        } catch (Throwable error) {
            // If abort fails, its exception is attached as suppressed, so the original error is
            // still the one that propagates.
            try {
                editor.abort();
            } catch (Exception abortError) {
                ExceptionsKt.addSuppressed(error, abortError);
            }
            throw error;
        }
        // Reached only after apply succeeds, which keeps the stored id in step with the stored
        // contacts.
        store.latestEventId(response.latestEventId());
    }

    private AccountContactsStore getContactsStore() {
        // Resolves the Lazy through the Kotlin delegate helper, using the property reference
        // declared below.
        return (AccountContactsStore) UtilsKt.getValue(contactsStoreDelegate, this, delegatedProperties[0]);
    }

    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ContactsSubscriptionHandler.class, "contactsStore", "getContactsStore()Lcom/jallevo/contacts/store/AccountContactsStore;", 0))};

}
