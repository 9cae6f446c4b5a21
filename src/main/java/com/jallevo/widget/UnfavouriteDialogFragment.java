/*
 * Alert dialog that carries the file to be removed from Favorites. The display texts go in the
 * arguments. The file is set afterwards through setFolderForUnfavourite and is kept across
 * recreation through the saved state instead.
 */
package com.jallevo.widget;

import android.os.Bundle;

import com.jallevo.model.PCFile;
import com.jallevo.utils.AlertDialogDataHolder;

/**
 * AlertDialogFragment that handles removal of file from Favorites.
 */
public class UnfavouriteDialogFragment extends AlertDialogFragment {

    public static final String TAG = UnfavouriteDialogFragment.class.getSimpleName();
    private static final String FILE = "file";

    private PCFile file;

    public static UnfavouriteDialogFragment newInstance(AlertDialogDataHolder dataHolder) {
        UnfavouriteDialogFragment dialog = new UnfavouriteDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data_holder", dataHolder);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Without this, the file set through the setter would be lost when the fragment is
        // recreated.
        outState.putSerializable(FILE, file);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the field keeps whatever the setter stored, which stays null if the
        // setter was never called.
        if (savedInstanceState != null) {
            file = (PCFile) savedInstanceState.getSerializable(FILE);
        }
    }

    public void setFolderForUnfavourite(PCFile file) {
        this.file = file;
    }

    public PCFile getFile() {
        return file;
    }
}
