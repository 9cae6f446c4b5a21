/*
 * Drives the copy action. startFileActionSequence checks connectivity and opens the folder picker.
 * handleActivityResult passes an OK result to onActivityResult, which copies the callback's
 * selected files into the chosen folder. Results arrive as a BulkCopyEvent through a sticky
 * listener and go into the inherited conflict queue. resolveConflict hands one conflicting file's
 * copy to the API connector, optionally under a numbered name, and then moves to the next
 * conflict.
 */
package com.jallevo.actioncontrollers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.events.BulkCopyEvent;
import com.jallevo.folderpicker.FolderPickerActivity;
import com.jallevo.model.PCFile;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.utils.FileUtils;

import javax.inject.Inject;

public class CopyController extends ConflictController {

    private EventDriver eventDriver;
    private FoldersClient foldersClient;
    private PCApiConnector apiConnector;
    private DBHelper dbHelper;
    private NetworkStateObserver networkStateObserver;


    /**
     * Kept in a final field so that the same listener instance can be unregistered later; it
     * forwards each event to processActionEvent.
     */
    private final BulkCopyEvent.CopyListener copyListener = new BulkCopyEvent.CopyListener() {
        public void onEventMainThread(BulkCopyEvent e) {
            processActionEvent(e);
        }
    };

    @Inject
    public CopyController(EventDriver eventDriver,
                          FoldersClient foldersClient,
                          PCApiConnector apiConnector,
                          DBHelper dbHelper,
                          NetworkStateObserver networkStateObserver) {
        super(eventDriver);
        this.foldersClient = foldersClient;
        this.apiConnector = apiConnector;
        this.eventDriver = eventDriver;
        this.dbHelper = dbHelper;
        this.networkStateObserver = networkStateObserver;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if(data != null){
            // A missing folder id extra falls back to 0.
            long newFolderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0L);
            // Needs a callback bound through bind(activity, callback); otherwise getCallback
            // throws IllegalStateException.
            foldersClient.copyFiles(getCallback().getSelectedFiles(), newFolderId);
        }
    }

    public void startFileActionSequence(int requestCode){
        // When offline, the user sees a short toast and no picker is opened.
        if(!networkStateObserver.currentState().isConnected()){
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent filePickerIntent = createPickerIntent(getActivity());
            startActivityForResult(filePickerIntent,requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public DBHelper getDBHelper() {
        return dbHelper;
    }


    @NonNull
    protected Intent createPickerIntent(Context context) {
        // Subclasses override this to start the picker with a different argument;
        // CryptoCopyController passes 101 instead of 100.
        return FolderPickerActivity.createStartIntent(context, 100);
    }

    //region Conflict Resolver
    @Override
    public void resolveConflict(final boolean addNumber, final long folderId, final String name, final PCFile file) {

        final CopyController controller = this;

        apiConnector.execute(() -> {
            String nameToUse = name;
            if (addNumber) {
                // With addNumber set, the name is replaced by FileUtils.addNumberInName for the
                // target folder; otherwise the original name is kept.
                nameToUse = FileUtils.addNumberInName(controller.dbHelper, folderId, name);
            }
            foldersClient.copyFile(file, folderId, nameToUse);
        });

        // Advances the queue once this conflict has been handed off.
        processConflicts();
    }

    @Override
    protected String getToastMessage() {
        return getActivity().getString(R.string.file_copied_successfully);
    }
    //endregion

    //region EventSubscriber
    public void registerEventListener() {
        eventDriver.registerSticky(copyListener, 0);
    }
    public void unregisterEventListener() {
        eventDriver.unregister(copyListener);
    }
    //endregion

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only this request code is claimed; any other code returns false so that other
            // controllers can handle it.
            case 682:
                if(resultCode == Activity.RESULT_OK){
                    onActivityResult(requestCode, resultCode, data);
                }
                // The code is claimed even when the result is not OK, so a cancelled pick ends
                // here without copying anything.
                return true;
        }
        return false;
    }
}
