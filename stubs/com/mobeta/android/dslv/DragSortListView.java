// Stand-in for com.mobeta.android.dslv.DragSortListView (drag-sort-listview, not served by the
// registry): a ListView that takes the drop and remove listeners the playlist screens set. It has
// no drag gestures of its own; dragSortDrop/dragSortRemove pass a finished move or removal on.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    private DropListener dropListener;
    private RemoveListener removeListener;

    public DragSortListView(Context context) {
        super(context);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragSortListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // As in the library, an adapter that takes drops or removals hears of them too.
        if (adapter instanceof DropListener && dropListener == null) {
            dropListener = (DropListener) adapter;
        }
        if (adapter instanceof RemoveListener && removeListener == null) {
            removeListener = (RemoveListener) adapter;
        }
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        removeListener = listener;
    }

    /** Reports a finished drag of the row at from to position to. */
    public void dragSortDrop(int from, int to) {
        if (dropListener != null) {
            dropListener.drop(from, to);
        }
    }

    /** Reports the removal of the row at which. */
    public void dragSortRemove(int which) {
        if (removeListener != null) {
            removeListener.remove(which);
        }
    }
}
