/*
 * Value object describing one encoded rendition of a video: a host list plus a path, its
 * dimensions, codecs, bitrates, frame rate, duration, rotation and an expiry date. Each field
 * carries a ParameterValue key. The fields are left empty by a private no-argument constructor or
 * filled by the public constructor, which rejects null for every reference argument. Download URLs
 * are derived lazily from hosts and path and then cached. Equality and hashing cover all fourteen
 * stored fields but not the derived URLs.
 */
package com.jallevo.source;

import androidx.annotation.Keep;

import com.jallevo.model.ContentLink;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoVariant implements ContentLink {
    @ParameterValue("hosts")
    private List<String> hosts;
    @ParameterValue("path")
    private String path;
    @ParameterValue("dwltag")
    private String downloadTag;
    @ParameterValue("width")
    private int width;
    @ParameterValue("height")
    private int height;
    @ParameterValue("videocodec")
    private String videoCodec;
    @ParameterValue("audiocodec")
    private String audioCodec;
    @ParameterValue("videobitrate")
    private int videoBitrate;
    @ParameterValue("audiobitrate")
    private int audioBitrate;
    @ParameterValue("fps")
    private float frameRate;
    @ParameterValue("duration")
    private float duration;
    @ParameterValue("isoriginal")
    private boolean isOriginal;
    @ParameterValue("rotation")
    private int orientation;
    @ParameterValue("expires")
    private Date expirationDate;

    /**
     * Holds a List of strings once computed; it is declared raw, so getUrls casts on read.
     */
    private final Lazy urls;

    @Keep
    private VideoVariant() {
        this.urls = LazyKt.lazy(() -> CollectionsKt.map(getHosts(), (host) -> "https://" + host + getPath()));
    }

    public VideoVariant(@NotNull List<String> hosts, @NotNull String path, @NotNull String downloadTag, int width, int height, @NotNull String videoCodec, @NotNull String audioCodec, int videoBitrate, int audioBitrate, float frameRate, float duration, boolean isOriginal, int orientation, @NotNull Date expirationDate) {
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(downloadTag, "downloadTag");
        Intrinsics.checkNotNullParameter(videoCodec, "videoCodec");
        Intrinsics.checkNotNullParameter(audioCodec, "audioCodec");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        // The Lazy reads hosts and path through the getters only on the first getUrls call, so it
        // sees the values stored below even though it is created first.
        this.urls = LazyKt.lazy(() -> CollectionsKt.map(getHosts(), (host) -> "https://" + host + getPath()));
        this.hosts = hosts;
        this.path = path;
        this.downloadTag = downloadTag;
        this.width = width;
        this.height = height;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
        this.videoBitrate = videoBitrate;
        this.audioBitrate = audioBitrate;
        this.frameRate = frameRate;
        this.duration = duration;
        this.isOriginal = isOriginal;
        this.orientation = orientation;
        this.expirationDate = expirationDate;
    }

    @NotNull
    public final List<String> getHosts() {
        return hosts;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    @NotNull
    public String getDownloadTag() {
        return downloadTag;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @NotNull
    public final String getVideoCodec() {
        return videoCodec;
    }

    @NotNull
    public final String getAudioCodec() {
        return audioCodec;
    }

    public final int getVideoBitrate() {
        return videoBitrate;
    }

    public final int getAudioBitrate() {
        return audioBitrate;
    }

    public final float getFrameRate() {
        return frameRate;
    }

    public final float getDuration() {
        return duration;
    }

    public final boolean isOriginal() {
        return isOriginal;
    }

    public final int getOrientation() {
        return orientation;
    }

    @NotNull
    public Date getExpirationDate() {
        return expirationDate;
    }

    @NotNull
    public List<String> getUrls() {
        // Each host becomes one URL made of the https scheme, the host and then the path with no
        // separator added, in host order, so two hosts give two URLs that differ only in the host.
        // The list is computed once, so later field changes do not alter it.
        return (List) urls.getValue();
    }

    public boolean equals(@Nullable Object other) {
        // Checks run field by field in declaration order and stop at the first mismatch; reference
        // fields use null-aware areEqual, while numbers and flags use !=.
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoVariant)) {
            return false;
        } else {
            VideoVariant variant = (VideoVariant) other;
            if (!Intrinsics.areEqual(getHosts(), variant.getHosts())) {
                return false;
            } else if (!Intrinsics.areEqual(getPath(), variant.getPath())) {
                return false;
            } else if (!Intrinsics.areEqual(getDownloadTag(), variant.getDownloadTag())) {
                return false;
            } else if (this.width != variant.width) {
                return false;
            } else if (this.height != variant.height) {
                return false;
            } else if (!Intrinsics.areEqual(getVideoCodec(), variant.getVideoCodec())) {
                return false;
            } else if (!Intrinsics.areEqual(getAudioCodec(), variant.getAudioCodec())) {
                return false;
            } else if (this.videoBitrate != variant.videoBitrate) {
                return false;
            } else if (this.audioBitrate != variant.audioBitrate) {
                return false;
            } else if (this.frameRate != variant.frameRate) {
                return false;
            } else if (this.duration != variant.duration) {
                return false;
            } else if (this.isOriginal != variant.isOriginal) {
                return false;
            } else if (this.orientation != variant.orientation) {
                return false;
            } else {
                return Intrinsics.areEqual(getExpirationDate(), variant.getExpirationDate());
            }
        }
    }

    public int hashCode() {
        // Standard 31-multiplier fold in the same field order as equals, wrapping on int overflow.
        // For example, with a hosts hash of 1 and a path hash of 2, the result after the second
        // step is 1*31+2 = 33.
        int result = getHosts().hashCode();
        result = result * 31 + getPath().hashCode();
        result = result * 31 + getDownloadTag().hashCode();
        result = result * 31 + this.width;
        result = result * 31 + this.height;
        result = result * 31 + getVideoCodec().hashCode();
        result = result * 31 + getAudioCodec().hashCode();
        result = result * 31 + this.videoBitrate;
        result = result * 31 + this.audioBitrate;
        // Float.hashCode and Boolean.hashCode turn the non-int fields into ints, with Boolean
        // giving 1231 for true and 1237 for false.
        result = result * 31 + Float.hashCode(this.frameRate);
        result = result * 31 + Float.hashCode(this.duration);
        result = result * 31 + Boolean.hashCode(this.isOriginal);
        result = result * 31 + this.orientation;
        result = result * 31 + getExpirationDate().hashCode();
        return result;
    }

    public String toString() {
        // Strings are wrapped in single quotes, while the list, numbers and date are printed as
        // they are; the derived URLs are not included.
        return "VideoVariant(hosts=" + getHosts() + ", path='" + getPath() + "', downloadTag='" + getDownloadTag() + "', width=" + this.width + ", height=" + this.height + ", videoCodec='" + getVideoCodec() + "', audioCodec='" + getAudioCodec() + "', videoBitrate=" + this.videoBitrate + ", audioBitrate=" + this.audioBitrate + ", frameRate=" + this.frameRate + ", duration=" + this.duration + ", isOriginal=" + this.isOriginal + ", orientation=" + this.orientation + ", expirationDate=" + getExpirationDate() + ")";
    }
}
