/*
 * Tracks whether a session is in use by holding caller-supplied activity tokens. Its state flow
 * starts INACTIVE, turns ACTIVE when the first token is added, returns to INACTIVE when the last
 * one is removed, and becomes DESTROYED on disposal. Disposal is delegated to a Disposable, on
 * which the constructor registers an action that clears the tokens and publishes DESTROYED. Token
 * updates hold the instance lock and check for disposal both before and after taking it; once the
 * session is disposed, the token calls do nothing.
 */
package com.jallevo;

import com.jallevo.utils.Disposable;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

final class DefaultSession
implements Session,
Disposable {
    private final Disposable delegate;
    private final String id;
    /**
     * Insertion-ordered set of tokens, compared by equals; each token can be present only once.
     */
    private final Set<Object> activityTokens;
    private final MutableStateFlow<Session.State> _sessionState;
    private final StateFlow<Session.State> state;

    public DefaultSession(String id) {
        this.delegate = Disposable.Companion.create();
        this.id = id;
        this.activityTokens = new LinkedHashSet<>();
        this._sessionState = StateFlowKt.MutableStateFlow(Session.State.INACTIVE);
        this.state = FlowKt.asStateFlow(this._sessionState);
        // Runs on disposal under the same lock as the token methods, so it cannot interleave with
        // their updates.
        this.plusAssign((Function0<Unit>) () -> {
            synchronized (this) {
                this.activityTokens.clear();
                this.updateState(Session.State.DESTROYED);
            }
            return Unit.INSTANCE;
        });
    }

    private final void updateState(Session.State state) {
        this._sessionState.setValue(state);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public StateFlow<Session.State> getState() {
        return this.state;
    }

    @Override
    public boolean isMarkedActive(Object token) {
        // Checked before taking the lock to skip it after disposal, and checked again inside
        // because disposal may happen in between.
        if (!this.isDisposed()) {
            synchronized (this) {
                if (!this.isDisposed() && this.activityTokens.contains(token)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void markActive(Object token) {
        if (!this.isDisposed()) {
            synchronized (this) {
                if (!this.isDisposed()) {
                    // Only the change from 0 to 1 token publishes ACTIVE; adding a second token
                    // leaves the state as it is.
                    int activeTokens_before = this.activityTokens.size();
                    // A duplicate token throws and changes nothing.
                    if (!this.activityTokens.add(token)) {
                        String message = "Token " + token + " already marked as active.";
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (activeTokens_before == 0) {
                        this.updateState(Session.State.ACTIVE);
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
            return;
        }
    }

    @Override
    public void markInactive(Object token) {
        if (!this.isDisposed()) {
            synchronized (this) {
                if (!this.isDisposed()) {
                    if (!this.activityTokens.remove(token)) {
                        String message = "Token " + token + " not previously marked as active.";
                        throw new IllegalArgumentException(message.toString());
                    }
                    // With tokens a and b, removing a keeps the state ACTIVE and then removing b
                    // publishes INACTIVE; removing an unknown token throws instead.
                    if (this.activityTokens.isEmpty()) {
                        this.updateState(Session.State.INACTIVE);
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
            return;
        }
    }

    @Override
    public boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public void dispose() {
        this.delegate.dispose();
    }

    /**
     * All four disposal hooks forward to the delegate.
     */
    @Override
    public void plusAssign(Function0<Unit> action) {
        this.delegate.plusAssign(action);
    }

    @Override
    public void minusAssign(Function0<Unit> action) {
        this.delegate.minusAssign(action);
    }

    @Override
    public void plusAssign(DisposableHandle disposable) {
        this.delegate.plusAssign(disposable);
    }

    @Override
    public void minusAssign(DisposableHandle disposable) {
        this.delegate.minusAssign(disposable);
    }
}
