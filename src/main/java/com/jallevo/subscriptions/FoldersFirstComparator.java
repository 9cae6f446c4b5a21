/*
 * Orders diff entries so that folders come before non-folders, and treats two folders or two
 * non-folders as equal.
 */
package com.jallevo.subscriptions;

import com.jallevo.subscriptions.model.FileOperationDiffEntry;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FoldersFirstComparator implements Comparator<FileOperationDiffEntry> {
    public FoldersFirstComparator() {
    }

    @Override
    public int compare(FileOperationDiffEntry a, FileOperationDiffEntry b) {
        int result;
        if (a.getMetadata().isFolder() && b.getMetadata().isFolder()) {
            result = 0;
        } else if (a.getMetadata().isFolder()) {
            result = -1;
        } else if (b.getMetadata().isFolder()) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Collections.sort is stable, so each group keeps its input order. For example, [fileA,
     * folderB, fileC, folderD] becomes [folderB, folderD, fileA, fileC]. The list is sorted in
     * place and must be modifiable.
     */
    public void sort(List<FileOperationDiffEntry> entries) {
        Collections.sort(entries, this);
    }
}
