/*
 * Turns a server response object into a User tied to one fixed ServiceLocation. The factory
 * answers only for the User type. It fetches the FamilyPlanOptions and Date adapters from the
 * Transformer and hands them, with its location, to a new UserTypeAdapter. That adapter reads the
 * object's named fields in any order, uses defaults for absent ones and builds a UserInfo. Writing
 * a User is refused.
 */
package com.jallevo.accounts;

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

import kotlin.jvm.internal.Intrinsics;

public final class UserTypeAdapterFactory implements TypeAdapterFactory {

  /**
   * Stamped onto every UserInfo that this factory's adapters build; it is never read from the
   * response.
   */
  private final ServiceLocation location;

  public UserTypeAdapterFactory(ServiceLocation location) {
    Intrinsics.checkNotNullParameter(location, "location");
    this.location = location;
  }

  @Override
  public TypeAdapter<?> create(Type type, Transformer transformer) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(transformer, "transformer");
    if (Intrinsics.areEqual(User.class, type)) {
      ServiceLocation location = this.location;
      // The nested adapters are looked up once here and reused for every object the new adapter
      // reads.
      TypeAdapter familyOptionsAdapter = transformer.getTypeAdapter(FamilyPlanOptions.class);
      Intrinsics.checkNotNullExpressionValue(familyOptionsAdapter, "getTypeAdapter(...)");
      TypeAdapter dateAdapter = transformer.getTypeAdapter(Date.class);
      Intrinsics.checkNotNullExpressionValue(dateAdapter, "getTypeAdapter(...)");
      return new UserTypeAdapter(location, familyOptionsAdapter, dateAdapter);
    } else {
      return null;
    }
  }

  public static final class UserTypeAdapter extends TypeAdapter<User> {
    private final ServiceLocation location;
    private final TypeAdapter<FamilyPlanOptions> familyOptionsAdapter;
    private final TypeAdapter<Date> dateAdapter;

    public final ServiceLocation getLocation() {
      return this.location;
    }

    /**
     * Users can only be read: after the null checks, any write throws UnserializableTypeException.
     */
    @Override
    public void serialize(ProtocolWriter writer, User value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Intrinsics.checkNotNullParameter(value, "value");
      throw new UnserializableTypeException(User.class);
    }

    /**
     * Reads one object in a single pass. Fields may arrive in any order, and a repeated name keeps
     * its last value.
     */
    @Override
    public User deserialize(ProtocolReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // -1 marks a numeric field the response did not contain, and it is passed on unchanged to
      // UserInfo.
      long userId = -1L;
      long quota = -1L;
      long usedQuota = -1L;
      long freeQuota = -1L;
      long revRetentionDays = -1L;
      String email = null;
      String language = null;
      Date premiumExpires = null;
      Date cryptoExpires = null;
      String msisdn = null;
      FamilyPlanOptions familyOptions = null;
      Date efhUntilDate = null;
      int plan = -1;
      // Absent flags read as false. Absent strings, dates and family options stay null.
      boolean emailVerified = false;
      boolean premiumLifetime = false;
      boolean premium = false;
      boolean cryptoSetup = false;
      boolean cryptoSubscription = false;
      boolean cryptoV2IsActive = false;
      boolean business = false;
      boolean businessOwner = false;
      boolean vivaPcloud = false;
      boolean efh = false;
      boolean collaboration = false;

      while (reader.hasNext()) {
        String name = reader.readString();
        // A null name cannot go through the String switch, which would throw, so it falls to
        // skipValue like an unknown name.
        if (name != null) {
          switch (name) {
            case "language":
              language = reader.readString();
              continue;
            case "cryptosetup":
              cryptoSetup = reader.readBoolean();
              continue;
            case "family":
              familyOptions = this.familyOptionsAdapter.deserialize(reader);
              continue;
            case "cryptosubscription":
              cryptoSubscription = reader.readBoolean();
              continue;
            case "account":
              // The "account" value is a nested object, not a flag. readBusinessOwner consumes it
              // whole and fails if it lacks "owner".
              businessOwner = this.readBusinessOwner(reader);
              continue;
            case "business":
              business = reader.readBoolean();
              continue;
            case "msisdn":
              msisdn = reader.readString();
              continue;
            case "efhuntil":
              efhUntilDate = this.dateAdapter.deserialize(reader);
              continue;
            case "userid":
              userId = reader.readNumber();
              continue;
            case "cryptoexpires":
              cryptoExpires = this.dateAdapter.deserialize(reader);
              continue;
            case "freequota":
              freeQuota = reader.readNumber();
              continue;
            case "premium":
              premium = reader.readBoolean();
              continue;
            case "usedquota":
              usedQuota = reader.readNumber();
              continue;
            case "cryptov2isactive":
              cryptoV2IsActive = reader.readBoolean();
              continue;
            case "efh":
              efh = reader.readBoolean();
              continue;
            case "plan":
              // A plain cast keeps only the low 32 bits of the number, so 4294967301 becomes 5.
              plan = (int) reader.readNumber();
              continue;
            case "email":
              email = reader.readString();
              continue;
            case "quota":
              quota = reader.readNumber();
              continue;
            case "emailverified":
              emailVerified = reader.readBoolean();
              continue;
            case "vivapcloud":
              vivaPcloud = reader.readBoolean();
              continue;
            case "collaboration":
              collaboration = reader.readBoolean();
              continue;
            case "trashrevretentiondays":
              revRetentionDays = reader.readNumber();
              continue;
            case "premiumlifetime":
              premiumLifetime = reader.readBoolean();
              continue;
            case "premiumexpires":
              premiumExpires = this.dateAdapter.deserialize(reader);
              continue;
            // Unknown names leave the switch and reach skipValue. Every matched case uses
            // continue, so a value that was already read is not skipped a second time.
            default:
              break;
          }
        }

        reader.skipValue();
      }

      reader.endObject();
      ServiceLocation location = this.location;
      // language is the one field the response must carry. If it was absent or null, this check
      // throws before any UserInfo is built.
      Intrinsics.checkNotNull(language);
      return new UserInfo(userId, email, location, plan, quota, usedQuota, freeQuota, language, emailVerified,
          premiumLifetime, premium, premiumExpires, cryptoExpires, cryptoSetup, cryptoSubscription,
          cryptoV2IsActive, business, businessOwner, vivaPcloud, msisdn, familyOptions, revRetentionDays, efh,
          efhUntilDate, collaboration);
    }

    // Reads the "account" object and returns its required "owner" flag.
    private final boolean readBusinessOwner(ProtocolReader reader) throws IOException {
      reader.beginObject();
      Boolean owner = null;

      // Only "owner" is read, and every other member of the account object is skipped. A repeated
      // "owner" keeps the last value, so {"owner":true,"id":7} returns true.
      while (reader.hasNext()) {
        if (Intrinsics.areEqual(reader.readString(), "owner")) {
          owner = reader.readBoolean();
        } else {
          reader.skipValue();
        }
      }

      reader.endObject();
      // An account object without "owner", such as {}, throws SerializationException instead of
      // defaulting to false.
      if (owner == null) {
        throw new SerializationException("Missing \"owner\" property of business getUser's info!");
      } else {
        return owner;
      }
    }

    public UserTypeAdapter(ServiceLocation location, TypeAdapter<FamilyPlanOptions> familyOptionsAdapter,
        TypeAdapter<Date> dateAdapter) {
      super();
      Intrinsics.checkNotNullParameter(location, "location");
      Intrinsics.checkNotNullParameter(familyOptionsAdapter, "familyOptionsAdapter");
      Intrinsics.checkNotNullParameter(dateAdapter, "dateAdapter");
      this.location = location;
      this.familyOptionsAdapter = familyOptionsAdapter;
      this.dateAdapter = dateAdapter;
    }
  }
}
