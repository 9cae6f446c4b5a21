package com.jallevo.utils.optimizedmap.object;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * An abstract class providing a basic implementation of a type-specific
 * collection on top of {@link java.util.AbstractCollection}.
 *
 * See {@link java.util.AbstractCollection} for a list of
 * methods that need to be implemented.
 */
public abstract class AbstractObjectCollection<K> extends AbstractCollection<K> implements ObjectCollection<K> {
    /**
     * Returns a type-specific iterator on the elements of this collection.
     *
     * @return a type-specific iterator on the elements of this collection.
     */
    @Override
    public abstract ObjectIterator<K> iterator();

    /**
     * Returns a type-specific iterator on the elements of this collection.
     *
     * <P>This method is an alias for {@link #iterator()}.
     *
     * @return a type-specific iterator on the elements of this collection.
     * @see #iterator()
     */
    @Deprecated
    public ObjectIterator<K> objectIterator() {
        return iterator();
    }

    @Override
    public String toString() {
        final StringBuilder s = new StringBuilder();
        final ObjectIterator<K> i = iterator();
        int n = size();
        Object k;
        boolean first = true;

        s.append("{");

        // Loops size() times instead of asking the iterator, so the text has exactly as many
        // entries as size() reports; an empty collection prints "{}".
        while (n-- != 0) {
            if (first) {
                first = false;
            } else {
                s.append(", ");
            }
            k = i.next();
            // A collection that contains itself prints a marker instead of calling its own
            // toString() again without end.
            if (this == k) {
                s.append("(this collection)");
            } else {
                s.append(k);
            }
        }

        s.append("}");
        return s.toString();
    }
}
