/*
 * A card showing a title, at most a set number of item views taken from an Adapter and stacked in
 * a container, and a "more" button. The card observes the current adapter, and every data change
 * removes all item views and rebuilds them from scratch. The more button is visible only when the
 * adapter holds more items than the limit and the button has non-empty text. Item clicks are
 * passed to the container's listener; the more button keeps its own click listener.
 */
package com.jallevo.photos.ui.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;

public class ConstrainedItemListCardView extends CardView implements ClickableItemHolder {

    private Adapter itemAdapter;

    private ChildClickLinearLayout itemContainerView;
    private Button showMoreButton;
    private TextView titleTextView;

    /**
     * Defaults to 10 rows. setItemCountLimit turns any negative value into Integer.MAX_VALUE,
     * which means no cap.
     */
    private int itemCountLimit = 10;

    /**
     * Registered only on the current adapter. Both a change and an invalidation trigger a full
     * rebuild.
     */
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
        // attachToRoot is true, so the inflated views become children of this card and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_constrained_item_card, this, true);
        // The title id comes from a different R class than the other two views.
        titleTextView = (TextView) findViewById(com.jallevo.utils.R.id.title);
        showMoreButton = (Button) findViewById(R.id.more);
        itemContainerView = (ChildClickLinearLayout) findViewById(R.id.itemsContainer);

        setUseCompatPadding(true);
    }

    public void setAdapter(Adapter itemAdapter) {
        // Passing the same adapter again does nothing, so the observer is not registered twice and
        // the items are not rebuilt.
        if (this.itemAdapter != itemAdapter) {
            if (this.itemAdapter != null) {
                this.itemAdapter.unregisterDataSetObserver(adapterDatasetObserver);
            }

            this.itemAdapter = itemAdapter;
            if (this.itemAdapter != null) {
                this.itemAdapter.registerDataSetObserver(adapterDatasetObserver);
            }
            // Also runs when the new adapter is null, which empties the container and hides the
            // button.
            fillInItems();
        }
    }

    public int getItemCountLimit() {
        return itemCountLimit;
    }

    public void setItemCountLimit(int itemCountLimit) {
        // For example, -1 shows every item. A limit of 0 shows no rows, and the button appears
        // whenever the adapter has any items and the button has text.
        this.itemCountLimit = itemCountLimit < 0 ? Integer.MAX_VALUE : itemCountLimit;
        fillInItems();
    }

    public void setTitleText(@StringRes int text) {
        setTitleText(getResources().getText(text));
    }

    public void setTitleText(@Nullable CharSequence text) {
        this.titleTextView.setText(text);
        // INVISIBLE rather than GONE, so an empty title still keeps its space in the layout.
        titleTextView.setVisibility(TextUtils.isEmpty(text) ? INVISIBLE : VISIBLE);
    }

    public void setMoreButtonText(@StringRes int text) {
        setMoreButtonText(getResources().getText(text));
    }

    public void setMoreButtonText(@Nullable CharSequence text) {
        showMoreButton.setText(text);
        // Empty text hides the button, so changing the text can change its visibility.
        updateMoreButtonVisibility();
    }

    public void setOnMoreButtonClickListener(@Nullable OnClickListener onClickListener) {
        showMoreButton.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        itemContainerView.setOnItemClickListener(listener);
    }

    private void updateMoreButtonVisibility() {
        // With a limit of 10, an adapter of 12 items shows the button and an adapter of exactly 10
        // does not.
        boolean shouldShowButton = itemAdapter != null && itemCountLimit < itemAdapter.getCount();
        boolean buttonHasText = !TextUtils.isEmpty(showMoreButton.getText());

        showMoreButton.setVisibility(shouldShowButton && buttonHasText ? VISIBLE : GONE);
    }

    private void fillInItems() {
        itemContainerView.removeAllViews();

        if (itemAdapter != null) {
            int childrenToAddCount = Math.min(itemAdapter.getCount(), itemCountLimit);

            final ViewGroup parentView = itemContainerView;
            for (int i = 0; i < childrenToAddCount; i++) {
                // Passes a null convertView, so the adapter builds a new view for each row on
                // every rebuild.
                View forReuse = null;
                View child = itemAdapter.getView(i, forReuse, parentView);
                parentView.addView(child);
            }
        }

        // Runs after every rebuild because the adapter count or the limit may have changed.
        updateMoreButtonVisibility();
    }
}
