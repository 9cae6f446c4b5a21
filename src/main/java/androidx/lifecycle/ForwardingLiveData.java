/*
 * Wraps another LiveData and forwards observer registration, value reads and writes, and activity
 * callbacks to it, so observers attach to the delegate and see its values rather than any state of
 * this instance. Sitting in the androidx.lifecycle package lets it call the delegate's protected
 * setValue, postValue, onActive and onInactive.
 */
package androidx.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ForwardingLiveData<T> extends LiveData<T> {
    /**
     * Set once by the constructor; every overridden method dereferences it, so a null delegate
     * fails on first use.
     */
    private LiveData<T> delegate;

    protected ForwardingLiveData(LiveData<T> delegate) {
        this.delegate = delegate;
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        delegate.observe(owner, observer);
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        delegate.observeForever(observer);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        delegate.removeObserver(observer);
    }

    @MainThread
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        delegate.removeObservers(owner);
    }

    @Override
    protected void postValue(T value) {
        delegate.postValue(value);
    }

    @MainThread
    @Override
    protected void setValue(T value) {
        delegate.setValue(value);
    }

    @Nullable
    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    protected void onActive() {
        delegate.onActive();
    }

    @Override
    protected void onInactive() {
        delegate.onInactive();
    }

    @Override
    public boolean hasObservers() {
        return delegate.hasObservers();
    }

    @Override
    public boolean hasActiveObservers() {
        return  delegate.hasActiveObservers();
    }
}
