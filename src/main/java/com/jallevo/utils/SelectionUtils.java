package com.jallevo.utils;

import android.util.SparseBooleanArray;

import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.model.PCFile;

import java.util.ArrayList;
import java.util.List;

public class SelectionUtils {
    public static final String TAG = "SelectionHelper";
    /**
     * This shared instance is returned for null input, so callers must not add to it.
     */
    private static final ArrayList<PCFile> EMPTY_LIST = new ArrayList<>(0);


    /**
     * Keys of selected are adapter positions. Only entries whose value is true are returned, in
     * ascending key order. A null adapter gives a new empty list; a null selection gives the
     * shared one.
     */
    public static ArrayList<PCFile> selectedToFiles(SparseBooleanArray selected, MutableAdapter<PCFile> files) {
        if (selected == null) return EMPTY_LIST;
        ArrayList<PCFile> selectedFiles = new ArrayList<>(selected.size());
        PCFile file;
        int position;

        if(files != null) {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.valueAt(i)) {
                    position = selected.keyAt(i);
                    file = files.getItem(position);
                    selectedFiles.add(file);
                }
            }
        }
        return selectedFiles;
    }


    /**
     * Function returns all files (without folders) from selected files
     *
     * @param selectedFiles Array of selected files
     * @return Array of files (only)
     */
    public static List<PCFile> getFilesInList(List<PCFile> selectedFiles) {
        return getTypeFromSelected(selectedFiles, false);
    }

    /**
     * Function returns all folders (without files) from selected files
     *
     * @param selectedFiles Array of selected files
     * @return Array of folders (only)
     */
    public static List<PCFile> getFoldersInList(List<PCFile> selectedFiles) {
        return getTypeFromSelected(selectedFiles, true);
    }


    /**
     * Keeps input order. isFolder true keeps folders; false keeps plain files.
     */
    private static ArrayList<PCFile> getTypeFromSelected(List<PCFile> selectedFiles, boolean isFolder) {
        if (selectedFiles == null) {
            return EMPTY_LIST;
        }
        ArrayList<PCFile> filteredFiles = new ArrayList<>();
        for (PCFile file : selectedFiles) {
            if (file.isFolder == isFolder) {
                filteredFiles.add(file);
            }
        }
        return filteredFiles;
    }
}
