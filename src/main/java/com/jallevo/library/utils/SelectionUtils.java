/*
 * Turns list selections into PCFile lists. selectedToFiles maps checked adapter positions to
 * items, while getFilesInList and getFoldersInList split a list by its isFolder flag through one
 * shared filter.
 */
package com.jallevo.library.utils;

import android.util.SparseBooleanArray;

import com.jallevo.base.adapter.MutableAdapter;
import com.jallevo.library.model.PCFile;

import java.util.ArrayList;
import java.util.List;

public class SelectionUtils {
    public static final String TAG = "SelectionHelper";

    /**
     * Returned for null input; every such call gets this same instance.
     */
    private static final ArrayList<PCFile> EMPTY_LIST = new ArrayList<PCFile>(0);

    /**
     * Keys of arr are adapter positions, and only entries with a true value are taken, in
     * ascending key order: {2:true, 5:false, 7:true} yields items 2 and 7. A null adapter gives a
     * new empty list.
     */
    public static ArrayList<PCFile> selectedToFiles(SparseBooleanArray arr, MutableAdapter<PCFile> adapter) {
        if (arr == null) {
            return EMPTY_LIST;
        }
        ArrayList<PCFile> selectedList = new ArrayList<PCFile>(arr.size());
        int key;
        if (adapter != null) {
            for (int i = 0; i < arr.size(); i++) {
                if (arr.valueAt(i)) {
                    key = arr.keyAt(i);
                    selectedList.add(adapter.getItem(key));
                }
            }
        }
        return selectedList;
    }

    public static List<PCFile> getFilesInList(List<PCFile> list) {
        return getTypeFromSelected(list, false);
    }

    public static List<PCFile> getFoldersInList(List<PCFile> list) {
        return getTypeFromSelected(list, true);
    }

    private static ArrayList<PCFile> getTypeFromSelected(List<PCFile> list, boolean isfolder) {
        if (list == null) {
            return EMPTY_LIST;
        }
        ArrayList<PCFile> folders = new ArrayList<>();
        for (PCFile file : list) {
            if (file.isFolder == isfolder) {
                folders.add(file);
            }
        }
        return folders;
    }
}
