/*
 * Binder callback interface that receives one b2k result; delivery may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2
        extends IInterface {


    void onResult(b2k result) throws RemoteException;

}
