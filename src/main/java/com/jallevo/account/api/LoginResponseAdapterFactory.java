/*
 * Supplies the adapter that reads a LoginResponse from a protocol object. create returns a new
 * LoginResponseTypeAdapter only for LoginResponse.class and null for any other type. The adapter
 * walks the object's fields by name, keeps the ones it knows and skips the rest. It refuses to
 * write.
 */
package com.jallevo.account.api;

import com.jallevo.account.AccountEntry;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponseAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter<?> create(Type type,  Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // The match is exact, so a subclass such as UserInfoResponse gets null here.
        return Intrinsics.areEqual(LoginResponse.class, type ) ? (TypeAdapter) (new LoginResponseTypeAdapter()) : null;
    }

    public static final class LoginResponseTypeAdapter extends TypeAdapter<LoginResponse> {

        @Override
        public LoginResponse deserialize(ProtocolReader reader) throws IOException {
            // These are the defaults for absent fields: an unknown user id, null strings, and -1
            // marking a missing result.
            long userId = AccountEntry.UNKNOWN_USER_ID;
            long resultCode = -1L;
            java.lang.String errorMessage = null;
            java.lang.String email = null;
            java.lang.String accessToken = null;
            java.lang.String verificationToken = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.readString();
                // A null name falls through to skipValue, just like an unknown name.
                if (name != null) {
                    switch (name) {
                        case "result":
                            resultCode = reader.readNumber();
                            // continue bypasses the skipValue below, which is only meant for names
                            // not matched here.
                            continue;
                        case "error":
                            errorMessage = reader.readString();
                            continue;
                        case "userid":
                            userId = reader.readNumber();
                            continue;
                        case "email":
                            email = reader.readString();
                            continue;
                        case "auth":
                            accessToken = reader.readString();
                            continue;
                        case "verifytoken":
                            verificationToken = reader.readString();
                            continue;
                        default:
                            break;
                    }
                }
                // The value of an unknown or null name is skipped so the reader lands on the next
                // name.
                reader.skipValue();
            }
            reader.endObject();
            // The -1 sentinel makes an object without result fail here, and a sent result of -1
            // fails too. For example, an object holding only userid and email throws. An object
            // with result 0 alone gives a response with code 0, null strings and the unknown user
            // id.
            if (resultCode == -1L) throw new SerializationException("Missing `result` field.");
            return new LoginResponse(resultCode, errorMessage, userId, email, accessToken, verificationToken);
        }

        @Override
        public void serialize(ProtocolWriter writer, LoginResponse value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            throw new UnserializableTypeException(LoginResponse.class);
        }
    }
}
