/*
 * Asks for a name in a single text field, using the title and button texts from the data holder.
 * The holder and the folder id travel in the arguments; the listener does not, so callers supply
 * it through setChooseNameListener. Each button dismisses the dialog and then notifies the
 * listener, which can read the typed text through getNewName and the id through getFolderId.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallevo.base.R;
import com.jallevo.utils.AlertDialogDataHolder;

public class ChooseNameFragmentDialog extends BaseDialogFragment {

    public static final String TAG = ChooseNameFragmentDialog.class.getSimpleName();
    private static final String FOLDER_ID = "folder_id";
    private ChooseNameListener chooseNameListener;
    private long folderId;

    public static ChooseNameFragmentDialog newInstance(AlertDialogDataHolder dataHolder, long folderId){
        ChooseNameFragmentDialog nameFragmentDialog = new ChooseNameFragmentDialog();

        Bundle args = new Bundle();
        args.putSerializable(BaseDialogFragment.DATA_HOLDER, dataHolder);
        args.putLong(FOLDER_ID, folderId);
        nameFragmentDialog.setArguments(args);

        return nameFragmentDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before onCreateDialog reads getTheme(), so that the
        // builder gets the custom dialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PCloud_Dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The text field comes from a layout resource that the dialog inflates itself, so it can
        // only be looked up once the dialog is shown, hence the show listener below.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext(), getTheme())
                .setTitle(dataHolder.getTitle())
                .setView(R.layout.edit_text_layout)
                .setPositiveButton(dataHolder.getConfirmButtonText(), (di, i) -> {
                    di.dismiss();
                    chooseNameListener.onDoneClick();
                })
                .setNegativeButton(dataHolder.getCancelButtonText(), (dialog, which) -> {
                    dialog.dismiss();
                    chooseNameListener.onCancelClick();
                }).create();
        alertDialog.setCanceledOnTouchOutside(true);

        alertDialog.setOnShowListener(dialog -> {
            EditText editText = (EditText) alertDialog.findViewById(R.id.et_folder_name);
            editText.setText("file.txt");
            // Selects the name without its extension: for "file.txt" the last dot is at index 4,
            // so characters 0 to 3 ("file") are selected. A name with no dot is selected whole.
            int index = editText.getText().toString().lastIndexOf(".");
            if (index == -1) {
                editText.selectAll();
            } else {
                editText.setSelection(0, index);
            }

            // The keyboard's Go action behaves like tapping the positive button; returning true
            // consumes the action, while any other action is left to the default handling.
            editText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    return true;
                }
                return false;
            });
        });
        return alertDialog;
    }

    /**
     * Reads the text straight from the dialog's field, so it only works while the dialog exists.
     */
    public String getNewName(){
        return ((EditText) getDialog().findViewById(R.id.et_folder_name)).getText().toString();
    }

    public void setChooseNameListener(ChooseNameListener chooseNameListener){
        this.chooseNameListener = chooseNameListener;
    }

    /**
     * Read from the arguments rather than a field, so the id is still available after the fragment
     * is recreated.
     */
    public long getFolderId() {
        return getArguments().getLong(FOLDER_ID);
    }

    public interface ChooseNameListener {
        void onDoneClick();

        void onCancelClick();
    }
}
