/*
 * Serves as the common base for the alert dialogs here: onCreate unpacks the AlertDialogDataHolder
 * stored under DATA_HOLDER into dataHolder, which subclasses read when they build their dialogs.
 * It also keeps the soft keyboard visible and dismisses the dialog on cancel.
 */
package com.jallevo.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jallevo.utils.AlertDialogDataHolder;

public abstract class BaseDialogFragment extends DialogFragment {

    public static final String DATA_HOLDER = "data_holder";

    protected AlertDialogDataHolder dataHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments to have been set, as the subclasses' newInstance methods do;
        // without them getArguments() is null and this line throws.
        dataHolder = (AlertDialogDataHolder) getArguments().getSerializable(DATA_HOLDER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Asks for the soft keyboard to be shown whenever the dialog window appears, for dialogs
        // that take text input.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        super.onCancel(dialog);
    }
}
