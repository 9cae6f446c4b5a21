/*
 * Wraps another RecyclerView adapter and shows header views before its items and footer views
 * after them. Positions run headers, then wrapped items, then footers: with 2 headers, 5 items and
 * 1 footer, positions 0-1 are headers, 2-6 map to wrapped positions 0-4, and 7 is the footer. An
 * observer registered on the wrapped adapter re-posts its change notifications shifted by the
 * header count. Header and footer rows share one reserved view type and are shown by placing the
 * static view inside a FrameLayout holder at bind time.
 */
package com.jallevo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class StaticViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Reserved for header and footer rows; the wrapped adapter must never return this type.
     */
    private static final int VIEWTYPE_STATIC = Integer.MIN_VALUE;
    /**
     * Set only while attached; onCreateViewHolder reads its layout manager, so static holders can
     * be made only while attached.
     */
    private RecyclerView recyclerView;

    public static class StaticViewHolder extends RecyclerView.ViewHolder {
        public StaticViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only the header count is added to each position; footers sit after the wrapped items, so
     * they are never the start of a forwarded range.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            StaticViewRecyclerAdapter.this.notifyDataSetChanged();
        }
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Only headers precede wrapped items, so adding the header count turns a wrapped
            // position into an outer one.
            StaticViewRecyclerAdapter.this.notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
        }
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            StaticViewRecyclerAdapter.this.notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }
        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are reported one item at a time: with 1 header, a move of 2 items from 2 to 5
            // becomes 3→6 and 4→7.
            int headerCount = getHeaderCount();
            fromPosition += headerCount;
            toPosition += headerCount;
            for (int i = fromPosition; i < fromPosition + itemCount; i++) {
                StaticViewRecyclerAdapter.this.notifyItemMoved(i, toPosition++);
            }
        }
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            StaticViewRecyclerAdapter.this.notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
        }
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            StaticViewRecyclerAdapter.this.notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }
    };

    private List<View> mHeaderViews = new ArrayList<>();
    private List<View> mFooterViews = new ArrayList<>();

    private RecyclerView.Adapter mWrappedAdapter;

    public StaticViewRecyclerAdapter(@NonNull RecyclerView.Adapter<?> adapter) {
        setAdapter(adapter);
    }
    
    public void addFooterView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("View argument cannot be null.");
        }
        mFooterViews.add(view);
        // The new footer takes the last index after adding: with 1 header, 3 items and this as the
        // first footer, 1+3+1-1 = 4.
        notifyItemInserted((mWrappedAdapter.getItemCount() + mHeaderViews.size() + mFooterViews.size() - 1));
    }

    public void addHeaderView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("View argument cannot be null.");
        }
        mHeaderViews.add(view);
        notifyItemInserted(mHeaderViews.size() - 1);
    }

    public int getFooterCount() {
        return mFooterViews.size();
    }

    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getWrappedItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        // Anything outside the wrapped range [headerCount, headerCount + wrapped count) is a
        // header or footer.
        if(position < headerCount || position >= headerCount + getWrappedItemCount()) {
            return VIEWTYPE_STATIC;
        }
        int viewType = mWrappedAdapter.getItemViewType(position - headerCount);
        // The reserved value would be taken for a static row, so it is rejected.
        if (viewType == VIEWTYPE_STATIC) {
            throw new IllegalStateException(String.format(Locale.US, "Wrapped adapter returned viewtype='%d', which is "
                            + "reserved. Please pick another type, if possible.",
                    viewType));
        }
        return viewType;
    }

    public RecyclerView.Adapter<?> getWrappedAdapter() {
        return mWrappedAdapter;
    }

    public int getWrappedItemCount() {

        // Returns 0 while no wrapped adapter is set.
        if (mWrappedAdapter != null) {
            return mWrappedAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Delegates to the payload overload with no payloads, so both bind paths share one
        // implementation.
        onBindViewHolder(holder, position, Collections.<Object>emptyList());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_STATIC) {
            // Casts the attached view's layout manager, so it must be a LinearLayoutManager; the
            // container fills the cross axis and wraps along the scroll axis.
            boolean isHorizontal = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation()
                    == LinearLayoutManager.HORIZONTAL;
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(isHorizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    isHorizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StaticViewHolder(frameLayout);
        }
        return mWrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void removeAllHeaders() {
        // The count is taken before clearing, since afterwards it would be zero.
        int size = getHeaderCount();
        mHeaderViews.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void removeFooterView(View view) {
        int index = mFooterViews.indexOf(view);
        if (index != -1) {
            mFooterViews.remove(index);
            // Computed after removal, using the footer's old index within the footer list.
            notifyItemRemoved(mHeaderViews.size() + mWrappedAdapter.getItemCount() + index);
        }
    }

    public void removeHeaderView(View view) {
        int index = mHeaderViews.indexOf(view);
        // Views not present are ignored.
        if (index != -1) {
            mHeaderViews.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void setAdapter(@NonNull RecyclerView.Adapter<?> adapter) {
        // Old items are announced as removed and the observer is detached before switching, so the
        // old adapter's later changes no longer reach this one. From the constructor the old
        // adapter is null and only the insertion is announced.
        if (mWrappedAdapter != null && mWrappedAdapter.getItemCount() > 0) {
            notifyItemRangeRemoved(getHeaderCount(), mWrappedAdapter.getItemCount());
        }
        if (mWrappedAdapter != null) {
            mWrappedAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mWrappedAdapter = adapter;
        mWrappedAdapter.registerAdapterDataObserver(mDataObserver);
        notifyItemRangeInserted(getHeaderCount(), mWrappedAdapter.getItemCount());
    }

    public int unwrapAdapterPosition(int position) {

        // No range check: header positions give negative results, and footer positions give values
        // at or past the wrapped count.
        return position - getHeaderCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int headerCount = getHeaderCount();
        // Static rows are told apart by the holder's view type rather than by position.
        if(holder.getItemViewType() == VIEWTYPE_STATIC) {
            View view;
            if ((position < headerCount)) {
                view = mHeaderViews.get(position);
            } else {
                // Footer index is position minus headers and wrapped items: with 2 headers and 5
                // items, position 8 is footer 1.
                view = mFooterViews.get(position - headerCount - getWrappedItemCount());
            }
            // A View can have only one parent, so it is detached from any holder it was shown in
            // before being added to this one.
            ViewGroup viewParent = (ViewGroup) view.getParent();
            if (viewParent != null) {
                viewParent.removeView(view);
            }
            ViewGroup parentView = (ViewGroup) holder.itemView;
            // Clears whatever static view the recycled holder last showed.
            parentView.removeAllViews();
            parentView.addView(view);
            return;
        }
        // Wrapped rows are bound with their unwrapped position.
        mWrappedAdapter.onBindViewHolder(holder, position - headerCount, payloads);
    }

}
