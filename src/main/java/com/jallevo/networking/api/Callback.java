/*
 * Receives an enqueued call's result, or the IOException that failed it.
 */
package com.jallevo.networking.api;

import java.io.IOException;

public interface Callback<T> {

    void onResponse(Call<T> call, T response);

    void onFailure(Call<T> call, IOException e);
}
