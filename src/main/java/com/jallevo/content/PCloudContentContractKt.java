/*
 * Maps content URIs under PCloudContentContract's authority to ContentType values. A static
 * UriMatcher is filled once when the class loads, pairing seven path patterns with the codes 1 to
 * 7 that the private constants name. resolveContentType turns a match code back into its
 * ContentType, and URIs matching no pattern get null.
 */
package com.jallevo.content;

import android.content.UriMatcher;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PCloudContentContractKt {
    private static final int PCLOUD_ALBUMS_THUMBNAIL = 3;
    private static final int PCLOUD_ARTIST_THUMBNAIL = 2;
    private static final int PCLOUD_CONTACT_THUMBNAIL = 5;
    private static final int PCLOUD_DOCUMENT_PREVIEW = 7;
    private static final int PCLOUD_FILE_CONTENT = 6;
    private static final int PCLOUD_FILE_THUMBNAIL = 1;
    private static final int PCLOUD_PLAYLIST_THUMBNAIL = 4;
    /**
     * -1 is the code match returns when nothing fits, and resolveContentType's default branch
     * turns it into null.
     */
    private static final UriMatcher PCLOUD_CONTENT_URIS_MATCHER = new UriMatcher(-1);

    static {
        PCLOUD_CONTENT_URIS_MATCHER.addURI(PCloudContentContract.Companion.getAuthority(), "thumbnail/files/*", 1);
        PCLOUD_CONTENT_URIS_MATCHER.addURI(PCloudContentContract.Companion.getAuthority(), "thumbnail/artists/*", 2);
        // This pattern has two more segments than the artist pattern, so
        // thumbnail/artists/a1/albums/b2 gives 3 (Album) while thumbnail/artists/a1 gives 2.
        PCLOUD_CONTENT_URIS_MATCHER.addURI(PCloudContentContract.Companion.getAuthority(), "thumbnail/artists/*/albums/*", 3);
        PCLOUD_CONTENT_URIS_MATCHER.addURI(PCloudContentContract.Companion.getAuthority(), "thumbnail/playlists/*", 4);
        // # accepts only digits, so contacts/avatars/42 matches with code 5 but
        // contacts/avatars/abc matches nothing.
        PCLOUD_CONTENT_URIS_MATCHER.addURI(PCloudContentContract.Companion.getAuthority(), "contacts/avatars/#", 5);
        PCLOUD_CONTENT_URIS_MATCHER.addURI(PCloudContentContract.Companion.getAuthority(), "files/*", 6);
        PCLOUD_CONTENT_URIS_MATCHER.addURI(PCloudContentContract.Companion.getAuthority(), "documents/*", 7);
    }

    public static final UriMatcher getPCLOUD_CONTENT_URIS_MATCHER() {
        return PCLOUD_CONTENT_URIS_MATCHER;
    }

    public static final PCloudContentContract.ContentType resolveContentType(Uri uri) {
        // The "<this>" label marks the Uri as the receiver of a Kotlin extension function, and a
        // null uri fails here.
        Intrinsics.checkNotNullParameter(uri, "<this>");
        switch (PCLOUD_CONTENT_URIS_MATCHER.match(uri)) {
            case 1:
                return PCloudContentContract.ContentType.Thumbnail.File;
            case 2:
                return PCloudContentContract.ContentType.Thumbnail.Artist;
            case 3:
                return PCloudContentContract.ContentType.Thumbnail.Album;
            case 4:
                return PCloudContentContract.ContentType.Thumbnail.Playlist;
            case 5:
                return PCloudContentContract.ContentType.Thumbnail.Contact;
            case 6:
                return PCloudContentContract.ContentType.File.INSTANCE;
            case 7:
                return PCloudContentContract.ContentType.DocumentPreview.INSTANCE;
            default:
                return null;
        }
    }
}
