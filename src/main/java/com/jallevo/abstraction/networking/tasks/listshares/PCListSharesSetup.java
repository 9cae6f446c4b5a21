/*
 * Sends the two share-listing commands and wraps PCListSharesParser. doListShareQuery sends
 * "listshares" with timeformat "timestamp", and doListBAShareQuery sends "account_listshares" with
 * no parameters. Each opens a new connection from PCloudApiFactory.makeApiConnection and returns
 * the raw response, or logs and returns null on a host, I/O or argument error. Each of the four
 * parse methods builds its own parser over the response. If isQuerySuccesfull is false it calls
 * handleError and returns null; otherwise it returns the parsed list.
 */
package com.jallevo.abstraction.networking.tasks.listshares;

import com.jallevo.account.AccountEntry;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.subscriptions.model.PCBAShare;
import com.jallevo.subscriptions.model.PCShareRequest;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;

public class PCListSharesSetup {

    public Object doListShareQuery() throws IllegalArgumentException {
        Object res = null;

        try {
            PCloudAPI connection = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> requestPayload = new Hashtable<String, Object>();
            // Asks for times as timestamps, matching parseShare, which reads created and expires
            // as longs.
            requestPayload.put("timeformat", "timestamp");

            res = connection.sendCommand("listshares", requestPayload);
        } catch (UnknownHostException e) {
            SLog.e("Account info setup", e.getMessage());
            return null;
        } catch (IOException e) {
            SLog.e("Account info setup", e.getMessage());
            return null;
        } catch (IllegalArgumentException e) {
            SLog.e("Account info setup", e.getMessage());
            return null;
        }

        return res;
    }

    /**
     * Same flow as doListShareQuery, but with an empty payload and a different command name.
     */
    public Object doListBAShareQuery() throws IllegalArgumentException {
        Object res = null;

        try {
            PCloudAPI connection = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> requestPayload = new Hashtable<String, Object>();

            res = connection.sendCommand("account_listshares", requestPayload);
        } catch (UnknownHostException e) {
            SLog.e("Account info setup", e.getMessage());
            return null;
        } catch (IOException e) {
            SLog.e("Account info setup", e.getMessage());
            return null;
        } catch (IllegalArgumentException e) {
            SLog.e("Account info setup", e.getMessage());
            return null;
        }

        return res;
    }

    public ArrayList<PCShareRequest> parseIncoming(Object response, DBHelper dbLink, AccountEntry accountEntry, ErrorHandler errorHandler) {
        // Each parse method creates a fresh parser, so the same response is checked for errors
        // again on every call.
        PCListSharesParser parser = new PCListSharesParser(response, dbLink, accountEntry, errorHandler);
        // A failed query hands the error to the ErrorHandler, and the null return tells the task
        // to call fail.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }

        return parser.parseIncoming();
    }

    public ArrayList<PCShareRequest> parseOutgoing(Object response, DBHelper dbLink, AccountEntry accountEntry, ErrorHandler errorHandler) {
        PCListSharesParser parser = new PCListSharesParser(response, dbLink, accountEntry, errorHandler);

        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }

        return parser.parseOutgoing();
    }

    public ArrayList<PCBAShare> parseBAIngoing(Object response, DBHelper dbLink, AccountEntry accountEntry, ErrorHandler errorHandler) {
        PCListSharesParser parser = new PCListSharesParser(response, dbLink, accountEntry, errorHandler);

        // Business parsing writes shares to the database, so nothing is stored when the query
        // reported an error.
        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }

        return parser.parseBAIngoing();
    }

    public ArrayList<PCBAShare> parseBAOutgoing(Object response, DBHelper dbLink, AccountEntry accountEntry, ErrorHandler errorHandler) {
        PCListSharesParser parser = new PCListSharesParser(response, dbLink, accountEntry, errorHandler);

        if (!parser.isQuerySuccesfull()) {
            parser.handleError();
            return null;
        }

        return parser.parseBAOutgoing();
    }
}
