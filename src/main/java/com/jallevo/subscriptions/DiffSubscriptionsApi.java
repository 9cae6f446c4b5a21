/*
 * Remote API for fetching diff batches.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;

interface DiffSubscriptionsApi {

    /**
     * Sends the "diff" method with a single int "last" argument.
     */
    @Method("diff")
    Call<DiffEventBatchResponse> getLatestDiffEntries(@Parameter("last") int lastEventId);
}
