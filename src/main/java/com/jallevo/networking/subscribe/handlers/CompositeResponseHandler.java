package com.jallevo.networking.subscribe.handlers;

import com.jallevo.networking.subscribe.responses.SubscribeResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A composite {@link SubscriptionResponseHandler}.  {@link #handleResponse(com.jallevo.networking.subscribe.responses.SubscribeResponse)}
 * will be called for all child handlers sequentially in the order they are supplied.
 *
 * <p>
 * When calling {@link #handleResponse(com.jallevo.networking.subscribe.responses.SubscribeResponse)}, {@link InterruptedException}
 * is thrown if the current thread is interrupted. This check is performed before notifying the next child
 * handler.
 */
class CompositeResponseHandler implements SubscriptionResponseHandler {

    /**
     * A copy of the caller's collection, so later changes to that collection do not change which
     * handlers run or their order.
     */
    private List<SubscriptionResponseHandler> handlers;

    public CompositeResponseHandler(SubscriptionResponseHandler... handlers) {
        this(Arrays.asList(handlers));
    }

    public CompositeResponseHandler(Collection<SubscriptionResponseHandler> handlers) {
        this.handlers = new ArrayList<>(handlers);
    }

    @Override
    public void handleResponse(SubscribeResponse response) throws Exception {
        for(SubscriptionResponseHandler responseHandler : handlers) {
            // Checked before each child, so handlers after the interrupt point are skipped.
            // Thread.interrupted() also clears the flag, so a caller catching the exception sees
            // the thread as no longer interrupted.
            if(Thread.interrupted()) {
                throw new InterruptedException();
            }
            responseHandler.handleResponse(response);
        }
    }
}
