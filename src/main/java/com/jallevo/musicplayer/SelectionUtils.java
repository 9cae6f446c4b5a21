/*
 * Turns list selection state into PCFile lists and splits a PCFile list into folders or plain
 * files; all methods are static and keep no state between calls.
 */
package com.jallevo.musicplayer;

import android.util.SparseBooleanArray;

import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.model.PCFile;

import java.util.ArrayList;
import java.util.List;

class SelectionUtils {

    public static final String TAG = "SelectionHelper";

    /**
     * Shared result returned for null input.
     */
    private static final ArrayList<PCFile> EMPTY_LIST = new ArrayList<>(0);

    /**
     * Keeps keys whose value is true, reading each key as an adapter position: {2: true, 5: false}
     * yields only the item at 2. A null adapter gives an empty list.
     */
    public static ArrayList<PCFile> selectedToFiles(SparseBooleanArray selected, MutableAdapter<PCFile> adapter) {
        if (selected == null) {
            return EMPTY_LIST;
        }

        ArrayList<PCFile> result = new ArrayList<>(selected.size());
        if (adapter != null) {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.valueAt(i)) {
                    result.add(adapter.getItem(selected.keyAt(i)));
                }
            }
        }

        return result;
    }

    public static List<PCFile> getFilesInList(List<PCFile> files) {
        return getTypeFromSelected(files, false);
    }

    public static List<PCFile> getFoldersInList(List<PCFile> files) {
        return getTypeFromSelected(files, true);

    }

    /**
     * Keeps input order; isFolder true returns folders, false returns the rest.
     */
    private static ArrayList<PCFile> getTypeFromSelected(List<PCFile> files, boolean isFolder) {
        if (files == null) {
            return EMPTY_LIST;

        }
        ArrayList<PCFile> result = new ArrayList<>();
        for (PCFile file : files) {
            if (file.isFolder == isFolder) {
                result.add(file);
            }
        }

        return result;
    }

}
