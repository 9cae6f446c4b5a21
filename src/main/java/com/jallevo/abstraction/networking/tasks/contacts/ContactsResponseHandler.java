/*
 * Runs the contact-list query on the task's thread and hands the parsed contacts to the callback
 * through success. Any failure ends in fail with a null payload: a thrown
 * IllegalArgumentException, a null reply, or a null or empty parsed list. The lifecycle overrides
 * just delegate to ResponseHandlerTask.
 */
package com.jallevo.abstraction.networking.tasks.contacts;

import com.jallevo.ui.links.share.AutoCompleteData;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

import java.util.ArrayList;

/**
 * 
 * A wrapper to be used for running the contacts query in a separate thread
 * 
 */
public class ContactsResponseHandler extends ResponseHandlerTask {

    /**
     * One PCContactsSetup per handler, used first to send the query and then to parse its reply.
     */
    private PCContactsSetup setup = new PCContactsSetup();

    public ContactsResponseHandler(ResultCallback cb) {
        super(cb);
    }

    @Override
    public void run() {
        SLog.d("doing", "contacts info ");

        Object response;
        try {
            // doContactQuery logs and swallows its own IOException and IllegalArgumentException
            // and returns null, so failures mostly end up at the null check below rather than in
            // this catch.
            response = setup.doContactQuery();
            SLog.d("DEBUG", "response ContactsResponseHandler: " + response);
        } catch (IllegalArgumentException e) {
            SLog.e("Contacts Info Error", e.getMessage());
            fail(null);

            return;
        }
        if (response == null) {
            SLog.e("DEBUG", "response is null");
            fail(null);
            return;
        } else {
            SLog.e("DEBUG", "response is NOT null");
            ArrayList<AutoCompleteData> contacts = setup.parseResponse(response);
            // An empty list is reported the same way as a parse error, so the callback cannot tell
            // "no contacts" apart from a failed query.
            if (contacts != null && contacts.size() > 0) {
                success(contacts);
            } else {
                fail(null);
            }
        }

    }

    @Override
    public void success(Object result) {
        super.success(result);
    }

    @Override
    public void fail(Object result) {
        super.fail(result);
    }

    @Override
    public void pauseTask() {
        super.pauseTask();
    }

    @Override
    public void resumeTask() {
        super.resumeTask();
    }

    @Override
    public void cancelTask() {
        super.cancelTask();
    }

    @Override
    public void restartTask() {
        super.restartTask();
    }
}
