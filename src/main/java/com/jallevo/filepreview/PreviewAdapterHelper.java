/*
 * Chooses which page to show after the file list changes, given the previously shown file id and
 * index.
 */
package com.jallevo.filepreview;

import com.jallevo.file.RemoteFile;

import java.util.List;

public class PreviewAdapterHelper {
    private PreviewAdapterHelper(){
    }

    /**
     * Prefers the file with the remembered id; if it is gone, keeps the old index when it still
     * fits, clamps to the last item when the list shrank, and otherwise returns 0. Example: five
     * files shrink to three, the id is gone and the old index is 4, giving 2; an empty list or a
     * negative index gives 0.
     */
    public static int calculateItemPositionInAdapter(List<? extends RemoteFile> newFiles, long previouslyPreviewedFileId, int previousPosition){
        int positionOfPreviouslyDisplayed = findIndexOfItem(newFiles, previouslyPreviewedFileId);
        if (positionOfPreviouslyDisplayed != -1){
            return positionOfPreviouslyDisplayed;
        }else {
            if (previousPosition >= 0 && previousPosition < newFiles.size()){
                return previousPosition;
            }else if (previousPosition >= newFiles.size() && !newFiles.isEmpty()){
                return newFiles.size() - 1;
            }else {
                return 0;
            }
        }
    }

    /**
     * Linear scan that returns the first matching index, or -1 when no file has the id.
     */
    private static int findIndexOfItem(List<? extends RemoteFile> newFiles, long previouslyPreviewedFileId) {
        for (int i = 0, size = newFiles.size(); i < size; i++){
            RemoteFile file = newFiles.get(i);
            if (file.getFileId() == previouslyPreviewedFileId){
                return i;
            }
        }
        return -1;
    }

}
