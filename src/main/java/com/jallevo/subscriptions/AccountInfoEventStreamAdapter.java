/*
 * Turns the raw account info event stream into batch responses. It deserializes the channel's
 * batch and, when the batch succeeds, fetches the full account info through the API and attaches
 * it as the batch's single entry. All of this runs inside an Observable callable, so the read and
 * the network call happen when a subscriber subscribes, not when adapt is called.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.model.BusinessAccountInfo;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.serialization.Transformer;

import java.io.IOException;

import kotlin.KotlinNothingValueException;

import javax.inject.Provider;
import rx.Observable;

public final class AccountInfoEventStreamAdapter implements EventStreamAdapter<BusinessAccountInfo> {
    private final Provider<AccountInfoApi> apiProvider;

    public AccountInfoEventStreamAdapter(Provider<AccountInfoApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    private BusinessAccountInfo loadBusinessAccountInfo() {
        try {
            BusinessAccountInfoResponse accountInfoResponse = this.apiProvider.get().getAccountInfo();
            if (!accountInfoResponse.isSuccessful()) {
                // throwApiException is meant to end the method here. The next line makes sure a
                // failed response never falls through to the return.
                NetworkingUtils.throwApiException(accountInfoResponse);
                throw new KotlinNothingValueException();
            }
            return accountInfoResponse.getAccountInfo();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public Observable<EventBatchResponse<BusinessAccountInfo>> adapt(Transformer transformer, ProtocolReader reader) throws IOException {
        Observable<EventBatchResponse<BusinessAccountInfo>> ct = Observable.fromCallable(() -> {
            AccountInfoEventBatchResponse response = transformer.getTypeAdapter(AccountInfoEventBatchResponse.class).deserialize(reader);
            // A failed batch is passed on unchanged and makes no API call; its getters then throw
            // when read.
            if (response.isSuccessful()) {
                response.setEntries$business_account(AccountInfoEventStreamAdapter.this.loadBusinessAccountInfo());
            }
            return response;
        });
        return ct;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
