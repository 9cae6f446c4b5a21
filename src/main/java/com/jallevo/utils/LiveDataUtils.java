/*
 * Helpers that bridge RxJava Observables into LiveData and that combine or trim LiveData streams.
 * The emitToLiveData variants subscribe at once and hand back the Subscription for the caller to
 * end. toLiveData subscribes only while the returned LiveData has active observers. Every write
 * coming from Rx goes through setOrPostValue, which picks setValue or postValue by thread. zip and
 * zipwith merge sources through a MediatorLiveData, using the toNFunc adapters to turn fixed-arity
 * functions into array functions; filter, takeWhile and takeFirst likewise wrap one source in a
 * MediatorLiveData.
 */
package com.jallevo.utils;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import rx.Observable;
import kotlin.Unit;
import rx.Subscription;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataUtils {
    /**
     * Marks a zip slot that has had no value yet. Slots are compared to it by identity, so null
     * counts as a real value.
     */
    private static final String NO_VALUE = "<no value>";

    /**
     * Pushes each item to target unchanged. No error action is given, so an error from source
     * never reaches target. The caller must unsubscribe the returned Subscription to stop it.
     */
    public static final <I> Subscription emitToLiveData(Observable<I> source, final MutableLiveData<I> target) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        Subscription subscription = source.subscribe(value -> setOrPostValue(target, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        return subscription;
    }

    /**
     * Maps items through onNext and errors through onError, so target receives a value either way;
     * after a failure, target holds whatever onError returned.
     */
    public static final <O, I> Subscription emitToLiveData(Observable<I> source, final MutableLiveData<O> target, final Function1<? super I, ? extends O> onNext,
            final Function1<? super Throwable, ? extends O> onError) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Function1<I, Unit> emit = value -> {
            setOrPostValue(target, onNext.invoke(value));
            return Unit.INSTANCE;
        };
        Subscription subscription = source.subscribe(new LiveDataUtils$sam$i$rx_functions_Action1$0(emit), e -> {
            Intrinsics.checkNotNull(e);
            setOrPostValue(target, onError.invoke(e));
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        return subscription;
    }

    /**
     * Wraps a two-argument function for zip(LiveData[], ...); the result rejects arrays whose
     * length is not two.
     */
    public static final <T0, T1, R> Function1<Object[], R> toNFunc(Function2<? super T0, ? super T1, ? extends R> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new LiveDataUtils$toNFunc$1(action);
    }

    /**
     * Three-argument form of the above, expecting arrays of length three.
     */
    public static final <T0, T1, T2, R> Function1<Object[], R> toNFunc(Function3<? super T0, ? super T1, ? super T2, ? extends R> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new LiveDataUtils$toNFunc$2(action);
    }

    /**
     * Uses an identity mapping and no error handler, so errors from source are not turned into
     * values.
     */
    public static final <I> LiveData<I> toLiveData(Observable<I> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return LiveDataUtils.<I, I>toLiveData(source, value -> value, null);
    }

    public static final <I> LiveData<I> toLiveData(Observable<I> source, Function1<? super Throwable, ? extends I> onError) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return LiveDataUtils.<I, I>toLiveData(source, value -> value, onError);
    }

    /**
     * Unlike emitToLiveData, nothing is subscribed until the LiveData gains an active observer,
     * and the subscription ends when the last one goes. Each return to active therefore subscribes
     * to source anew.
     */
    public static final <O, I> LiveData<O> toLiveData(final Observable<I> source, final Function1<? super I, ? extends O> onNext,
            final Function1<? super Throwable, ? extends O> onError) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        return new MutableLiveData<O>() {
            private Subscription subscription;

            @Override
            public void onActive() {
                super.onActive();
                final MutableLiveData<O> target = this;
                Subscription subscription = null;
                // With an onError, a failure becomes a value; without one, the plain subscribe
                // below is used.
                if (onError != null) {
                    subscription = source.subscribe(value -> setOrPostValue(target, onNext.invoke(value)), e -> {
                        Intrinsics.checkNotNull(e);
                        setOrPostValue(target, onError.invoke(e));
                    });
                }
                if (subscription == null) {
                    subscription = source.subscribe(value -> setOrPostValue(target, onNext.invoke(value)));
                }
                this.subscription = subscription;
            }

            @Override
            public void onInactive() {
                // Unsubscribing here stops work on source while no one observes. The field is
                // cleared so that a repeated onInactive does nothing.
                Subscription subscription = this.subscription;
                if (subscription != null) {
                    Intrinsics.checkNotNull(subscription);
                    subscription.unsubscribe();
                    this.subscription = null;
                }
                super.onInactive();
            }
        };
    }

    /**
     * Like the mapping overload that takes onError, but an error from source is not delivered to
     * target.
     */
    public static final <O, I> Subscription emitToLiveData(Observable<I> source, final MutableLiveData<O> target, final Function1<? super I, ? extends O> onNext) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        Function1<I, Unit> emit = value -> {
            setOrPostValue(target, onNext.invoke(value));
            return Unit.INSTANCE;
        };
        Subscription subscription = source.subscribe(new LiveDataUtils$sam$i$rx_functions_Action1$0(emit));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        return subscription;
    }

    /**
     * Sets the value synchronously through setValue, so it must run on the main thread; returns
     * target itself for chaining.
     */
    public static final <T> MutableLiveData<T> default_(MutableLiveData<T> target, T value) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        target.setValue(value);
        return target;
    }

    /**
     * On the main thread, the value is set and dispatched before this returns. On any other
     * thread, postValue hands it to the main thread later, and LiveData keeps only the last of
     * several posts made before delivery.
     */
    public static final <T> void setOrPostValue(MutableLiveData<T> target, T value) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            target.setValue(value);
        } else {
            target.postValue(value);
        }
    }

    /**
     * Combines the latest values of both sources once each has emitted; see the array form.
     */
    public static final <T1, T2, R> LiveData<R> zip(LiveData<T1> source1, LiveData<T2> source2, Function2<? super T1, ? super T2, ? extends R> zipFunction) {
        Intrinsics.checkNotNullParameter(source1, "source1");
        Intrinsics.checkNotNullParameter(source2, "source2");
        Intrinsics.checkNotNullParameter(zipFunction, "zipFunction");
        return zip(new LiveData[]{source1, source2}, new LiveDataUtils$toNFunc$1(zipFunction));
    }

    /**
     * Same as zip, with the receiver as the first source.
     */
    public static final <T1, T2, R> LiveData<R> zipwith(LiveData<T1> first, LiveData<T2> source, Function2<? super T1, ? super T2, ? extends R> zipFunction) {
        Intrinsics.checkNotNullParameter(first, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(zipFunction, "zipFunction");
        return zip(new LiveData[]{first, source}, new LiveDataUtils$toNFunc$1(zipFunction));
    }

    public static final <T1, T2, T3, R> LiveData<R> zip(LiveData<T1> source1, LiveData<T2> source2, LiveData<T3> source3,
            Function3<? super T1, ? super T2, ? super T3, ? extends R> zipFunction) {
        Intrinsics.checkNotNullParameter(source1, "source1");
        Intrinsics.checkNotNullParameter(source2, "source2");
        Intrinsics.checkNotNullParameter(source3, "source3");
        Intrinsics.checkNotNullParameter(zipFunction, "zipFunction");
        return zip(new LiveData[]{source1, source2, source3}, new LiveDataUtils$toNFunc$2(zipFunction));
    }

    public static final <T1, T2, T3, R> LiveData<R> zipwith(LiveData<T1> first, LiveData<T2> source1, LiveData<T3> source2,
            Function3<? super T1, ? super T2, ? super T3, ? extends R> zipFunction) {
        Intrinsics.checkNotNullParameter(first, "<this>");
        Intrinsics.checkNotNullParameter(source1, "source1");
        Intrinsics.checkNotNullParameter(source2, "source2");
        Intrinsics.checkNotNullParameter(zipFunction, "zipFunction");
        return zip(new LiveData[]{first, source1, source2}, new LiveDataUtils$toNFunc$2(zipFunction));
    }

    /**
     * Each source writes its latest value into its own slot of one shared array, then tries to
     * emit. Example with sources A and B: A sets 1, giving [1, NO_VALUE] and no output; B sets x,
     * giving [1, x], and the mediator gets zip(1, x); A then sets 2 and zip(2, x) is emitted.
     * Output therefore follows every change, not pairs. An empty sources array never emits.
     */
    public static final <R> LiveData<R> zip(LiveData<?>[] sources, final Function1<? super Object[], ? extends R> zipFunction) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(zipFunction, "zipFunction");
        final MediatorLiveData<R> mediator = new MediatorLiveData<>();
        final Object[] values = new Object[sources.length];
        Arrays.fill(values, NO_VALUE);
        int index = 0;
        for (LiveData<?> source : sources) {
            // The index is copied for each source so that its observer writes only its own slot.
            final int sourceIndex = index;
            Function1<Object, Unit> onChanged = value -> {
                values[sourceIndex] = value;
                zip$lambda$0$maybeEmit(values, mediator, zipFunction);
                return Unit.INSTANCE;
            };
            mediator.addSource(source, new LiveDataUtils$sam$androidx_lifecycle_Observer$0(onChanged));
            index++;
        }
        return mediator;
    }

    // emits only once every source has delivered a value
    private static final <R> void zip$lambda$0$maybeEmit(Object[] objArr, MediatorLiveData<R> mediator, Function1<? super Object[], ? extends R> zipFunction) {
        int length = objArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                Object slotValue = objArr[i];
                if (slotValue == NO_VALUE) {
                    break;
                } else {
                    i++;
                }
            } else {
                // The same array is passed to zipFunction every time and is later changed in
                // place, so zipFunction should not keep a reference to it.
                mediator.setValue(zipFunction.invoke(objArr));
                break;
            }
        }
    }

    /**
     * Returns the same object typed as LiveData, hiding the setters from callers at compile time.
     * Nothing is copied, so a cast gets the mutable object back.
     */
    public static final <T extends LiveData<I>, I> LiveData<I> readOnly(T t) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        return t;
    }

    /**
     * Forwards the values the predicate accepts. Rejected values are dropped, and the mediator
     * keeps its last accepted value.
     */
    public static final <T> LiveData<T> filter(final LiveData<T> source, final Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        final MediatorLiveData<T> mediator = new MediatorLiveData<>();
        Function1<T, Unit> onChanged = value -> {
            if (predicate.invoke(value)) {
                mediator.setValue(value);
            }
            return Unit.INSTANCE;
        };
        mediator.addSource(source, new LiveDataUtils$sam$androidx_lifecycle_Observer$0(onChanged));
        return mediator;
    }

    /**
     * The first rejected value is not forwarded and detaches source for good, so later values,
     * even accepted ones, are ignored.
     */
    public static final <T> LiveData<T> takeWhile(final LiveData<T> source, final Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        final MediatorLiveData<T> mediator = new MediatorLiveData<>();
        Function1<T, Unit> onChanged = value -> {
            if (predicate.invoke(value)) {
                mediator.setValue(value);
            } else {
                mediator.removeSource(source);
            }
            return Unit.INSTANCE;
        };
        mediator.addSource(source, new LiveDataUtils$sam$androidx_lifecycle_Observer$0(onChanged));
        return mediator;
    }

    /**
     * Forwards only the first value of the source (null included), then stops listening to it.
     */
    public static final <T> LiveData<T> takeFirst(final LiveData<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        final MediatorLiveData<T> mediator = new MediatorLiveData<>();
        Function1<T, Unit> onChanged = value -> {
            // Removing source before setting the value keeps this lambda from running again if
            // dispatching the value changes source.
            mediator.removeSource(source);
            mediator.setValue(value);
            return Unit.INSTANCE;
        };
        mediator.addSource(source, new LiveDataUtils$sam$androidx_lifecycle_Observer$0(onChanged));
        return mediator;
    }
}
