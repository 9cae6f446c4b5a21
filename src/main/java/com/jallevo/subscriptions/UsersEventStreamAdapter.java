package com.jallevo.subscriptions;

import com.jallevo.contacts.model.BusinessUserContact;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.serialization.Transformer;

import java.io.IOException;
import java.util.List;

import javax.inject.Provider;

import kotlin.KotlinNothingValueException;
import rx.Observable;

/**
 * Reads a users batch and fills it with the full list fetched from the business users API. The
 * deserialized batch itself carries only the last id.
 */
public final class UsersEventStreamAdapter implements EventStreamAdapter<BusinessUserContact> {

    private final Provider<BusinessUsersApi> apiProvider;

    public UsersEventStreamAdapter(Provider<BusinessUsersApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    private List<? extends BusinessUserContact> load() throws IOException {
        BusinessUsersResponse response = apiProvider.get().getUsers(new BusinessUsersRequest());
        if (!response.isSuccessful()) {
            // An error result fails the whole batch.
            NetworkingUtils.throwApiException(response);
            throw new KotlinNothingValueException();
        }
        return response.getUsers();
    }

    @Override
    public Observable<EventBatchResponse<BusinessUserContact>> adapt(Transformer transformer, ProtocolReader reader) throws IOException {
        // Deferred: the batch is read and the list fetched on subscription.
        return Observable.fromCallable(() -> {
            UsersEventBatchResponse response = transformer.getTypeAdapter(UsersEventBatchResponse.class).deserialize(reader);
            // A failed batch is returned as is, with no API call; its entries() throws.
            if (response.isSuccessful()) {
                response.setEntries$business_users(load());
            }
            return response;
        });
    }
}
