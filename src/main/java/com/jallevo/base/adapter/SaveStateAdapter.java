package com.jallevo.base.adapter;

import android.os.Parcelable;

/**
 * Interface implemented by RecyclerView.Adapters to receive callbacks after tracking
 * their state. This state includes the elements being displayed as well as any state
 * of the elements themselves.
 */
public interface SaveStateAdapter {
    /**
     * Receives the Parcelable that saveInstanceState returned earlier, to rebuild the same state.
     */
    void restoreInstanceState(Parcelable savedState);

    Parcelable saveInstanceState();
}
