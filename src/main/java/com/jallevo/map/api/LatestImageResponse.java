/*
 * Immutable response carrying a position, an image file and an AI-features flag, built by
 * LatestImageTypeAdapterFactory.Adapter. Each getter calls throwIfUnsuccessful before returning
 * its field. Position, entry and the flag can each be null when the response lacked the data they
 * come from.
 */
package com.jallevo.map.api;

import com.jallevo.ExifImageRemoteFile;
import com.jallevo.map.model.Position;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiResponse;

public final class LatestImageResponse extends ApiResponse {
    private final Boolean hasAiFeaturesEnabled;

    private final Position position;

    private final ExifImageRemoteFile entry;

    public LatestImageResponse(long result,
                        String error,
                        Boolean hasAiFeaturesEnabled,
                        Position position,
                        ExifImageRemoteFile entry) {
        super(result, error);
        this.hasAiFeaturesEnabled = hasAiFeaturesEnabled;
        this.position = position;
        this.entry = entry;
    }

    public final ExifImageRemoteFile getImage() {
        NetworkingUtils.throwIfUnsuccessful(this);
        return entry;
    }

    public final Position getImagePosition() {
        NetworkingUtils.throwIfUnsuccessful(this);
        return position;
    }

    /**
     * Boxed Boolean: null means the response had no "hasaifeatures" key.
     */
    public final Boolean hasAiFeaturesEnabled() {
        NetworkingUtils.throwIfUnsuccessful(this);
        return hasAiFeaturesEnabled;
    }

}
