/*
 * Chooses the task that ends a share from the holder's state. A pending incoming request is
 * declined, a pending outgoing one is cancelled, and a share that is no longer pending is removed.
 * Each task gets the callback and the holder's id.
 */
package com.jallevo.abstraction.networking.tasks.stopsharerequests;

import com.jallevo.abstraction.networking.tasks.stopsharerequests.cancelshare.CancelShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.declinerequest.DeclineShareResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.stopsharerequests.removeshare.RemoveShareResponseHandlerTask;
import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

public class StopShareResponseFactory {
    public static ResponseHandlerTask getResponseHandler(ResultCallback callback, ShareUsersHolder holder) {
        if (holder.isPending()) {
            if (holder.isIncoming()) {
                // Declining applies only to pending requests this user received, and this path
                // always passes false as the third argument.
                return new DeclineShareResponseHandlerTask(callback, holder.getId(), false);
            } else {
                return new CancelShareResponseHandlerTask(callback, holder.getId());
            }
        } else {
            return new RemoveShareResponseHandlerTask(callback, holder.getId());
        }
    }
}
