package com.jallevo.subscriptions;

import com.jallevo.contacts.model.BusinessUserContact;
import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.utils.OperationScope;
import com.jallevo.utils.UtilsKt;

import unnamed.jb5;
import unnamed.klc;
import unnamed.l4d;
import unnamed.okc;
import unnamed.zw7;

/**
 * Replaces all stored business-user contacts with the entries of each batch.
 */
public final class BusinessUsersSubscriptionHandler extends SubscriptionChannelHandler<BusinessUserContact> {

    private final klc<AccountContactsStore> contactsStoreProvider;

    public BusinessUsersSubscriptionHandler(klc<AccountContactsStore> contactsStoreProvider) {
        super(BusinessUsersChannel.class);
        this.contactsStoreProvider = contactsStoreProvider;
    }

    @Override
    public void handleResponse(EventBatch<? extends BusinessUserContact> response, ChannelEventDataStore store, OperationScope operationScope) throws Exception {
        AccountContactsStore.Editor editor = getContactsStore().edit();
        editor.begin(null);
        // On any failure the edit is aborted and the original error rethrown; an error from abort
        // is passed with it to jb5.a instead of replacing it.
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
                jb5.a(error, e);
            }
            throw error;
        }
        // The latest event id is stored only after apply returns, so a failed batch leaves this
        // store's id untouched.
        store.latestEventId(response.latestEventId());
    }

    private AccountContactsStore getContactsStore() {
        // The contacts store is resolved through the provider on each access.
        return (AccountContactsStore) UtilsKt.getValue(this.contactsStoreProvider, this, delegatedProperties[0]);
    }

    static final zw7<Object>[] delegatedProperties = {l4d.g(new okc(BusinessUsersSubscriptionHandler.class, "contactsStore", "getContactsStore()Lcom/jallevo/contacts/store/AccountContactsStore;", 0))};
}
