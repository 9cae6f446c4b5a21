/*
 * Reads a GooglePickerSessionData from a ProtocolReader object with the fields id, pickerUri and
 * expireTime, and refuses to write one. Fields may arrive in any order, and for a repeated key the
 * last value wins. All three fields are required; they are checked in the order id, pickerUri,
 * expireTime, and the first one missing raises SerializationException.
 */
package com.jallevo.backups;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;

import kotlinx.datetime.Instant;

public final class GooglePickerSessionDataTypeAdapter extends TypeAdapter<GooglePickerSessionData> {
  /**
   * Shared instance; the private constructor makes it the only one.
   */
  public static final GooglePickerSessionDataTypeAdapter INSTANCE = new GooglePickerSessionDataTypeAdapter();

  private GooglePickerSessionDataTypeAdapter() {
  }

  @Override
  public GooglePickerSessionData deserialize(ProtocolReader reader) throws IOException {
    String id = null;
    String pickerUri = null;
    Instant expireTime = null;

    reader.beginObject();
    while (reader.hasNext()) {
      final String name = reader.readString();
      // A null key becomes the empty string, which matches no case and so falls to the skip
      // branch.
      switch (name != null ? name : "") {
        case "id":
          id = reader.readString();
          break;
        case "pickerUri":
          pickerUri = reader.readString();
          break;
        case "expireTime":
          // Calls Instant.parse with its second argument left at its default, so a malformed
          // string throws from parse here instead of leaving expireTime null.
          expireTime = Instant.Companion.parse$default(Instant.Companion, reader.readString(), null, 2, null);
          break;
        default:
          // skipValue consumes the unknown value so that the next readString lands on a key.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // The checks run after endObject, so the whole object has been consumed even when a field is
    // missing.
    if (id == null) {
      throw new SerializationException("Missing 'id' field in GooglePickerSessionData");
    }
    if (pickerUri == null) {
      throw new SerializationException("Missing 'pickerUri' field in GooglePickerSessionData");
    }
    if (expireTime == null) {
      throw new SerializationException("Missing 'expireTime' field in GooglePickerSessionData");
    }

    return new GooglePickerSessionData(id, pickerUri, expireTime);
  }

  @Override
  public void serialize(ProtocolWriter writer, GooglePickerSessionData value) throws UnserializableTypeException {
    // Only reading is supported, and every serialize call throws.
    throw new UnserializableTypeException(GooglePickerSessionData.class);
  }
}
