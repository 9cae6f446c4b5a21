/*
 * Collects DisposableHandle children and disposes them together, once. A volatile flag is checked
 * first without the lock and again inside synchronized(this), so calls after disposal return early
 * without locking. The child list is created on the first add. Handles added after disposal are
 * disposed at once, and removal drops a handle without disposing it.
 */
package com.jallevo.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DefaultCompositeDisposable implements CompositeDisposable {

    /**
     * Written only under the lock; volatile lets the unlocked fast-path checks see the change.
     */
    private volatile boolean _isDisposed;

    /**
     * Null until the first add and again after disposal; guarded by this.
     */
    @Nullable
    private List<DisposableHandle> children;

    @Override
    public void minusAssign(@NonNull DisposableHandle disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        if (_isDisposed) {
            return;
        }

        synchronized (this) {
            if (_isDisposed) {
                return;
            }

            if (children != null) {
                children.remove(disposable);
            }
        }
    }

    @Override
    public void minusAssign(@NonNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (_isDisposed) {
            return;
        }

        synchronized (this) {
            if (_isDisposed) {
                return;
            }

            if (children != null) {
                // Removes every ActionDisposable whose action equals the given one, so an action
                // added twice goes with one call; removed handles are not disposed.
                CollectionsKt.removeAll(children, it -> matchesAction(action, it));
            }
        }
    }

    private static boolean matchesAction(Function0<Unit> action, @NonNull DisposableHandle it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof ActionDisposable
                && Intrinsics.areEqual(((ActionDisposable) it).getAction$utils_ktx(), action);
    }

    @Override
    public void dispose() {
        if (_isDisposed) {
            return;
        }

        // The list is taken and cleared under the lock but disposed outside it, so child dispose
        // code never runs while this object is locked, and later calls find an already disposed
        // state.
        List<DisposableHandle> children;
        synchronized (this) {
            if (_isDisposed) {
                return;
            }

            _isDisposed = true;
            children = this.children;
            this.children = null;
        }

        if (children != null) {
            disposeAll(children);
        }
    }

    @Override
    public boolean isDisposed() {
        return _isDisposed;
    }

    @Override
    public void plusAssign(@NonNull DisposableHandle disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        if (!_isDisposed) {
            synchronized (this) {
                if (!_isDisposed) {
                    List<DisposableHandle> children = this.children;
                    if (children == null) {
                        children = new ArrayList<>();
                        this.children = children;
                    }
                    children.add(disposable);
                    // Returning here skips the dispose call below, which runs only when the set
                    // was already disposed.
                    return;
                }
            }
        }

        // We are disposed.
        disposable.dispose();
    }

    @Override
    public void plusAssign(@NonNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Kept as a handle, so -= can find it again by its action.
        plusAssign(new ActionDisposable(action));
    }

    /**
     * Every child is disposed even when some throw. Example: of three children, the second throws;
     * the first and third are still disposed, and then that single error is rethrown as is. Two or
     * more failures are wrapped together in a CompositeException.
     */
    private void disposeAll(List<? extends DisposableHandle> children) {
        List<Throwable> exceptions = null;
        for (DisposableHandle child : children) {
            try {
                child.dispose();
            } catch (Throwable error) {
                if (exceptions == null) {
                    exceptions = new ArrayList<>();
                }
                exceptions.add(error);
            }
        }
        if (exceptions != null && !exceptions.isEmpty()) {
            if (exceptions.size() == 1) {
                throw sneakyThrow(CollectionsKt.single(exceptions));
            }
            throw new CompositeException(exceptions);
        }
    }

    // Rethrows the given throwable as is, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so nothing is checked at runtime; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
