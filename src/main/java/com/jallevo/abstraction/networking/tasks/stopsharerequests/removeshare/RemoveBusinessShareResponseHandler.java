package com.jallevo.abstraction.networking.tasks.stopsharerequests.removeshare;

import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

import java.util.List;

/**
 * Stops several business shares with one request. The callback gets the list of shares on success
 * and on failure alike.
 */
public class RemoveBusinessShareResponseHandler extends ResponseHandlerTask<List<ShareUsersHolder>, List<ShareUsersHolder>> {

    private final List<ShareUsersHolder> shares;

    public RemoveBusinessShareResponseHandler(ResultCallback callback, List<ShareUsersHolder> shares) {
        super(callback);
        this.shares = shares;
    }

    @Override
    public void run() {
        Boolean result = new PCRemoveBusinessShareSetup(shares).doStopShareQuery();
        if (result != null && result) {
            success(shares);
        } else {
            fail(shares);
        }
    }
}
