/*
 * Builds lazy, read-only views that pass each element of a source collection, list or iterable
 * through a function at the moment it is read, plus iterables over half-open number ranges. The
 * views hold the source itself rather than a mapped copy, so they follow later source changes and
 * call the function again on every access. All iteration goes through MappedIterator, whose
 * subclasses supply only transform, and the transform overloads pick which view to build. Every
 * mutator on the views throws UnsupportedOperationException, but remove on an obtained iterator
 * goes straight to the source iterator.
 */
package com.jallevo.utils;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractSequentialList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.function.Function;

public final class Collections {
    /**
     * Collection view whose size comes from the source; its other queries, such as contains, are
     * inherited from AbstractCollection and walk the mapped iterator.
     */
    public static class MapperCollection<T, R> extends AbstractCollection<R> {

        private final Collection<T> source;
        private final Function<? super T, ? extends R> mapFunction;

        public MapperCollection(Collection<T> source, Function<? super T, ? extends R> mapFunction) {
            this.source = source;
            this.mapFunction = mapFunction;
        }

        @Override
        public boolean add(R r) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends R> rs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Iterator<R> iterator() {
            // Each call starts a new source iterator, so the view can be walked as often as the
            // source allows.
            return new MappedIterator<T, R>(source.iterator()) {
                @Override
                public R transform(T input) {
                    return mapFunction.apply(input);
                }
            };
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection<?> clctn) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection<?> clctn) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return source.size();
        }

    }

    /**
     * Index-based list view in which get(i) maps source.get(i) every time, so two reads of the
     * same index call the function twice.
     */
    public static class RandomAccessMapperList<T, R> extends AbstractList<R> implements RandomAccess {
        private final List<T> source;
        private final Function<? super T, ? extends R> mapFunction;

        @Override
        public boolean add(R r) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(int index, R element) {
            throw new UnsupportedOperationException();
        }

        public RandomAccessMapperList(List<T> source, Function<? super T, ? extends R> mapFunction) {
            this.source = source;
            this.mapFunction = mapFunction;
        }

        @Override
        public boolean addAll(int index, Collection<? extends R> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public R get(int index) {
            return mapFunction.apply(source.get(index));
        }

        @Override
        public Iterator<R> iterator() {
            // Built on the source's list iterator, so previous and the index queries also work on
            // the mapped view.
            return new MappedListIterator<T, R>(source.listIterator()) {
                @Override
                public R transform(T input) {
                    return mapFunction.apply(input);
                }
            };
        }

        @Override
        public ListIterator<R> listIterator(int index) {
            // Starts at the same position in the source; for example, index 2 makes the first
            // next() return the mapped third source element.
            return new MappedListIterator<T, R>(source.listIterator(index)) {
                @Override
                public R transform(T input) {
                    return mapFunction.apply(input);
                }
            };
        }


        @Override
        public R remove(int index) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void removeRange(int fromIndex, int toIndex) {
            // AbstractList sends range clears, such as subList(...).clear(), through this method.
            throw new UnsupportedOperationException();
        }

        @Override
        public R set(int index, R element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return source.size();
        }


    }

    /**
     * Same view for lists without fast indexed access. AbstractSequentialList would answer get
     * through listIterator, but get here calls source.get directly.
     */
    public static class MapperList<T, R> extends AbstractSequentialList<R> {
        private final List<T> source;
        private final Function<? super T, ? extends R> mapFunction;

        @Override
        public boolean add(R r) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void add(int index, R element) {
            throw new UnsupportedOperationException();
        }

        public MapperList(List<T> source, Function<? super T, ? extends R> mapFunction) {
            this.source = source;
            this.mapFunction = mapFunction;
        }

        @Override
        public boolean addAll(int index, Collection<? extends R> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public R get(int index) {
            return mapFunction.apply(source.get(index));
        }

        @Override
        public Iterator<R> iterator() {
            return new MappedListIterator<T, R>(source.listIterator()) {
                @Override
                public R transform(T input) {
                    return mapFunction.apply(input);
                }
            };
        }

        @Override
        public ListIterator<R> listIterator(int index) {
            return new MappedListIterator<T, R>(source.listIterator(index)) {
                @Override
                public R transform(T input) {
                    return mapFunction.apply(input);
                }
            };
        }

        @Override
        public R remove(int index) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void removeRange(int fromIndex, int toIndex) {
            throw new UnsupportedOperationException();
        }

        @Override
        public R set(int index, R element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return source.size();
        }

    }

    /**
     * Yields the half-open range from start to end; for example, (3, 5) gives 3 and then 4. When
     * start is not below end, it is empty from the outset.
     */
    public static class LongRangeIterator implements Iterator<Long> {
        private final long start;
        private final long end;

        private long current;

        public LongRangeIterator(long start, long end) {
            this.start = start;
            this.current = start;
            this.end = end;
        }

        @Override
        public boolean hasNext() {
            return current < end;
        }

        @Override
        public Long next() {
            if (hasNext()) {
                // Returns the value before incrementing it, so end itself is never produced.
                return current++;
            }

            throw new NoSuchElementException();
        }
    }

    public static class IntRangeIterator implements Iterator<Integer> {
        private final int start;
        private final int end;

        private int current;

        public IntRangeIterator(int start, int end) {
            this.start = start;
            this.current = start;
            this.end = end;
        }

        @Override
        public boolean hasNext() {
            return current < end;
        }

        @Override
        public Integer next() {
            if (hasNext()) {
                // Same half-open stepping as LongRangeIterator, with each int boxed to Integer on
                // return.
                return current++;
            }

            throw new NoSuchElementException();
        }
    }


    /**
     * Base adapter whose hasNext, next and remove are final and pass through to delegate, so
     * subclasses only decide how one element is converted.
     */
    public static abstract class MappedIterator<F, T> implements Iterator<T> {
        /**
         * Left package-visible so that MappedListIterator can reach it as a ListIterator.
         */
        final Iterator<? extends F> delegate;

        public MappedIterator(Iterator<? extends F> delegate) {
            this.delegate = delegate;
        }

        public abstract T transform(F from);

        @Override
        public final boolean hasNext() {
            return delegate.hasNext();
        }

        @Override
        public final T next() {
            return transform(delegate.next());
        }

        @Override
        public final void remove() {
            // Removes from the underlying source, even though the views themselves reject remove.
            delegate.remove();
        }
    }

    public static abstract class MappedListIterator<F, T> extends MappedIterator<F, T> implements ListIterator<T> {
        public MappedListIterator(ListIterator<? extends F> iterator) {
            super(iterator);
        }

        private ListIterator<? extends F> delegate() {
            // The cast holds because the only constructor accepts a ListIterator.
            return (ListIterator<? extends F>) delegate;
        }

        @Override
        public void add(T t) {
            // Writes are rejected; only movement, the index queries and remove reach the source.
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean hasPrevious() {
            return delegate().hasPrevious();
        }

        @Override
        public final int nextIndex() {
            return delegate().nextIndex();
        }

        @Override
        public final T previous() {
            return transform(delegate().previous());
        }

        @Override
        public final int previousIndex() {
            return delegate().previousIndex();
        }

        @Override
        public void set(T t) {
            throw new UnsupportedOperationException();
        }
    }

    public static <T, R> Iterable<R> transform(Iterable<T> iterable, Function<? super T, ? extends R> mapFunction) {
        // Each iterator() call wraps a fresh source iterator, so the result can be iterated again
        // whenever the source can.
        return () -> new MappingIterator(iterable.iterator(), mapFunction);
    }

    /**
     * The overload is chosen by the argument's static type, so a List held in a Collection
     * variable also ends up here and gets the plain collection view.
     */
    public static <T, R> Collection<R> transform(Collection<T> collection, Function<? super T, ? extends R> mapFunction) {
        return new MapperCollection<>(collection, mapFunction);
    }

    public static <T, R> List<R> transform(List<T> list, Function<? super T, ? extends R> mapFunction) {
        Preconditions.checkNotNull(list);
        Preconditions.checkNotNull(mapFunction);

        // Picks the indexed view for RandomAccess sources such as an ArrayList; a LinkedList gets
        // the sequential view instead.
        if (list instanceof RandomAccess) {
            return new RandomAccessMapperList<>(list, mapFunction);
        } else {
            return new MapperList<>(list, mapFunction);
        }
    }


    public static <R> Iterable<R> rangeTransform(int start, int end, Function<Integer, ? extends R> mapFunction) {
        Preconditions.checkNotNull(mapFunction);
        // The check asks for at least one value: (5, 5) or (6, 5) hands false to checkArgument.
        Preconditions.checkArgument(start < end);
        // Each iteration builds a new range iterator, so the range restarts at start every time,
        // and values reach the function boxed as Integer.
        return () -> new IntMappingIterator(new IntRangeIterator(start, end), mapFunction);
    }

    public static <R> Iterable<R> rangeTransform(long start, long end, Function<Long, ? extends R> mapFunction) {
        Preconditions.checkNotNull(mapFunction);
        Preconditions.checkArgument(start < end);
        // Long counterpart with the same at-least-one-value check and restart on each iteration,
        // with values boxed as Long.
        return () -> new LongMappingIterator(new LongRangeIterator(start, end), mapFunction);
    }

    /**
     * Static helpers only, so no instances are made.
     */
    private Collections() {
    }
}
