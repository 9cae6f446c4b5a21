/*
 * Runnable task that asks the server to mark one notification as read by sending the
 * readnotifications command with the given id, then posts an optional listener callback to the
 * main thread. Failures are only logged, so the callback runs whether or not the command got
 * through. The pause, resume, cancel and restart controls do nothing.
 */
package com.jallevo.abstraction.networking.tasks;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Hashtable;

public class MarkReadNotificationsTask extends ControlledRunnable {

    public static final String TAG = "MarkReadNotificationsTask";
    private static final String METHOD = "readnotifications";
    
    private Listener listener;
    private long notificationId;
    
    public MarkReadNotificationsTask(long id, Listener listener) {
        notificationId = id;
        this.listener = listener;
    }

    @Override
    public void pauseTask() { }

    @Override
    public void resumeTask() { }

    @Override
    public void cancelTask() { }

    @Override
    public void restartTask() { }

    @Override
    public void run() {
        try {
            PCloudAPI api = PCloudApiFactory.makeApiConnection();
            Hashtable<String, Object> params = new Hashtable<>();
            params.put("notificationid", notificationId);
            // The reply is discarded and never checked for an error result.
            api.sendCommand(METHOD, params);
        } catch (SocketTimeoutException e){
            e.printStackTrace();
        } catch (IOException | IllegalArgumentException e) {
            SLog.e(TAG, e.getMessage());
        }
        // Reached after success and after any caught failure; a null listener just skips the
        // callback.
        if(listener != null) {
           postToMainThread(() -> listener.onMarkedAsRead());
        }
    }
    
    public interface Listener {
        void onMarkedAsRead();
    }
    
}
