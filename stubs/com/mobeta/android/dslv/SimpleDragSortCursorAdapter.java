// Stand-in for com.mobeta.android.dslv.SimpleDragSortCursorAdapter (drag-sort-listview, not served
// by the registry): a SimpleCursorAdapter whose rows can be reordered by drop(from, to) without
// touching the cursor; a new cursor resets the order.
package com.mobeta.android.dslv;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleDragSortCursorAdapter extends SimpleCursorAdapter
        implements DragSortListView.DropListener, DragSortListView.RemoveListener {

    // Display position -> cursor position; empty means the cursor's own order.
    private final List<Integer> positions = new ArrayList<>();

    public SimpleDragSortCursorAdapter(Context context, int layout, Cursor c, String[] from,
                                       int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }

    private void ensurePositions() {
        if (positions.isEmpty()) {
            for (int i = 0, count = super.getCount(); i < count; i++) {
                positions.add(i);
            }
        }
    }

    /** Cursor position shown at the given list position. */
    public int getCursorPosition(int position) {
        return positions.isEmpty() || position >= positions.size() ? position : positions.get(position);
    }

    @Override
    public void drop(int from, int to) {
        if (from != to) {
            ensurePositions();
            positions.add(to, positions.remove(from));
            notifyDataSetChanged();
        }
    }

    @Override
    public void remove(int which) {
        ensurePositions();
        positions.remove(which);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return positions.isEmpty() ? super.getCount() : positions.size();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(getCursorPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(getCursorPosition(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(getCursorPosition(position), convertView, parent);
    }

    @Override
    public Cursor swapCursor(Cursor c) {
        positions.clear();
        return super.swapCursor(c);
    }
}
