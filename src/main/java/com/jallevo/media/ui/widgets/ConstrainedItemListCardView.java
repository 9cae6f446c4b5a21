/*
 * A card showing a title, the first itemCountLimit views built from an Adapter, and a more button.
 * A DataSetObserver registered on the current adapter rebuilds the item views on any change
 * through fillInItems, which also recomputes the button's visibility. setAdapter and
 * setItemCountLimit rebuild the same way. Taps on items go through the inner
 * ChildClickLinearLayout, whose child index equals the adapter position because items are added
 * from position 0 upward.
 */
package com.jallevo.media.ui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;

public class ConstrainedItemListCardView extends CardView implements ClickableItemHolder {

    private TextView titleTextView;
    private Button showMoreButton;
    private ChildClickLinearLayout itemContainerView;

    private Adapter itemAdapter;
    /**
     * Defaults to 10; a negative value passed to setItemCountLimit becomes Integer.MAX_VALUE,
     * which means no limit.
     */
    private int itemCountLimit = 10;

    private final DataSetObserver adapterDatasetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillInItems();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public ConstrainedItemListCardView(Context context) {
        this(context, null);
    }

    public ConstrainedItemListCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstrainedItemListCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views looked up below come from this inflated layout, and the setters use them
        // without null checks.
        LayoutInflater.from(context).inflate(R.layout.layout_constrained_item_card, this, true);

        titleTextView = (TextView) findViewById(R.id.title);
        showMoreButton = (Button) findViewById(R.id.more);
        itemContainerView = (ChildClickLinearLayout) findViewById(R.id.itemsContainer);

        setUseCompatPadding(true);
    }

    private void fillInItems() {
        // Every view is rebuilt from scratch with null as convertView, so no old view is reused.
        // For example, 12 items with a limit of 10 add positions 0 to 9.
        itemContainerView.removeAllViews();

        if (itemAdapter != null) {
            final int contentItemsCount = Math.min(itemAdapter.getCount(), itemCountLimit);
            for (int i = 0; i < contentItemsCount; i++) {
                itemContainerView.addView(itemAdapter.getView(i, null, itemContainerView));
            }
        }
        updateMoreButtonVisibility();
    }

    private void updateMoreButtonVisibility() {
        // The button shows only when the adapter holds more items than the limit and the button
        // has text; with 12 items, a limit of 10 and empty text it stays GONE.
        boolean isMoreBtnVisible = itemAdapter != null && itemCountLimit < itemAdapter.getCount();
        isMoreBtnVisible &= !TextUtils.isEmpty(showMoreButton.getText());
        showMoreButton.setVisibility(isMoreBtnVisible ? VISIBLE : GONE);
    }

    public int getItemCountLimit() {
        return itemCountLimit;
    }

    public void setAdapter(Adapter adapter){
        // Setting the same adapter again does nothing. Otherwise the observer moves from the old
        // adapter to the new one, so only the current adapter triggers rebuilds, and a null
        // adapter clears all items.
        if(itemAdapter != adapter){
            if(itemAdapter != null){
                itemAdapter.unregisterDataSetObserver(adapterDatasetObserver);
            }
            itemAdapter = adapter;
            if(itemAdapter != null){
                itemAdapter.registerDataSetObserver(adapterDatasetObserver);
            }
            fillInItems();
        }
    }

    public void setItemCountLimit(int itemCountLimit) {
        this.itemCountLimit = itemCountLimit < 0 ? Integer.MAX_VALUE : itemCountLimit;
        fillInItems();
    }

    public void setMoreButtonText(int stringRes) {
        setMoreButtonText(getResources().getText(stringRes));
    }

    public void setMoreButtonText(CharSequence moreButtonText) {
        showMoreButton.setText(moreButtonText);
        updateMoreButtonVisibility();
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        itemContainerView.setOnItemClickListener(listener);
    }

    public void setOnMoreButtonClickListener(OnClickListener listener) {
        showMoreButton.setOnClickListener(listener);
    }

    public void setTitleText(int stringRes) {
        setTitleText(getResources().getText(stringRes));
    }

    public void setTitleText(CharSequence titleRes) {
        titleTextView.setText(titleRes);
        // An empty or null title hides the text view with INVISIBLE, so it keeps its space in the
        // layout.
        titleTextView.setVisibility(TextUtils.isEmpty(titleRes) ? View.INVISIBLE : View.VISIBLE);
    }
}
