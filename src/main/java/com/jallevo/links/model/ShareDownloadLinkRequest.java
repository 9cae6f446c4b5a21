/*
 * Request body for sendpublink: the link code, a message, the recipients joined into one
 * comma-separated string, and a numeric source code taken from RecipientType.
 */
package com.jallevo.links.model;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.Collection;
import java.util.Iterator;

class ShareDownloadLinkRequest {

    @ParameterValue("code")
    private String linkCode;

    @ParameterValue("message")
    private String message;

    @ParameterValue("mails")
    private String email;

    @ParameterValue("source")
    private int recipientTypeCode;


    ShareDownloadLinkRequest(String linkCode, Collection<String> recipients, String message, RecipientType recipientType) {
        this.linkCode = linkCode;
        this.message = message;
        // A comma goes only between items, so ["a","b"] gives "a,b", one recipient gives no comma,
        // and an empty collection gives an empty string.
        StringBuilder emailBuilder = new StringBuilder();
        Iterator<String> recipientsIterator = recipients.iterator();
        while (recipientsIterator.hasNext()){
            emailBuilder.append(recipientsIterator.next());
            if(recipientsIterator.hasNext()){
                emailBuilder.append(',');
            }
        }
        this.email = emailBuilder.toString();
        recipientTypeCode = recipientType.code;
    }

    /**
     * The code of each constant, 1 to 3, is what gets sent under source.
     */
    enum RecipientType {
        EMAIL(1), FACEBOOK(2), GOOGLE(3);

        private int code;

        RecipientType(int code) {
            this.code = code;
        }
    }


}
