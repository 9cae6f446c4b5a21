/*
 * Collects a name for a link covering a list of files, then hands the typed text and that list to
 * a CreateLinkClickedListener. The files and an upload or download mode are stored in the
 * arguments Bundle, and getFiles and getMode read them back from there on each call. Cancel only
 * closes the dialog.
 */
package com.jallevo.library.widget;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.jallevo.library.R;
import com.jallevo.library.model.PCFile;
import com.jallevo.utils.AlertDialogDataHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class LinkDialogFragment extends TextInputDialogFragment {
    public static final String TAG = LinkDialogFragment.class.getSimpleName();

    /**
     * The two mode values allowed by the DialogMode annotation. Lint checks int arguments marked
     * with it against this set.
     */
    public static final int UPLOAD_LINK = 0;
    public static final int DOWNLOAD_LINK = 1;

    @IntDef({UPLOAD_LINK, DOWNLOAD_LINK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogMode {
    }

    public static final String MODE = "dialog_mode";
    public static final String FILES = "files";

    public interface CreateLinkClickedListener {
        void onCreateClicked(String folderName, ArrayList<PCFile> files);
    }

    private CreateLinkClickedListener createLinkClickedListener;

    public static LinkDialogFragment newInstance(AlertDialogDataHolder dataHolder, ArrayList<PCFile> fileForLink, @DialogMode int mode) {
        LinkDialogFragment fragment = new LinkDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data_holder", dataHolder);
        args.putSerializable(FILES, fileForLink);
        args.putInt(MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }


    public void setCreateLinkClickedListener(CreateLinkClickedListener createLinkClickedListener) {
        this.createLinkClickedListener = createLinkClickedListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dataHolder.getTitle());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View etViewHolder = inflater.inflate(R.layout.edit_text_layout, null);
        builder.setView(etViewHolder);
        EditText etNewName = (EditText) etViewHolder.findViewById(R.id.et_folder_name);
        // The text is read when the button is pressed, not when the dialog is built. The file list
        // is read back from the arguments at that same moment.
        builder.setPositiveButton(dataHolder.getConfirmButtonText(), (dialog, which) -> {
            dialog.dismiss();
            createLinkClickedListener.onCreateClicked(etNewName.getText().toString(), getFiles());
        });

        builder.setNegativeButton(dataHolder.getCancelButtonText(), (dialog, which) -> {
            dialog.dismiss();
        });

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    /**
     * Prefills the field with "New Folder" and selects all of it, so the first keystroke replaces
     * the whole default.
     */
    @Override
    protected void setupInputField(EditText editText) {
        editText.setText("New Folder");
        editText.selectAll();
    }

    @DialogMode
    public int getMode() {
        return getArguments().getInt(MODE);
    }

    /**
     * Unchecked cast. The Bundle entry is whatever ArrayList was passed to newInstance, or null if
     * null was passed.
     */
    public ArrayList<PCFile> getFiles() {
        return (ArrayList<PCFile>) getArguments().getSerializable(FILES);
    }
}
