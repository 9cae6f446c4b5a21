package unnamed;

import rx.exceptions.OnErrorThrowable;

public final class SingleMap<T, R> implements qpe.h<R> {
    public final qpe<T> source;
    public final vf6<? super T, ? extends R> mapper;
    
    public SingleMap(qpe<T> source, vf6<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
    
    @Override
    public void call(final qqe<? super R> t) {
        MapSubscriber<T, R> parent = new MapSubscriber<T, R>(t, mapper);
        // Registers parent with the downstream before subscribing to source, so unsubscribing the
        // downstream also reaches parent.
        t.add(parent);
        
        source.s(parent);
    }
    
    public static final class MapSubscriber<T, R> extends qqe<T> {
        public final qqe<? super R> downstream;
        public final vf6<? super T, ? extends R> mapper;
        
        public boolean done;
        
        public MapSubscriber(final qqe<? super R> downstream, vf6<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }
        
        @Override
        public void onSuccess(T value) {
            R result;
            try {
                result = mapper.call(value);
            } catch (Throwable ex) {
                hb5.e(ex);
                // Unsubscribes before reporting, so source stops sending. The failing value is
                // attached to the error through OnErrorThrowable.a.
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, value));
                return;
            }
            
            downstream.onSuccess(result);
        }
        
        @Override
        public void onError(Throwable e) {
            // Only the first error reaches the downstream; later errors go to shd.j instead.
            if (done) {
                shd.j(e);
            } else {
                done = true;
                downstream.onError(e);
            }
        }
    }
}
