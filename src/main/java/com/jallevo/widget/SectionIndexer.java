/*
 * Maps list positions to labeled sections with per-section item counts, observable for changes.
 */
package com.jallevo.widget;

import com.jallevo.utils.Observable;

public interface SectionIndexer extends Observable<SectionIndexer> {
    int getSectionCount();

    int getSectionForPosition(int position);

    int getSectionItemCount(int section);

    String getSectionLabel(int section);
}
