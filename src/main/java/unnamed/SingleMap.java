/*
 * Single operator that transforms a source's success value with mapper before passing it on. call
 * links a MapSubscriber to the downstream subscriber and subscribes it to the source; the
 * MapSubscriber maps the success value, turns a throwing mapper into an error, and forwards
 * errors.
 */
package unnamed;

import rx.plugins.RxJavaHooks;
import rx.exceptions.Exceptions;
import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.Single;
import rx.exceptions.OnErrorThrowable;

public final class SingleMap<T, R> implements Single.OnSubscribe<R> {
    public final Single<T> source;
    public final Func1<? super T, ? extends R> mapper;
    
    public SingleMap(Single<T> source, Func1<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
    
    @Override
    public void call(final SingleSubscriber<? super R> t) {
        MapSubscriber<T, R> parent = new MapSubscriber<T, R>(t, mapper);
        // Adding parent to t before subscribing means unsubscribing the downstream also
        // unsubscribes from the source.
        t.add(parent);
        
        source.subscribe(parent);
    }
    
    public static final class MapSubscriber<T, R> extends SingleSubscriber<T> {
        public final SingleSubscriber<? super R> downstream;
        public final Func1<? super T, ? extends R> mapper;
        
        /**
         * Set by the first onError.
         */
        public boolean done;
        
        public MapSubscriber(final SingleSubscriber<? super R> downstream, Func1<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }
        
        @Override
        public void onSuccess(T value) {
            R result;
            try {
                result = mapper.call(value);
            } catch (Throwable ex) {
                // Fatal throwables are rethrown here; others unsubscribe from the source and
                // become an error carrying the input value as last cause, and the return keeps
                // onSuccess from being forwarded.
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, value));
                return;
            }
            
            downstream.onSuccess(result);
        }
        
        @Override
        public void onError(Throwable e) {
            // Only the first error reaches the downstream; later errors go to RxJavaHooks.onError instead.
            if (done) {
                RxJavaHooks.onError(e);
            } else {
                done = true;
                downstream.onError(e);
            }
        }
    }
}
