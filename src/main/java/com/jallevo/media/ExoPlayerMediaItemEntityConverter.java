package com.jallevo.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;

import com.google.android.exoplayer2.p;
import com.google.android.exoplayer2.q;
import com.jallevo.database.EntityConverter;
import com.jallevo.media.browser.FileMediaDescriptionCompatEntityConverter;

import java.util.List;

import unnamed.jm4;
import unnamed.l22;
import unnamed.xs0;

/**
 * Turns one cursor row into a p, using the description converter's columns plus the content type
 * column.
 */
public final class ExoPlayerMediaItemEntityConverter implements EntityConverter<p> {

    private static final List<String> projection;
    private static final int INDEX_MIME_TYPE;

    private static final q EMPTY_EXOPLAYER_METADATA = new q.b().H();
    /**
     * Every converted item shares this same URI and the same empty metadata object.
     */
    private static final Uri PLACEHOLDER_URI = Uri.parse("media:///");

    private final FileMediaDescriptionCompatEntityConverter mediaItemEntityConverter;

    public ExoPlayerMediaItemEntityConverter(Context context) {
        mediaItemEntityConverter = new FileMediaDescriptionCompatEntityConverter(context);
    }

    @Override
    public p convert(Cursor cursor) {
        // The cursor must have been queried with getProjection(), or INDEX_MIME_TYPE will point at
        // the wrong column.
        MediaDescriptionCompat description = mediaItemEntityConverter.convert(cursor);
        String mediaId = description.g();
        jm4.d(mediaId);
        return new p.c()
                .h(PLACEHOLDER_URI)
                .e(cursor.getString(INDEX_MIME_TYPE))
                .c(mediaId)
                .d(EMPTY_EXOPLAYER_METADATA)
                .g(description)
                .a();
    }

    static {
        projection = xs0.J0(FileMediaDescriptionCompatEntityConverter.Companion.getProjection(),
                "content_type");

        // content_type is appended after the base projection, so its index is size minus one. For
        // example, a five-column base gives six columns and index 5.
        INDEX_MIME_TYPE = projection.size() - 1;
    }

    @SuppressWarnings("unused")
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(l22 marker) {
            this();
        }

        public final List<String> getProjection() {
            return ExoPlayerMediaItemEntityConverter.projection;
        }

        public final int getINDEX_MIME_TYPE() {
            return ExoPlayerMediaItemEntityConverter.INDEX_MIME_TYPE;
        }
    }
}
