package com.jallevo.media.common;

import android.content.Context;
import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constants and helpers describing the media content exposed by the app's media browser service.
 */
public abstract class PCloudMediaContentContract {

    /**
     * Identifier of the media browser service used for playback.
     */
    public static final String PLAYBACK_INTERFACE =
            "com.jallevo.media.PCloudMediaBrowserService";
    /**
     * Shared companion instance. The null argument goes to the public constructor, which only
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * These three values are set once in the private constructor and never change afterwards.
     */
    private final String MEDIA_ROOT_DELIMITER;
    private final String SCHEME_VIDEO;
    private final String SCHEME_AUDIO;

    private PCloudMediaContentContract() {
        MEDIA_ROOT_DELIMITER = "/";
        SCHEME_VIDEO = "video";
        SCHEME_AUDIO = "audio";
    }

    /**
     * Returns "/", the delimiter assigned in the constructor.
     */
    public final String getMEDIA_ROOT_DELIMITER$common_release() {
        return this.MEDIA_ROOT_DELIMITER;
    }

    /**
     * Stores the key as boolean true. A null bundle is ignored without error, but a null key fails
     * at once.
     */
    public final void addRootHint$common_release(Bundle rootHints, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (rootHints != null) {
            rootHints.putBoolean(key, true);
        }
    }

    /**
     * Checks only that the key is present, not its value, so a key stored as false still counts. A
     * null bundle gives false.
     */
    public final boolean containsRootHint$common_release(Bundle rootHints, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return rootHints != null && rootHints.containsKey(key);
    }

    /**
     * IDs of the media browse tree roots and their titles.
     */
    public static final class Roots {

        /**
         * ID of the library root. getRootTitle has no case for it, so asking its title throws.
         */
        public static final String LIBRARY_ROOT = "pcloud media";

        /**
         * ID of the root that lists all roots. Its title is "Roots".
         */
        public static final String ROOT_ALL = "roots";

        /**
         * ID of the offline files root.
         */
        public static final String ROOT_OFFLINE = "offline";

        /**
         * ID of the files root.
         */
        public static final String ROOT_FILES = "files";

        /**
         * ID of the albums root.
         */
        public static final String ROOT_ALBUMS = "albums";

        /**
         * ID of the artists root.
         */
        public static final String ROOT_ARTISTS = "artists";

        /**
         * ID of the playlists root.
         */
        public static final String ROOT_PLAYLISTS = "playlists";

        /**
         * Extra key signalling that searching the media tree is supported.
         */
        public static final String EXTRA_MEDIA_SEARCH_SUPPORTED =
                "android.media.browse.SEARCH_SUPPORTED";

        /**
         * Shared instance. The private constructor keeps this the only one.
         */
        public static final Roots INSTANCE = new Roots();

        private Roots() {
        }

        /**
         * Returns the display title of the given root.
         *
         * @throws IllegalArgumentException for an unknown root ID
         */
        public final CharSequence getRootTitle(Context context, String rootId) {
            // The context is only null-checked. The titles are fixed strings, not resources.
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(rootId, "rootId");
            // Each case label must equal the value of a ROOT_* constant. A renamed constant
            // without a matching label falls through to the exception.
            switch (rootId) {
                case "playlists":
                    return "Playlists";
                case "offline":
                    return "Offline Files";
                case "albums":
                    return "Albums";
                case "artists":
                    return "Artists";
                case "files":
                    return "Files";
                case "roots":
                    return "Roots";
                default:
                    break;
            }

            // Thrown, without a message, for any ID not listed above, including LIBRARY_ROOT.
            throw new IllegalArgumentException();
        }

        /**
         * Source retention only, so this annotation has no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface RootIds {

        }
    }

    /**
     * Keys of the extras attached to media items.
     */
    public static final class Extras {

        /**
         * Key for the current playback position.
         */
        public static final String KEY_CURRENT_POSITION =
                "com.jallevo.media.(Current Position)";

        /**
         * Key for the album art URI.
         */
        public static final String KEY_ALBUM_ART_URI =
                "com.jallevo.media.(Album art uri)";

        /**
         * Key for the icon URI.
         */
        public static final String KEY_ICON_URI =
                "com.jallevo.media.(Icon Uri)";

        /**
         * Key flagging whether the media has album art.
         */
        public static final String KEY_HAS_ALBUM_ART =
                "com.jallevo.media.(Has Album Art)";

        /**
         * Key for the file hash of a media item.
         */
        public static final String KEY_FILE_HASH = "com.jallevo.media.(File Hash)";

        /**
         * Shared instance. There is no other way to construct this class.
         */
        public static final Extras INSTANCE = new Extras();

        private Extras() {
        }
    }

    /**
     * Content style hints for the media browser.
     */
    public static final class ContentStyles {

        /**
         * Root hint signalling that content styles are supported.
         */
        public static final String CONTENT_STYLE_SUPPORTED =
                "android.media.browse.CONTENT_STYLE_SUPPORTED";

        /**
         * Extra key for the style hint of browsable items; its value is one of
         * {@link #CONTENT_STYLE_GRID_ITEM_HINT_VALUE} or {@link #CONTENT_STYLE_LIST_ITEM_HINT_VALUE}.
         */
        public static final String CONTENT_STYLE_BROWSABLE_HINT
                = "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT";

        /**
         * Extra key for the style hint of playable items; its value is one of
         * {@link #CONTENT_STYLE_GRID_ITEM_HINT_VALUE} or {@link #CONTENT_STYLE_LIST_ITEM_HINT_VALUE}.
         */
        public static final String CONTENT_STYLE_PLAYABLE_HINT
                = "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT";

        /**
         * Hint value for the list item layout.
         */
        public static final int CONTENT_STYLE_LIST_ITEM_HINT_VALUE = 1;

        /**
         * Hint value for the grid item layout.
         */
        public static final int CONTENT_STYLE_GRID_ITEM_HINT_VALUE = 2;

        /**
         * Shared instance. There is no other way to construct this class.
         */
        public static final ContentStyles INSTANCE = new ContentStyles();

        private ContentStyles() {
        }
    }

    /**
     * Extra keys and values for item status indicators. EXTRA_PLAY_COMPLETION_STATE takes
     * STATUS_NOT_PLAYED (0) to STATUS_FULLY_PLAYED (2).
     */
    public static final class Indicators {

        /**
         * Extra key for the download status of an item.
         */
        public static final String EXTRA_IS_DOWNLOADED =
                "android.media.extra.DOWNLOAD_STATUS";
        /**
         * Extra key flagging explicit content.
         */
        public static final String EXTRA_IS_EXPLICIT = "android.media.IS_EXPLICIT";

        /**
         * Extra key for the playback completion status; its value is one of the STATUS_* constants.
         */
        public static final String EXTRA_PLAY_COMPLETION_STATE =
                "android.media.extra.PLAYBACK_STATUS";

        /**
         * The item has not been played.
         */
        public static final int STATUS_NOT_PLAYED = 0;
        /**
         * The item has been partially played.
         */
        public static final int STATUS_PARTIALLY_PLAYED = 1;
        /**
         * The item has been fully played.
         */
        public static final int STATUS_FULLY_PLAYED = 2;

        /**
         * Value marking a metadata extra as enabled.
         */
        public static final long EXTRA_METADATA_ENABLED_VALUE = 1;

        /**
         * Shared instance. There is no other way to construct this class.
         */
        public static final Indicators INSTANCE = new Indicators();

        private Indicators() {
        }
    }

    /**
     * Error codes reported by the media browser service.
     */
    public static final class ErrorCodes {
        /**
         * Indicates that no connection to the service could be made.
         */
        public static final int ERROR_CODE_NO_CONNECTION_TO_SERVICE = 1337;

        /**
         * Shared instance. There is no other way to construct this class.
         */
        public static final ErrorCodes INSTANCE = new ErrorCodes();

        private ErrorCodes() {
        }
    }

    /**
     * Has no members. The marker constructor exists only for the null call that creates Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
