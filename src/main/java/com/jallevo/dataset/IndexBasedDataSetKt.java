package com.jallevo.dataset;

import java.util.List;

import unnamed.op1;
import unnamed.po7;

public final class IndexBasedDataSetKt {
    /**
     * asDataSet keeps the given list as is. toDataSet first passes the iterable through op1.f1.
     */
    public static final <T, R> IndexBasedDataSet<T, R> asDataSet(List<? extends T> list, R defaultKey) {
        po7.h(list, "<this>");
        return new ListIndexBasedDataSet<>(defaultKey, list);
    }

    public static final <T, R> IndexBasedDataSet<T, R> toDataSet(Iterable<? extends T> iterable, R defaultKey) {
        po7.h(iterable, "<this>");
        return new ListIndexBasedDataSet<>(defaultKey, op1.f1(iterable));
    }
}
