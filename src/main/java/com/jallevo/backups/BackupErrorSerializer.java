package com.jallevo.backups;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Serializes a BackupError as its integer error code.
final class BackupErrorSerializer implements KSerializer<BackupError> {
   public static final BackupErrorSerializer INSTANCE = new BackupErrorSerializer();
   private static final SerialDescriptor descriptor;

   private BackupErrorSerializer() {
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public BackupError deserialize(Decoder decoder) {
      // The subtype is rebuilt from the code alone. Unknown decodes as Other(-1), and 218
      // decodes as EmailNotVerified.
      return BackupError.Companion.invoke(decoder.decodeInt());
   }

   @Override
   public void serialize(Encoder encoder, BackupError value) {
      // Writes the bare int with no type tag, which matches the INT primitive descriptor.
      encoder.encodeInt(value.getErrorCode());
   }

   static {
      // The serial name and INT kind define the wire shape. Changing the kind changes how the
      // encoded value is written and read.
      descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.jallevo.backups.BackupError", PrimitiveKind.INT.INSTANCE);
   }
}
