/*
 * Converts PhotoCluster values into GeoJSON point features for a MapLibre map and reads their data
 * back out of features. toFeature places the point at the cluster's coordinates, uses the cluster
 * id as the feature id, and stores the representative file id and photo count under the two key
 * strings. The getters read those same keys, and getPhotoCount builds a style expression over the
 * count key.
 */
package com.jallevo.media.ui.explore;

import com.jallevo.map.model.PhotoCluster;

import kotlin.jvm.internal.Intrinsics;
import io.github.dellisd.spatialk.geojson.Position;
import dev.sargunv.maplibrecompose.expressions.dsl.FeatureExpressions;
import io.github.dellisd.spatialk.geojson.Feature;
import dev.sargunv.maplibrecompose.expressions.dsl.Expression;
import io.github.dellisd.spatialk.geojson.Point;

public final class MapLibreUtilsKt {
   /**
    * The writers, readers and style expression all share these keys, so a feature written under an
    * old key name no longer reads back.
    */
   private static final String PhotoCountKey = "PhotoCluster.PHOTO_COUNT";
   private static final String PhotoIdKey = "PhotoCluster.PHOTO_ID";

   /**
    * Throws IllegalStateException when the feature has no id, for example one not built by
    * toFeature.
    */
   public static final String getClusterId(Feature feature) {
      Intrinsics.checkNotNullParameter(feature, "<this>");
      String clusterId = feature.getId();
      if (clusterId == null) {
         throw new IllegalStateException("Required value was null.");
      }
      return clusterId;
   }

   /**
    * Narrows the stored number to int. A missing property throws IllegalStateException rather than
    * defaulting to zero.
    */
   public static final int getItemCount(Feature feature) {
      Intrinsics.checkNotNullParameter(feature, "<this>");
      Number count = feature.getNumberProperty("PhotoCluster.PHOTO_COUNT");
      if (count == null) {
         throw new IllegalStateException("Required value was null.");
      }
      return count.intValue();
   }

   /**
    * Builds a MapLibre expression that reads the count property as a number, for use in layer
    * styling.
    */
   public static final Expression<Object> getPhotoCount(FeatureExpressions expression) {
      Intrinsics.checkNotNullParameter(expression, "<this>");
      return expression.get("PhotoCluster.PHOTO_COUNT").asNumber();
   }

   /**
    * Read back as long through Number, matching the long that setPhotoId writes.
    */
   public static final long getPhotoId(Feature feature) {
      Intrinsics.checkNotNullParameter(feature, "<this>");
      Number photoId = feature.getNumberProperty("PhotoCluster.PHOTO_ID");
      if (photoId == null) {
         throw new IllegalStateException("Required value was null.");
      }
      return photoId.longValue();
   }

   private static final void setItemCount(Feature feature, int count) {
      feature.setNumberProperty("PhotoCluster.PHOTO_COUNT", count);
   }

   private static final void setPhotoId(Feature feature, long photoId) {
      feature.setNumberProperty("PhotoCluster.PHOTO_ID", photoId);
   }

   public static final Feature toFeature(PhotoCluster cluster) {
      Intrinsics.checkNotNullParameter(cluster, "<this>");
      // GeoJSON positions list longitude before latitude, which is why the arguments come in that
      // order.
      Point geometry = new Point(new Position(cluster.getLongitude(), cluster.getLatitude()), null, 2, null);
      Feature feature = new Feature(geometry, null, cluster.getId(), null, 10, null);
      setPhotoId(feature, cluster.getRepresentativeFileId());
      setItemCount(feature, cluster.getPhotoCount());
      return feature;
   }
}
