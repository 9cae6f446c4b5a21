/*
 * A copy controller variant that reuses all of CopyController's copy, conflict and event behaviour
 * and changes only the folder picker intent, passing 101 where the parent passes 100.
 */
package com.jallevo.actioncontrollers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.folderpicker.FolderPickerActivity;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;

import javax.inject.Inject;

public class CryptoCopyController extends CopyController {

    @Inject
    public CryptoCopyController(EventDriver eventDriver,
                                FoldersClient foldersClient,
                                PCApiConnector apiConnector,
                                DBHelper dbHelper,
                                NetworkStateObserver networkStateObserver) {
        super(eventDriver, foldersClient, apiConnector, dbHelper, networkStateObserver);
    }

    @NonNull
    protected Intent createPickerIntent(Context context) {
        // This is the only override; all other behaviour, including the request code accepted in
        // handleActivityResult, is inherited.
        return FolderPickerActivity.createStartIntent(context, 101);
    }

}
