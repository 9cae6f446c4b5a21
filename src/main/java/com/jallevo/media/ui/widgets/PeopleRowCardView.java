/*
 * A card showing one row of Adapter item views, as many as fit across the container's width up to
 * itemCountLimit, plus a more button when items are left out. The width is known only after
 * layout, so requestContentUpdates clears the row and registers a one-shot layout listener. On the
 * next layout pass that listener calls fillInItems, which measures and adds the items, and then
 * sets the button's visibility from the number actually added. The adapter's DataSetObserver,
 * setAdapter and setItemCountLimit all go through requestContentUpdates.
 */
package com.jallevo.media.ui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.cardview.widget.CardView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;

public class PeopleRowCardView extends CardView implements ClickableItemHolder {

    private View showMoreButton;
    private ChildClickLinearLayout itemContainerView;

    private Adapter itemAdapter;
    /**
     * Unlimited by default; setItemCountLimit maps negative values back to Integer.MAX_VALUE.
     */
    private int itemCountLimit = Integer.MAX_VALUE;

    private final DataSetObserver adapterDatasetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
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

    private void fillInItems() {
        if(itemContainerView.getChildCount() > 0){
            itemContainerView.removeAllViews();
        }

        if (itemAdapter != null) {
            final int contentItemsCount = Math.min(itemAdapter.getCount(), itemCountLimit);
            // Sizes come from the container's last layout minus its padding, and they are 0 before
            // the first layout.
            final int availableHeight = itemContainerView.getHeight() - itemContainerView.getPaddingTop() - itemContainerView.getPaddingBottom();
            int availableWidth = itemContainerView.getWidth() - itemContainerView.getPaddingLeft() - itemContainerView.getPaddingRight();

            for (int i = 0; i < contentItemsCount; i++) {
                View child = itemAdapter.getView(i, null, itemContainerView);

                final int heightMeasureSpec = MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST);
                final int widthMeasureSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST);
                // Each child is measured with AT_MOST specs through the container's exposed
                // measureChildWithMargins before it is added, so its width is known when deciding
                // whether it fits.
                itemContainerView.measureChildBeforeLayout(child, widthMeasureSpec, availableWidth, heightMeasureSpec, availableHeight);

                // The cast requires the adapter's view to carry margin layout params; any other
                // type throws ClassCastException.
                ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                availableWidth -= child.getMeasuredWidth() + childLayoutParams.leftMargin + childLayoutParams.rightMargin ;
                // The remaining width shrinks by each item's measured width plus its horizontal
                // margins, and the item that takes it below zero is not added. For example, 300 px
                // free and 120 px items leave 180, then 60, then -60, so two items are shown.
                if(availableWidth < 0){
                    break;
                }
                itemContainerView.addView(child);
            }
        }
    }

    private void requestContentUpdates(){
        updateMoreButtonVisibility();
        // Removing the views empties the row until the listener refills it, and it asks for a
        // layout pass, which fires the listener below.
        itemContainerView.removeAllViews();
        this.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                fillInItems();
                updateMoreButtonVisibility();
                // The listener removes itself, so the fill runs once per request and not on every
                // later layout.
                PeopleRowCardView.this.removeOnLayoutChangeListener(this);
            }
        });
    }

    private void updateMoreButtonVisibility() {
        boolean isMoreBtnVisible = itemAdapter != null && itemContainerView.getChildCount() < itemAdapter.getCount();
        showMoreButton.setVisibility(isMoreBtnVisible ? VISIBLE : GONE);
    }

    public int getItemCountLimit() {
        return itemCountLimit;
    }

    public void setAdapter(Adapter adapter){
        if (itemAdapter != adapter) {
            if (itemAdapter != null) {
                itemAdapter.unregisterDataSetObserver(adapterDatasetObserver);
            }
            itemAdapter = adapter;
            if (itemAdapter != null) {
                itemAdapter.registerDataSetObserver(adapterDatasetObserver);
            }
            requestContentUpdates();
        }
    }

    public void setItemCountLimit(int itemCountLimit) {
        this.itemCountLimit = itemCountLimit < 0 ? Integer.MAX_VALUE : itemCountLimit;
        requestContentUpdates();
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        itemContainerView.setOnItemClickListener(listener);
    }

    public void setOnMoreButtonClickListener(OnClickListener listener) {
        showMoreButton.setOnClickListener(listener);
    }
}
