/*
 * Reads file and folder metadata objects from a protocol stream into Metadata values; writing them
 * is not supported and always throws. deserialize hands the reader to readObject, which walks one
 * object's key/value pairs into local variables seeded with defaults and then builds a Metadata
 * whose argument set depends on the isfolder flag. A contents array goes through readObjectList,
 * which calls readObject again for each element, so nested listings become nested Metadata lists.
 * Any failure from the reader, including a checked IOException, escapes unwrapped through
 * sneakyThrow.
 */
package com.jallevo.file;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataTypeAdapter extends TypeAdapter<Metadata> {

    /**
     * The adapter keeps no fields and all parsing state lives in locals of readObject, so this one
     * shared instance can serve any number of readers; the private constructor keeps it the only
     * one.
     */
    public static final MetadataTypeAdapter INSTANCE = new MetadataTypeAdapter();

    private MetadataTypeAdapter() {

    }

    @Override
    public Metadata deserialize(ProtocolReader reader) {
        // Fails fast on a null reader, naming the parameter, before anything is read.
        Intrinsics.checkNotNullParameter(reader, "reader");
        return readObject(reader);
    }

    @Override
    public void serialize(ProtocolWriter writer, Metadata value) {
        // Every call throws UnserializableTypeException for Metadata without touching the writer;
        // sneakyThrow lets it pass whether or not that exception is checked.
        throw sneakyThrow(new UnserializableTypeException(Metadata.class));
    }

    /**
     * Duration and fps are read as strings and parsed here, so "12.5" gives 12.5 and "NaN" gives
     * NaN; text that does not parse becomes an IOException quoting the value, with the
     * NumberFormatException kept as its cause.
     */
    private double readDouble(ProtocolReader reader) throws IOException {
        String value = reader.readString();
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new IOException("Failed to convert '" + value + "' to a Double", e);
        }
    }

    /**
     * Reads exactly one object from beginObject to its matching endObject, leaving the reader just
     * past it so readObjectList can go on to the next element.
     */
    private Metadata readObject(ProtocolReader reader) {
        try {
            // Defaults for keys the object omits: id and name are empty strings, ids -1, sizes,
            // timestamps and counts 0, optional text and boxed numbers null, flags false, and
            // duration and fps NaN so an absent value can be told apart from a real 0.
            String id = "";
            long parentFolderId = -1L;
            long size = 0;
            long fileId = -1;
            long deletedFileId = -1;
            String name = "";
            long created = 0;
            long modified = 0;
            String contentType = null;
            double duration = Double.NaN;
            double fps = Double.NaN;
            String genre = null;
            long folderId = -1;
            int icon = 0;
            int category = 0;
            long userId = -1;
            int height = 0;
            int width = 0;
            long hash = 0;
            boolean ismine = false;
            boolean canread = false;
            boolean candelete = false;
            boolean canmodify = false;
            boolean cancreate = false;
            boolean isfolder = false;
            boolean encrypted = false;
            String videocodec = null;
            String audiocodec = null;
            Integer videobitrate = null;
            Integer trackNo = null;
            int rotate = 0;
            String artist = null;
            String album = null;
            String title = null;
            Integer audiobitrate = null;
            Integer audiosamplerate = null;
            boolean isbackup = false;
            boolean thumb = false;
            boolean canmanage = false;
            boolean ispublic = false;
            boolean isshared = false;
            boolean ismount = false;
            // Stays null unless a contents key appears; an empty array yields an empty list
            // instead.
            List<Metadata> contents = null;
            boolean isbackupdevicelist = false;
            boolean isbackupdevice = false;
            boolean isbackuproot = false;
            boolean ispublicroot = false;

            reader.beginObject();
            // Keys may come in any order, and every branch must consume exactly the one value
            // after its key, or the next readString would land on a value instead of a key. A
            // repeated key simply overwrites the earlier value, except for the shared flag.
            while (reader.hasNext()) {
                String key = reader.readString();
                // A null key is still followed by a value, so that value is skipped to keep the
                // reader aligned on the next key.
                if (key == null) {
                    reader.skipValue();
                    continue;
                }
                switch (key) {
                    case "id":
                        id = reader.readString();
                        break;
                    case "parentfolderid":
                        parentFolderId = reader.readNumber();
                        break;
                    case "contenttype":
                        contentType = reader.readString();
                        break;
                    case "hash":
                        hash = reader.readNumber();
                        break;
                    case "fileid":
                        fileId = reader.readNumber();
                        break;
                    case "deletedfileid":
                        deletedFileId = reader.readNumber();
                        break;
                    case "created":
                        created = reader.readNumber();
                        break;
                    case "modified":
                        modified = reader.readNumber();
                        break;
                    case "size":
                        size = reader.readNumber();
                        break;
                    case "icon":
                        // The cast keeps only the low 32 bits of the long, so 4294967297 becomes
                        // 1; every int and Integer field below is narrowed the same way.
                        icon = (int) reader.readNumber();
                        break;
                    case "isfolder":
                        isfolder = reader.readBoolean();
                        break;
                    case "isbackup":
                        isbackup = reader.readBoolean();
                        break;
                    case "isbackuproot":
                        isbackuproot = reader.readBoolean();
                        break;
                    case "isbackupdevice":
                        isbackupdevice = reader.readBoolean();
                        break;
                    case "isbackupdevicelist":
                        isbackupdevicelist = reader.readBoolean();
                        break;
                    case "name":
                        name = reader.readString();
                        break;
                    case "thumb":
                        thumb = reader.readBoolean();
                        break;
                    case "encrypted":
                        encrypted = reader.readBoolean();
                        break;
                    case "ismine":
                        ismine = reader.readBoolean();
                        break;
                    case "canread":
                        canread = reader.readBoolean();
                        break;
                    case "candelete":
                        candelete = reader.readBoolean();
                        break;
                    case "canmodify":
                        canmodify = reader.readBoolean();
                        break;
                    case "canmanage":
                        canmanage = reader.readBoolean();
                        break;
                    case "cancreate":
                        cancreate = reader.readBoolean();
                        break;
                    case "folderid":
                        folderId = reader.readNumber();
                        break;
                    case "userid":
                        userId = reader.readNumber();
                        break;
                    case "isbusiness_shared":
                    case "isshared":
                        // Both keys feed one flag through OR, so either being true marks the entry
                        // shared and a later false never clears it: isshared true followed by
                        // isbusiness_shared false stays true.
                        isshared |= reader.readBoolean();
                        break;
                    case "contents":
                        // Each array element is a full object parsed by the same readObject, so
                        // folders nest as deep as the input does.
                        contents = readObjectList(reader);
                        break;
                    case "duration":
                        // A value that does not parse aborts the whole read, including any
                        // enclosing contents list, with readDouble's IOException.
                        duration = readDouble(reader);
                        break;
                    case "fps":
                        fps = readDouble(reader);
                        break;
                    case "artist":
                        artist = reader.readString();
                        break;
                    case "album":
                        album = reader.readString();
                        break;
                    case "title":
                        title = reader.readString();
                        break;
                    case "genre":
                        genre = reader.readString();
                        break;
                    case "trackno":
                        // Boxed so an absent track number stays null instead of becoming 0; the
                        // bitrate and sample-rate fields follow the same rule.
                        trackNo = (int) reader.readNumber();
                        break;
                    case "category":
                        category = (int) reader.readNumber();
                        break;
                    case "height":
                        height = (int) reader.readNumber();
                        break;
                    case "width":
                        width = (int) reader.readNumber();
                        break;
                    case "videobitrate":
                        videobitrate = (int) reader.readNumber();
                        break;
                    case "videocodec":
                        videocodec = reader.readString();
                        break;
                    case "audiobitrate":
                        audiobitrate = (int) reader.readNumber();
                        break;
                    case "audiocodec":
                        audiocodec = reader.readString();
                        break;
                    case "audiosamplerate":
                        audiosamplerate = (int) reader.readNumber();
                        break;
                    case "rotate":
                        rotate = (int) reader.readNumber();
                        break;
                    case "ismount":
                        ismount = reader.readBoolean();
                        break;
                    case "ispublic":
                        ispublic = reader.readBoolean();
                        break;
                    case "ispublicroot":
                        ispublicroot = reader.readBoolean();
                        break;
                    // Unknown keys are skipped along with their value, so extra fields in the
                    // input do not break parsing.
                    default:
                        reader.skipValue();
                }
            }
            // Consumes the object's closing so that the caller, whether deserialize or
            // readObjectList, resumes at the right position.
            reader.endObject();

            // Folder branch: it uses id, name, timestamps, parent and folder ids, user id,
            // permissions, the shared flag, icon, encrypted, contents and the mount, public and
            // backup flags, and ignores the file ids, size, hash, dimensions, content type, thumb
            // and media values read for this object. Its file-id argument comes from the id string
            // through CloudEntryUtils when isFileId accepts it, else -1.
            if (isfolder) {
                return new Metadata(
                        id,
                        name,
                        created,
                        modified,
                        true,
                        parentFolderId,
                        false,
                        ismine || cancreate,
                        ismine || canread,
                        ismine || canmanage,
                        ismine || candelete,
                        ismine || canmodify,
                        ismine,
                        CloudEntryUtils.isFileId(id) ? CloudEntryUtils.getAsFileId(id) : -1,
                        folderId,
                        userId,
                        -1,
                        0,
                        isshared,
                        -1,
                        -1,
                        -1,
                        null,
                        icon,
                        -1,
                        encrypted,
                        contents,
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
                        0,
                        OfflineAccessState.NOT_AVAILABLE,
                        false,
                        ismount,
                        ispublic,
                        ispublicroot,
                        isbackupdevicelist,
                        isbackupdevice,
                        isbackuproot,
                        isbackup
                );
            }
            // Each permission holds when ismine is set or its own flag is: ismine true with
            // candelete false still yields canDelete true, and ismine false with canread true
            // yields canRead true. The folder branch applies the same rule inline.
            boolean canRead = ismine || canread;
            boolean canModify = ismine || canmodify;
            boolean canCreate = ismine || cancreate;
            boolean canDelete = ismine || candelete;
            boolean canManage = ismine || canmanage;
            // File branch: it passes size, hash, dimensions and media fields, turns a NaN duration
            // into null while fps stays a raw double that may be NaN, passes null for contents,
            // and passes false for the mount, public-root and backup root, device and device-list
            // flags whatever was read; of those flags only ispublic and isbackup come through. Its
            // folder-id argument is derived from the id string through CloudEntryUtils, else -1.
            return new Metadata(
                    id,
                    name,
                    created,
                    modified,
                    false,
                    parentFolderId,
                    thumb,
                    canCreate,
                    canRead,
                    canManage,
                    canDelete,
                    canModify,
                    ismine,
                    fileId,
                    CloudEntryUtils.isFolderId(id) ? CloudEntryUtils.getAsFolderId(id) : -1,
                    userId,
                    hash,
                    category,
                    isshared,
                    size,
                    height,
                    width,
                    contentType,
                    icon,
                    deletedFileId,
                    encrypted,
                    null,
                    artist,
                    album,
                    genre,
                    title,
                    trackNo,
                    rotate,
                    fps,
                    (Double.isNaN(duration) ? null : duration),
                    videocodec,
                    videobitrate,
                    audiosamplerate,
                    audiocodec,
                    audiobitrate,
                    0,
                    OfflineAccessState.NOT_AVAILABLE,
                    false,
                    false,
                    ispublic,
                    false,
                    false,
                    false,
                    false,
                    isbackup
            );
        } catch (Throwable e) {
            // Catches everything, checked or not, and rethrows the same object, so a caller sees
            // the reader's own IOException rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads an array of objects into a new list in input order; an empty array gives an empty
     * list. All nested readObject calls share this reader, so each must leave it just after its
     * own object for hasNext to see the next element.
     */
    private List<Metadata> readObjectList(ProtocolReader reader) {
        try {
            List<Metadata> metadataList = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                metadataList.add(readObject(reader));
            }
            reader.endArray();
            return metadataList;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the method never returns, and the RuntimeException return type only lets call sites
        // write throw sneakyThrow(e) so the path visibly ends.
        throw (T) thrown;
    }
}
