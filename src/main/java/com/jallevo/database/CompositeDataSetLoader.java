/*
 * Combines several DataSetLoader instances into one: each rule goes to the first loader, in
 * iteration order, whose canLoad accepts it. The loader list is fixed at construction in an
 * unmodifiable collection.
 */
package com.jallevo.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import rx.Observable;

public class CompositeDataSetLoader<T, R> implements DataSetLoader<T, R> {

    private Collection<DataSetLoader<T, R>> loaders;

    @SafeVarargs
    public CompositeDataSetLoader(DataSetLoader<T, R>... loaders) {
        this.loaders = Collections.unmodifiableCollection(Arrays.asList(loaders));
    }

    public CompositeDataSetLoader(Collection<DataSetLoader<T, R>> loaders) {
        this.loaders = Collections.unmodifiableCollection(new ArrayList<>(loaders));
    }

    @Override
    public @NonNull Observable<T> loadDataSet(R rule) {
        // Order matters: when more than one loader accepts the rule, only the first one loads it.
        for(DataSetLoader<T, R> loader : loaders){
            if(loader.canLoad(rule)){
                return loader.loadDataSet(rule);
            }
        }
        // With no accepting loader, including an empty loader list, this throws rather than
        // returning an empty Observable, so callers can check canLoad first.
        throw new IllegalArgumentException("No loader can handle current rule, check loaders canLoad or the rule");
    }

    @Override
    public boolean canLoad(R rule) {
        for(DataSetLoader<T, R> loader : loaders){
            if(loader.canLoad(rule)){
                return true;
            }
        }
        return false;
    }
}
