package com.jallevo.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculates the changes between two index-based lists. Unlike a plain list update callback, a
 * {@link DiffChangeCollector} also learns where inserted and changed items stand in the new list.
 */
public final class Differ {

    private Differ() {
    }

    /**
     * Index-based comparison of an old and a new list.
     */
    public interface Callback {

        int getOldListSize();

        int getNewListSize();

        boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        @Nullable
        default Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    /**
     * The updates that turn the old list into the new one, in the order they must be applied.
     * They can be dispatched any number of times.
     */
    public static final class Changes {

        private static final int INSERTED = 0;
        private static final int REMOVED = 1;
        private static final int MOVED = 2;
        private static final int CHANGED = 3;

        private final List<Update> updates;

        Changes(List<Update> updates) {
            this.updates = updates;
        }

        /**
         * Positions are relative to the list as updated so far; the second argument of
         * onInserted/onChanged is the index of the first affected item in the new list.
         */
        public void dispatchUpdatesTo(@NonNull DiffChangeCollector collector) {
            for (Update update : updates) {
                switch (update.type) {
                    case INSERTED:
                        for (int start = 0, end; start < update.count; start = end) {
                            end = runEnd(update.items, start);
                            collector.onInserted(update.position + start, update.items.get(start).newPosition, end - start);
                        }
                        break;
                    case REMOVED:
                        collector.onRemoved(update.position, update.count);
                        break;
                    case MOVED:
                        collector.onMoved(update.position, update.count);
                        break;
                    default:
                        for (int start = 0, end; start < update.count; start = end) {
                            end = runEnd(update.items, start);
                            collector.onChanged(update.position + start, update.items.get(start).newPosition, end - start, update.payload);
                        }
                        break;
                }
            }
        }

        /**
         * A later move can place an item between items that were inserted or changed together,
         * so a run is reported in parts whose items stand next to each other in the new list.
         */
        private static int runEnd(List<Item> items, int start) {
            int end = start + 1;
            while (end < items.size() && items.get(end).newPosition == items.get(end - 1).newPosition + 1) {
                end++;
            }
            return end;
        }
    }

    @NonNull
    public static Changes calculateDiff(@NonNull Callback callback) {
        return calculateDiff(callback, true);
    }

    @NonNull
    public static Changes calculateDiff(@NonNull final Callback callback, boolean detectMoves) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return callback.getOldListSize();
            }

            @Override
            public int getNewListSize() {
                return callback.getNewListSize();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areItemsTheSame(oldItemPosition, newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areContentsTheSame(oldItemPosition, newItemPosition);
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return callback.getChangePayload(oldItemPosition, newItemPosition);
            }
        }, detectMoves);

        // The updates are replayed on a list of item markers; once all are applied the list
        // matches the new one, so each marker's index there is its item's new position.
        final List<Item> items = new ArrayList<>();
        for (int i = 0, size = callback.getOldListSize(); i < size; i++) {
            items.add(new Item());
        }
        final List<Update> updates = new ArrayList<>();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                List<Item> inserted = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    inserted.add(new Item());
                }
                items.addAll(position, inserted);
                updates.add(new Update(Changes.INSERTED, position, count, inserted, null));
            }

            @Override
            public void onRemoved(int position, int count) {
                items.subList(position, position + count).clear();
                updates.add(new Update(Changes.REMOVED, position, count, null, null));
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                items.add(toPosition, items.remove(fromPosition));
                updates.add(new Update(Changes.MOVED, fromPosition, toPosition, null, null));
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                updates.add(new Update(Changes.CHANGED, position, count, new ArrayList<>(items.subList(position, position + count)), payload));
            }
        });
        for (int i = 0, size = items.size(); i < size; i++) {
            items.get(i).newPosition = i;
        }
        return new Changes(updates);
    }

    private static final class Item {
        int newPosition = -1;
    }

    private static final class Update {
        final int type;
        final int position;
        final int count;
        @Nullable
        final List<Item> items;
        @Nullable
        final Object payload;

        Update(int type, int position, int count, @Nullable List<Item> items, @Nullable Object payload) {
            this.type = type;
            this.position = position;
            this.count = count;
            this.items = items;
            this.payload = payload;
        }
    }
}
