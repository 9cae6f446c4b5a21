/*
 * Sorts file diff entries so that folders come before all other entries, and gives 0 for two
 * entries of the same kind.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.model.FileOperationDiffEntry;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FoldersFirstComparator implements Comparator<FileOperationDiffEntry> {

    @Override
    public int compare(FileOperationDiffEntry lhs, FileOperationDiffEntry rhs) {
        int result = 0;

        // Two folders or two non-folders compare equal. Collections.sort is stable, so each group
        // keeps its order: [file A, folder B, file C] becomes [folder B, file A, file C].
        if(!(lhs.metadata().isFolder && rhs.metadata().isFolder)) {
            if(lhs.metadata().isFolder) {
                result = -1;
            } else if(rhs.metadata().isFolder) {
                result = 1;
            }
        }
        return result;
    }

    public void sort(List<FileOperationDiffEntry> diffEntries){
        Collections.sort(diffEntries,this);
    }
}
