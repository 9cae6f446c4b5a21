/*
 * Turns file system events on a path into an RxJava stream of PathEvent values. Each subscription
 * builds its own SubscriberFileObserver through FileObserverOnSubscribe, starts it, and stops it
 * when the subscriber unsubscribes. The observer forwards each event as a PathEvent while the
 * subscriber is still subscribed, and both create methods add a backpressure buffer so events are
 * kept when downstream is slower.
 */
package com.jallevo.utils;

import android.os.FileObserver;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class FileObserverObservable extends Observable<FileObserverObservable.PathEvent> {

    /**
     * Default events watched by create(path): changes, creations, deletions and moves of entries,
     * plus deletion or move of the watched path itself.
     */
    private static final int FILE_OBSERVER_MASK = (FileObserver.MODIFY | FileObserver.MOVED_FROM |
            FileObserver.MOVED_TO | FileObserver.CREATE |
            FileObserver.DELETE | FileObserver.DELETE_SELF | FileObserver.MOVE_SELF);


    public FileObserverObservable(Observable.OnSubscribe<PathEvent> onSubscribe) {
        super(onSubscribe);
    }

    public static class PathEvent {
        public final int event;
        public final String path;

        public PathEvent(int event, String path) {
            this.event = event;
            this.path = path;
        }
    }

    public static class SubscriberFileObserver extends FileObserver {

        private Subscriber<? super PathEvent> subscriber;

        public SubscriberFileObserver(String path, Subscriber<? super PathEvent> subscriber) {
            super(path);
            this.subscriber = subscriber;
        }

        public SubscriberFileObserver(String path, int mask, Subscriber<? super PathEvent> subscriber) {
            super(path, mask);
            this.subscriber = subscriber;
        }

        @Override
        public void onEvent(int event, String path) {
            // Events can still arrive after unsubscription until stopWatching runs, so they are
            // dropped here.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(new PathEvent(event, path));
            }
        }
    }


    public static class FileObserverOnSubscribe implements Observable.OnSubscribe<PathEvent> {

        private String path;
        private int mask;

        public FileObserverOnSubscribe(String path, int mask) {
            this.path = path;
            this.mask = mask;
        }

        @Override
        public void call(Subscriber<? super PathEvent> subscriber) {
            FileObserver fileObserver = new SubscriberFileObserver(path, mask, subscriber);
            try {
                if (!subscriber.isUnsubscribed()) {
                    fileObserver.startWatching();
                }
            } catch (Exception e) {
                // If startWatching throws, the error goes to a still-subscribed subscriber and the
                // observer is stopped.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                fileObserver.stopWatching();
            }
            // Registered after the try, so stopWatching runs on unsubscribe whether or not
            // watching started.
            subscriber.add(Subscriptions.create(fileObserver::stopWatching));
        }
    }

    public static Observable<PathEvent> create(String path, int mask) {
        return new FileObserverObservable(new FileObserverOnSubscribe(path, mask))
                .onBackpressureBuffer();
    }

    public static Observable<PathEvent> create(String path) {
        return new FileObserverObservable(new FileObserverOnSubscribe(path, FILE_OBSERVER_MASK))
                .onBackpressureBuffer();
    }
}
