/*
 * Declares a protobuf field descriptor named identifiedLanguages with tag 1 in its static
 * initializer and exposes one shared ObjectEncoder instance for zzpk values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzpk;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless encoder for zzpk values, so the shared INSTANCE serves all callers.
 */
public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
  public static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
    AtProtobuf property = new AtProtobuf();
    // Tag 1 is the protobuf field number written on the wire for this field.
    property.tag(1);
    builder.withProperty(property.build()).build();
  }

  @Override
  public final void encode(Object value, Object rawContext) throws IOException {
    // Any value that is not a zzpk throws ClassCastException before anything is written.
    zzpk languages = (zzpk) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) rawContext;
    throw null;
  }
}
