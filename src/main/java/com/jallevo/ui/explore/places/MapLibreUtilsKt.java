/*
 * Converts photo clusters and single located image files into GeoJSON Features for MapLibre and
 * reads values back from them. Each feature's id is the source object's getId(), and two number
 * properties carry the photo id and the photo count under the two private keys. The private
 * setters and public getters share those keys, so a property reads back only if the matching
 * setter ran. getPhotoCount builds a map style expression over the count key rather than reading a
 * Feature directly.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.ExifImageRemoteFile;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.map.model.PhotoCluster;

import dev.sargunv.maplibrecompose.expressions.dsl.FeatureExpressions;
import io.github.dellisd.spatialk.geojson.Feature;
import io.github.dellisd.spatialk.geojson.Point;
import dev.sargunv.maplibrecompose.expressions.dsl.Expression;
import kotlin.jvm.internal.Intrinsics;
import io.github.dellisd.spatialk.geojson.Position;

public final class MapLibreUtilsKt {
    private static final String PhotoIdKey = "PhotoCluster.PHOTO_ID";
    private static final String PhotoCountKey = "PhotoCluster.PHOTO_COUNT";

    public static final Feature toFeature(PhotoCluster $this$toFeature) {
        Intrinsics.checkNotNullParameter($this$toFeature, "<this>");
        String id = $this$toFeature.getId();
        // Position takes longitude before latitude, the GeoJSON order, so swapping the two calls
        // would misplace the point.
        Feature feature = new Feature(new Point(new Position($this$toFeature.getLongitude(), $this$toFeature.getLatitude()), null, 2, null), null, id, null, 10, null);
        setPhotoId(feature, $this$toFeature.getRepresentativeFileId());
        setItemCount(feature, $this$toFeature.getPhotoCount());
        return feature;
    }

    public static final Feature toFeature(ExifImageRemoteFile $this$toFeature, Position position) {
        Intrinsics.checkNotNullParameter($this$toFeature, "<this>");
        Intrinsics.checkNotNullParameter(position, "position");
        String id = $this$toFeature.getId();
        // Unlike the cluster overload, no count property is set here, so getItemCount on this
        // feature throws IllegalStateException.
        Feature feature = new Feature(new Point(position, null, 2, null), null, id, null, 10, null);
        // The photo id is the file id converted by CloudEntryUtils.getAsFileId, while the feature
        // id stays the raw getId() string.
        setPhotoId(feature, CloudEntryUtils.getAsFileId($this$toFeature.getId()));
        return feature;
    }

    /**
     * Throws IllegalStateException when getId() yields null. Both toFeature overloads pass getId() as
     * the feature id.
     */
    public static final String getClusterId(Feature $this$clusterId) {
        Intrinsics.checkNotNullParameter($this$clusterId, "<this>");
        String id = $this$clusterId.getId();
        if (id == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return id;
    }

    public static final int getItemCount(Feature $this$itemCount) {
        Intrinsics.checkNotNullParameter($this$itemCount, "<this>");
        // Any Number under the count key is narrowed with intValue; an absent key throws
        // IllegalStateException instead of returning 0.
        Number numberProperty = $this$itemCount.getNumberProperty(PhotoCountKey);
        if (numberProperty != null) {
            return numberProperty.intValue();
        }
        throw new IllegalStateException("Required value was null.");
    }

    public static final long getPhotoId(Feature $this$photoId) {
        Intrinsics.checkNotNullParameter($this$photoId, "<this>");
        // Both toFeature overloads set this property, so their features have it; an absent key
        // throws rather than yielding 0.
        Number numberProperty = $this$photoId.getNumberProperty(PhotoIdKey);
        if (numberProperty != null) {
            return numberProperty.longValue();
        }
        throw new IllegalStateException("Required value was null.");
    }

    /**
     * Reads PhotoCountKey through FeatureExpressions, the same key setItemCount writes.
     */
    public static final Expression<Object> getPhotoCount(FeatureExpressions $this$photoCount) {
        Intrinsics.checkNotNullParameter($this$photoCount, "<this>");
        return $this$photoCount.get(PhotoCountKey).asNumber();
    }

    private static final void setPhotoId(Feature $this$setPhotoId, long photoId) {
        $this$setPhotoId.setNumberProperty(PhotoIdKey, photoId);
    }

    private static final void setItemCount(Feature $this$setItemCount, int value) {
        $this$setItemCount.setNumberProperty(PhotoCountKey, value);
    }
}
