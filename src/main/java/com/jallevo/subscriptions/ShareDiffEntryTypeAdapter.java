/*
 * Reads one share diff event from the wire protocol into a ShareDiffEntry; writing is not
 * supported. deserialize first reads the event type through a peeking reader, so the real reader
 * still sits at the start of the object. deserialize$diff then walks the outer object for diffid,
 * time and share. The event type picks which nested reader parses the share object: pending,
 * active, business, or both active and pending from the same object for accept events. Each nested
 * reader fills local defaults, loops over the keys and skips unknown ones, then builds an entry;
 * it throws NullPointerException when a required field never appeared.
 */
package com.jallevo.subscriptions;

import com.jallevo.account.AccountEntry;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.shares.ActiveShareEntry;
import com.jallevo.shares.BusinessShareEntry;
import com.jallevo.shares.DefaultActiveShareEntry;
import com.jallevo.shares.DefaultBusinessShareEntry;
import com.jallevo.shares.DefaultPendingShareEntry;
import com.jallevo.shares.PendingShareEntry;
import com.jallevo.shares.Permissions;
import com.jallevo.shares.ShareEntry;
import com.jallevo.subscriptions.model.DiffEntry;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.subscriptions.model.ShareDiffEntry;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class ShareDiffEntryTypeAdapter extends TypeAdapter<ShareDiffEntry> {

    /**
     * Single shared instance; the adapter holds no fields, so one instance serves every call.
     */
    public static final ShareDiffEntryTypeAdapter INSTANCE = new ShareDiffEntryTypeAdapter();

    // Prevent outside instantiation
    private ShareDiffEntryTypeAdapter() {
        super();
    }

    /**
     * Takes two passes: the peeking reader is used only to learn the event type and is then
     * discarded, and the original reader, not yet advanced, is parsed in full by deserialize$diff.
     */
    @Override
    public ShareDiffEntry deserialize(ProtocolReader reader) {
        ProtocolReader peekingReader = reader.newPeekingReader();
        EventType eventType = DiffTypeAdaptersKt.readEventType(peekingReader);
        return deserialize$diff(reader, eventType);
    }

    /**
     * Every call throws, and the exception reports DiffEntry.class rather than the runtime class
     * of the entry.
     */
    @Override
    public void serialize(ProtocolWriter protocolWriter, ShareDiffEntry diffEntry) throws IOException {
        throw new UnserializableTypeException(DiffEntry.class);
    }

    /**
     * Parses an accepted, modified or stopped share. A field absent from the object keeps its
     * initial value: ids stay -1, flags stay false, and name and email stay null until the
     * defaults below replace some of them.
     */
    private ActiveShareEntry readActiveShare(ProtocolReader reader, ShareEntry.Type shareType) throws IOException {
        long shareId = -1;
        long userId = -1;
        long folderId = -1;
        String shareName = null;
        Date created = null;
        boolean canRead = false;
        boolean canCreate = false;
        boolean canModify = false;
        boolean canDelete = false;
        String email = null;

        // Key order in the object does not matter; each key is matched on its own, and the last
        // occurrence of a repeated key wins.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.readString();
            // A null key cannot be matched, so its value is skipped to keep the reader aligned on
            // the next key.
            if (name == null) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case "shareid":
                    shareId = reader.readNumber();
                    break;
                case "folderid":
                    folderId = reader.readNumber();
                    break;
                case "sharename":
                    shareName = reader.readString();
                    break;
                case "canread":
                    canRead = reader.readBoolean();
                    break;
                case "cancreate":
                    canCreate = reader.readBoolean();
                    break;
                case "canmodify":
                    canModify = reader.readBoolean();
                    break;
                case "candelete":
                    canDelete = reader.readBoolean();
                    break;
                case "created":
                    // The wire value is in seconds and Date wants milliseconds, so 90 becomes
                    // 90000 ms after the epoch.
                    created = new Date(TimeUnit.SECONDS.toMillis(reader.readNumber()));
                    break;
                case "fromuserid":
                    userId = reader.readNumber();
                    break;
                // fromuserid and touserid both write the same userId, so whichever key appears
                // later in the object wins.
                case "touserid":
                    userId = reader.readNumber();
                    break;
                case "frommail": // fall through
                case "tomail":
                    email = reader.readString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // For incoming shares the other user in the object is the owner; for outgoing ones the
        // owner is recorded as AccountEntry.UNKNOWN_USER_ID. Any other direction value throws.
        long ownerId;
        switch (shareType) {
            case INCOMING:
                ownerId = userId;
                break;
            case OUTGOING:
                ownerId = AccountEntry.UNKNOWN_USER_ID;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The same ownerId fills two constructor slots. A missing name becomes an empty string and
        // a missing created date becomes DEFAULT_DATE, so only the ids and the email can still
        // hold their initial values.
        return new DefaultActiveShareEntry(
                shareId,
                shareType,
                folderId,
                shareName != null? shareName: "",
                ownerId,
                ownerId,
                userId,
                email,
                created != null ? created : ShareDiffEntryTypeAdapterKt.DEFAULT_DATE,
                new Permissions(canRead, canCreate, canModify, canDelete)
        );
    }

    /**
     * Parses a business share. Its permissions sit in a nested object, and it adds a manage flag,
     * an encryption flag and separate sender and recipient fields.
     */
    private BusinessShareEntry readBusinessShare(ProtocolReader reader, ShareEntry.Type shareType) throws IOException {
        long shareId = -1;
        long folderId = -1;
        String shareName = null;
        Date shared = null;
        BusinessShareEntry.RecipientType recipientType = null;
        boolean encrypted = false;
        long fromUserId = -1;
        String fromUserEmail = null;
        long toUserId = -1;
        String toUserEmail = null;
        long folderOwnerId = -1;

        boolean canRead = false;
        boolean canCreate = false;
        boolean canModify = false;
        boolean canDelete = false;
        boolean canManage = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.readString();
            if (name == null) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case "shareid":
                    shareId = reader.readNumber();
                    break;
                case "folderid":
                    folderId = reader.readNumber();
                    break;
                case "folderownerid":
                    folderOwnerId = reader.readNumber();
                    break;
                case "sharename":
                    shareName = reader.readString();
                    break;
                case "shared":
                    shared = new Date(TimeUnit.SECONDS.toMillis(reader.readNumber()));
                    break;
                case "encrypted":
                    encrypted = reader.readBoolean();
                    break;
                case "fromuserid":
                    fromUserId = reader.readNumber();
                    break;
                case "frommail":
                    fromUserEmail = reader.readString();
                    break;
                // The recipient kind is set by whichever of touserid or toteamid is read. A team
                // id is stored in toUserId too, and if both keys appear the later one sets both
                // the kind and the id.
                case "touserid":
                    recipientType = BusinessShareEntry.RecipientType.USER;
                    toUserId = reader.readNumber();
                    break;
                case "toteamid":
                    recipientType = BusinessShareEntry.RecipientType.TEAM;
                    toUserId = reader.readNumber();
                    break;
                case "tomail":
                    toUserEmail = reader.readString();
                    break;
                // The nested permissions object is consumed in full, including its endObject,
                // before the outer loop resumes; unknown permission keys are skipped.
                case "permissions":
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String permissionName = reader.readString();
                        if (permissionName == null) {
                            reader.skipValue();
                            continue;
                        }
                        switch (permissionName) {
                            case "canread":
                                canRead = reader.readBoolean();
                                break;
                            case "cancreate":
                                canCreate = reader.readBoolean();
                                break;
                            case "canmodify":
                                canModify = reader.readBoolean();
                                break;
                            case "candelete":
                                canDelete = reader.readBoolean();
                                break;
                            case "canmanage":
                                canManage = reader.readBoolean();
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Unlike the other share readers, business permissions carry a fifth flag, canManage.
        Permissions permissions = new Permissions(canRead, canCreate, canModify, canDelete, canManage);
        // A recipient key is required: if neither touserid nor toteamid was present,
        // requireNonNull throws NullPointerException. A missing shared date becomes DEFAULT_DATE.
        return new DefaultBusinessShareEntry(
                shareId,
                shareType,
                folderId,
                shareName != null ? shareName : "",
                fromUserId,
                folderOwnerId,
                fromUserEmail,
                toUserId,
                toUserEmail,
                Objects.requireNonNull(recipientType),
                shared != null ? shared : ShareDiffEntryTypeAdapterKt.DEFAULT_DATE,
                encrypted,
                permissions
        );
    }

    /**
     * Parses a share request that is pending, cancelled, declined or being accepted. Its id comes
     * from sharerequestid rather than shareid, and it adds an expiry date.
     */
    private PendingShareEntry readPendingShare(ProtocolReader reader, ShareEntry.Type shareType) throws IOException {
        long requestId = -1;
        long userId = -1;
        long folderId = -1;
        String shareName = null;
        Date created = null;
        Date expires = null;
        boolean canRead = false;
        boolean canCreate = false;
        boolean canModify = false;
        boolean canDelete = false;
        String email = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.readString();
            if (name == null) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case "sharerequestid":
                    requestId = reader.readNumber();
                    break;
                case "folderid":
                    folderId = reader.readNumber();
                    break;
                case "sharename":
                    shareName = reader.readString();
                    break;
                case "canread":
                    canRead = reader.readBoolean();
                    break;
                case "cancreate":
                    canCreate = reader.readBoolean();
                    break;
                case "canmodify":
                    canModify = reader.readBoolean();
                    break;
                case "candelete":
                    canDelete = reader.readBoolean();
                    break;
                case "created":
                    created = new Date(TimeUnit.SECONDS.toMillis(reader.readNumber()));
                    break;
                // Converted from seconds like created; if absent, expires falls back to
                // DEFAULT_DATE below, whereas created has no fallback.
                case "expires":
                    expires = new Date(TimeUnit.SECONDS.toMillis(reader.readNumber()));
                    break;
                case "fromuserid":
                    userId = reader.readNumber();
                    break;
                case "touserid":
                    userId = reader.readNumber();
                    break;
                case "frommail": // fall through
                case "tomail":
                    email = reader.readString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        long ownerId;
        switch (shareType) {
            case INCOMING:
                ownerId = userId;
                break;
            case OUTGOING:
                ownerId = AccountEntry.UNKNOWN_USER_ID;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // created is mandatory here: an object without it throws NullPointerException instead of
        // producing an entry.
        return new DefaultPendingShareEntry(
                requestId,
                shareType,
                folderId,
                shareName != null? shareName: "",
                ownerId,
                ownerId,
                userId,
                email,
                Objects.requireNonNull(created),
                expires != null? expires: ShareDiffEntryTypeAdapterKt.DEFAULT_DATE,
                new Permissions(canRead, canCreate, canModify, canDelete)
        );
    }

    /**
     * Parses the outer diff object with the event type already known. Any IOException from the
     * reader is rethrown unchanged but undeclared, so callers receive it without a throws clause.
     */
    public ShareDiffEntry deserialize$diff(ProtocolReader reader, EventType eventType) {
        try {
            // The share direction is derived from the event type once, before reading, and passed
            // to whichever nested reader runs.
            ShareEntry.Type shareType = DiffTypeAdaptersKt.determineShareDirection(eventType);

            // diffid and time stay -1 when absent; pendingShareEntry stays null except for
            // request-style and accept events.
            long diffId = -1;
            long time = -1;
            ShareEntry shareEntry = null;
            PendingShareEntry pendingShareEntry = null;

            reader.beginObject();
            while (reader.hasNext()){
                String name = reader.readString();
                if (name == null) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "diffid":
                        diffId = reader.readNumber();
                        break;
                    case "time":
                        time = reader.readNumber();
                        break;
                    // Only the share key needs the event type. An event type with no case here
                    // throws IllegalStateException, but only once a share key is met.
                    case "share":
                        switch (eventType) {
                            case SHARE_REQUEST_INCOMING:
                            case SHARE_REQUEST_OUTGOING:
                            case SHARE_CANCEL_INCOMING:
                            case SHARE_CANCEL_OUTGOING:
                            case SHARE_DECLINE_INCOMING:
                            case SHARE_DECLINE_OUTGOING:
                                // For request, cancel and decline events the one pending entry
                                // serves as both the main entry and the pending entry, so the same
                                // object is referenced twice.
                                shareEntry = readPendingShare(reader, shareType);
                                pendingShareEntry = (PendingShareEntry) shareEntry;
                                break;
                            case SHARE_ACCEPT_INCOMING:
                            case SHARE_ACCEPT_OUTGOING:
                                // An accepted share is read twice from one object. The peeking
                                // reader builds the active view, and then the main reader, which
                                // is the one that advances, consumes the same object as a pending
                                // request.
                                ProtocolReader peekingReader = reader.newPeekingReader();
                                shareEntry = readActiveShare(peekingReader, shareType);
                                pendingShareEntry = readPendingShare(reader, shareType);
                                break;
                            case SHARE_MODIFY_INCOMING:
                            case SHARE_MODIFY_OUTGOING:
                            case SHARE_STOP_INCOMING:
                            case SHARE_STOP_OUTGOING:
                                shareEntry = readActiveShare(reader, shareType);
                                break;

                            case BUSINESS_SHARE_CREATE_INCOMING:
                            case BUSINESS_SHARE_MODIFY_INCOMING:
                            case BUSINESS_SHARE_STOP_INCOMING:
                            case BUSINESS_SHARE_CREATE_OUTGOING:
                            case BUSINESS_SHARE_MODIFY_OUTGOING:
                            case BUSINESS_SHARE_STOP_OUTGOING:
                                shareEntry = readBusinessShare(reader, shareType);
                                break;

                            default:
                                throw new IllegalStateException();
                        }
                        break;
                    default:
                        reader.skipValue();
                }
            }

            // A share is required: an object with no share key makes requireNonNull throw
            // NullPointerException, while pendingShareEntry may be null.
            reader.endObject();
            return new ShareDiffEntry(
                    diffId,
                    time,
                    eventType,
                    Objects.requireNonNull(shareEntry),
                    pendingShareEntry
            );
        } catch (IOException e) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's
            // reachability check.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it in the method signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
