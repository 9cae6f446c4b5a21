/*
 * Builds the adapter that reads a UserInfoResponse. create, for that exact type only, looks up the
 * User and LoginResponse adapters from the transformer and gives both to Adapter. Adapter reads
 * the login fields through a peeking reader first. It then reads the User from the main reader
 * only if the login succeeded. The factory is one shared instance in INSTANCE.
 */
package com.jallevo.account.api;

import com.jallevo.account.User;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoResponseAdapterFactory implements TypeAdapterFactory {
    public static final UserInfoResponseAdapterFactory INSTANCE;

    private UserInfoResponseAdapterFactory() {
        super();
    }

    static {
        UserInfoResponseAdapterFactory instance = new UserInfoResponseAdapterFactory();
        INSTANCE = instance;
    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        if (type == UserInfoResponse.class) {
            // Both adapters are looked up once for each create call and kept in the Adapter, so
            // every deserialize reuses them.
            TypeAdapter userInfoTypeAdapter = transformer.getTypeAdapter(User.class);
            TypeAdapter loginResponseTypeAdapter = transformer.getTypeAdapter(LoginResponse.class);
            return new Adapter(userInfoTypeAdapter, loginResponseTypeAdapter);
        }
        // Returning null tells the caller that this factory does not handle the type.
        return null;
    }

    public static final class Adapter extends TypeAdapter<UserInfoResponse> {
        private final TypeAdapter<LoginResponse> loginResponseTypeAdapter;
        private final TypeAdapter<User> userInfoTypeAdapter;

        @Override
        public UserInfoResponse deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Peek at the login result first; the user is read from the same object only on success.
            LoginResponse loginResponse = loginResponseTypeAdapter.deserialize(reader.newPeekingReader());
            if (loginResponse.isSuccessful()) {
                User user = userInfoTypeAdapter.deserialize(reader);
                return new UserInfoResponse(loginResponse, user);
            } else {
                // On failure no User is read from the main reader, and calling getUser on this
                // result will throw.
                return new UserInfoResponse(loginResponse, (User) null);
            }
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, UserInfoResponse userInfoResponse) throws IOException {
            Intrinsics.checkNotNullParameter(protocolWriter, "protocolWriter");
            Intrinsics.checkNotNullParameter(userInfoResponse, "userInfoResponse");
            // This always throws because this response type can only be read.
            throw new UnserializableTypeException(UserInfoResponse.class);
        }

        /**
         * The argument order is user adapter first, then login adapter, matching the call in
         * create.
         */
        public Adapter (TypeAdapter<User> userInfoTypeAdapter, TypeAdapter<LoginResponse> loginResponseTypeAdapter) {
            super();
            Intrinsics.checkNotNullParameter(userInfoTypeAdapter, "userInfoTypeAdapter");
            Intrinsics.checkNotNullParameter(loginResponseTypeAdapter, "loginResponseTypeAdapter");
            this.userInfoTypeAdapter = userInfoTypeAdapter;
            this.loginResponseTypeAdapter = loginResponseTypeAdapter;
        }
    }
}
