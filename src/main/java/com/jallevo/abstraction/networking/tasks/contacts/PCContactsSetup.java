/*
 * Sends the "contactlist" command with a limit of 50 and turns the reply into AutoCompleteData
 * items. doContactQuery returns the raw reply, or null when connecting or sending throws.
 * parseResponse checks that reply with BaseBinaryParser, which reports server errors through the
 * application's ErrorHandler. It then copies name, value and source from each entry of the
 * "contacts" array. The reply passed to parseResponse must be non-null, because its first step
 * calls toString on it.
 */
package com.jallevo.abstraction.networking.tasks.contacts;

import com.jallevo.MainApplication;
import com.jallevo.ui.links.share.AutoCompleteData;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * 
 * 
 * doContactQuery - fires a query to the PCLoud API to receive contacts
 * 
 * parseResponse - returns an ArrayList of AutoCompleteData items, as the
 * contacts.
 *  
 *
 */
public class PCContactsSetup {

    /**
     * IllegalArgumentException is caught inside, despite the throws clause, so callers see a null
     * return rather than the exception.
     */
    public Object doContactQuery() throws IllegalArgumentException {
        Object result = null;
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<String, Object>();

            params.put("limit", 50);
            SLog.e("DEBUG", "doContactQuery");
            result = api.sendCommand("contactlist", params);
        } catch (IOException | IllegalArgumentException e) {
            SLog.e("Contacts info setup", e.getMessage());
        }

        return result;
    }

    public ArrayList<AutoCompleteData> parseResponse(Object result) {
        // result.toString() throws NullPointerException on a null reply, so callers filter null
        // before calling, as ContactsResponseHandler does.
        SLog.d("DEBUG", "response PCContactsSetup: " + result.toString());
        ErrorHandler eh = MainApplication.getInstance().getErrorHandler();
        BaseBinaryParser binaryParser = new BaseBinaryParser(result, eh);
        // On an unsuccessful reply, handleError passes it to the error handler and null is
        // returned, not an empty list.
        if (!binaryParser.isQuerySuccesfull()) {
            SLog.d("DEBUG", "error");
            binaryParser.handleError();
            return null;
        }
        ArrayList<AutoCompleteData> contacts = new ArrayList<AutoCompleteData>();

        try {
            Object[] contactList = PCloudAPI.resultOptArray(result,
                    "contacts");
            SLog.d("DEBUG", "response contactList: " + contactList.length);
            // A missing or empty "contacts" array yields null, which the handler treats as
            // failure.
            if (contactList == null || contactList.length <= 0) {
                return null;
            }

            for (int i = 0; i < contactList.length; i++) {
                Object contact = contactList[i];

                // Each array entry becomes one AutoCompleteData, kept in the server's order.
                AutoCompleteData autoCompletedContact = new AutoCompleteData();

                autoCompletedContact
                        .setName(PCloudAPI.resultOptString(contact,
                                        "name"));
                autoCompletedContact
                        .setValue(PCloudAPI.resultOptString(contact,
                                        "value"));
                autoCompletedContact.setSource(PCloudAPI.resultOptLong(
                        contact, "source"));

                contacts.add(autoCompletedContact);
            }
        } catch (Exception ae) {
            return null;
        }
        return contacts;
    }

}
