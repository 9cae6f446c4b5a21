/*
 * Wraps a writable SQLite database in an editor that batches changes. begin opens a non-exclusive
 * transaction, apply marks it successful and ends it, and abort or close end it without success,
 * which rolls it back. Inside a batch, notifyChanged only records the change, so the update
 * callback runs at most once per committed batch. When begin receives an OperationScope, the
 * editor registers a completion callback with it, and apply and abort then hand the outcome to the
 * scope instead of ending the transaction themselves.
 */
package com.jallevo;

import com.jallevo.utils.Disposable;
import com.jallevo.utils.OperationScope;
import com.jallevo.utils.OperationStatus;

import java.io.Closeable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseEditor
implements Editor {
    /**
     * When true, every guarded call must come from the thread that constructed the editor,
     * captured in targetThread.
     */
    private final boolean checkThread;
    private Function0<Unit> updateAction;
    private final SupportSQLiteDatabase databaseInternal;
    private boolean doingBulkChange;
    /**
     * Set by notifyChanged during a batch, read by apply, and cleared by apply and abort.
     */
    private boolean dataChanged;
    private boolean closed;
    /**
     * Non-null only while a batch runs under an external scope, and only after that scope accepted
     * this editor.
     */
    private OperationScope operationScope;
    private boolean notifyAfterTransactionSuccess;
    private final Thread targetThread = Thread.currentThread();
    private final Disposable disposables = Disposable.Companion.create();

    public DatabaseEditor(SupportSQLiteDatabase database, boolean checkThread, Function0<Unit> updateAction) {
        this.checkThread = checkThread;
        this.updateAction = updateAction;
        this.databaseInternal = database;
        if (!database.isOpen() || database.isReadOnly()) {
            throw new IllegalArgumentException("Cannot create with a closed or read-only databaseInternal.");
        }
    }

    /**
     * Bit 2 of mask forces checkThread to true and bit 4 forces no update action, so a mask of 6
     * ignores both passed values.
     */
    public /* synthetic */ DatabaseEditor(SupportSQLiteDatabase database, boolean checkThread, Function0 updateAction, int mask, DefaultConstructorMarker marker) {
        this(database, (mask & 2) != 0 ? true : checkThread, (mask & 4) != 0 ? null : updateAction);
    }

    private final void checkCalledOnTargetThread() {
        if (this.checkThread && Thread.currentThread() != this.targetThread) {
            throw new IllegalStateException("Called from a different thread.");
        }
    }

    private final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Already closed.");
        }
    }

    /**
     * Throws unless the batch state equals active: true requires that begin has run, and false
     * requires that it has not.
     */
    private final void checkBulkChangeStatus(boolean active) {
        if (this.doingBulkChange != active) {
            String message;
            if (active) {
                String notStarted = "No bulk change started, first call `begin()`.";
                message = notStarted;
            } else {
                String alreadyStarted = "Cannot start bulk change, `begin()` already called.";
                message = alreadyStarted;
            }
            throw new IllegalStateException(message.toString());
        }
    }

    private final void checkThreadHasDbTransaction() {
        if (!this.databaseInternal.inTransaction()) {
            throw new IllegalStateException("The calling thread does not have an active SQLite database transaction.");
        }
    }

    @Override
    public void begin(OperationScope operationScope) {
        OperationScope scope;
        startInScope : {
            this.checkCalledOnTargetThread();
            this.checkNotClosed();
            this.checkBulkChangeStatus(false);
            // Without a scope, nesting inside a transaction already open on this thread is
            // refused; with a scope, an open transaction is accepted.
            if (operationScope == null && this.databaseInternal.inTransaction()) {
                throw new IllegalStateException("The calling thread has already an active SQLite database transaction.");
            }
            // The transaction opens before the scope is started, so the completion callback always
            // has a transaction to end.
            this.databaseInternal.beginTransactionNonExclusive();
            scope = operationScope;
            if (scope == null) break startInScope;
            try {
                // Marks success only for COMMITTED and always ends the transaction. It runs the
                // update only when result is exactly Boolean.TRUE.
                scope.start(this, (editor, status, result) -> {
                    editor.checkCalledOnTargetThread();
                    if (status == OperationStatus.COMMITTED) {
                        editor.databaseInternal.setTransactionSuccessful();
                    }
                    editor.databaseInternal.endTransaction();
                    if (Boolean.TRUE.equals(result) && editor.updateAction != null) {
                        editor.updateAction.invoke();
                    }
                    return Unit.INSTANCE;
                });
                this.operationScope = operationScope;
            }
            catch (Throwable t) {
                // If start failed after registering this editor, the scope is told to abort it;
                // otherwise the transaction opened above is ended here. Either way the error
                // propagates and no batch starts.
                if (operationScope.contains(this)) {
                    operationScope.abort(this);
                    this.operationScope = null;
                } else {
                    this.databaseInternal.endTransaction();
                }
                throw t;
            }
        }
        this.doingBulkChange = true;
    }

    public final boolean notifyOnChange(boolean changed) {
        if (changed) {
            this.notifyChanged();
        }
        return changed;
    }

    @Override
    public final void apply() {
        this.checkCalledOnTargetThread();
        this.checkNotClosed();
        this.checkBulkChangeStatus(true);
        // Copied to a local so the commit function keeps this value after the field is reset
        // below.
        boolean dataChanged = this.dataChanged;
        OperationScope operationScope = this.operationScope;
        if (operationScope != null) {
            operationScope.commit(this, it -> dataChanged);
        } else {
            // Setting success and then ending the transaction commits it. The callback runs only
            // if something changed, so two notifyChanged calls in one batch still give a single
            // invocation.
            this.databaseInternal.setTransactionSuccessful();
            this.databaseInternal.endTransaction();
            if (dataChanged && this.updateAction != null) {
                this.updateAction.invoke();
            }
        }
        this.dataChanged = false;
        this.operationScope = null;
        this.doingBulkChange = false;
    }

    @Override
    public void abort() {
        this.checkCalledOnTargetThread();
        this.checkNotClosed();
        this.checkBulkChangeStatus(true);
        this.abortUnsafe();
    }

    /**
     * Skips the guards so close can call it. It does nothing outside a batch, and ending without
     * setTransactionSuccessful rolls the transaction back.
     */
    private final void abortUnsafe() {
        if (this.doingBulkChange) {
            this.dataChanged = false;
            OperationScope operationScope = this.operationScope;
            if (operationScope != null) {
                operationScope.abort(this);
            } else {
                this.databaseInternal.endTransaction();
            }
            this.operationScope = null;
            this.doingBulkChange = false;
        }
    }

    public final void notifyChanged() {
        // Outside a batch the callback fires now; inside one it waits for apply and is dropped by
        // abort.
        if (!this.doingBulkChange) {
            if (this.updateAction != null) {
                this.updateAction.invoke();
            }
        } else {
            this.dataChanged = true;
        }
    }

    public final SupportSQLiteDatabase getDatabase() {
        this.checkCalledOnTargetThread();
        this.checkNotClosed();
        return this.databaseInternal;
    }

    @Override
    public final boolean hasPending() {
        this.checkCalledOnTargetThread();
        this.checkNotClosed();
        return this.doingBulkChange;
    }

    @Override
    public final void close() {
        this.checkCalledOnTargetThread();
        // Repeat calls return here. Scoped closeables are disposed before the pending batch is
        // rolled back.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.disposables.dispose();
        this.abortUnsafe();
    }

    /**
     * Creates the value on first access, locking on the disposables object. The initializer
     * registers the value for closing with this editor, or, if the editor is already closed,
     * passes it to Disposables.close quietly.
     */
    public final <T extends Closeable> Lazy<T> scopedCloseable(Function0<? extends T> initializer) {
        return LazyKt.lazy(this.disposables, (Function0)new ScopedCloseableInitializer(initializer, this.disposables, true));
    }
}
