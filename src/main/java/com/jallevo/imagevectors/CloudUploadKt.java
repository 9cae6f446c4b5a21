/*
 * Builds, on the first call, a 40 by 40 dp vector icon and caches it in a static field so that
 * every later call returns the same instance. The icon is a single filled contour: a cloud outline
 * with an upward arrow whose shaft runs through a gap in the cloud's lower edge. It is placed
 * inside a group that leaves the coordinates unchanged. The receiver argument is only
 * null-checked.
 */
package com.jallevo.imagevectors;

import com.jallevo.PCloudIllustrations;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.SolidColor;

public final class CloudUploadKt {
  /**
   * Null until the first build; afterwards it holds the shared icon returned by every call.
   */
  private static ImageVector _cloudUpload;

  public static final ImageVector getCloudUpload(PCloudIllustrations illustrations) {
    // Fails on a null receiver before the cache is even consulted.
    Intrinsics.checkNotNullParameter(illustrations, "<this>");
    ImageVector cached = _cloudUpload;
    if (cached != null) {
      Intrinsics.checkNotNull(cached);
      return cached;
    }
    float f = (float) 40.0;
    // The viewport matches the 40 dp default size, so one path unit is one dp. The artwork spans
    // only x 2.5 to 37.5 and y 7.5 to 32.5, which leaves margins inside the square.
    ImageVector.Builder builder = new ImageVector.Builder("CloudUpload",
        Dp.constructor-impl(f), Dp.constructor-impl(f), 40.0F, 40.0F, 0L,
        0, false, 224, null);
    // Opens a group with rotation 0, scale 1 and translation 0, so it does not move or resize the
    // path. The clearGroup call below closes it.
    builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, VectorKt.getEmptyPath());
    // Uses a different color literal from the sync and device icons.
    SolidColor brush = new SolidColor(ColorKt.Color(4278198055L), null);
    int strokeCap = StrokeCap.Companion.getButt-KaPHkGw();
    int strokeJoin = StrokeJoin.Companion.getMiter-LxFBmk8();
    int fillType = PathFillType.Companion.getNonZero-Rg-k1Os();
    PathBuilder path = new PathBuilder();
    // One contour draws the whole glyph. It traces the cloud's outer edge from the lower left,
    // goes around the arrow, then comes back along the inner edge. This makes the cloud a ring
    // about 2.1 units wide (left edge at x 2.5 outside, 4.594 inside) without a separate cutout
    // contour.
    path.moveTo(10.6303F, 32.4999F);
    path.curveTo(8.391F, 32.4999F, 6.4761F, 31.7084F, 4.8857F, 30.1253F);
    path.curveTo(3.2952F, 28.5422F, 2.5F, 26.6287F, 2.5F, 24.3845F);
    path.curveTo(2.5F, 22.3212F, 3.1822F, 20.5122F, 4.5465F, 18.9578F);
    path.curveTo(5.9108F, 17.4033F, 7.594F, 16.5128F, 9.5962F, 16.2863F);
    path.curveTo(10.0591F, 13.7307F, 11.2705F, 11.6303F, 13.2302F, 9.9851F);
    path.curveTo(15.19F, 8.3397F, 17.4615F, 7.5171F, 20.0448F, 7.5171F);
    path.curveTo(23.01F, 7.5171F, 25.508F, 8.5682F, 27.539F, 10.6703F);
    path.curveTo(29.5699F, 12.7725F, 30.5854F, 15.3119F, 30.5854F, 18.2884F);
    path.verticalLineTo(19.6175F);
    path.horizontalLineTo(31.0982F);
    path.curveTo(32.8959F, 19.6189F, 34.4123F, 20.2368F, 35.6473F, 21.4711F);
    path.curveTo(36.8824F, 22.7054F, 37.4999F, 24.2328F, 37.4999F, 26.0533F);
    path.curveTo(37.4999F, 27.8297F, 36.8749F, 29.3482F, 35.6249F, 30.6088F);
    path.curveTo(34.3749F, 31.8695F, 32.8618F, 32.4999F, 31.0854F, 32.4999F);
    path.horizontalLineTo(21.5598F);
    path.curveTo(20.8435F, 32.4999F, 20.2299F, 32.2445F, 19.7191F, 31.7337F);
    path.curveTo(19.2084F, 31.2229F, 18.953F, 30.6094F, 18.953F, 29.893F);
    path.verticalLineTo(19.6985F);
    // Arrow head: the edges run out to the left barb near (14.4, 21.7), up to the rounded tip at y
    // 16.2, and down to the right barb near (25.6, 21.7). They then return to the shaft's right
    // side at x 21.0469.
    path.lineTo(16.2019F, 22.4497F);
    path.curveTo(16.0046F, 22.6505F, 15.7624F, 22.7481F, 15.4754F, 22.7424F);
    path.curveTo(15.1883F, 22.7367F, 14.9417F, 22.6299F, 14.7355F, 22.4219F);
    path.curveTo(14.5365F, 22.2211F, 14.4378F, 21.9725F, 14.4396F, 21.6762F);
    path.curveTo(14.4414F, 21.3799F, 14.5427F, 21.1313F, 14.7436F, 20.9305F);
    path.lineTo(19.081F, 16.6038F);
    path.curveTo(19.2221F, 16.4626F, 19.3685F, 16.3611F, 19.52F, 16.2991F);
    path.curveTo(19.6716F, 16.2371F, 19.834F, 16.2062F, 20.0072F, 16.2062F);
    path.curveTo(20.1804F, 16.2062F, 20.3404F, 16.2371F, 20.4871F, 16.2991F);
    path.curveTo(20.6338F, 16.3611F, 20.7778F, 16.4626F, 20.919F, 16.6038F);
    path.lineTo(25.2735F, 20.9583F);
    path.curveTo(25.4743F, 21.1591F, 25.5774F, 21.4031F, 25.5828F, 21.6901F);
    path.curveTo(25.5881F, 21.9771F, 25.4877F, 22.2228F, 25.2815F, 22.4273F);
    path.curveTo(25.0753F, 22.6317F, 24.824F, 22.7312F, 24.5278F, 22.7258F);
    path.curveTo(24.2314F, 22.7205F, 23.9829F, 22.6139F, 23.782F, 22.4059F);
    path.lineTo(21.0469F, 19.6985F);
    // Right edge of the shaft, running down to y 29.893, where it turns into the cloud's inner
    // bottom edge.
    path.verticalLineTo(29.893F);
    path.curveTo(21.0469F, 30.0213F, 21.1003F, 30.1388F, 21.2072F, 30.2456F);
    path.curveTo(21.314F, 30.3525F, 21.4316F, 30.4059F, 21.5598F, 30.4059F);
    path.horizontalLineTo(31.0534F);
    path.curveTo(32.2613F, 30.4059F, 33.2888F, 29.9819F, 34.1356F, 29.1339F);
    path.curveTo(34.9825F, 28.2859F, 35.406F, 27.2602F, 35.406F, 26.057F);
    path.curveTo(35.406F, 24.8537F, 34.9825F, 23.8286F, 34.1356F, 22.9818F);
    path.curveTo(33.2888F, 22.1349F, 32.2601F, 21.7115F, 31.0496F, 21.7115F);
    path.horizontalLineTo(28.4914F);
    path.verticalLineTo(18.2884F);
    path.curveTo(28.4914F, 15.9072F, 27.6657F, 13.8657F, 26.0144F, 12.1638F);
    path.curveTo(24.363F, 10.462F, 22.345F, 9.611F, 19.9604F, 9.611F);
    path.curveTo(17.5758F, 9.611F, 15.5532F, 10.462F, 13.8926F, 12.1638F);
    path.curveTo(12.232F, 13.8657F, 11.4017F, 15.9072F, 11.4017F, 18.2884F);
    path.horizontalLineTo(10.5534F);
    path.curveTo(8.9216F, 18.2884F, 7.5204F, 18.8756F, 6.3498F, 20.0501F);
    path.curveTo(5.1792F, 21.2246F, 4.594F, 22.6605F, 4.594F, 24.3577F);
    path.curveTo(4.594F, 26.0178F, 5.1832F, 27.4409F, 6.3618F, 28.6269F);
    path.curveTo(7.5403F, 29.8129F, 8.9631F, 30.4059F, 10.6303F, 30.4059F);
    // The bottom-left part of the ring ends at x 15.6089 with a rounded cap, which leaves a gap
    // before the shaft begins at x 18.953.
    path.horizontalLineTo(14.562F);
    path.curveTo(14.8586F, 30.4059F, 15.1073F, 30.5068F, 15.3079F, 30.7085F);
    path.curveTo(15.5086F, 30.9103F, 15.6089F, 31.1603F, 15.6089F, 31.4585F);
    path.curveTo(15.6089F, 31.7568F, 15.5086F, 32.0049F, 15.3079F, 32.2029F);
    path.curveTo(15.1073F, 32.4009F, 14.8586F, 32.4999F, 14.562F, 32.4999F);
    path.horizontalLineTo(10.6303F);
    path.close();
    ((ImageVector.Builder) null).addPath(builder, path.getNodes(), fillType, "", brush, 1.0F,
        null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F,
        14336, null);
    // Closes the group opened above. It comes after the path so that the path sits inside that
    // group.
    builder.clearGroup();
    ImageVector icon = builder.build();
    // Cached before returning, so later calls skip the rebuild.
    _cloudUpload = icon;
    Intrinsics.checkNotNull(icon);
    return icon;
  }
}
