/*
 * Turns one cursor row into a Metadata object. The row must have been queried with this
 * converter's projection, because convert reads every column by its position in that list rather
 * than by name. Whether the row is a folder selects one of two constructions. Folders read
 * folder-only flags and leave file details empty, and files read size, hash, media and image
 * columns and leave the folder-only flags false.
 */
package com.jallevo.file.internal;

import android.database.Cursor;

import com.jallevo.database.EntityConverter;
import com.jallevo.database.SupportSQLiteDatabaseUtils;
import com.jallevo.file.Metadata;
import com.jallevo.file.OfflineAccessState;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MetadataEntityConverter implements EntityConverter<Metadata> {
    public final static MetadataEntityConverter INSTANCE = new MetadataEntityConverter();

    /**
     * The order here is a contract with convert. For example, index 1 is is_folder, 15 is
     * owner_id, 31 is offline_state and 47 is favorite_state, so inserting or reordering a column
     * means renumbering every index in convert. There are 48 columns, indices 0 to 47.
     */
    private final static List<String> projection = CollectionsKt.listOf(new String[]{"id", "is_folder", "parent_folder_id", "name",
            "created", "modified", "icon", "encrypted", "is_shared", "can_read", "can_modify", "can_create",
            "can_delete", "can_manage", "is_mine", "owner_id", "folder_id", "file_id", "size", "content_type",
            "category", "hash", "thumb", "date_taken", "album", "artist", "song", "genre", "duration", "track_number",
            "is_mount", "offline_state", "is_public", "is_public_root", "is_device_backup_root", "is_device_backup",
            "is_backup_root", "is_backup", "image_width", "image_height", "audio_sample_rate", "audio_codec",
            "audio_bit_rate", "video_codec", "video_bit_rate", "fps", "rotate", "favorite_state"});

    private MetadataEntityConverter() {
    }

    /**
     * The row is read at the cursor's current position and the cursor is not moved. Both branches
     * read id, name, created, modified, parent folder, icon, encryption, the five can_*
     * permissions, is_mine, is_shared and favorite_state the same way. They also turn a NULL
     * owner_id into -1 and map offline_state through OfflineAccessState.fromInt.
     */
    @Override
    public Metadata convert(Cursor valueCursor) {
        // is_folder is read through the boolean helper and decides which of the two Metadata
        // constructions below is used.
        boolean isFolder = SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 1);

        // The folder branch reads folder_id (16) and passes 0 where the file branch reads file_id
        // (17). It also reads is_mount (30), is_public_root (33), is_device_backup_root (34),
        // is_device_backup (35) and is_backup_root (36), which the file branch passes as false.
        // The file branch alone reads thumb, size, hash, category, content_type, image height and
        // width (39, 38), and the media columns, with NULL media columns becoming null and NULL
        // date_taken becoming 0. For example, a folder row with owner_id NULL yields owner -1 and
        // file id 0.
        return isFolder
                ?
                new Metadata(
                        valueCursor.getString(0),
                        valueCursor.getString(3),
                        valueCursor.getLong(4),
                        valueCursor.getLong(5),
                        isFolder,
                        valueCursor.getLong(2),
                        false,
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 11),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 9),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 13),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 12),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 10),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 14),
                        0L,
                        valueCursor.getLong(16),
                        !valueCursor.isNull(15)
                                ? valueCursor.getLong(15)
                                : -1L,
                        0L,
                        0,
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 8),
                        0L,
                        0,
                        0,
                        null,
                        valueCursor.getInt(6),
                        0L,
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 7),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        OfflineAccessState.Companion.fromInt(valueCursor.getInt(31)),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 47),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 30),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 32),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 33),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 34),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 35),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 36),
                        SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 37),
                        -42262464,
                        511,
                        null)
                : new Metadata(
                valueCursor.getString(0),
                valueCursor.getString(3),
                valueCursor.getLong(4),
                valueCursor.getLong(5),
                isFolder,
                valueCursor.getLong(2),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 22),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 11),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 9),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 13),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 12),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 10),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 14),
                valueCursor.getLong(17),
                0L,
                !valueCursor.isNull(15)
                        ? valueCursor.getLong(15)
                        : -1L,
                valueCursor.getLong(21),
                valueCursor.getInt(20),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 8),
                valueCursor.getLong(18),
                valueCursor.getInt(39),
                valueCursor.getInt(38),
                valueCursor.getString(19),
                valueCursor.getInt(6),
                0L,
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 7),
                null,
                !valueCursor.isNull(25)
                        ? valueCursor.getString(25)
                        : null,
                !valueCursor.isNull(24)
                        ? valueCursor.getString(24)
                        : null,
                !valueCursor.isNull(27)
                        ? valueCursor.getString(27)
                        : null,
                !valueCursor.isNull(26)
                        ? valueCursor.getString(26)
                        : null,
                !valueCursor.isNull(29)
                        ? Integer.valueOf(valueCursor.getInt(29))
                        : null,
                valueCursor.getInt(46),
                SupportSQLiteDatabaseUtils.getDoubleOrNull(valueCursor, 45),
                !valueCursor.isNull(28)
                        ? Double.valueOf(valueCursor.getDouble(28))
                        : null,
                SupportSQLiteDatabaseUtils.getStringOrNull(valueCursor, 43),
                SupportSQLiteDatabaseUtils.getIntOrNull(valueCursor, 44),
                SupportSQLiteDatabaseUtils.getIntOrNull(valueCursor, 40),
                SupportSQLiteDatabaseUtils.getStringOrNull(valueCursor, 41),
                SupportSQLiteDatabaseUtils.getIntOrNull(valueCursor, 42),
                !valueCursor.isNull(23)
                        ? valueCursor.getLong(23)
                        : 0L,
                OfflineAccessState.Companion.fromInt(valueCursor.getInt(31)),
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 47),
                false,
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 32),
                false,
                false,
                false,
                false,
                SupportSQLiteDatabaseUtils.getBoolean(valueCursor, 37),
                83902464,
                124928,
                null);
    }

    /**
     * Returns the same list each time. Loaders pass it as the query's column list so that the
     * positions convert reads exist.
     */
    public final List<String> getProjection() {
        return projection;
    }
}
