/*
 * Builds the deserializer that turns a server reply object into a User. The factory answers only
 * for the exact User type: it asks the Transformer for the FamilyPlanOptions and Date adapters and
 * hands them, with the ServiceLocation given at construction, to UserTypeAdapter. That adapter
 * reads the object's keys one at a time into local variables. It delegates "family" and both
 * expiry dates to the nested adapters and the "account" object to a helper, then builds a UserInfo
 * stamped with the stored location. Writing a User back out always throws.
 */
package com.jallevo.account.api;

import androidx.annotation.NonNull;

import com.jallevo.account.FamilyPlanOptions;
import com.jallevo.account.User;
import com.jallevo.account.UserInfo;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Objects;

public final class UserTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Not read from the reply; every User produced by adapters from this factory carries this
     * location.
     */
    private final ServiceLocation location;

    public UserTypeAdapterFactory(@NonNull ServiceLocation location){
        this.location = location;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        TypeAdapter<?> adapter = null;
        if(User.class.equals(type)){
            adapter = new UserTypeAdapter(this.location,
                    transformer.getTypeAdapter(FamilyPlanOptions.class),
                    transformer.getTypeAdapter(Date.class));
        }
        return adapter;
    }

    public static final class UserTypeAdapter extends TypeAdapter<User>{

        private final ServiceLocation location;

        private final TypeAdapter<FamilyPlanOptions> familyOptionsAdapter;

        private final TypeAdapter<Date> dateAdapter;

        public UserTypeAdapter(@NonNull ServiceLocation location,
                               @NonNull TypeAdapter<FamilyPlanOptions> familyOptionsAdapter,
                               @NonNull TypeAdapter<Date> dateAdapter){
            this.location = location;
            this.familyOptionsAdapter = familyOptionsAdapter;
            this.dateAdapter = dateAdapter;
        }

        public ServiceLocation getLocation$operations_release() {
            return location;
        }

        @Override
        public User deserialize(@NonNull ProtocolReader reader) throws IOException {
            reader.beginObject();
            // -1 marks a number the reply did not carry; booleans absent from the reply default to
            // false, and objects and strings to null.
            long userId = -1;
            long quota = -1;
            long usedQuota = -1;
            long freeQuota = -1;
            int plan = -1;
            String email = null;
            String language = null;
            boolean emailVerified = false;
            boolean hasPremiumLifetime = false;
            boolean hasPremium = false;
            Date premiumExpires = null;
            Date cryptoExpires = null;
            boolean cryptoSetup = false;
            boolean cryptoSubscription = false;
            boolean cryptoV2IsActive = false;
            boolean business = false;
            boolean businessOwner = false;
            boolean vivaPcloud = false;
            String msisdn = null;
            FamilyPlanOptions familyOptions = null;
            while (reader.hasNext()) {
                String name = reader.readString();
                // A null key is passed over by skipping its value, so the reader stays aligned
                // with the next key/value pair.
                if (name == null) {
                    reader.skipValue();
                    continue;
                }

                switch (name) {
                    case "userid":
                        userId = reader.readNumber();
                        break;
                    case "quota":
                        quota = reader.readNumber();
                        break;
                    case "usedquota":
                        usedQuota = reader.readNumber();
                        break;
                    case "freequota":
                        freeQuota = reader.readNumber();
                        break;
                    case "plan":
                        // The narrowing cast keeps only the low 32 bits of the number read.
                        plan = (int) reader.readNumber();
                        break;
                    case "email":
                        email = reader.readString();
                        break;
                    case "language":
                        language = reader.readString();
                        break;
                    case "premium":
                        hasPremium = reader.readBoolean();
                        break;
                    case "premiumlifetime":
                        hasPremiumLifetime = reader.readBoolean();
                        break;
                    case "emailverified":
                        emailVerified = reader.readBoolean();
                        break;
                    case "cryptosubscription":
                        cryptoSubscription = reader.readBoolean();
                        break;
                    case "cryptosetup":
                        cryptoSetup = reader.readBoolean();
                        break;
                    case "cryptov2isactive":
                        cryptoV2IsActive = reader.readBoolean();
                        break;
                    case "msisdn":
                        msisdn = reader.readString();
                        break;
                    case "cryptoexpires":
                        cryptoExpires = dateAdapter.deserialize(reader);
                        break;
                    case "premiumexpires":
                        premiumExpires = dateAdapter.deserialize(reader);
                        break;
                    case "family":
                        familyOptions = familyOptionsAdapter.deserialize(reader);
                        break;
                    case "business":
                        business = reader.readBoolean();
                        break;
                    case "account":
                        // "account" holds a nested object; only its "owner" flag is kept.
                        businessOwner = readBusinessOwner(reader);
                        break;
                    case "vivapcloud":
                        vivaPcloud = reader.readBoolean();
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // requireNonNull makes a reply without a usable "language" fail with
            // NullPointerException, while every other field may be missing. The constructed
            // UserInfo is returned as a User.
            return new UserInfo(userId, email, location, plan,
                    quota, usedQuota, freeQuota,
                    Objects.requireNonNull(language), emailVerified, hasPremiumLifetime,
                    hasPremium, premiumExpires, cryptoExpires,
                    cryptoSetup, cryptoSubscription, cryptoV2IsActive,
                    business, businessOwner, vivaPcloud, msisdn, familyOptions);
        }

        @Override
        @SuppressWarnings("ConstantConditions")
        public void serialize(@NonNull ProtocolWriter writer, @NonNull User value) throws IOException {
            // Always throws, so this adapter works in one direction only.
            throw new UnserializableTypeException(User.class);
        }

        /**
         * Reads the object under "account" and returns its "owner" boolean. Other keys are
         * skipped, and a repeated "owner" keeps the last value. An object with no "owner" throws
         * SerializationException after the whole object has been consumed.
         */
        private boolean readBusinessOwner(ProtocolReader reader) throws IOException {
            boolean owner = false;
            boolean owner_exists = false;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.readString();
                if ("owner".equals(name)) {
                    owner_exists = true;
                    owner = reader.readBoolean();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (!owner_exists) {
                throw new SerializationException("Missing \"owner\" property of business getUser's info!");
            }
            return owner;
        }
    }
}
