/*
 * Locks the host activity to portrait while the dialog lives and puts back the orientation it had
 * before. The original value goes into the saved state, so a recreated fragment restores that
 * value and not the portrait lock.
 */
package com.jallevo.widget;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment that will lock the Activity orientation in portrait during the lifetime of the
 * dialog and restore the orientation after it's dismissed.
 */
public class PortraitDialogFragment extends DialogFragment {

    private static final String ORIENTATION = "orientation";
    private int savedOrientation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the activity already reports the portrait request made here, so the saved
        // value must be used instead of reading it again.
        if (savedInstanceState != null) {
            savedOrientation = savedInstanceState.getInt(ORIENTATION);
        } else {
            savedOrientation = getActivity().getRequestedOrientation();
        }

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(ORIENTATION, savedOrientation);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The activity may be gone when dismissal happens after detach, and then there is nothing
        // to restore.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(savedOrientation);
        }
    }
}
