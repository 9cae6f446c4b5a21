/*
 * Queues move and copy conflicts and shows them one dialog at a time. processActionEvent consumes
 * a BulkMoveOrCopyEvent, appends its conflicts to the queue and calls processConflicts, which
 * shows the next conflict that has a file. Skipping or resolving calls processConflicts again to
 * advance the queue. restoreInstanceState reattaches to a dialog that survived activity recreation
 * by looking it up under a tag built from the subclass's tag.
 */
package com.jallevo.actioncontrollers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.events.BulkMoveOrCopyEvent;
import com.jallevo.model.PCFile;
import com.jallevo.networking.task.move.ConflictData;
import com.jallevo.utils.AlertDialogDataHolder;
import com.jallevo.utils.DialogUtils;
import com.jallevo.widget.ConflictDialogFragment;

import java.util.LinkedList;
import java.util.List;

public abstract class ConflictController extends ActivityBindableController implements ConflictDialogFragment.ConflictResolver {

    /**
     * FIFO queue shared by processActionEvent, which appends, and processConflicts, which removes
     * from the head.
     */
    protected LinkedList<ConflictData> conflicts = new LinkedList<>();
    private EventDriver eventDriver;

    /**
     * The one dialog this controller shows; whether it is showing decides if the next conflict may
     * be displayed.
     */
    private ConflictDialogFragment conflictDialogFragment;

    protected ConflictController(EventDriver eventDriver) {
        this.eventDriver = eventDriver;
    }
    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        try {
            // Any failure here, including the IllegalStateException from an unbound activity or a
            // failed cast, is caught and only printed, so restore never throws.
            conflictDialogFragment = (ConflictDialogFragment) getActivity()
                    .getSupportFragmentManager()
                    .findFragmentByTag(getConflictDialogTag());

            if (conflictDialogFragment != null) {
                // Points the restored dialog back at this controller so that its skip and resolve
                // choices continue the queue.
                conflictDialogFragment.setConflictResolver(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void processActionEvent(BulkMoveOrCopyEvent event) {
        eventDriver.consumeEvent(event);
        List<ConflictData> conflicts = event.getResponse().getConflicts();
        if(!conflicts.isEmpty()) {
            this.conflicts.addAll(conflicts);
            processConflicts();
        }
        // Conflicts and success are checked separately, so a partly successful batch both queues
        // its conflicts and shows the toast.
        if (event.getResponse().hasSuccess()) {
            showSuccessToast();
        }
    }

    protected void processConflicts() {
        FragmentActivity activity;
        try {
            // Without a bound activity there is nowhere to show a dialog, so the queue is left
            // untouched for a later call.
            activity = getActivity();
        } catch (IllegalStateException e) {
            return;
        }

        // While a conflict dialog is up, the queue is left for the next skip or resolve.
        if (DialogUtils.isShowing(conflictDialogFragment)) {
            return;
        }

        // poll removes the head of the queue; a null result on an empty queue ends the sequence.
        // Conflicts without a file cannot be shown and are passed over.
        ConflictData nextConflict = conflicts.poll();
        while (nextConflict != null && nextConflict.getFile() == null) {
            nextConflict = conflicts.poll();
        }
        // Example: the queue [A without file, B, C] ends with A dropped, B shown and C still
        // queued.
        if (nextConflict != null) {
            showConflictDialog(nextConflict, activity);
        }
    }

    public final void showConflictDialog(ConflictData conflict,@NonNull FragmentActivity activity) {
        // Both conditions are checked again because this public method can be called directly, not
        // only from processConflicts.
        if(!DialogUtils.isShowing(conflictDialogFragment) && conflict.getFile() != null){
            PCFile file = conflict.getFile();
            String filename = file.name;
            long folderId = conflict.getToFolderId();
            int action = conflict.getResolveAction();

            AlertDialogDataHolder dataHolder = new AlertDialogDataHolder();
            dataHolder.setCancelButtonText(activity.getString(R.string.label_skip))
                    .setConfirmButtonText(activity.getString(R.string.label_overwrite))
                    .setNeutralButtonText(activity.getString(R.string.label_add_number))
                    .setMessage(activity.getString(R.string.file_found_msg, filename))
                    .setTitle(activity.getString(R.string.label_warning));

            conflictDialogFragment = ConflictDialogFragment.newInstance(dataHolder, file,
                    filename, folderId, action);

            conflictDialogFragment.setConflictResolver(this);
            conflictDialogFragment.show(activity.getSupportFragmentManager(),
                    getConflictDialogTag());
        }
    }
    @Override
    public void skipConflict() {
        processConflicts();
    }

    private void showSuccessToast() {
        String msg = getToastMessage();
        if (msg != null) {
            BaseApplication.toast(msg);
        }
    }
    private String getConflictDialogTag() {
        // The tag joins the subclass name with the dialog's TAG, so different controllers on one
        // activity find only their own dialogs.
        return getTag() + ConflictDialogFragment.TAG;
    }

    @Nullable
    protected String getToastMessage() {
        return null;
    }
}
