/*
 * Reads a content-link object from the wire protocol into one MediaContentSource.ContentLink
 * variant; writing is not supported and throws. Deserialization first collects known fields by
 * name into locals and skips unknown keys, then chooses the variant from transcodetype. The
 * recognised types need hosts, path and dwltag, except legacy HLS, which accepts a missing tag. A
 * missing or unrecognised type becomes Other when enough fields are present and Invalid otherwise.
 */
package com.jallevo.source;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLinkMediaContentSourceTypeAdapter extends TypeAdapter<MediaContentSource.ContentLink> {
    /**
     * Stateless singleton; the dependency module hands out this same instance.
     */
    public static final ContentLinkMediaContentSourceTypeAdapter INSTANCE = new ContentLinkMediaContentSourceTypeAdapter();

    private ContentLinkMediaContentSourceTypeAdapter() {
    }

    @Override
    public MediaContentSource.ContentLink deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Numbers default to 0 and strings and the host list to null, so an absent numeric key
        // reads the same as an explicit 0, and the checks below treat null as missing.
        long width = 0;
        long expires = 0;
        String path = null;
        String transcodetype = null;
        List hosts = null;
        String dwltag = null;
        long audioBitrate = 0;
        long videoBitrate = 0;
        long height = 0;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each key is read as a string; a null key falls through to skipValue just like an
            // unknown one.
            String name = reader.readString();
            if (name != null) {
                switch (name) {
                    case "videobitrate":
                        videoBitrate = reader.readNumber();
                        // continue jumps past skipValue, which must run only for keys whose value
                        // was not consumed here, or the reader would lose its place in the object.
                        continue;
                    case "dwltag":
                        dwltag = reader.readString();
                        continue;
                    case "expires":
                        expires = reader.readNumber();
                        continue;
                    case "height":
                        height = reader.readNumber();
                        continue;
                    case "path":
                        path = reader.readString();
                        continue;
                    case "hosts": {
                        // Host entries are collected into a read-only list; a null entry fails the
                        // non-null check with an exception instead of being stored.
                        List hostList = CollectionsKt.createListBuilder();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            String readString = reader.readString();
                            Intrinsics.checkNotNullExpressionValue(readString, "readString(...)");
                            hostList.add(readString);
                        }
                        reader.endArray();
                        hosts = CollectionsKt.build(hostList);
                        continue;
                    }
                    case "width":
                        width = reader.readNumber();
                        continue;
                    case "audiobitrate":
                        audioBitrate = reader.readNumber();
                        continue;
                    case "transcodetype":
                        transcodetype = reader.readString();
                        continue;
                    default:
                        break;
                }
            }
            // Consumes the value of an unknown or null key so that the next iteration starts at a
            // name.
            reader.skipValue();
        }
        reader.endObject();
        // Without transcodetype the switch is skipped and only the Other or Invalid fallback at
        // the end applies.
        String contentType = transcodetype;
        if (contentType != null) {
            MediaContentSource.ContentLink contentLink = null;
            switch (contentType) {
                case "original": {
                    if (hosts == null) {
                        // A required field missing for a recognised type throws
                        // IllegalArgumentException, so such a link never falls back to Other or
                        // Invalid.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (path == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // expires is in seconds and is scaled to milliseconds, so 90 becomes a Date
                    // 90000 ms after the epoch; an absent expires yields the epoch itself here.
                    Date expiryDate = new Date(TimeUnit.SECONDS.toMillis(expires));
                    if (dwltag == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    contentLink = new MediaContentSource.ContentLink.Original(hosts, path, expiryDate, dwltag);
                    break;
                }
                case "mp4": {
                    if (hosts == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (path == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Date expiryDate = new Date(TimeUnit.SECONDS.toMillis(expires));
                    if (dwltag == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Only MP4 carries width, height and the two bitrates; the other variants
                    // ignore those fields even when present.
                    contentLink = new MediaContentSource.ContentLink.MP4(hosts, path, expiryDate, dwltag, width, height, audioBitrate, videoBitrate);
                    break;
                }
                case "mp3": {
                    if (hosts == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (path == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Date expiryDate = new Date(TimeUnit.SECONDS.toMillis(expires));
                    if (dwltag == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    contentLink = new MediaContentSource.ContentLink.MP3(hosts, path, expiryDate, dwltag);
                    break;
                }
                case "hls": {
                    if (hosts == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (path == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Date expiryDate = new Date(TimeUnit.SECONDS.toMillis(expires));
                    if (dwltag == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    contentLink = new MediaContentSource.ContentLink.HLS(hosts, path, expiryDate, dwltag);
                    break;
                }
                case "oldhls": {
                    if (hosts == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (path == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Date expiryDate = new Date(TimeUnit.SECONDS.toMillis(expires));
                    // Legacy HLS links may come without a download tag
                    contentLink = new MediaContentSource.ContentLink.LegacyHLS(hosts, path, expiryDate, dwltag == null ? "" : dwltag);
                    break;
                }
                // An unrecognised type leaves contentLink null, so control reaches the fallback
                // below.
                default:
                    break;
            }
            if (contentLink != null) {
                return contentLink;
            }
        }
        // Fallback for a missing or unknown type: hosts, path, a non-zero expires and dwltag
        // together yield Other, anything less the Invalid singleton; for example type "dash" with
        // all four set gives Other, while the same with expires 0 gives Invalid.
        return (hosts == null || path == null || expires == 0 || dwltag == null) ? MediaContentSource.ContentLink.Invalid.INSTANCE : new MediaContentSource.ContentLink.Other(hosts, path, new Date(TimeUnit.SECONDS.toMillis(expires)), dwltag);
    }

    @Override
    public void serialize(ProtocolWriter writer, MediaContentSource.ContentLink value) throws UnserializableTypeException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This adapter only reads; any attempt to write a content link throws
        // UnserializableTypeException naming ContentLink.
        throw new UnserializableTypeException(MediaContentSource.ContentLink.class);
    }
}
