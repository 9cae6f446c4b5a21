/*
 * Prefills a text field with the current name of a file passed in through the arguments, and tells
 * a RenameClickedListener when the rename button is pressed. The callback carries no data, so the
 * host fetches the file through getFileForRename. The cancel button only closes the dialog.
 */
package com.jallevo.library.widget;

import com.jallevo.widget.BaseDialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.jallevo.library.R;
import com.jallevo.library.model.PCFile;
import com.jallevo.utils.AlertDialogDataHolder;

public class RenameDialogFragment extends BaseDialogFragment {
    public static final String TAG = RenameDialogFragment.class.getSimpleName();

    private static final String FILE_FOR_RENAME = "file_for_rename";

    private RenameClickedListener renameClickedListener;

    private PCFile fileForRename;

    public interface RenameClickedListener {
        void onRenameClicked();
    }

    public static RenameDialogFragment newInstance(AlertDialogDataHolder dataHolder, PCFile fileForRename) {
        RenameDialogFragment fragment = new RenameDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data_holder", dataHolder);
        args.putSerializable(FILE_FOR_RENAME, fileForRename);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored from the arguments in onCreate, which runs before onCreateDialog reads the
        // file's name below.
        fileForRename = (PCFile) getArguments().getSerializable(FILE_FOR_RENAME);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dataHolder.getTitle());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View etViewHolder = inflater.inflate(R.layout.edit_text_layout, null);
        builder.setView(etViewHolder);

        EditText etNewName = (EditText) etViewHolder.findViewById(R.id.et_folder_name);
        etNewName.setText(fileForRename.name);

        // Selects the name up to the last dot so the extension survives typing. "report.pdf" gives
        // lastDot 6 and selects "report", and "archive.tar.gz" selects "archive.tar". ".bashrc"
        // gives 0 and leaves only a cursor at the start. A name without a dot is selected whole.
        int lastDot = etNewName.getText().toString().lastIndexOf(".");
        if (lastDot == -1) {
            etNewName.selectAll();
        } else {
            etNewName.setSelection(0, lastDot);
        }


        builder.setPositiveButton(dataHolder.getConfirmButtonText(), (dialog, which) -> {
            dialog.dismiss();
            renameClickedListener.onRenameClicked();
        });

        builder.setNegativeButton(dataHolder.getCancelButtonText(), (dialog, which) -> {
            dialog.dismiss();
        });

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    /**
     * Returns the instance deserialized from the arguments in onCreate, so it is null until
     * onCreate has run.
     */
    public PCFile getFileForRename(){
        return fileForRename;
    }

    public void setRenameClickedListener(RenameClickedListener renameClickedListener){
        this.renameClickedListener = renameClickedListener;
    }
}
