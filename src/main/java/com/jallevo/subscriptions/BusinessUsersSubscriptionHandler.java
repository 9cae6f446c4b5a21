/*
 * Applies a business users event batch to the account contacts store as one edit. Every stored
 * BUSINESS_USER contact is removed and each entry in the batch is then added, so a batch replaces
 * the whole stored set rather than patching it. The channel's latest event id is saved only after
 * the edit applies, so a failed edit leaves the stored position as it was.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.model.BusinessUserContact;
import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.utils.OperationScope;
import com.jallevo.utils.UtilsKt;

import kotlin.ExceptionsKt;
import javax.inject.Provider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class BusinessUsersSubscriptionHandler extends SubscriptionChannelHandler<BusinessUserContact> {

    private final Provider<AccountContactsStore> contactsStoreProvider;

    public BusinessUsersSubscriptionHandler(Provider<AccountContactsStore> contactsStoreProvider) {
        super(BusinessUsersChannel.class);
        this.contactsStoreProvider = contactsStoreProvider;
    }

    @Override
    public void handleResponse(EventBatch<? extends BusinessUserContact> response, ChannelEventDataStore store, OperationScope operationScope) throws Exception {
        // The store comes from getContactsStore on each call, and begin must run before any change
        // is made to the editor.
        AccountContactsStore.Editor editor = getContactsStore().edit();
        editor.begin(null);
        // On any failure the edit is aborted and the original error rethrown; an error from abort
        // is passed with it to ExceptionsKt.addSuppressed instead of replacing it.
        try {
            editor.clearAll(Contact.Type.BUSINESS_USER);
            for (BusinessUserContact contact : response.entries()) {
                editor.add(contact);
            }
            editor.apply();
        } catch (Throwable error) {
            try {
                editor.abort();
            } catch (Exception e) {
                ExceptionsKt.addSuppressed(error, e);
            }
            throw error;
        }
        // With an empty batch, all business user contacts end up removed and the latest event id
        // still moves to the batch's value.
        store.latestEventId(response.latestEventId());
    }

    private AccountContactsStore getContactsStore() {
        // Resolves the store from contactsStoreProvider through UtilsKt.getValue, passing this
        // handler and the contactsStore property metadata held in delegatedProperties.
        return UtilsKt.getValue(this.contactsStoreProvider, this, delegatedProperties[0]);
    }

    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(BusinessUsersSubscriptionHandler.class, "contactsStore", "getContactsStore()Lcom/jallevo/contacts/store/AccountContactsStore;", 0))};
}
