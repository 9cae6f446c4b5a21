package com.jallevo.utils;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.Arrays;

import unnamed.bg6;
import unnamed.d0b;
import unnamed.eng;
import unnamed.kbf;
import unnamed.mt9;
import unnamed.pg6;
import unnamed.po7;
import unnamed.rg6;
import unnamed.uha;

public final class LiveDataUtils {
    /**
     * Marks a zip slot that no source has filled yet. It is compared by reference, so a null value
     * still counts as delivered.
     */
    private static final String NO_VALUE = "<no value>";

    public static final <I> kbf emitToLiveData(d0b<I> source, final uha<I> target) {
        po7.h(source, "<this>");
        po7.h(target, "target");
        // Nothing here unsubscribes; ending the returned subscription is up to the caller.
        kbf subscription = source.K0(value -> setOrPostValue(target, value));
        po7.g(subscription, "subscribe(...)");
        return subscription;
    }

    public static final <O, I> kbf emitToLiveData(d0b<I> source, final uha<O> target, final bg6<? super I, ? extends O> onNext,
            final bg6<? super Throwable, ? extends O> onError) {
        po7.h(source, "<this>");
        po7.h(target, "target");
        po7.h(onNext, "onNext");
        po7.h(onError, "onError");
        bg6<I, eng> emit = value -> {
            setOrPostValue(target, onNext.invoke(value));
            return eng.a;
        };
        // Errors are mapped through onError into the same target as values.
        kbf subscription = source.L0(new LiveDataUtils$sam$i$rx_functions_Action1$0(emit), e -> {
            po7.e(e);
            setOrPostValue(target, onError.invoke(e));
        });
        po7.g(subscription, "subscribe(...)");
        return subscription;
    }

    public static final <T0, T1, R> bg6<Object[], R> toNFunc(pg6<? super T0, ? super T1, ? extends R> action) {
        po7.h(action, "action");
        return new LiveDataUtils$toNFunc$1(action);
    }

    public static final <T0, T1, T2, R> bg6<Object[], R> toNFunc(rg6<? super T0, ? super T1, ? super T2, ? extends R> action) {
        po7.h(action, "action");
        return new LiveDataUtils$toNFunc$2(action);
    }

    /**
     * Identity mapping; with a null error handler the single-callback subscription is used.
     */
    public static final <I> LiveData<I> toLiveData(d0b<I> source) {
        po7.h(source, "<this>");
        return LiveDataUtils.<I, I>toLiveData(source, value -> value, null);
    }

    public static final <I> LiveData<I> toLiveData(d0b<I> source, bg6<? super Throwable, ? extends I> onError) {
        po7.h(source, "<this>");
        return LiveDataUtils.<I, I>toLiveData(source, value -> value, onError);
    }

    public static final <O, I> LiveData<O> toLiveData(final d0b<I> source, final bg6<? super I, ? extends O> onNext,
            final bg6<? super Throwable, ? extends O> onError) {
        po7.h(source, "<this>");
        po7.h(onNext, "onNext");
        // The source is subscribed only while this LiveData is active, and subscribed again each
        // time it becomes active.
        return new uha<O>() {
            private kbf subscription;

            @Override
            public void onActive() {
                super.onActive();
                final uha<O> target = this;
                kbf subscription = null;
                if (onError != null) {
                    subscription = source.L0(value -> setOrPostValue(target, onNext.invoke(value)), e -> {
                        po7.e(e);
                        setOrPostValue(target, onError.invoke(e));
                    });
                }
                // Reached only when onError is null.
                if (subscription == null) {
                    subscription = source.K0(value -> setOrPostValue(target, onNext.invoke(value)));
                }
                this.subscription = subscription;
            }

            @Override
            public void onInactive() {
                // Ending the subscription here stops values from arriving while no observer is
                // active.
                kbf subscription = this.subscription;
                if (subscription != null) {
                    po7.e(subscription);
                    subscription.unsubscribe();
                    this.subscription = null;
                }
                super.onInactive();
            }
        };
    }

    public static final <O, I> kbf emitToLiveData(d0b<I> source, final uha<O> target, final bg6<? super I, ? extends O> onNext) {
        po7.h(source, "<this>");
        po7.h(target, "target");
        po7.h(onNext, "onNext");
        bg6<I, eng> emit = value -> {
            setOrPostValue(target, onNext.invoke(value));
            return eng.a;
        };
        kbf subscription = source.K0(new LiveDataUtils$sam$i$rx_functions_Action1$0(emit));
        po7.g(subscription, "subscribe(...)");
        return subscription;
    }

    /**
     * Sets synchronously, so it must be called on the main thread.
     */
    public static final <T> uha<T> default_(uha<T> target, T value) {
        po7.h(target, "<this>");
        target.setValue(value);
        return target;
    }

    /**
     * setValue is allowed only on the main thread. Elsewhere postValue hands the value over, and
     * several posts before delivery collapse to the last one.
     */
    public static final <T> void setOrPostValue(uha<T> target, T value) {
        po7.h(target, "<this>");
        if (po7.c(Looper.myLooper(), Looper.getMainLooper())) {
            target.setValue(value);
        } else {
            target.postValue(value);
        }
    }

    public static final <T1, T2, R> LiveData<R> zip(LiveData<T1> source1, LiveData<T2> source2, pg6<? super T1, ? super T2, ? extends R> zipFunction) {
        po7.h(source1, "source1");
        po7.h(source2, "source2");
        po7.h(zipFunction, "zipFunction");
        // Two sources pair with the two-argument adapter, which requires an array of length 2.
        return zip(new LiveData[]{source1, source2}, new LiveDataUtils$toNFunc$1(zipFunction));
    }

    public static final <T1, T2, R> LiveData<R> zipwith(LiveData<T1> first, LiveData<T2> source, pg6<? super T1, ? super T2, ? extends R> zipFunction) {
        po7.h(first, "<this>");
        po7.h(source, "source");
        po7.h(zipFunction, "zipFunction");
        return zip(new LiveData[]{first, source}, new LiveDataUtils$toNFunc$1(zipFunction));
    }

    public static final <T1, T2, T3, R> LiveData<R> zip(LiveData<T1> source1, LiveData<T2> source2, LiveData<T3> source3,
            rg6<? super T1, ? super T2, ? super T3, ? extends R> zipFunction) {
        po7.h(source1, "source1");
        po7.h(source2, "source2");
        po7.h(source3, "source3");
        po7.h(zipFunction, "zipFunction");
        return zip(new LiveData[]{source1, source2, source3}, new LiveDataUtils$toNFunc$2(zipFunction));
    }

    public static final <T1, T2, T3, R> LiveData<R> zipwith(LiveData<T1> first, LiveData<T2> source1, LiveData<T3> source2,
            rg6<? super T1, ? super T2, ? super T3, ? extends R> zipFunction) {
        po7.h(first, "<this>");
        po7.h(source1, "source1");
        po7.h(source2, "source2");
        po7.h(zipFunction, "zipFunction");
        return zip(new LiveData[]{first, source1, source2}, new LiveDataUtils$toNFunc$2(zipFunction));
    }

    /**
     * Emits zipFunction over the latest value of every source, but only once each source has
     * delivered at least one. With two sources: A sends 1 gives [1, <no value>] and no emission; B
     * sends 2 gives f([1, 2]); A sends 3 gives f([3, 2]).
     */
    public static final <R> LiveData<R> zip(LiveData<?>[] sources, final bg6<? super Object[], ? extends R> zipFunction) {
        po7.h(sources, "sources");
        po7.h(zipFunction, "zipFunction");
        final mt9<R> mediator = new mt9<>();
        // With an empty sources array no observer exists, so the mediator never emits.
        final Object[] values = new Object[sources.length];
        Arrays.fill(values, NO_VALUE);
        int index = 0;
        for (LiveData<?> source : sources) {
            // Each observer captures its own slot index, so the order of the values matches the
            // order of the sources.
            final int sourceIndex = index;
            bg6<Object, eng> onChanged = value -> {
                values[sourceIndex] = value;
                zip$lambda$0$maybeEmit(values, mediator, zipFunction);
                return eng.a;
            };
            mediator.b(source, new LiveDataUtils$sam$androidx_lifecycle_Observer$0(onChanged));
            index++;
        }
        return mediator;
    }

    // emits only once every source has delivered a value
    private static final <R> void zip$lambda$0$maybeEmit(Object[] objArr, mt9<R> mediator, bg6<? super Object[], ? extends R> zipFunction) {
        int length = objArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                Object obj = objArr[i];
                if (obj == NO_VALUE) {
                    break;
                } else {
                    i++;
                }
            } else {
                mediator.setValue(zipFunction.invoke(objArr));
                break;
            }
        }
    }

    /**
     * Only narrows the static type; the same mutable object is returned.
     */
    public static final <T extends LiveData<I>, I> LiveData<I> readOnly(T t) {
        po7.h(t, "<this>");
        return t;
    }

    /**
     * Values that fail the predicate are dropped, and the mediator keeps its previous value.
     */
    public static final <T> LiveData<T> filter(final LiveData<T> source, final bg6<? super T, Boolean> predicate) {
        po7.h(source, "<this>");
        po7.h(predicate, "predicate");
        final mt9<T> mediator = new mt9<>();
        bg6<T, eng> onChanged = value -> {
            if (predicate.invoke(value)) {
                mediator.setValue(value);
            }
            return eng.a;
        };
        mediator.b(source, new LiveDataUtils$sam$androidx_lifecycle_Observer$0(onChanged));
        return mediator;
    }

    /**
     * Forwards values while the predicate holds; the first failing value is not forwarded.
     */
    public static final <T> LiveData<T> takeWhile(final LiveData<T> source, final bg6<? super T, Boolean> predicate) {
        po7.h(source, "<this>");
        po7.h(predicate, "predicate");
        final mt9<T> mediator = new mt9<>();
        bg6<T, eng> onChanged = value -> {
            if (predicate.invoke(value)) {
                mediator.setValue(value);
            } else {
                mediator.c(source);
            }
            return eng.a;
        };
        mediator.b(source, new LiveDataUtils$sam$androidx_lifecycle_Observer$0(onChanged));
        return mediator;
    }
}
