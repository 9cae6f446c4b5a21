/*
 * Wraps another MutableUserProvider so the user is loaded from a UserRepository lazily, at most
 * once, the first time it is read. getUser loads on the calling thread, while getUserStream puts a
 * deferred step in front of the delegate's stream that runs the same load on the io scheduler. The
 * volatile initialized flag is checked outside and again inside a lock, so concurrent callers
 * still trigger a single repository call. Writes go straight to the delegate.
 */
package com.jallevo.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;

class InitializingUserProvider extends MutableUserProvider {

    private volatile boolean initialized;
    private MutableUserProvider delegate;
    private UserRepository userRepository;

    InitializingUserProvider(MutableUserProvider delegate, UserRepository userRepository){
        this.delegate = delegate;
        this.userRepository = userRepository;
    }

    @Override
    void setUser(User user) {
        delegate.setUser(user);
    }

    @Nullable
    @Override
    public User getUser() {
        initialize();
        return delegate.getUser();
    }

    /**
     * The check runs at subscription time, not when the field is built, so each subscriber
     * re-reads the flag; the real claim on the load happens inside initialize, so two racing
     * subscribers still cause only one load.
     */
    private final Observable<User> initObservable = Observable.defer(() -> {
        boolean shouldInitialize = false;
        if(!initialized){
            synchronized (this) {
                shouldInitialize = !initialized;
            }
        }

        if(shouldInitialize) {
            // onErrorComplete drops a failed load, so the stream still goes on to the delegate's
            // emissions; the Completable emits no items itself.
            return Completable.fromAction(() -> initialize())
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .toObservable();
        }
        return Observable.empty();
    });

    @NonNull
    @Override
    public Observable<User> getUserStream() {
        return delegate.getUserStream()
                .startWith(initObservable);
    }

    private void initialize(){
        boolean shouldBeInitializing = false;
        if(!initialized) {
            synchronized (this) {
                if (!initialized) {
                    shouldBeInitializing = true;
                    // The flag is set before loading, so a failed load is not retried and a
                    // concurrent caller can return before the user is set.
                    initialized = true;
                }
            }
        }

        if(shouldBeInitializing){
            try {
                delegate.setUser(userRepository.loadUserAccount());
            } catch (Exception e) {
                // Checked repository exceptions are wrapped so they can pass through getUser,
                // which declares none.
                throw new RuntimeException(e);
            }
        }
    }
}
