/*
 * Wraps Android's FileObserver as an RxJava Observable of PathEvent values, with one FileObserver
 * per subscription. On subscribe the watcher starts only if the subscriber is still subscribed,
 * and unsubscribing stops it. Events from the FileObserver callback are forwarded only while the
 * subscriber stays subscribed. The stream never completes on its own; it ends on unsubscribe, or
 * with onError if startWatching throws.
 */
package com.jallevo.library.utils;

import android.os.FileObserver;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class FileObserverObservable extends Observable<FileObserverObservable.PathEvent>{
    /**
     * Default mask for create(path): creations, deletions, modifications and moves of or within
     * the watched path; attribute changes, opens and reads are not included.
     */
    private final static int FILE_OBSERVER_MASK = FileObserver.CREATE
            | FileObserver.DELETE | FileObserver.DELETE_SELF
            | FileObserver.MODIFY | FileObserver.MOVE_SELF | FileObserver.MOVED_FROM
            | FileObserver.MOVED_TO;
    
    public static class PathEvent{
        public final int event;
        public final String path;
        
        public PathEvent(int event, String path){
            this.event = event;
            this.path = path;
        }
    }

    protected FileObserverObservable(OnSubscribe<PathEvent> f) {
        super(f);
    }
    
    /**
     * The caller picks the FileObserver event mask bits directly.
     */
    public static Observable<? super PathEvent> create(String path, int mask){
        return new FileObserverObservable(new FileObserverOnSubscribe(path, mask))
                .onBackpressureBuffer();
    }

    // Events are buffered under backpressure
    public static Observable<? super PathEvent> create(String path){
        return new FileObserverObservable(new FileObserverOnSubscribe(path, FILE_OBSERVER_MASK))
                .onBackpressureBuffer();
    }
    
    private static class FileObserverOnSubscribe implements Observable.OnSubscribe<PathEvent>{
        private String path;
        private int mask;

        public FileObserverOnSubscribe(String path, int mask) {
            this.path = path;
            this.mask = mask;
        }

        @Override
        public void call(Subscriber<? super PathEvent> subscriber) {
            // Each subscriber gets its own watcher, so stopping one subscription leaves the others
            // running.
            final FileObserver fileObserver = new SubscriberFileObserver(path, mask, subscriber);
            try {
                if (!subscriber.isUnsubscribed()) {
                    fileObserver.startWatching();
                }
            } catch (final Exception e) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
                fileObserver.stopWatching();
            }
            // Registered even after a failed start, so unsubscribing always ends in stopWatching.
            subscriber.add(Subscriptions.create(fileObserver::stopWatching));
        }
            
    }
    
    private static class SubscriberFileObserver extends FileObserver {
        private Subscriber<? super PathEvent> subscriber;

        public SubscriberFileObserver(String path,
                Subscriber<? super PathEvent> subscriber) {
            super(path);
            this.subscriber = subscriber;
        }

        public SubscriberFileObserver(String path, int mask, Subscriber<? super PathEvent> subscriber) {
            super(path, mask);
            this.subscriber = subscriber;
        }
        
        @Override
        public void onEvent(int event, String path) {
            // The guard prevents onNext from being called after the subscriber has unsubscribed.
            if (!subscriber.isUnsubscribed()){
                subscriber.onNext(new PathEvent(event, path));
            }
        }
        
    }

}
