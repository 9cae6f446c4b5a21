package com.jallevo.subscriptions;

import com.jallevo.networking.api.Method;

import java.io.IOException;

/**
 * The "contactlist" server method, the full contact list that a contacts event batch is filled
 * with. The request is sent when the method is called.
 */
public interface ContactsApi {

    @Method("contactlist")
    ContactsListResponse listContacts() throws IOException;
}
