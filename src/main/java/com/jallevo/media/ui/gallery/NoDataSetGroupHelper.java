/*
 * Null-object GroupOffsetHelper used while no data set is attached. It reports zero items and no
 * groups, and every position or group lookup throws IllegalStateException, so callers must check
 * counts before asking for positions.
 */
package com.jallevo.media.ui.gallery;

public class NoDataSetGroupHelper implements GroupOffsetHelper {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final GroupOffsetHelper INSTANCE = new NoDataSetGroupHelper();

    @Override
    public boolean isHeader(int position) {
        throw new IllegalStateException("Null dataset.");
    }

    @Override
    public boolean isHeader(int groupIndex, int position) {
        throw new IllegalStateException("Null dataset.");
    }

    @Override
    public int getGroupStartPosition(int groupIndex) {
        throw new IllegalStateException("Null dataset.");
    }

    @Override
    public int getGroupEndPosition(int groupIndex) {
        throw new IllegalStateException("Null dataset.");
    }

    @Override
    public int determineGroupIndex(int position) {
        throw new IllegalStateException("Null dataset.");
    }

    @Override
    public int getDatasetPosition(int groupIndex, int groupItemPosition) {
        throw new IllegalStateException("Null dataset.");
    }

    @Override
    public int getGroupIndex(int datasetPosition) {
        throw new IllegalStateException("Null dataset.");
    }

    @Override
    public int getAdapterPosition(int datasetPosition) {
        throw new IllegalStateException("Null dataset.");
    }

    @Override
    public int getDatasetPosition(int adapterPosition) {
        throw new IllegalStateException("Null dataset.");
    }

    /**
     * Zero items means an adapter backed by this shows an empty list.
     */
    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public boolean hasGroups() {
        return false;
    }
}
