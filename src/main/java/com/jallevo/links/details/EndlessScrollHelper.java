package com.jallevo.links.details;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Basic helper class, helps determine when horizontal {@code RecyclerView} can and should load
 * more data.
 */
public class EndlessScrollHelper {

    private LinearLayoutManager layoutManager;

    public EndlessScrollHelper(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Checks if the last completely visible item has the last overall item.
     */
    public boolean isLastItemVisible()  {
        return isLastItemVisible(0);
    }

    /**
     * Checks if the view port is filled with the data loaded into the recycler view.
     */
    public boolean isViewportFilled() {
        final int itemCount = layoutManager.getItemCount();
        return itemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() < itemCount - 1;
    }

    /**
     * True once the last fully visible position plus threshold reaches the last position, e.g. 20
     * items, position 16, threshold 3. With no items the position is -1, so any threshold of 0 or
     * more gives true.
     */
    public boolean isLastItemVisible(int threshold)  {
        final int itemCount = layoutManager.getItemCount();
        final int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

        return (lastVisibleItem + threshold) >= itemCount - 1;
    }
}
