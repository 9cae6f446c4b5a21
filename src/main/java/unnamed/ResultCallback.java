package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Binder interface that receives a list of results. */
public interface ResultCallback extends IInterface {
    /**
     * This is a binder call, so RemoteException is thrown if the remote side cannot be reached.
     */
    void reportResults(List results) throws RemoteException;
}
