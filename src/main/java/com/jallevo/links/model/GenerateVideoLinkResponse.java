/*
 * Reply to getvideolinks: a list of variants of one video, each with hosts, a path, a width and an
 * expiry. A caller picks either the widest variant or the one flagged as original, then builds its
 * URL.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public class GenerateVideoLinkResponse extends ApiResponse {

    @ParameterValue("variants")
    private List<VideoLinkVariant> variants;

    /**
     * The widest variant wins, and the strict comparison keeps the earlier one on a tie. For
     * widths 640, 1280, 1280 it returns the first 1280. An empty list returns null.
     */
    public VideoLinkVariant bestResolution() {
        VideoLinkVariant best = null;
        for (VideoLinkVariant vlv : variants) {
            if (best == null || best.width < vlv.width) {
                best = vlv;
            }
        }
        return best;
    }

    public VideoLinkVariant original() {
        for (VideoLinkVariant vlv : variants) {
            if (vlv.isOriginal) {
                return vlv;
            }
        }
        // Unlike bestResolution, a missing original is an error rather than null.
        throw new IllegalStateException("No original link");
    }

    public static class VideoLinkVariant {

        @ParameterValue(value = "isoriginal")
        private boolean isOriginal;

        @ParameterValue(value = "hosts")
        private List<String> hosts;

        @ParameterValue(value = "path")
        private String path;

        @ParameterValue(value = "width")
        private int width;

        @ParameterValue(value = "expires")
        private long expires;

        public long expires(){
            return expires;
        }

        /**
         * Uses only the first host; call hasHosts first, because get(0) throws on an empty list.
         */
        public String getLink(){
            return "https://" + hosts.get(0) + path;
        }

        public boolean hasHosts(){
            return !hosts.isEmpty();
        }

    }
}
