/*
 * Reads a backup-state object from the protocol stream into a BackupState, one key at a time. It
 * does not support writing one. deserialize fills local slots from the keys it recognises and
 * skips unknown ones. It also steps into the backup_metadata and auth_configuration sub-objects to
 * take one field from each. After the whole object is consumed, it checks the required fields and
 * folds the status string and exit code into a BackupStatus through resolveStatus. It then passes
 * everything to the BackupState factory method, which picks the concrete subclass from the type
 * key. The adapter keeps no state between calls, so the one INSTANCE can serve every read.
 */
package com.jallevo.backups;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.protocol.TypeToken;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;

import kotlin.collections.CollectionsKt;
import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class BackupStateTypeAdapter extends TypeAdapter<BackupState> {

    /**
     * The constructor is private, so this field is the only instance of the adapter.
     */
    public static final BackupStateTypeAdapter INSTANCE = new BackupStateTypeAdapter();

    private BackupStateTypeAdapter() {
    }

    @Override
    public BackupState deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each slot starts unset. A key that appears twice overwrites the earlier value. A key
        // that never appears leaves its slot null: for status, has_token and label that fails
        // validation later, and for the rest the null passes through as absent.
        String id = null;
        String status = null;
        Instant created = null;
        Instant nextExecution = null;
        Instant started = null;
        Instant finished = null;
        String label = null;
        String accountEmail = null;
        Boolean hasToken = null;
        Long folderId = null;
        BackupError exitCode = null;
        // A missing is_allowed_to_backup key reads as false.
        boolean isAllowedToBackup = false;
        // The four counters use -1 instead of null to mean the key was absent, so a real count of
        // 0 stays distinct from a missing one.
        long downloadedPhotos = -1;
        long totalPhotos = -1;
        long backedUpAlbums = -1;
        long totalAlbums = -1;
        FlowType flowType = null;

        // The loop alternates reading a key string and then consuming exactly one value for it.
        // Every branch must read or skip its value, or the next key read lands on a value instead.
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.readString();
            // A null key has no usable name, so its value is skipped to keep keys and values
            // paired.
            if (key == null) {
                reader.skipValue();
                continue;
            }
            switch (key) {
                // The type key supplies the id that the BackupState factory later uses to choose
                // between the one-time, ongoing and other state classes.
                case "type":
                    id = reader.readString();
                    break;
                case "status":
                    status = reader.readString();
                    break;
                case "created":
                    // Timestamps arrive as epoch seconds and are turned into an Instant, with the
                    // nanosecond adjustment left at its default.
                    created = Instant.Companion.fromEpochSeconds$default(Instant.Companion, reader.readNumber(), 0, 2, null);
                    break;
                case "started":
                    started = Instant.Companion.fromEpochSeconds$default(Instant.Companion, reader.readNumber(), 0, 2, null);
                    break;
                case "next_execution":
                    // Only next_execution is peeked first. A value that is not a number, such as
                    // null, is skipped and leaves the field null.
                    if (reader.peek() == TypeToken.NUMBER)
                        nextExecution = Instant.Companion.fromEpochSeconds$default(Instant.Companion, reader.readNumber(), 0, 2, null);
                    else
                        reader.skipValue();
                    break;
                case "finished":
                    finished = Instant.Companion.fromEpochSeconds$default(Instant.Companion, reader.readNumber(), 0, 2, null);
                    break;

                case "label":
                    label = reader.readString();
                    break;
                case "account_email":
                    accountEmail = reader.readString();
                    break;
                case "has_token":
                    hasToken = reader.readBoolean();
                    break;
                case "downloaded_photos":
                    // Present counters overwrite the -1 default with the number read.
                    downloadedPhotos = reader.readNumber();
                    break;
                case "total_photos":
                    totalPhotos = reader.readNumber();
                    break;
                case "backuped_albums":
                    backedUpAlbums = reader.readNumber();
                    break;
                case "total_albums":
                    totalAlbums = reader.readNumber();
                    break;
                case "is_allowed_to_backup":
                    isAllowedToBackup = reader.readBoolean();
                    break;
                case "exit_code":
                    // The numeric code is narrowed to int and mapped through BackupError.
                    // BackupError.None is stored as null, so resolveStatus forces a Failed status
                    // only for a real error.
                    BackupError error = BackupError.Companion.invoke((int) reader.readNumber());
                    exitCode = Intrinsics.areEqual(error, BackupError.None.INSTANCE) ? null : error;
                    break;
                case "backup_metadata":
                    // Only the folderid entry of backup_metadata is kept. A value that is not an
                    // object is skipped whole.
                    if (reader.peek() == TypeToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            // Each inner key is read and compared. Its value is then either read
                            // as the folder id or skipped, which keeps the inner keys and values
                            // paired.
                            if (Intrinsics.areEqual(reader.readString(), "folderid")) {
                                folderId = reader.readNumber();
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "auth_configuration":
                    // auth_configuration contributes only flow_type.
                    if (reader.peek() == TypeToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            if (Intrinsics.areEqual(reader.readString(), "flow_type")) {
                                // readFlowTypes parses the value into a collection of numbers, and
                                // only the first is used. It is narrowed to int and passed to
                                // FlowType.fromCode. An empty collection makes first throw
                                // NoSuchElementException.
                                flowType = FlowType.Companion.fromCode((int) CollectionsKt.first(BackupsOperationsUtilsKt.readFlowTypes(reader)).longValue());
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    } else {
                        reader.skipValue();
                    }
                    break;
                default:
                    // Unrecognised keys are skipped, so new server fields do not disturb parsing.
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Validation runs only after the object is fully read. Status is checked first, then
        // has_token, then label, and the first one missing decides which exception is thrown.
        String statusValue = status;
        if (statusValue == null) {
            throw new SerializationException("Missing status value");
        }
        // The status is resolved before has_token is checked, so a bad token field still follows
        // status resolution.
        BackupStatus backupStatus = resolveStatus(statusValue, exitCode);
        if (hasToken == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (label == null) {
            throw new SerializationException("Missing `source` field.");
        }

        // hasToken is unboxed to boolean here, which is why it is checked for null above.
        return BackupState(
                hasToken,
                id,
                backupStatus,
                created,
                started,
                finished,
                nextExecution,
                isAllowedToBackup,
                downloadedPhotos,
                totalPhotos,
                backedUpAlbums,
                totalAlbums,
                folderId,
                label,
                accountEmail,
                flowType
        );
    }

    /**
     * After the null checks this always throws UnserializableTypeException, so the adapter is
     * read-only.
     */
    @Override
    public void serialize(ProtocolWriter writer, BackupState value) throws UnserializableTypeException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        throw new UnserializableTypeException(BackupStatus.class);
    }

    /**
     * Picks the class from the type id: "onetime" and "ongoing" get their own classes, and any
     * other id becomes OtherBackupState, including a missing one, since areEqual accepts null. All
     * three constructors take the fields in an order different from this method's parameters, with
     * accountEmail and source before status. A new field has to be added to all three calls.
     */
    private BackupState BackupState(boolean hasToken,
                                    String id,
                                    BackupStatus status,
                                    Instant created,
                                    Instant startedTime,
                                    Instant finishedTime,
                                    Instant nextExecution,
                                    boolean isAllowedToBackup,
                                    long downloadedPhotos,
                                    long totalPhotos,
                                    long backedUpAlbums,
                                    long totalAlbums,
                                    Long folderId,
                                    String source,
                                    String accountEmail,
                                    FlowType flowType) {
        if (Intrinsics.areEqual(id, "onetime"))
            return new OneTimeBackupState(hasToken, accountEmail, source, status, created, startedTime, nextExecution, finishedTime, folderId, downloadedPhotos, totalPhotos, backedUpAlbums, totalAlbums, isAllowedToBackup, flowType);
        else if (Intrinsics.areEqual(id, "ongoing"))
            return new OngoingBackupState(hasToken, accountEmail, source, status, created, startedTime, nextExecution, finishedTime, folderId, downloadedPhotos, totalPhotos, backedUpAlbums, totalAlbums, isAllowedToBackup, flowType);
        else
            return new OtherBackupState(hasToken, accountEmail, source, status, created, startedTime, nextExecution, finishedTime, folderId, downloadedPhotos, totalPhotos, backedUpAlbums, totalAlbums, isAllowedToBackup, flowType);
    }

    /**
     * A non-null exit code overrides the status string, so "running" together with a real error
     * yields Failed(error). Without one, the nine known strings map to their singletons. Any other
     * string, "aborted" included, becomes Failed(Unknown) instead of an exception.
     */
    private BackupStatus resolveStatus(String status, BackupError exitCode) {
        if (exitCode != null)
            return new BackupStatus.Failed(exitCode);
        switch (status) {
            case "stopped":
                return BackupStatus.Stopped.INSTANCE;
            case "scheduled":
                return BackupStatus.Scheduled.INSTANCE;
            case "unavailable":
                return BackupStatus.Unavailable.INSTANCE;
            case "paused":
                return BackupStatus.Paused.INSTANCE;
            case "new":
                return BackupStatus.New.INSTANCE;
            case "finished":
                return BackupStatus.Finished.INSTANCE;
            case "running":
                return BackupStatus.Running.INSTANCE;
            case "pending":
                return BackupStatus.Pending.INSTANCE;
            case "in_queue":
                return BackupStatus.InQueue.INSTANCE;
        }
        return new BackupStatus.Failed(BackupError.Unknown.INSTANCE);
    }
}
