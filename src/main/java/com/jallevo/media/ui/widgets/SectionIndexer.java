package com.jallevo.media.ui.widgets;

import com.jallevo.utils.Observable;

/**
 * Provides an interface used by the {@link androidx.recyclerview.widget.RecyclerView} to obtain information about
 * how the actual data is divided into sections.
 */
public interface SectionIndexer extends Observable<SectionIndexer> {
    /**
     @return The amount of sections in this indexer.
     */
    int getSectionCount();

    /**
     * Returns the section index for the given adapter position.
     * If no such position is known, {@link androidx.recyclerview.widget.RecyclerView#NO_POSITION} should be returned.
     *
     * @param adapterPosition The adapter position to query.
     * @return The section index
     */
    int getSectionForPosition(int adapterPosition);

    /**
     * Get the number of items in the given section.
     * @param sectionIndex The section index.
     * @return The amount of items in the given section.
     */
    int getSectionItemCount(int sectionIndex);

    /**
     * Obtain the human readable label for the given section.
     *
     * @param sectionIndex The requested section index.
     * @return The label of the section or null if not such.
     */
    String getSectionLabel(int sectionIndex);


}
