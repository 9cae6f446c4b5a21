/*
 * Describes a folder share between users: its ids, owner, sender and target, creation date,
 * permissions and whether it is incoming or outgoing. The as conversions throw
 * IllegalStateException by default, so a caller should only convert to the kind an entry actually
 * implements. Type converts to and from the integer codes 0 and 1.
 */
package com.jallevo.shares;

import java.util.Date;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface ShareEntry {

  public long getId();

  public boolean getPending();

  public boolean getBusiness();

  public long getOwnerId();

  public Type getType();

  public String getName();

  public String getTargetUserEmail();

  public long getSenderId();

  public long getTargetUserId();

  public long getTargetFolderId();

  public Date getCreated();

  public Permissions getPermissions();


  /**
   * Fails unless an implementing type overrides it, so check the entry's kind before converting.
   */
  default ActiveShareEntry asActive() {
    throw new IllegalStateException("Not an ActiveShareEntry.");
  }

  default PendingShareEntry asPending() {
    throw new IllegalStateException("Not a PendingShareEntry.");
  }

  default BusinessShareEntry asBusiness() {
    throw new IllegalStateException("Not an BusinessShareEntry");
  }

  public enum Type {
    INCOMING, OUTGOING;

    /**
     * Built once from values() and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final Type fromInt(int value) {
      return Companion.fromInt(value);
    }

    public static EnumEntries<Type> getEntries() {
      return $ENTRIES;
    }

    /**
     * The codes don't follow declaration order: OUTGOING is 0 although INCOMING is declared first,
     * so ordinal() can't replace toInt().
     */
    public final int toInt() {
      switch (this) {
        case OUTGOING: return 0;
        case INCOMING: return 1;
      }
      // Only reached if a constant is added without a case above.
      throw new IllegalStateException();
    }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      private Companion() {
      }

      /**
       * This is the inverse of toInt. Any other value, such as 2 or -1, throws
       * IllegalStateException rather than returning null.
       */
      public final Type fromInt(int value) {
        switch (value) {
          case 0: return OUTGOING;
          case 1: return INCOMING;
        }
        throw new IllegalStateException();
      }
    }
  }
}
