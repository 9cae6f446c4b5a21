/*
 * Builds a naming dialog with one text field, prefilled and partly selected, and reports Done or
 * Cancel to a ChooseNameListener. The listener receives no text. The host reads the typed value
 * back through getNewName and the folder id through getFolderId, and both look up state held by
 * the fragment instead of passing it along.
 */
package com.jallevo.library.widget;

import com.jallevo.widget.BaseDialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.jallevo.library.R;
import com.jallevo.utils.AlertDialogDataHolder;

public class ChooseNameFragmentDialog extends BaseDialogFragment {
    public static final String TAG = ChooseNameFragmentDialog.class.getSimpleName();
    private static final String FOLDER_ID="folder_id";

    private ChooseNameListener chooseNameListener;
    
    private long folderId;

    /**
     * The folder id goes into the arguments Bundle, and getFolderId reads it from there, not from
     * the folderId field.
     */
    public static ChooseNameFragmentDialog newInstance(AlertDialogDataHolder dataHolder, long folderId) {
        ChooseNameFragmentDialog fragment = new ChooseNameFragmentDialog();
        Bundle args = new Bundle();
        args.putSerializable("data_holder", dataHolder);
        args.putLong(FOLDER_ID,folderId);
        fragment.setArguments(args);
        return fragment;
    }

    public interface ChooseNameListener{
        void onDoneClick();
        void onCancelClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dataHolder.getTitle());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View etViewHolder = inflater.inflate(R.layout.edit_text_layout, null);
        builder.setView(etViewHolder);
        EditText etNewName = (EditText) etViewHolder.findViewById(R.id.et_folder_name);
        etNewName.setText("file.txt");

        // Selects only the part before the last dot, so typing replaces the base name and keeps
        // the extension. For "file.txt", lastDot is 4 and the selection covers "file". A text with
        // no dot gets everything selected.
        int lastDot = etNewName.getText().toString().lastIndexOf(".");
        if (lastDot == -1) {
            etNewName.selectAll();
        } else {
            etNewName.setSelection(0, lastDot);
        }
        builder.setPositiveButton(dataHolder.getConfirmButtonText(), (dialog, which) -> {
            dialog.dismiss();
            chooseNameListener.onDoneClick();
        });

        builder.setNegativeButton(dataHolder.getCancelButtonText(), (dialog, which) -> {
            dialog.dismiss();
            chooseNameListener.onCancelClick();
        });

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    /**
     * Looks the field up in the live dialog, so it works only while getDialog() returns the dialog
     * built in onCreateDialog.
     */
    public String getNewName(){
        return ((EditText) getDialog().findViewById(R.id.et_folder_name)).getText().toString();
    }

    public void setChooseNameListener(ChooseNameListener chooseNameListener){
        this.chooseNameListener = chooseNameListener;
    }

    public long getFolderId(){
        return getArguments().getLong(FOLDER_ID);
    }
}
