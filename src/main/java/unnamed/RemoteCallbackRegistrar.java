/*
 * Performs a listener registration as a registered call. Its feature list, auto-resolve flag and
 * method key all come from the holder's RegisterMethod, and execute performs the registration on
 * the connected client. When the method supplies a listener key, the holder is recorded in the
 * connection's listener map.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackRegistrar
extends RegisteredCall {
    public final ListenerRegistration holder;

    public RemoteCallbackRegistrar(ListenerRegistration holder, TaskCompletion completion) {
        super(3, completion);
        this.holder = holder;
    }

    /**
     * Does nothing, so this call leaves the tracker unchanged whatever the force flag is.
     */
    @Override
    public final void track(CallTracker tracker, boolean force) {
    }

    @Override
    public final ApiFeature[] requiredFeatures(ApiConnection connection) {
        return this.holder.registerMethod.requiredFeatures();
    }

    @Override
    public final boolean autoResolveMissingFeatures(ApiConnection connection) {
        return this.holder.registerMethod.autoResolveMissingFeatures();
    }

    @Override
    public final int methodKey(ApiConnection connection) {
        return this.holder.registerMethod.methodKey();
    }

    @Override
    public final void execute(ApiConnection connection) throws RemoteException {
        ListenerRegistration holder = this.holder;
        RegisterMethod registerMethod = holder.registerMethod;
        registerMethod.register(connection.client(), this.completion);
        ListenerHandle.Key key = registerMethod.listenerKey();
        // The holder is stored only after register returns, so if register throws RemoteException
        // nothing is recorded. A null key leaves the listener map unchanged.
        if (key != null) {
            connection.listeners().put(key, holder);
        }
    }
}
