/*
 * Adds group awareness to position mapping: header checks, each group's start and end adapter
 * positions, and finding the group that holds a position.
 */
package com.jallevo.media.ui.gallery;

public interface GroupOffsetHelper extends AdapterIndexHelper {
    int getGroupCount();
    boolean hasGroups();
    boolean isHeader(int adapterPosition);
    boolean isHeader(int groupIndex, int adapterPosition);
    int getGroupStartPosition(int groupIndex);
    int getGroupEndPosition(int groupIndex);
    int determineGroupIndex(int adapterPosition);
    int getDatasetPosition(int groupStartPosition, int adapterPosition);
    int getGroupIndex(int datasetPosition);
}
