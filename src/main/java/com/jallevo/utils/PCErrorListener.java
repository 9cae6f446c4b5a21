/*
 * Error handler for the signed-in account. For each event handed to it, the prepare step, if any,
 * runs on the activity's UI thread. Code 2014 then shows a support dialog naming the account
 * entry, unless the entry is UNKNOWN.
 */
package com.jallevo.utils;

import android.app.Activity;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.clients.EventDriver;
import com.jallevo.graph.UserScope;
import com.jallevo.widget.SupportInfoDialog;

import javax.inject.Inject;

public class PCErrorListener extends ErrorListener {

    private AccountEntry accountEntry;

    @Inject
    PCErrorListener(@UserScope AccountEntry accountEntry, EventDriver eventDriver) {
        super(eventDriver);
        this.accountEntry = accountEntry;
    }

    @Override
    protected void handleParseError(int errorCode, Runnable prepareActivity) {
        Activity activity = getActivity();
        if (activity != null && prepareActivity != null) {
            activity.runOnUiThread(prepareActivity);
        }

        // For UNKNOWN no code shows anything; other codes pass through the switch untouched.
        if(accountEntry != AccountEntry.UNKNOWN) {
            switch (errorCode) {
                case 2014:
                    if (activity != null)
                        activity.runOnUiThread(() -> SupportInfoDialog.makeDialog(activity, activity.getString(R.string.parser_verified_error, accountEntry.name()), activity.getString(R.string.ok_label)));
                    break;
            }
        }
    }
}
