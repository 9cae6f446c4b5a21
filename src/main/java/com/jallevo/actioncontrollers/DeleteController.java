/*
 * Drives deletion of the selected files. deleteFiles first checks connectivity, then shows a
 * confirmation dialog if one is not already showing. A positive click notifies the callback and
 * asks the folders client for a bulk delete of the callback's selected files. The outcome comes
 * back as a BulkDeleteEvent through the event driver while the listener is registered, and the
 * listener consumes it and shows a success or error toast. restoreInstanceState reattaches the
 * click listener to a dialog that was restored.
 */
package com.jallevo.actioncontrollers;

import android.os.Bundle;
import android.widget.Toast;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.folders.BulkDeleteEvent;
import com.jallevo.networking.folders.FileResponse;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.widget.AlertDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class DeleteController extends ActivityBindableController {

    @Inject
    public DeleteController(FoldersClient foldersClient, EventDriver eventDriver, NetworkStateObserver networkStateObserver) {
        this.foldersClient = foldersClient;
        this.eventDriver = eventDriver;
        this.networkStateObserver = networkStateObserver;
    }

    private FoldersClient foldersClient;

    private EventDriver eventDriver;
    private NetworkStateObserver networkStateObserver;

    /**
     * Tracks the dialog currently shown so that deleteFiles does not open a second one while it is
     * still visible.
     */
    private AlertDialogFragment deleteDialogFragment;

    /**
     * Kept as a field so the same listener instance can be given both to new dialogs and to a
     * restored one.
     */
    private final AlertDialogFragment.ClickListener dialogClickListener = new AlertDialogFragment.ClickListener() {
        @Override
        public void onNegativeClicked() {
        }

        @Override
        public void onPositiveClick() {
            // The callback is notified first. The same callback then supplies the files passed to
            // the bulk delete.
            getCallback().onActionConfirmed();
            foldersClient.bulkDelete(getCallback().getSelectedFiles());
        }
    };

    public void deleteFiles() {
        // With no connection, the user sees a short toast and no dialog is opened.
        if (!networkStateObserver.currentState().isConnected()) {
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }
        // Repeated calls while the dialog is showing leave the existing dialog in place.
        if (!DialogUtils.isShowing(deleteDialogFragment)) {
            deleteDialogFragment = DialogFragmentFactory.deleteDialog(getActivity().getSupportFragmentManager(), dialogClickListener);
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstance) {
        // Replaces the tracked dialog with the restored one and rebinds dialogClickListener to it,
        // so a confirmation made after restoration still deletes files.
        deleteDialogFragment = DialogFragmentFactory.restoreDeleteDialog(getActivity().getSupportFragmentManager(), dialogClickListener);
    }

    @Override
    public void registerEventListener() {
        // Registers with eventDriver.registerSticky, passing 0 as the second argument.
        eventDriver.registerSticky(deleteEventListener, 0);
    }

    @Override
    public void unregisterEventListener() {
        // Must mirror registerEventListener; until this runs, the listener keeps receiving delete
        // results.
        eventDriver.unregister(deleteEventListener);
    }

    private final BulkDeleteEvent.Listener deleteEventListener = new BulkDeleteEvent.Listener() {
        @Override
        public void onEvent(BulkDeleteEvent event) {
            // Consumes the event before handling it.
            eventDriver.consumeEvent(event);
            List<FileResponse> responses = event.getResponses();
            // Success is judged only from the first response. An empty list, or a failed first
            // entry, produces the error toast, whatever the remaining responses say.
            if (!responses.isEmpty() && responses.get(0).isSuccessful()) {
                BaseApplication.toast(getActivity().getString(R.string.file_deleted_successfully));
            } else {
                BaseApplication.toast(getActivity().getString(R.string.error_unknown));
            }
        }
    };

}
