/*
 * Reads a list of video variants from a link reply and picks one of them, either the widest by
 * width or the one flagged as original. A variant builds its URL from one of its hosts and its
 * path, and also reports its expiry value.
 */
package com.jallevo.networking.response;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public class GenerateVideoLinkResponse extends ApiResponse {

    @ParameterValue("variants")
    private List<VideoLinkVariant> variants;

    /**
     * Keeps the first variant with the greatest width, because the comparison is strict. For
     * example, widths 640, 1280 and 1280 return the first 1280 variant. An empty list returns
     * null.
     */
    public VideoLinkVariant bestResolution() {
        VideoLinkVariant bestResVariant = null;
        for (VideoLinkVariant variant : variants) {
            if (bestResVariant == null || bestResVariant.width < variant.width) {
                bestResVariant = variant;
            }
        }
        return bestResVariant;
    }

    /**
     * Returns the first variant flagged as original and throws IllegalStateException when none is.
     */
    public VideoLinkVariant original() {
        for (VideoLinkVariant variant : variants) {
            if (variant.isOriginal) {
                return variant;
            }
        }

        throw new IllegalStateException("No original link");
    }

    public static class VideoLinkVariant {

        @ParameterValue("path")
        private String path;
        @ParameterValue("width")
        private int width;
        @ParameterValue("expires")
        private long expires;
        @ParameterValue("hosts")
        private List<String> hosts;
        @ParameterValue("isoriginal")
        private boolean isOriginal;

        public long expires() {
            return expires;
        }

        /**
         * Call hasHosts first, because an empty host list makes get(0) throw. The path is appended
         * directly after the host.
         */
        public String getLink() {
            // Uses the first of the returned hosts.
            return "https://" + hosts.get(0) + path;
        }

        public boolean hasHosts() {
            return !hosts.isEmpty();
        }
    }
}
