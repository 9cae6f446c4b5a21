/*
 * Sends one readnotifications command with the auth token and the notification id, then notifies
 * the listener on the main thread. Network and argument errors are only logged and the reply is
 * not read, so the listener is called after a failed send as well. The pause, resume, cancel and
 * restart hooks have empty bodies, so they do not affect a run that has started.
 */
package com.jallevo.abstraction.networking;

import com.jallevo.abstraction.background.ControlledRunnable;
import com.jallevo.abstraction.networking.subscribe.SubscribeSetup;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MarkReadNotificationsTask extends ControlledRunnable {

    public static final String TAG = MarkReadNotificationsTask.class.getSimpleName();

    private String token;
    private long notificationId;
    /**
     * Optional; when null, nothing is posted after the send.
     */
    private Listener listener;

    private static final String METHOD = "readnotifications";

    public MarkReadNotificationsTask(String token, long notificationId, Listener listener) {
        this.token = token;
        this.notificationId = notificationId;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            PCloudAPI conn;
            conn = new PCloudAPI();
            Hashtable<String, Object> map = new Hashtable<String, Object>();
            map.put("auth", token);
            map.put("notificationid", notificationId);
            conn.sendCommand(METHOD, map);
        } catch (SocketTimeoutException ex) {
            ex.printStackTrace();
        } catch (UnknownHostException ex) {
            Logger.getLogger(SubscribeSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(SubscribeSetup.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            SLog.e(TAG, ex.getMessage());
        }

        if (listener != null) {
            // postToMainThread from ControlledRunnable delivers onMarkedAsRead on the main thread.
            this.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onMarkedAsRead();
                }
            });
        }
    }

    @Override
    public void pauseTask() {

    }

    @Override
    public void resumeTask() {

    }

    @Override
    public void cancelTask() {

    }

    @Override
    public void restartTask() {

    }

    public interface Listener {
        public void onMarkedAsRead();
    }
}
