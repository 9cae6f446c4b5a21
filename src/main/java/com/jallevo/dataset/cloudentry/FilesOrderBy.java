/*
 * Lists the keys a file list can be sorted by, each paired with a fixed integer code from 1 to 12.
 * getValue gives the code, and Companion.fromValue maps a code back to its constant, so the two
 * are inverses over that range. entries exposes the constants in declaration order.
 */
package com.jallevo.dataset.cloudentry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilesOrderBy {
  /**
   * Any new constant needs a matching case in Companion.fromValue, or its code cannot be read
   * back.
   */
  NAME(1),
  DATE_CREATED(2),
  DATE_MODIFIED(3),
  FILE_SIZE(4),
  FILE_TYPE(5),
  SONG_TITLE(6),
  SONG_ARTIST(7),
  SONG_ALBUM(8),
  SONG_GENRE(9),
  SONG_TRACK_NUMBER(10),
  FOLDERS_FIRST(11),
  RELEVANCE(12);

  private static final EnumEntries<FilesOrderBy> entries;

  public static final Companion Companion;

  /**
   * A stable code kept apart from ordinal(): NAME has code 1 while its ordinal is 0, so reordering
   * constants does not change stored codes.
   */
  private final int value;

  public static EnumEntries<FilesOrderBy> getEntries() {
    return entries;
  }

  private FilesOrderBy(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }

  /**
   * The same as Companion.fromValue(value), for callers that call it on the enum.
   */
  public static FilesOrderBy fromValue(int value) {
    return Companion.fromValue(value);
  }

  public static final class Companion {
    private Companion() {}

    /**
     * Any code outside 1 to 12, including 0 and negative numbers, throws IllegalArgumentException
     * without a message.
     */
    public final FilesOrderBy fromValue(int value) {
      switch (value) {
        case 1:
          return FilesOrderBy.NAME;
        case 2:
          return FilesOrderBy.DATE_CREATED;
        case 3:
          return FilesOrderBy.DATE_MODIFIED;
        case 4:
          return FilesOrderBy.FILE_SIZE;
        case 5:
          return FilesOrderBy.FILE_TYPE;
        case 6:
          return FilesOrderBy.SONG_TITLE;
        case 7:
          return FilesOrderBy.SONG_ARTIST;
        case 8:
          return FilesOrderBy.SONG_ALBUM;
        case 9:
          return FilesOrderBy.SONG_GENRE;
        case 10:
          return FilesOrderBy.SONG_TRACK_NUMBER;
        case 11:
          return FilesOrderBy.FOLDERS_FIRST;
        case 12:
          return FilesOrderBy.RELEVANCE;
      } 
      throw new IllegalArgumentException();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  static {
    Companion = new Companion(null);
    FilesOrderBy[] values = values();
    entries = EnumEntriesKt.enumEntries((Enum[])values);
  }
}
