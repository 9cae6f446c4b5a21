/*
 * Response that carries one contact. The constructor ties the contact to the outcome: a response
 * that isSuccessful reports as successful must carry a non-null contact and any other response
 * must carry null, or an IllegalStateException is thrown.
 */
package com.jallevo.links.networking;

import com.jallevo.contacts.model.Contact;
import com.jallevo.networking.api.ApiResponse;

public final class UploadAccessContactResponse extends ApiResponse {

    private final Contact contact;

    public UploadAccessContactResponse(long resultCode, String message, Contact contact) {
        super(resultCode, message);
        this.contact = contact;
        if (contact != null != isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public Contact getContact() {
        return contact;
    }

}
