/*
 * Supplies the wire adapter for TwoFactorAuthType: create answers only for that exact type and
 * returns null for any other. The adapter reads a number and maps 1 to MSISDN, 2 to GOOGLE_AUTH
 * and anything else to OTHER; writing turns the two known values back into 1 and 2 and refuses
 * OTHER.
 */
package com.jallevo.account.api;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;

public class TwoFactorAuthTypeAdapterFactory implements TypeAdapterFactory {

    public static final TypeAdapterFactory INSTANCE = new TwoFactorAuthTypeAdapterFactory();

    private TwoFactorAuthTypeAdapterFactory() {
    }

    @Override
    public com.jallevo.networking.serialization.TypeAdapter<?> create(Type type, Transformer transformer) {
        // Compares the Type with equals, so only TwoFactorAuthType.class itself gets an adapter.
        if(TwoFactorAuthType.class.equals(type)){
            return new TypeAdapter();
        }
        return null;
    }

    public static class TypeAdapter extends com.jallevo.networking.serialization.TypeAdapter<TwoFactorAuthType> {

        private TypeAdapter(){}

        @Override
        public TwoFactorAuthType deserialize(ProtocolReader reader) throws IOException {
            // Codes such as 0 or 3 fall through to OTHER, so a code with no mapping still reads
            // without an error.
            int code = (int) reader.readNumber();
            switch (code){
                case 1:
                    return TwoFactorAuthType.MSISDN;
                case 2:
                    return TwoFactorAuthType.GOOGLE_AUTH;
                default:
                    return TwoFactorAuthType.OTHER;
            }
        }

        @Override
        public void serialize(ProtocolWriter writer, TwoFactorAuthType value) throws IOException {
            switch (value){
                case MSISDN:
                    writer.writeValue(1L);
                    break;
                case GOOGLE_AUTH:
                    writer.writeValue(2L);
                    break;
                // OTHER has no code, so writing it throws SerializationException; a value read
                // from code 3 cannot be written back.
                default:
                    throw new SerializationException("Cannot serialize an unknown value for " + value.name());
            }
        }
    }
}
