/*
 * Serves people, recent search labels and locations as RxJava Observables backed by DummyData.
 * Each getter defers work until subscription through fromCallable. It then fills the shared lists
 * once, sleeps the subscribing thread for 200 ms and emits either the whole list or its first
 * itemCount entries.
 */
package com.jallevo.media.model;

import com.jallevo.graph.UserScope;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@UserScope
public class PhotosSearchProvider {

    private List<Person> people;
    private List<String> searches;
    private List<Location> locations;
    private boolean initialized;
    @Inject
    public PhotosSearchProvider(){

    }

    /**
     * Synchronized so concurrent first subscriptions generate the 50 people, 30 labels and 60
     * locations only once; later calls find initialized set and change nothing.
     */
    private synchronized void initialize(){
        if(!initialized) {
            people = DummyData.generatePeople(50);
            searches = DummyData.generateLabels(30);
            locations = DummyData.generateLocations(60);
            initialized = true;
        }
    }

    public Observable<List<String>> getLastSearches(int itemCount){
        Observable<List<String>> result = Observable.fromCallable(() -> {
            initialize();
            Thread.sleep(200);
            return searches;
        });
        // A negative itemCount emits the shared list itself. Otherwise take caps a new list, so 5
        // gives the first 5 of 30 labels, 40 gives all 30, and 0 gives an empty list.
        return itemCount >= 0 ? result.flatMap(strings -> Observable.from(strings).take(itemCount).toList()) : result;
    }


    public Observable<List<Person>> getPeople(int itemCount){
        Observable<List<Person>> result = Observable.fromCallable(() -> {
            initialize();
            Thread.sleep(200);
            return people;
        });
        return itemCount >= 0 ? result.flatMap(list -> Observable.from(list).take(itemCount).toList()) : result;
    }

    public Observable<List<Location>> getLocations(int itemCount){
        Observable<List<Location>> result = Observable.fromCallable(() -> {
            initialize();
            Thread.sleep(200);
            return locations;
        });
        return itemCount >= 0 ? result.flatMap(list -> Observable.from(list).take(itemCount).toList()) : result;
    }
}
