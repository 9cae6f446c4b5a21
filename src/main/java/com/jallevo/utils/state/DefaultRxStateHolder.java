/*
 * Keeps one current value behind a read-write lock and pushes each accepted value through an Rx
 * subject, so callers can either read it or observe changes. Every public constructor reaches the
 * private one through flag-driven constructors that default to a BehaviorSubject, a
 * ReentrantReadWriteLock, distinct observation on and duplicate suppression off. setState and
 * updateState write under the write lock via setStateInternal; getState reads under the read lock.
 */
package com.jallevo.utils.state;

import java.util.NoSuchElementException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import rx.subjects.BehaviorSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class DefaultRxStateHolder<T> implements MutableRxStateHolder<T> {
    public static final Companion Companion = new Companion(null);

    /**
     * Private sentinel meaning no state yet, keeping a stored null distinct from an absent state.
     */
    private static final Object STATE_UNSET = new Object();

    /**
     * Serialized wrapper of the given subject, so emissions from different threads are delivered
     * one at a time.
     */
    private final Subject<T, T> stateSubject;

    /**
     * Taken from the unwrapped subject; with distinct observation on, subscribers skip a value
     * equal to the one just before it.
     */
    private final Observable<T> stateObservable;

    private final ReadWriteLock lock;

    private final boolean emitDistinctStatesOnly;

    private Object state;

    /**
     * Flags 14 keep the subject and default the lock, distinct observation to true and suppression
     * to false; no state exists until the first write.
     */
    public DefaultRxStateHolder(Subject<T, T> stateSubject) {
        this(checkParameter(stateSubject, "stateSubject"), null, false, false, 14, null);
    }

    public DefaultRxStateHolder(Subject<T, T> stateSubject, ReadWriteLock lock) {
        this(checkParameter(stateSubject, "stateSubject"), checkParameter(lock, "lock"), false, false, 12, null);
    }

    public DefaultRxStateHolder(Subject<T, T> stateSubject, ReadWriteLock lock, boolean distinctObservable) {
        this(checkParameter(stateSubject, "stateSubject"), checkParameter(lock, "lock"), distinctObservable, false, 8, null);
    }

    /**
     * Passes the sentinel with flag 32, so setInitialState becomes false and nothing is emitted
     * here.
     */
    public DefaultRxStateHolder(Subject<T, T> stateSubject, ReadWriteLock lock, boolean distinctObservable, boolean emitDistinctStatesOnly) {
        this(STATE_UNSET, checkParameter(stateSubject, "stateSubject"), checkParameter(lock, "lock"), distinctObservable, emitDistinctStatesOnly, false, 32, null);
    }

    /**
     * Flags 30 create the subject and lock, and the chain ends in flag 32 with a real value, so
     * initialState is stored and emitted at once, even when it is null.
     */
    public DefaultRxStateHolder(T initialState) {
        this(initialState, null, null, false, false, 30, null);
    }

    public DefaultRxStateHolder(T initialState, Subject<T, T> stateSubject) {
        this(initialState, checkParameter(stateSubject, "stateSubject"), null, false, false, 28, null);
    }

    public DefaultRxStateHolder(T initialState, Subject<T, T> stateSubject, ReadWriteLock lock) {
        this(initialState, checkParameter(stateSubject, "stateSubject"), checkParameter(lock, "lock"), false, false, 24, null);
    }

    public DefaultRxStateHolder(T initialState, Subject<T, T> stateSubject, ReadWriteLock lock, boolean distinctObservable) {
        this(initialState, checkParameter(stateSubject, "stateSubject"), checkParameter(lock, "lock"), distinctObservable, false, 16, null);
    }

    public DefaultRxStateHolder(T initialState, Subject<T, T> stateSubject, ReadWriteLock lock, boolean distinctObservable, boolean emitDistinctStatesOnly) {
        this(initialState, checkParameter(stateSubject, "stateSubject"), checkParameter(lock, "lock"), distinctObservable, emitDistinctStatesOnly, false, 32, null);
    }

    /**
     * State starts as the sentinel, so the initial value is emitted even when suppression is on.
     */
    private DefaultRxStateHolder(Object initialValue, Subject<T, T> subject, ReadWriteLock lock, boolean distinctObservable, boolean emitDistinctStatesOnly, boolean setInitialState) {
        Observable<T> observesState;
        this.lock = lock;
        this.emitDistinctStatesOnly = emitDistinctStatesOnly;
        this.state = STATE_UNSET;
        SerializedSubject<T, T> serialized = subject.toSerialized();
        Intrinsics.checkNotNullExpressionValue(serialized, "toSerialized(...)");
        this.stateSubject = serialized;
        if (distinctObservable) {
            observesState = subject.asObservable().distinctUntilChanged();
            Intrinsics.checkNotNull(observesState);
        } else {
            observesState = subject.asObservable();
            Intrinsics.checkNotNull(observesState);
        }
        this.stateObservable = observesState;
        if (setInitialState) {
            setStateInternal(initialValue);
        }
    }

    /**
     * Flags 15 default all four settings; getState throws until a value is written.
     */
    public DefaultRxStateHolder() {
        this(null, null, false, false, 15, null);
    }

    // Null check for a constructor parameter that must run before delegating to another constructor.
    private static final <X> X checkParameter(X value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
        return value;
    }

    /**
     * Callers hold the write lock, except during construction. With suppression on and state 5,
     * writing 5 returns without emitting, while writing 6 stores and emits 6; areEqual treats two
     * nulls as equal.
     */
    private final void setStateInternal(Object newState) {
        Object t = this.state;
        if (t != STATE_UNSET && this.emitDistinctStatesOnly && Intrinsics.areEqual(t, newState)) {
            return;
        }
        this.state = newState;
        stateSubject.onNext((T) newState);
    }

    /**
     * Throws NoSuchElementException while no state has been set; a stored null is returned as
     * null.
     */
    @Override
    public T getState() {
        Lock readLock = this.lock.readLock();
        Intrinsics.checkNotNullExpressionValue(readLock, "readLock(...)");
        readLock.lock();
        try {
            Object t = this.state;
            if (t != STATE_UNSET) {
                return (T) t;
            }
            throw new NoSuchElementException();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public void setState(T state) {
        Lock writeLock = this.lock.writeLock();
        Intrinsics.checkNotNullExpressionValue(writeLock, "writeLock(...)");
        writeLock.lock();
        try {
            setStateInternal(state);
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public Observable<T> state() {
        return this.stateObservable;
    }

    /**
     * The function receives null when no state exists, just as it would for a stored null. Its
     * result is returned even when suppression skips storing and emitting it, which happens only
     * when it equals the current state.
     */
    @Override
    public T updateState(Function1<? super T, ? extends T> updateFunction) {
        Intrinsics.checkNotNullParameter(updateFunction, "updateFunction");
        Lock writeLock = this.lock.writeLock();
        Intrinsics.checkNotNullExpressionValue(writeLock, "writeLock(...)");
        writeLock.lock();
        try {
            Object currentState = this.state;
            Object invoke = updateFunction.invoke(currentState == STATE_UNSET ? null : (T) currentState);
            setStateInternal(invoke);
            return (T) invoke;
        } finally {
            writeLock.unlock();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Each set bit swaps an argument for its default: 2 a new BehaviorSubject, 4 a new
     * ReentrantReadWriteLock, 8 distinct true, 16 suppression false, and 32 makes setInitialState
     * true unless initialState is the sentinel.
     */
    public DefaultRxStateHolder(Object initialState, Subject stateSubject, ReadWriteLock lock, boolean distinctObservable, boolean emitDistinctStatesOnly, boolean setInitialState, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        this(initialState, (flags & 2) != 0 ? (Subject) BehaviorSubject.create() : stateSubject, (flags & 4) != 0 ? new ReentrantReadWriteLock() : lock, (flags & 8) != 0 ? true : distinctObservable, (flags & 16) != 0 ? false : emitDistinctStatesOnly, (flags & 32) != 0 ? initialState != STATE_UNSET : setInitialState);
    }

    /**
     * Bits 1, 2, 4 and 8 default the subject, lock, distinct flag and suppression flag, then
     * delegate to the four-argument form, which sets no state.
     */
    public DefaultRxStateHolder(Subject stateSubject, ReadWriteLock lock, boolean distinctObservable, boolean emitDistinctStatesOnly, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        this((flags & 1) != 0 ? (Subject) BehaviorSubject.create() : stateSubject, (flags & 2) != 0 ? new ReentrantReadWriteLock() : lock, (flags & 4) != 0 ? true : distinctObservable, (flags & 8) != 0 ? false : emitDistinctStatesOnly);
    }

    /**
     * Uses the same bits as the eight-argument form except 32, then delegates to the typed
     * five-argument constructor, which stores the initial state.
     */
    public DefaultRxStateHolder(Object initialState, Subject stateSubject, ReadWriteLock lock, boolean distinctObservable, boolean emitDistinctStatesOnly, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        this((T) initialState, (flags & 2) != 0 ? (Subject) BehaviorSubject.create() : stateSubject, (flags & 4) != 0 ? new ReentrantReadWriteLock() : lock, (flags & 8) != 0 ? true : distinctObservable, (flags & 16) != 0 ? false : emitDistinctStatesOnly);
    }
}
