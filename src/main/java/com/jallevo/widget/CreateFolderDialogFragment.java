/*
 * Provides a text-input dialog for a new folder name: the data holder is stored under DATA_HOLDER,
 * and the field starts out with a default name.
 */
package com.jallevo.widget;

import android.os.Bundle;
import android.widget.EditText;

import com.jallevo.library.widget.TextInputDialogFragment;
import com.jallevo.utils.AlertDialogDataHolder;

public class CreateFolderDialogFragment extends TextInputDialogFragment {

    public static CreateFolderDialogFragment newInstance(AlertDialogDataHolder dataHolder) {
        CreateFolderDialogFragment fragmentDialog = new CreateFolderDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(DATA_HOLDER, dataHolder);
        fragmentDialog.setArguments(args);

        return fragmentDialog;
    }

    @Override
    protected void setupInputField(EditText inputField) {
        // Selecting the whole default text lets the first keystroke replace it.
        inputField.setText("New Folder");
        inputField.selectAll();
    }
}
