/*
 * Backs a section indexer widget: a position maps to its group through the shared index helper,
 * and a group maps to its cached date label.
 */
package com.jallevo.photos.ui.gallery.grid;

import com.jallevo.photos.ui.widgets.SectionIndexer;

class GridSectionIndexer implements SectionIndexer {
    private GroupAdapterIndexHelper indexer;
    private GroupLabelsIndex groupLabelsIndex;

    GridSectionIndexer(GroupAdapterIndexHelper indexer, GroupLabelsIndex groupLabelsIndex) {
        this.indexer = indexer;
        this.groupLabelsIndex = groupLabelsIndex;
    }

    @Override
    public int getSectionForPosition(final int position) {
        return indexer.determineGroupIndex(position);
    }

    @Override
    public String getSectionLabel(int sectionIndex) {
        // -1, which the helper returns when there are no groups, yields no label.
        return sectionIndex != -1 ? groupLabelsIndex.getGroupLabel(sectionIndex) : null;
    }
}
