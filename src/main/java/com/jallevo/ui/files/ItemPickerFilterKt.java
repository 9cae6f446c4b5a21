/*
 * Combines ItemPickFilter instances with and, or and not. Each returns a new anonymous filter that
 * calls its operands only when it is itself invoked. and and or short-circuit, so the second
 * filter is skipped once the first decides the result.
 */
package com.jallevo.ui.files;

import com.jallevo.file.CloudEntry;

public final class ItemPickerFilterKt {

    public static <T extends CloudEntry> ItemPickFilter<T> and(ItemPickFilter<T> self, ItemPickFilter<T> other) {
        return new ItemPickFilter<T>() {
            @Override
            public Boolean invoke(T item) {
                // Example: if self rejects the item, other is never invoked and the result is
                // false.
                return self.invoke(item) && other.invoke(item);
            }
        };
    }


    public static <T extends CloudEntry> ItemPickFilter<T> or(ItemPickFilter<T> self, ItemPickFilter<T> other) {
        return new ItemPickFilter<T>() {
            @Override
            public Boolean invoke(T item) {
                // Example: if self accepts the item, other is never invoked and the result is
                // true.
                return self.invoke(item) || other.invoke(item);
            }
        };
    }

    public static <T extends CloudEntry> ItemPickFilter<T> not(ItemPickFilter<T> self) {
        return new ItemPickFilter<T>() {
            @Override
            public Boolean invoke(T item) {
                // Accepts exactly the items self rejects.
                return !self.invoke(item);
            }
        };
    }
}
