/*
 * Writes a Permissions value as one integer of bit flags. Reading is not supported and always
 * throws SerializationException. The constructor is private, so INSTANCE is the only instance.
 */
package com.jallevo.shares.api.requests;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.shares.Permissions;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsTypeAdapter extends TypeAdapter<Permissions> {

  public static final PermissionsTypeAdapter INSTANCE = new PermissionsTypeAdapter();

  private PermissionsTypeAdapter() {
  }

  @Override
  public Permissions deserialize(ProtocolReader reader)
      throws SerializationException {
    throw new SerializationException("Cannot deserialize.");
  }

  @Override
  public void serialize(ProtocolWriter writer, Permissions value)
      throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(value, "value");
    // The null checks run first, so a null writer or value fails before anything is written.
    writer.writeValue(calculatePermissionFlags(value));
  }

  /**
   * Each flag is a distinct power of two, so adding them works like a bitwise OR: create is 1,
   * modify 2, delete 4 and manage 8. For example, create plus delete gives 1 + 4 = 5, and all four
   * give 15.
   */
  private long calculatePermissionFlags(Permissions permissions) {
    long permissionFlags = permissions.getCanCreate() ? 1L : 0L;
    if (permissions.getCanModify()) {
      permissionFlags += 2L;
    }
    if (permissions.getCanDelete()) {
      permissionFlags += 4L;
    }
    if (permissions.getCanManage()) {
      permissionFlags += 8L;
    }
    return permissionFlags;
  }
}
