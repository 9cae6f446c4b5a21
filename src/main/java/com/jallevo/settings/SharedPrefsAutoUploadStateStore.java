/*
 * Persists the auto-upload configuration in a versioned SharedPreferences file, reading it into an
 * AutoUploadConfiguration through a builder seeded with initial defaults and writing it back key
 * by key. Reads go through a cached copy guarded by a read-write lock. Writes validate the value,
 * fill an editor, replace the cache and apply the editor under the write lock, and edit runs a
 * whole read-modify-write step under that same write lock. Media types are stored as a bit mask,
 * the upload date range as two comma-separated epoch-millisecond values, folders as JSON arrays
 * and organization modes as strings. The nested Version objects migrate older stored layouts up to
 * version 4.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.autoupload.AutoUploadConfiguration;
import com.jallevo.autoupload.FolderOrganizationMode;
import com.jallevo.autoupload.media.CommonMediaFolders;
import com.jallevo.autoupload.media.DefaultEnabledMediaFolders;
import com.jallevo.autoupload.media.MediaFolder;
import com.jallevo.settings.SharedPrefsAutoUploadStateStore.Companion.Version;
import com.jallevo.autoupload.media.MediaType;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.utils.BitFlagUtils;
import com.jallevo.utils.JsonUtils;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import javax.json.stream.JsonParser;
import javax.json.stream.JsonGenerator;
import kotlin.collections.CollectionsKt;

public final class SharedPrefsAutoUploadStateStore extends SharedPreferencesContainer<AutoUploadStateStore> implements AutoUploadStateStore {
   /**
    * Shared instance holding the serialization helpers; the migration steps also reach it through
    * the class name.
    */
   public static final SharedPrefsAutoUploadStateStore.Companion companion = new SharedPrefsAutoUploadStateStore.Companion();
   /**
    * Preference keys; the methods below use the same strings as literals, so a renamed key must be
    * changed in both places.
    */
   private static final String KEY_AUTO_UPLOAD_ENABLED = "auto_upload_enabled";
   private static final String KEY_AUTO_UPLOAD_USE_MOBILE_DATA = "auto_upload_use_mobile_data";
   private static final String KEY_KNOWN_MEDIA_FOLDERS = "known_media_folders";
   private static final String KEY_LAST_ORGANIZATION_MODE = "last_organization_mode";
   private static final String KEY_LAST_SCAN_TIMESTAMP = "last_scan_timestamp";
   private static final String KEY_MEDIA_FOLDERS = "media_folders";
   private static final String KEY_MEDIA_TYPES = "media_types";
   private static final String KEY_MEDIA_UPLOAD_DATE_RANGE = "media_upload_date_range";
   private static final String KEY_NOTIFY_FOR_NEW_FOLDERS = "notify_for_new_folders";
   private static final String KEY_ORGANIZATION_MODE = "organization_mode";
   private static final String PREFERENCES_NAME = "user_settings";
   private final Context context;
   /**
    * Last configuration read or written; null until the first read, after which reads no longer
    * touch the preferences.
    */
   private AutoUploadConfiguration cache;
   /**
    * Guards the cache and the write path; read holds are dropped before taking the write lock
    * because a ReentrantReadWriteLock cannot upgrade a read hold to a write hold.
    */
   private final ReentrantReadWriteLock readWriteLock;

   public SharedPrefsAutoUploadStateStore(@Global Context context, ResourceProvider<String, SharedPreferences> provider) {
      // The container is given the current schema id (4) and runMigration as its callback; the
      // version ids arrive as numbers and are narrowed to int.
      super("user_settings", provider, Version.V4.INSTANCE.getId(),
            (preferences, from, to) -> runMigration(context, preferences, (int) from, (int) to));
      this.context = context;
      this.readWriteLock = new ReentrantReadWriteLock();
   }

   // Applies the migration step whose version matches the target version.
   private static Unit runMigration(Context context, SharedPreferences preferences, int from, int to) {
      // Only the target id selects the step; a target of 1 or any unmatched id falls through every
      // branch and changes nothing, and from is passed on untouched.
      SharedPrefsAutoUploadStateStore.Companion.Version.V2 v2 = Version.V2.INSTANCE;
      if (to == v2.getId()) {
         v2.migrate(context, preferences, from, to);
      } else {
         SharedPrefsAutoUploadStateStore.Companion.Version.V3 v3 = Version.V3.INSTANCE;
         if (to == v3.getId()) {
            v3.migrate(context, preferences, from, to);
         } else {
            SharedPrefsAutoUploadStateStore.Companion.Version.V4 v4 = Version.V4.INSTANCE;
            if (to == v4.getId()) {
               v4.migrate(context, preferences, from, to);
            }
         }
      }
      return Unit.INSTANCE;
   }

   private final AutoUploadConfiguration readConfiguration(SharedPreferences preferences) {
      // Starting from the INITIAL configuration means each missing key keeps its default, since
      // every getter below passes the builder's current value as its fallback.
      AutoUploadConfiguration.Builder builder = AutoUploadConfiguration.Companion.getINITIAL().edit();
      builder.setMediaUploadEnabled(preferences.getBoolean("auto_upload_enabled", builder.getMediaUploadEnabled()));
      // Long.MIN_VALUE stands for no scan yet, both when the key is absent and when the V3
      // migration wrote it, and becomes a null timestamp.
      long lastScanTimestamp = preferences.getLong("last_scan_timestamp", Long.MIN_VALUE);
      builder.setLastMediaScanTimestamp(lastScanTimestamp != Long.MIN_VALUE ? Long.valueOf(lastScanTimestamp) : null);
      builder.setMediaTypes(companion.readMediaTypes(preferences, builder.getMediaTypes()));
      builder.setMediaUploadDateRange(companion.readUploadDateRange(preferences, builder.getMediaUploadDateRange()));
      builder.setUseMobileData(preferences.getBoolean("auto_upload_use_mobile_data", builder.getUseMobileData()));
      builder.setNotifyForNewFolders(preferences.getBoolean("notify_for_new_folders", builder.getNotifyForNewFolders()));

      // Falls back to the default enabled folders when the key is absent; a stored value is parsed
      // as a JSON array by readMediaFolder, whose parse errors propagate to the caller.
      String enabledFoldersJson = preferences.getString("media_folders", null);
      Set<MediaFolder> enabledFolders;
      if (enabledFoldersJson == null || (enabledFolders = companion.readMediaFolder(enabledFoldersJson)) == null) {
         enabledFolders = CollectionsKt.toMutableSet(DefaultEnabledMediaFolders.INSTANCE);
      }
      builder.setEnabledMediaFolders(enabledFolders);

      // Known folders fall back to the common folders list in the same way.
      String knownFoldersJson = preferences.getString("known_media_folders", null);
      Set<MediaFolder> knownFolders;
      if (knownFoldersJson == null || (knownFolders = companion.readMediaFolder(knownFoldersJson)) == null) {
         knownFolders = CollectionsKt.toMutableSet(CommonMediaFolders.INSTANCE);
      }
      builder.setAllMediaFolders(knownFolders);

      // Both modes keep the builder's value when their key is absent; a stored string is decoded
      // by fromSerialized.
      String lastModeValue = preferences.getString("last_organization_mode", null);
      FolderOrganizationMode lastMode;
      if (lastModeValue == null
            || (lastMode = SharedPrefsAutoUploadStateStoreKt.fromSerialized(FolderOrganizationMode.Companion, lastModeValue)) == null) {
         lastMode = builder.getLastFolderOrganizationMode();
      }
      builder.setLastFolderOrganizationMode(lastMode);

      String modeValue = preferences.getString("organization_mode", null);
      FolderOrganizationMode mode;
      if (modeValue == null
            || (mode = SharedPrefsAutoUploadStateStoreKt.fromSerialized(FolderOrganizationMode.Companion, modeValue)) == null) {
         mode = builder.getFolderOrganizationMode();
      }
      builder.setFolderOrganizationMode(mode);
      return builder.build();
   }

   /**
    * Fills the caller's editor without applying it; setAutoUploadConfiguration applies it after
    * updating the cache.
    */
   private final void writeConfiguration(SharedPreferences.Editor editor, AutoUploadConfiguration configuration) {
      editor.putBoolean("auto_upload_enabled", configuration.getMediaUploadEnabled());
      // A null timestamp writes nothing, so any timestamp already stored under that key stays in
      // place.
      if (configuration.getLastMediaScanTimestamp() != null) {
         editor.putLong("last_scan_timestamp", configuration.getLastMediaScanTimestamp());
      }

      companion.writeMediaTypes(editor, configuration.getMediaTypes());
      companion.writeUploadDateRange(editor, configuration.getMediaUploadDateRange());
      editor.putBoolean("auto_upload_use_mobile_data", configuration.getUseMobileData());
      editor.putBoolean("notify_for_new_folders", configuration.getNotifyForNewFolders());
      // Selected folders go to the key readConfiguration loads as enabled folders, and available
      // folders to the known-folders key, so a round trip maps selected to enabled and available
      // to all.
      String selectedFolders = companion.toJson(configuration.getSelectedMediaFolders());
      editor.putString("media_folders", selectedFolders);
      String availableFolders = companion.toJson(configuration.getAvailableMediaFolders());
      editor.putString("known_media_folders", availableFolders);
      FolderOrganizationMode lastMode = configuration.getLastFolderOrganizationMode();
      String lastModeValue;
      if (lastMode != null) {
         lastModeValue = SharedPrefsAutoUploadStateStoreKt.getSerializedValue(lastMode);
      } else {
         lastModeValue = null;
      }

      // Putting a null string removes the key on Android editors, so the next read falls back to
      // the builder default.
      editor.putString("last_organization_mode", lastModeValue);
      editor.putString("organization_mode", SharedPrefsAutoUploadStateStoreKt.getSerializedValue(configuration.getFolderOrganizationMode()));
   }

   /**
    * Runs a read-modify-write under the write lock: action receives the current configuration (a
    * write holder may still take the read lock inside getAutoUploadConfiguration), and its result
    * is validated and stored by the reentrant call to setAutoUploadConfiguration. If action or
    * validation throws, nothing is stored.
    */
   @Override
   public AutoUploadConfiguration edit(Function1<? super AutoUploadConfiguration, AutoUploadConfiguration> action) {
      ReentrantReadWriteLock lock = this.readWriteLock;
      ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
      // Read locks held by this thread are released so that the write lock can be taken.
      int readHoldCount;
      // A thread that already holds the write lock keeps its read holds, since a write holder may
      // hold both; only otherwise are all its read holds counted for release.
      if (lock.getWriteHoldCount() == 0) {
         readHoldCount = lock.getReadHoldCount();
      } else {
         readHoldCount = 0;
      }

      for (int i = 0; i < readHoldCount; i++) {
         readLock.unlock();
      }

      ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
      writeLock.lock();
      try {
         AutoUploadConfiguration result = action.invoke(this.getAutoUploadConfiguration());
         this.setAutoUploadConfiguration(result);
         return result;
      } finally {
         // Read holds are restored before the write lock is released, a downgrade the lock allows,
         // so the caller returns with the same holds it came in with.
         for (int i = 0; i < readHoldCount; i++) {
            readLock.lock();
         }
         writeLock.unlock();
      }
   }

   /**
    * Returns the cached configuration, loading and caching it from the stored preferences when
    * nothing is cached yet.
    */
   @Override
   public AutoUploadConfiguration getAutoUploadConfiguration() {
      ReentrantReadWriteLock.ReadLock readLock = this.readWriteLock.readLock();
      readLock.lock();

      AutoUploadConfiguration configuration;
      try {
         configuration = this.cache;
         if (configuration == null) {
            configuration = this.readConfiguration(this.read());
            this.cache = configuration;
         }
      } finally {
         readLock.unlock();
      }

      return configuration;
   }

   /**
    * Rejects an empty selected-folder set or an empty media-type set with IllegalArgumentException
    * before anything is written, leaving cache and storage unchanged.
    */
   @Override
   public void setAutoUploadConfiguration(AutoUploadConfiguration value) {
      ReentrantReadWriteLock lock = this.readWriteLock;
      ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
      // Read locks held by this thread are released so that the write lock can be taken.
      int readHoldCount;
      if (lock.getWriteHoldCount() == 0) {
         readHoldCount = lock.getReadHoldCount();
      } else {
         readHoldCount = 0;
      }

      for (int i = 0; i < readHoldCount; i++) {
         readLock.unlock();
      }

      ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
      writeLock.lock();
      try {
         if (value.getSelectedMediaFolders().isEmpty()) {
            throw new IllegalArgumentException("There must be at least one active media folder.");
         }

         if (value.getMediaTypes().isEmpty()) {
            throw new IllegalArgumentException("There must be at least one target media type.");
         }

         // this.edit() here is the container's editor, distinct from edit(action) above.
         SharedPreferences.Editor editor = this.edit();
         this.writeConfiguration(editor, value);
         // The cache is replaced before apply(), which on Android updates the in-memory
         // preferences at once and writes to disk in the background.
         this.cache = value;
         editor.apply();
      } finally {
         for (int i = 0; i < readHoldCount; i++) {
            readLock.lock();
         }
         writeLock.unlock();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the number of MediaType entries, which bounds how many mask bits readMediaTypes
       * inspects; the argument plays no part.
       */
      private final int getBitCount(MediaType.Companion mediaTypeCompanion) {
         return MediaType.getEntries().size();
      }

      // Position of each media type in the persisted bit mask.
      private final int getBitIndex(MediaType type) {
         // These positions must match the switch in readMediaTypes, or stored masks would decode
         // to different types.
         switch (type) {
            case IMAGE:
               return 0;
            case VIDEO:
               return 1;
            case DOCUMENT:
               return 2;
            case NONE:
               return 3;
            case AUDIO:
               return 4;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      /**
       * Parses a JSON array of folder objects into an insertion-ordered set; keys may appear in
       * any order, and a missing key leaves id at -1 or the string empty. Any failure, checked or
       * not, is rethrown unchanged through sneakyThrow.
       */
      private final Set<MediaFolder> readMediaFolder(String json) {
         try (StringReader stringReader = new StringReader(json);
              JsonParser reader = JsonUtils.jsonReader(stringReader)) {
            LinkedHashSet<MediaFolder> folders = new LinkedHashSet<>();
            JsonUtils.beginArray(reader);

            while (JsonUtils.hasMoreElements(reader)) {
               String name = "";
               String path = "";
               int id = -1;
               String volume = "";

               while (JsonUtils.hasMoreKeys(reader)) {
                  String key = reader.getString();
                  if (key != null) {
                     switch (key) {
                        case "path":
                           path = JsonUtils.nextString(reader);
                           continue;
                        case "name":
                           name = JsonUtils.nextString(reader);
                           continue;
                        case "id":
                           id = (int) JsonUtils.nextLong(reader);
                           continue;
                        case "volume":
                           volume = JsonUtils.nextString(reader);
                           continue;
                        default:
                           break;
                     }
                  }

                  // Unknown keys are skipped.
                  reader.next();
               }

               // Folders equal under MediaFolder's equals collapse into one entry.
               folders.add(new MediaFolder(id, name, volume, path));
            }

            reader.skipArray();
            return folders;
         } catch (Throwable e) {
            throw sneakyThrow(e);
         }
      }

      private final Set<MediaType> readMediaTypes(SharedPreferences preferences, Set<MediaType> defaultValue) {
         // -1 marks an absent key; writeMediaTypes stores 0 for an empty set, which reads back as
         // an empty set rather than the default.
         int mask = preferences.getInt("media_types", -1);
         if (mask != -1) {
            EnumSet<MediaType> types = EnumSet.noneOf(MediaType.class);
            int bitCount = this.getBitCount(MediaType.Companion);

            // Example: a mask with positions 0 and 4 set yields {IMAGE, AUDIO}; a set bit at
            // position 5 or above, reachable only if MediaType has more than five entries, makes
            // the whole read return defaultValue.
            for (int bit = 0; bit < bitCount; ++bit) {
               if (BitFlagUtils.getBitAt(mask, bit)) {
                  MediaType type;
                  switch (bit) {
                     case 0:
                        type = MediaType.IMAGE;
                        break;
                     case 1:
                        type = MediaType.VIDEO;
                        break;
                     case 2:
                        type = MediaType.DOCUMENT;
                        break;
                     case 3:
                        type = MediaType.NONE;
                        break;
                     case 4:
                        type = MediaType.AUDIO;
                        break;
                     default:
                        return defaultValue;
                  }

                  types.add(type);
               }
            }

            return types;
         } else {
            return defaultValue;
         }
      }

      /**
       * Stored as "start,end" in epoch milliseconds, so "1000,2000" becomes
       * Date(1000)..Date(2000). A non-numeric part or a single value such as "1000" falls back to
       * defaultValue; parts after the second are ignored.
       */
      private final ClosedRange<Date> readUploadDateRange(SharedPreferences preferences, ClosedRange<Date> defaultValue) {
         String value = preferences.getString("media_upload_date_range", null);
         if (value != null) {
            try {
               List<Date> dates = SequencesKt.toList(SequencesKt.map(StringsKt.splitToSequence(value, new char[]{','}, false, 0),
                     part -> new Date(Long.parseLong(part))));
               return RangesKt.rangeTo(dates.get(0), dates.get(1));
            } catch (NumberFormatException e) {
               return defaultValue;
            } catch (IndexOutOfBoundsException e) {
               return defaultValue;
            }
         } else {
            return defaultValue;
         }
      }

      /**
       * Writes each folder as an object with id, name, path and volume, the shape readMediaFolder
       * reads back.
       */
      private final String toJson(Collection<MediaFolder> folders) {
         try (StringWriter stringWriter = new StringWriter()) {
            try (JsonGenerator writer = JsonUtils.jsonWriter(stringWriter)) {
               writer.writeStartArray();
               for (MediaFolder folder : folders) {
                  writer.writeStartObject();
                  writer.writeKey("id").write(folder.getId());
                  writer.writeKey("name").write(folder.getName());
                  writer.writeKey("path").write(folder.getPath());
                  writer.writeKey("volume").write(folder.getVolume());
                  writer.writeEnd();
               }
               writer.writeEnd();
            }
            // Read only after the JSON writer has been closed.
            return stringWriter.toString();
         } catch (Throwable e) {
            throw sneakyThrow(e);
         }
      }

      /**
       * Keeps only the two timestamps joined by a comma, the form readUploadDateRange parses.
       */
      private final void writeUploadDateRange(SharedPreferences.Editor editor, ClosedRange<Date> range) {
         String value = range.getStart().getTime() + "," + range.getEndInclusive().getTime();
         editor.putString("media_upload_date_range", value);
      }

      /**
       * Sets one mask bit per type at its getBitIndex position; for example {IMAGE, AUDIO} sets
       * positions 0 and 4, and an empty set stores 0.
       */
      public final void writeMediaTypes(SharedPreferences.Editor editor, Set<? extends MediaType> mediaTypes) {
         int mask = 0;
         for (MediaType type : mediaTypes) {
            mask = BitFlagUtils.setBitAt(mask, this.getBitIndex(type), true);
         }

         editor.putInt("media_types", mask);
      }

      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // The cast is unchecked and erased, so the original throwable is thrown as is; the
         // declared RuntimeException return only lets callers write throw.
         throw (T) thrown;
      }

      /**
       * Schema versions of the preferences file, each identified by its id; the base migrate does
       * nothing, which is what V1 inherits.
       */
      public abstract static class Version {
         private final int id;

         private Version(int id) {
            this.id = id;
         }

         public final int getId() {
            return this.id;
         }

         public void migrate(Context context, SharedPreferences preferences, int from, int to) {
         }

         /**
          * Describes the oldest layout; its keys are the ones the V2 migration reads and removes.
          */
         public static final class V1 extends SharedPrefsAutoUploadStateStore.Companion.Version {
            public static final SharedPrefsAutoUploadStateStore.Companion.Version.V1 INSTANCE = new SharedPrefsAutoUploadStateStore.Companion.Version.V1();
            public static final String KEY_AUTO_UPLOAD_FILE_TYPE = "auto_upload_file_types";
            public static final String KEY_AUTO_UPLOAD_THRESHOLD = "auto_upload_date_threshold";
            public static final int UPLOAD_FILTER_COUNT = 2;

            private V1() {
               super(1);
            }
         }

         public static final class V2 extends SharedPrefsAutoUploadStateStore.Companion.Version {
            public static final SharedPrefsAutoUploadStateStore.Companion.Version.V2 INSTANCE = new SharedPrefsAutoUploadStateStore.Companion.Version.V2();

            private V2() {
               super(2);
            }

            /**
             * Converts the version 1 layout: the old file-type mask becomes a media-type set, and
             * a stored date threshold becomes a range from that date to Long.MAX_VALUE. These
             * steps, and turning on new-folder notices, run only when the old mask was nonzero;
             * the old mask key is removed regardless. Both folder keys are then set to the common
             * folders.
             */
            @Override
            public void migrate(Context context, SharedPreferences preferences, int from, int to) {
               SharedPreferences.Editor editor = preferences.edit();
               int fileTypes = preferences.getInt("auto_upload_file_types", 0);
               editor.remove("auto_upload_file_types");
               EnumSet<MediaType> types = EnumSet.noneOf(MediaType.class);
               if (fileTypes != 0) {
                  // Example: an old mask with positions 0 and 1 set gives {IMAGE, VIDEO}; any
                  // other bits are ignored.
                  for (int bit = 0; bit < 2; ++bit) {
                     if (BitFlagUtils.getBitAt(fileTypes, bit)) {
                        if (bit != 0) {
                           if (bit == 1) {
                              types.add(MediaType.VIDEO);
                           }
                        } else {
                           types.add(MediaType.IMAGE);
                        }
                     }
                  }

                  // Long.MAX_VALUE marks an absent threshold, in which case the old key is left in
                  // place and no range is written.
                  long threshold = preferences.getLong("auto_upload_date_threshold", Long.MAX_VALUE);
                  if (threshold != Long.MAX_VALUE) {
                     editor.remove("auto_upload_date_threshold");
                     SharedPrefsAutoUploadStateStore.companion.writeUploadDateRange(editor,
                           RangesKt.rangeTo(new Date(threshold), new Date(Long.MAX_VALUE)));
                  }

                  editor.putBoolean("notify_for_new_folders", true);
                  SharedPrefsAutoUploadStateStore.companion.writeMediaTypes(editor, types);
               }

               String folders = SharedPrefsAutoUploadStateStore.companion.toJson(CommonMediaFolders.INSTANCE);
               editor.putString("media_folders", folders);
               editor.putString("known_media_folders", folders);
               editor.apply();
            }
         }

         public static final class V3 extends SharedPrefsAutoUploadStateStore.Companion.Version {
            public static final SharedPrefsAutoUploadStateStore.Companion.Version.V3 INSTANCE = new SharedPrefsAutoUploadStateStore.Companion.Version.V3();
            public static final String KEY_LAST_SCAN_TIMESTAMP = "last_scan_timestamp";

            private V3() {
               super(3);
            }

            /**
             * Stores the Long.MIN_VALUE sentinel so readConfiguration reports no scan yet.
             */
            @Override
            public void migrate(Context context, SharedPreferences preferences, int from, int to) {
               SharedPreferences.Editor editor = preferences.edit();
               editor.putLong("last_scan_timestamp", Long.MIN_VALUE);
               editor.apply();
            }
         }

         public static final class V4 extends SharedPrefsAutoUploadStateStore.Companion.Version {
            public static final SharedPrefsAutoUploadStateStore.Companion.Version.V4 INSTANCE = new SharedPrefsAutoUploadStateStore.Companion.Version.V4();
            private static final String KEY_ORGANIZATION_MODE = "organization_mode";

            private V4() {
               super(4);
            }

            /**
             * Stores the flat mode's string, overwriting any mode already stored.
             */
            @Override
            public void migrate(Context context, SharedPreferences preferences, int from, int to) {
               SharedPreferences.Editor editor = preferences.edit();
               editor.putString("organization_mode", SharedPrefsAutoUploadStateStoreKt.getSerializedValue(FolderOrganizationMode.Flat));
               editor.apply();
            }
         }
      }
   }
}
