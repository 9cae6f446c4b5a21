package com.jallevo.media.ui.explore;

import com.jallevo.map.model.PhotoCluster;

import kotlin.jvm.internal.Intrinsics;
import io.github.dellisd.spatialk.geojson.Position;
import unnamed.nz4;
import unnamed.oz4;
import unnamed.tw4;
import unnamed.x3b;

public final class MapLibreUtilsKt {
   /**
    * toFeature writes these keys, and the getters and getPhotoCount read them. Renaming a key
    * means renaming its readers too.
    */
   private static final String PhotoCountKey = "PhotoCluster.PHOTO_COUNT";
   private static final String PhotoIdKey = "PhotoCluster.PHOTO_ID";

   /**
    * Throws IllegalStateException when the value is null instead of returning null.
    */
   public static final String getClusterId(oz4 feature) {
      Intrinsics.checkNotNullParameter(feature, "<this>");
      String clusterId = feature.d();
      if (clusterId == null) {
         throw new IllegalStateException("Required value was null.");
      }
      return clusterId;
   }

   /**
    * Requires the count property that toFeature sets, and a missing one throws
    * IllegalStateException. Any stored Number is accepted and narrowed with intValue.
    */
   public static final int getItemCount(oz4 feature) {
      Intrinsics.checkNotNullParameter(feature, "<this>");
      Number count = feature.e("PhotoCluster.PHOTO_COUNT");
      if (count == null) {
         throw new IllegalStateException("Required value was null.");
      }
      return count.intValue();
   }

   public static final tw4<Object> getPhotoCount(nz4 expression) {
      Intrinsics.checkNotNullParameter(expression, "<this>");
      return expression.b("PhotoCluster.PHOTO_COUNT").a();
   }

   public static final long getPhotoId(oz4 feature) {
      Intrinsics.checkNotNullParameter(feature, "<this>");
      Number photoId = feature.e("PhotoCluster.PHOTO_ID");
      if (photoId == null) {
         throw new IllegalStateException("Required value was null.");
      }
      return photoId.longValue();
   }

   private static final void setItemCount(oz4 feature, int count) {
      feature.g("PhotoCluster.PHOTO_COUNT", count);
   }

   private static final void setPhotoId(oz4 feature, long photoId) {
      feature.g("PhotoCluster.PHOTO_ID", photoId);
   }

   public static final oz4 toFeature(PhotoCluster cluster) {
      Intrinsics.checkNotNullParameter(cluster, "<this>");
      // Longitude is passed before latitude. Swapping them would misplace the point.
      x3b geometry = new x3b(new Position(cluster.getLongitude(), cluster.getLatitude()), null, 2, null);
      oz4 feature = new oz4(geometry, null, cluster.getId(), null, 10, null);
      setPhotoId(feature, cluster.getRepresentativeFileId());
      setItemCount(feature, cluster.getPhotoCount());
      return feature;
   }
}
