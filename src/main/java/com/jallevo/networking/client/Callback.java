/*
 * Receives the response of an enqueued call, or the IOException that failed it.
 */
package com.jallevo.networking.client;

import java.io.IOException;

public interface Callback {

    void onResponse(Call call, Response response);

    void onFailure(Call call, IOException e);
}
