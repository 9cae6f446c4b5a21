/*
 * Holds the current user and broadcasts each change: setUser updates the field under a lock and
 * pushes the new value to a replaying subject, which getUserStream exposes.
 */
package com.jallevo.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

class DefaultUserProvider extends MutableUserProvider {

    private User currentUser;
    private Subject<User, User> userSubject;

    DefaultUserProvider() {
        this(null);
    }

    protected DefaultUserProvider(User initialValue) {
        currentUser = initialValue;
        // A new subscriber first receives the current value, which is null when none is set.
        userSubject = new SerializedSubject<>(BehaviorSubject.create(currentUser));
    }

    @Override
    void setUser(User user) {
        synchronized (this) {
            // Reference comparison: an equal but distinct User still emits, while setting the same
            // instance twice emits once.
            if (currentUser != user) {
                currentUser = user;
                userSubject.onNext(user);
            }
        }
    }

    @Nullable
    @Override
    public User getUser() {
        synchronized (this) {
            return currentUser;
        }
    }

    @NonNull
    @Override
    public Observable<User> getUserStream() {
        // Buffers emissions for subscribers that request slowly instead of failing with a
        // backpressure error.
        return userSubject.asObservable()
                .onBackpressureBuffer();
    }
}
