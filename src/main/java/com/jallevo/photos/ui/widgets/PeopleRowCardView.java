/*
 * A card showing one row of item views from an Adapter, fitting as many as the container's width
 * allows, plus a more button. Fitting needs the container's measured size, so each adapter change
 * or limit change clears the row and defers filling to the next layout pass through a layout
 * listener that runs once. fillInItems measures each child before adding it and stops at the first
 * child that would overflow the remaining width. The more button is shown whenever fewer children
 * are in the row than the adapter holds.
 */
package com.jallevo.photos.ui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;

public class PeopleRowCardView extends CardView implements ClickableItemHolder {

    private Adapter itemAdapter;

    private ChildClickLinearLayout itemContainerView;
    private View showMoreButton;

    /**
     * No cap by default. setItemCountLimit turns negative values into Integer.MAX_VALUE.
     */
    private int itemCountLimit = Integer.MAX_VALUE;

    private final DataSetObserver adapterDatasetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Defers the rebuild to the next layout instead of filling the row now.
            requestContentUpdates();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public PeopleRowCardView(Context context) {
        this(context, null);
    }

    public PeopleRowCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeopleRowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_people_row_card, this, true);
        showMoreButton = findViewById(R.id.more);
        itemContainerView = (ChildClickLinearLayout) findViewById(R.id.itemsContainer);
        setUseCompatPadding(true);
    }

    public void setAdapter(Adapter itemAdapter) {
        if (this.itemAdapter != itemAdapter) {
            if (this.itemAdapter != null) {
                this.itemAdapter.unregisterDataSetObserver(adapterDatasetObserver);
            }

            this.itemAdapter = itemAdapter;
            if (this.itemAdapter != null) {
                this.itemAdapter.registerDataSetObserver(adapterDatasetObserver);
            }
            requestContentUpdates();
        }
    }

    private void requestContentUpdates() {
        // Uses the current row before it is cleared. The layout listener computes the button's
        // visibility again after filling, and that gives the final state.
        updateMoreButtonVisibility();
        itemContainerView.removeAllViews();

        // removeAllViews requests a layout, so this listener runs once sizes are known. Each call
        // adds its own listener, which removes itself after running once.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                fillInItems();
                updateMoreButtonVisibility();
                removeOnLayoutChangeListener(this);
            }
        });
    }

    private void fillInItems() {
        // Clears children that an earlier listener may already have added.
        if (itemContainerView.getChildCount() > 0) {
            itemContainerView.removeAllViews();
        }

        if (itemAdapter != null) {
            int childrenToAddCount = Math.min(itemAdapter.getCount(), itemCountLimit);
            // Inner height and width, with the container's padding excluded.
            int availableHeight = itemContainerView.getHeight() - itemContainerView.getPaddingTop() - itemContainerView.getPaddingBottom();
            int availableWidth = itemContainerView.getWidth() - itemContainerView.getPaddingLeft() - itemContainerView.getPaddingRight();

            final ChildClickLinearLayout parentView = itemContainerView;
            for (int i = 0; i < childrenToAddCount; i++) {
                // Passes a null convertView, so each fill builds new views.
                final View forReuse = null;
                final View child = itemAdapter.getView(i, forReuse, parentView);
                // The width limit comes from the width still remaining, which shrinks as each
                // child is added.
                int widthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST);
                int heightSpec = MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST);
                // Measures the child before adding it, so its width is known in time for the fit
                // check.
                parentView.measureChildBeforeLayout(child, widthSpec, availableWidth, heightSpec, availableHeight);

                // The cast requires that the adapter's views carry MarginLayoutParams.
                ViewGroup.MarginLayoutParams childParams = ((ViewGroup.MarginLayoutParams)child.getLayoutParams());
                // With 300 px remaining, a child 80 px wide with 4 px margins on each side leaves
                // 212. A child that takes the total below 0 is not added, and the loop stops.
                availableWidth -= child.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;
                if (availableWidth < 0) {
                    break;
                }

                parentView.addView(child);
            }
        }
    }

    public int getItemCountLimit() {
        return itemCountLimit;
    }

    public void setItemCountLimit(int itemCountLimit) {
        this.itemCountLimit = itemCountLimit < 0 ? Integer.MAX_VALUE : itemCountLimit;
        requestContentUpdates();
    }

    private void updateMoreButtonVisibility() {
        // Counts the children actually added, so the button also appears when the width cut the
        // row short. For example, 10 items with 4 that fit shows the button.
        boolean shouldShowButton = itemAdapter != null && itemContainerView.getChildCount() < itemAdapter.getCount();
        showMoreButton.setVisibility(shouldShowButton ? VISIBLE : GONE);
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        itemContainerView.setOnItemClickListener(listener);
    }

    public void setOnMoreButtonClickListener(@Nullable OnClickListener onClickListener) {
        showMoreButton.setOnClickListener(onClickListener);
    }
}
