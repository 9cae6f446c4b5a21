/*
 * Keeps the app's password-lock state for a user scope, backed by a stored password signature. The
 * current state lives in unlockState, and each change goes through changeState, which also pushes
 * it to a subject that lockState() exposes with the current value first. Passwords are UTF-8
 * encoded, SHA-1 hashed and base64 encoded before PasswordHash creates or checks the stored
 * signature. The constructor starts locked when a signature exists and subscribes to app state so
 * that moving to the background locks again. dispose ends that subscription.
 */
package com.jallevo.appnavigation.passcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ApplicationState;
import com.jallevo.ApplicationStateProvider;
import com.jallevo.account.PasswordLockStorage;
import com.jallevo.graph.UserScope;
import com.jallevo.utils.Disposable;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.inject.Inject;

import okio.ByteString;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

@UserScope
class DefaultApplicationLockManager implements ApplicationLockManager, Disposable {

    private PasswordLockStorage passwordLockStorage;
    /**
     * After construction it is read and written only while holding this object's monitor.
     */
    private ApplicationLockState unlockState;
    private Subject<ApplicationLockState, ApplicationLockState> unlockStateSubject;
    private final CompositeSubscription subscription;

    @Inject
    DefaultApplicationLockManager(PasswordLockStorage passwordLockStorage, ApplicationStateProvider stateProvider) {
        // Serialized, so emissions from different threads are delivered one at a time.
        unlockStateSubject = PublishSubject.<ApplicationLockState>create().toSerialized();
        subscription = new CompositeSubscription();
        this.passwordLockStorage = passwordLockStorage;
        // passwordLockStorage must be assigned before this line because isPasswordLockSet reads
        // it. When a signature is stored, the app starts locked.
        this.unlockState = isPasswordLockSet() ? ApplicationLockState.ENABLED_LOCKED : ApplicationLockState.DISABLED;

        // Each switch to IN_BACKGROUND calls lock(), which does nothing when no password is set.
        subscription.add(stateProvider.getStateStream()
                .filter((state) -> state == ApplicationState.IN_BACKGROUND)
                .subscribe((state) -> lock()));
    }

    @NonNull
    @Override
    public Observable<ApplicationLockState> lockState() {
        // A new subscriber first gets the current state, read at subscribe time, and then later
        // changes. distinctUntilChanged drops repeats, so locking twice in a row emits once.
        // onBackpressureLatest keeps only the newest state for slow consumers.
        return unlockStateSubject.asObservable().onBackpressureLatest()
                .startWith(Observable.fromCallable(this::currentLockState))
                .distinctUntilChanged();
    }

    @NonNull
    @Override
    public ApplicationLockState currentLockState() {
        synchronized (this) {
            return unlockState;
        }
    }

    @Override
    public synchronized boolean unlock(@NonNull String password) {
        try {
            boolean evaluationResult = evaluatePassword(passwordLockStorage.getPasswordLockSignature(), checkPassword(password));
            if (evaluationResult) {
                changeState(ApplicationLockState.ENABLED_UNLOCKED);
            }
            return evaluationResult;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public synchronized void lock() {
        if (isPasswordLockSet()) {
            changeState(ApplicationLockState.ENABLED_LOCKED);
        }
    }

    @Override
    public synchronized boolean enableScreenLock(String password) {
        if (isPasswordLockSet()) {
            throw new IllegalStateException("Password lock already set.");
        }
        try {
            String encodedPasswordSignature = PasswordHash.createHash(ByteString.encodeUtf8(checkPassword(password)).sha1().base64());
            boolean success = passwordLockStorage.setPasswordLock(encodedPasswordSignature);
            if (success) {
                changeState(ApplicationLockState.ENABLED_UNLOCKED);
            }
            return success;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public synchronized boolean disableScreenLock(@NonNull String password) {
        try {
            boolean evaluationResult = evaluatePassword(passwordLockStorage.getPasswordLockSignature(), checkPassword(password));
            if (!evaluationResult) {
                return false;
            } else {
                passwordLockStorage.setPasswordLock(null);
                changeState(ApplicationLockState.DISABLED);
                return true;
            }

        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public synchronized boolean isPasswordLockSet() {
        return passwordLockStorage.getPasswordLockSignature() != null;
    }

    @Override
    public void dispose() {
        subscription.unsubscribe();
    }

    /**
     * Returns false without hashing when no signature is stored, so unlock and disableScreenLock
     * fail while the lock is off.
     */
    private boolean evaluatePassword(@Nullable String passwordLockSignature, @NonNull String password) throws InvalidKeySpecException, NoSuchAlgorithmException {
        return passwordLockSignature != null
                && PasswordHash.validatePassword(ByteString.encodeUtf8(checkPassword(password)).sha1().base64(), passwordLockSignature);
    }

    /**
     * Emits while holding this object's monitor, so lockState subscribers are notified inside that
     * lock.
     */
    private void changeState(ApplicationLockState newState) {
        synchronized (this) {
            unlockState = newState;
            unlockStateSubject.onNext(unlockState);
        }
    }

    @NonNull
    private static String checkPassword(String password) {
        if (password == null || password.length() == 0) {
            throw new IllegalArgumentException("Null or empty password argument.");
        }
        return password;
    }
}
