/*
 * Lays out a RecyclerView as sections, each a header row followed by its items, and maps flat
 * adapter positions to a section index and a position within that section. getItemCount rebuilds a
 * map from each header's adapter position to its section index. The other lookups walk that map,
 * so they reflect the counts from the last call to getItemCount. Subclasses supply counts, view
 * types and binding. The final overrides decide whether a position is a header and send binding
 * and view-type calls to the header or item methods with the computed indices.
 */
package com.jallevo.library.base.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.util.ArrayMap;

import java.util.Iterator;
import java.util.List;

public abstract class SectionedRecyclerAdapter<HeaderVH extends RecyclerView.ViewHolder,
        ItemHV extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared two-slot result of getSectionIndexAndRelativePosition, holding the section index and
     * then the position within the section. The next call overwrites it, so read it before calling
     * again.
     */
    private final int[] intCache = new int[2];
    /**
     * Keys are header adapter positions and values are section indices. ArrayMap keeps entries
     * sorted by hash, and an Integer's hash is its value, so keys iterate in ascending position
     * order, which the lookups rely on.
     */
    private final ArrayMap<Integer, Integer> sectionStartToSectionIndexMap = new ArrayMap<>();

    protected SectionedRecyclerAdapter() {
    }

    public abstract void onBindHeaderViewHolder(HeaderVH holder, int sectionIndex);

    public abstract void onBindItemViewHolder(ItemHV holder, int sectionIndex, int sectionPositionIndex, int absolutePosition);

    public abstract int getItemCount(int sectionIndex);

    public abstract int getSectionCount();

    public abstract int getSectionItemViewType(int sectionIndex, int sectionPositionIndex, int absolutePosition);

    public abstract int getHeaderViewType(int sectionIndex);

    public void onBindHeaderViewHolder(HeaderVH holder, int sectionIndex, List<Object> payloads) {
        onBindHeaderViewHolder(holder, sectionIndex);
    }

    public void onBindItemViewHolder(ItemHV holder, int sectionIndex, int sectionPositionIndex, int absolutePosition, List<Object> payloads) {
        onBindItemViewHolder(holder, sectionIndex, sectionPositionIndex, absolutePosition);
    }

    public final boolean isHeader(int position) {
        // A position is a header exactly when some section starts there.
        return sectionStartToSectionIndexMap.get(position) != null;
    }

    protected final int getSectionIndex(int adapterPosition) {
        // Walks the header positions upward and keeps the last one not past adapterPosition, which
        // is the header of the section holding it. Positions must be at least 0, the first header,
        // or the -1 start finds no section.
        Integer previousKey = -1;
        Integer key;
        Iterator it = sectionStartToSectionIndexMap.keySet().iterator();
        while (it.hasNext()) {
            key = (Integer) it.next();
            if (adapterPosition < key) break;
            previousKey = key;
        }
        return sectionStartToSectionIndexMap.get(previousKey);
    }

    protected final int[] getSectionIndexAndRelativePosition(int adapterPosition) {
        Integer previousKey = -1;
        Integer key;

        Iterator it = sectionStartToSectionIndexMap.keySet().iterator();
        while (it.hasNext()) {
            key = (Integer) it.next();
            if (adapterPosition < key) {
                break;
            }
            previousKey = key;
        }
        // Subtracting the section start and its header row gives the position within the section.
        // With sections of 2 and 3 items the map is {0:0, 3:1}, and position 5 gives section 1 and
        // relative position 5 - 3 - 1 = 1.
        int sectionIndex = sectionStartToSectionIndexMap.get(previousKey);
        intCache[0] = sectionIndex;
        intCache[1] = adapterPosition - previousKey - 1;

        return intCache;
    }

    /**
     * Gives the section position for the given adapter position
     *
     * @param sectionIndex    Index of the section in which the relative position is calculated
     * @param adapterPosition Adapter position
     * @return The relative position.
     */
    protected final int getRelativePosition(int sectionIndex, int adapterPosition) {
        return adapterPosition - getSectionStart(sectionIndex) - 1;
    }

    /**
     * Gives the adapter position of a certain section position of a section.
     *
     * @param sectionIndex    Index of the section in which the adapter position is calculated
     * @param sectionPosition The section position of an item.
     * @return The adapter position for this item.
     */
    protected final int getAdapterPosition(int sectionIndex, int sectionPosition) {
        return getSectionStart(sectionIndex) + 1 + sectionPosition;
    }

    private int getSectionStart(int sectionIndex) {
        // Searches by value in a linear pass, since the map is keyed by position. An index missing
        // from the last getItemCount layout throws.
        for (int i = 0; i < sectionStartToSectionIndexMap.size(); i++) {
            if (sectionStartToSectionIndexMap.valueAt(i) == sectionIndex) {
                return sectionStartToSectionIndexMap.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No section with index " + sectionIndex);
    }

    @Override
    public final int getItemCount() {
        int totalCount = 0;
        int sectionCount = getSectionCount();
        // Cleared and refilled on every call so header positions follow the current counts. An
        // empty section still takes one row for its header.
        sectionStartToSectionIndexMap.clear();
        for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            int sectionItemCount = getItemCount(sectionIndex);
            sectionStartToSectionIndexMap.put(totalCount, sectionIndex);
            // Each section adds its items plus one header row: counts of 2 and 3 give starts 0 and
            // 3 and a total of 7.
            totalCount += sectionItemCount + 1;
        }

        return totalCount;
    }

    /**
     * Gives the absolute position of an item in a section, excluding all headers.
     *
     * @param sectionIndex           Index of the section in which the absolute position is calculated
     * @param sectionRelativePosition The relative position in the section.
     * @return The absolute position for this item.
     */
    protected final int getAbsolutePosition(int sectionIndex, int sectionRelativePosition) {
        // Removes the sectionIndex + 1 headers at or before the item. Section 1, position 1 has
        // adapter position 5, and minus 2 that gives 3, the item's index among all items.
        return getAdapterPosition(sectionIndex, sectionRelativePosition) - (sectionIndex + 1);
    }

    protected final int getAbsolutePosition(int adapterPosition) {
        // Headers have no index among items, so they are rejected.
        if (isHeader(adapterPosition)) {
            throw new IllegalArgumentException("Cannot calculate absolute position for a header item.");
        }
        int sectionIndex = getSectionIndex(adapterPosition);
        return adapterPosition - (sectionIndex + 1);
    }

    @Override
    public final int getItemViewType(int position) {
        int type;
        if (isHeader(position)) {
            type = getHeaderViewType(sectionStartToSectionIndexMap.get(position));
        } else {
            int[] sectionIndexAndPosition = getSectionIndexAndRelativePosition(position);
            // The third argument is the item's index counting items only, found by dropping the
            // headers of every section up to and including this one.
            type = getSectionItemViewType(sectionIndexAndPosition[0], sectionIndexAndPosition[1],
                    position - (sectionIndexAndPosition[0] + 1));
        }
        return type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and items are cast to different holder types, so the view types returned by
        // getItemViewType must create matching holders.
        if (isHeader(position)) {
            onBindHeaderViewHolder((HeaderVH) holder, sectionStartToSectionIndexMap.get(position));
        } else {
            int[] sectionIndexAndPosition = getSectionIndexAndRelativePosition(position);
            int absolutePosition = position - (sectionIndexAndPosition[0] + 1);
            onBindItemViewHolder((ItemHV) holder, sectionIndexAndPosition[0], sectionIndexAndPosition[1], absolutePosition);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Uses the same routing as the two-argument version, but passes payloads to the
        // payload-aware bind methods, which by default ignore them.
        if (isHeader(position)) {
            onBindHeaderViewHolder((HeaderVH) holder, sectionStartToSectionIndexMap.get(position), payloads);
        } else {
            int[] sectionIndexAndPosition = getSectionIndexAndRelativePosition(position);
            int absolutePosition = position - (sectionIndexAndPosition[0] + 1);
            onBindItemViewHolder((ItemHV) holder, sectionIndexAndPosition[0], sectionIndexAndPosition[1], absolutePosition, payloads);
        }
    }
}
