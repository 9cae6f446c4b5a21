package com.jallevo.database;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Object that is able to load data set according to a load rule.
 *
 * @param <T> Item type
 * @param <R> Rule type used for data set loading
 */
public interface DataSetLoader<T, R> {

    /**
     * Creates Observable that will load the according dataset.
     * @param rule DataSet group rule.
     * @return Observable to be subscribed to in order to get the dataset.
     */
    public @NonNull Observable<T> loadDataSet(R rule);

    /**
     * Checks if the current loader can load the data set for given rule.
     * @param rule DataSet group rule
     * @return {@code true} if it can handle the request.
     */
    public boolean canLoad(R rule);
}
