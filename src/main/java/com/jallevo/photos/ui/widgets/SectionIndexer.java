/*
 * Maps an item position to its section, and a section to its label.
 */
package com.jallevo.photos.ui.widgets;

public interface SectionIndexer {

    int getSectionForPosition(int position);

    String getSectionLabel(int index);

}
