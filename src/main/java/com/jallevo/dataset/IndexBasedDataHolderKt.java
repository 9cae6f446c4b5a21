package com.jallevo.dataset;

import java.util.List;

import unnamed.b30;
import unnamed.huc;
import unnamed.k1;
import unnamed.lm7;
import unnamed.mjg;
import unnamed.op1;
import unnamed.po7;

public final class IndexBasedDataHolderKt {
    public static final <T> IndexBasedDataHolder<T> dataHolderOf(Iterable<? extends T> elements) {
        po7.h(elements, "elements");
        return new ListBasedIndexBasedDataHolder<>(op1.f1(elements));
    }

    public static final <T> IndexBasedDataHolder<T> asIndexBasedDataHolder(List<? extends T> list) {
        po7.h(list, "<this>");
        // The holder keeps this list itself, not a copy. A list that fails this check throws
        // IllegalArgumentException.
        if (!(!mjg.p(list))) {
            throw new IllegalArgumentException("The list argument must be a immutable.".toString());
        }
        return new ListBasedIndexBasedDataHolder<>(list);
    }

    public static final <T> List<T> asList(final IndexBasedDataHolder<T> dataset) {
        po7.h(dataset, "<this>");
        return new k1<T>() {
            private final int size;

            {
                // The size is read once, when the view is created. Later changes to the holder's
                // count do not change this view's size.
                this.size = dataset.getTotalItemCount();
            }

            @Override
            public T get(int i) {
                return dataset.get(i);
            }

            @Override
            public int getSize() {
                return this.size;
            }
        };
    }

    public static final int getSize(IndexBasedDataHolder<?> indexBasedDataHolder) {
        po7.h(indexBasedDataHolder, "<this>");
        return indexBasedDataHolder.getTotalItemCount();
    }

    public static final <T> lm7 indices(IndexBasedDataHolder<T> indexBasedDataHolder) {
        po7.h(indexBasedDataHolder, "<this>");
        return huc.z(0, indexBasedDataHolder.getTotalItemCount());
    }

    public static final <T> IndexBasedDataHolder<T> dataHolderOf(T... elements) {
        po7.h(elements, "elements");
        return new ListBasedIndexBasedDataHolder<>(b30.e(elements));
    }

    /**
     * Same as dataHolderOf(iterable).
     */
    public static final <T> IndexBasedDataHolder<T> asIndexBasedDataHolder(Iterable<? extends T> iterable) {
        po7.h(iterable, "<this>");
        return dataHolderOf(iterable);
    }
}
