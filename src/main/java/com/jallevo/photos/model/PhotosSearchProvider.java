/*
 * Serves recent searches, people and locations as observables, each list filled once on first use
 * from DummyData generators. Every call waits 200 ms when subscribed, then returns the whole list
 * or only its first n entries.
 */
package com.jallevo.photos.model;

import com.jallevo.graph.UserScope;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@UserScope
public class PhotosSearchProvider {
    /**
     * Synchronized so concurrent first subscriptions fill the lists once; later calls find
     * initialized already true.
     */
    private synchronized void initialize() {
        if (!initialized) {
            people = DummyData.generatePeople(50);
            searches = DummyData.generateLabels(30);
            locations = DummyData.generateLocations(60);
            initialized = true;
        }
    }

    private boolean initialized;
    private List<Location> locations;
    private List<String> searches;
    private List<Person> people;

    @Inject
    public PhotosSearchProvider() {
    }

    public Observable<List<String>> getLastSearches(int numberOfSearches) {
        // fromCallable defers the work, so initialization and the 200 ms sleep run on the
        // subscribing thread, not when this method is called.
        Observable<List<String>> result = Observable.fromCallable(() -> {
            initialize();
            Thread.sleep(200);
            return searches;
        });
        // A negative count skips trimming and returns the stored list itself; 0 yields an empty
        // list and 5 the first five entries.
        if (numberOfSearches >= 0) {
            result = result.flatMap(strings -> Observable.from(strings).take(numberOfSearches)
                    .toList());
        }
        return result;
    }

    public Observable<List<Person>> getPeople(int numberOfPeople) {
        Observable<List<Person>> result = Observable.fromCallable(() -> {
            initialize();
            Thread.sleep(200);
            return people;
        });
        if (numberOfPeople >= 0) {
            result = result.flatMap(people1 -> Observable.from(people1).take(numberOfPeople)
                    .toList());
        }
        return result;
    }

    public Observable<List<Location>> getLocations(int numberOfLocations) {
        Observable<List<Location>> result = Observable.fromCallable(() -> {
            initialize();
            Thread.sleep(200);
            return locations;
        });
        if (numberOfLocations >= 0) {
            result = result.flatMap(locations1 -> Observable.from(locations1).take(numberOfLocations)
                    .toList());
        }
        return result;
    }
}
