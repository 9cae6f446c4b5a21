/*
 * Adds group lookups for adapters that place a header row before each group's items.
 */
package com.jallevo.photos.ui.gallery.grid;

public interface GroupAdapterIndexHelper<T> extends AdapterIndexHelper<T> {

    int getGroupPosition(int groupIndex);

    int getGroupIndex(int adapterPosition);

    int determineGroupIndex(int adapterPosition);

    int getDatasetPosition(int groupIndex, int adapterPosition);
}
