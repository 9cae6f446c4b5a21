/*
 * Builds, on the first call, a 24 by 24 dp icon of a tall rounded device with a check mark on its
 * screen, and caches it in a static field for all later calls. One filled path holds five
 * contours: the device body, three cutouts that leave a frame with two divider bars, and the check
 * mark inside the middle cutout. Non-zero winding decides which regions end up filled.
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

/**
 * A device checkmark icon.
 * 
 * Auto-mirror: false
 */
public final class DeviceCheckKt {
  /**
   * Null until the first call; from then on it is the single icon handed out by every call.
   */
  private static ImageVector _deviceCheck;

  public static final ImageVector getDeviceCheck(PCloudIllustrations illustrations) {
    Intrinsics.checkNotNullParameter(illustrations, "<this>");
    ImageVector cached = _deviceCheck;
    if (cached != null) {
      Intrinsics.checkNotNull(cached);
      return cached;
    }
    float f = (float) 24.0;
    // Default size and viewport are both 24, giving one unit per dp. The drawing occupies only x 0
    // to 12 and y 2 to 22, so the right half of the square stays empty.
    ImageVector.Builder builder = new ImageVector.Builder("DeviceCheck", Dp.constructor-impl(f), Dp.constructor-impl(
        f), 24.0F, 24.0F, 0L, 0, false, 224, null);
    // Identity group with no rotation, unit scale and no translation. The clearGroup call after
    // the path closes it.
    builder.addGroup("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, VectorKt.getEmptyPath());
    // Uses the same color literal as the cloud sync icon.
    SolidColor brush = new SolidColor(ColorKt.Color(4280032031L), null);
    int strokeCap = StrokeCap.Companion.getButt-KaPHkGw();
    int strokeJoin = StrokeJoin.Companion.getMiter-LxFBmk8();
    int fillType = PathFillType.Companion.getNonZero-Rg-k1Os();
    PathBuilder path = new PathBuilder();
    // The check mark is drawn first but lies inside the middle cutout (x 3.1 to 9.1, y 9.5 to 14).
    // The winding count there is already zero, so whichever way the mark turns, it gets a non-zero
    // count and is filled.
    path.moveTo(5.05F, 12.8923F);
    path.lineTo(8.2462F, 9.6961F);
    path.curveTo(8.3397F, 9.6026F, 8.4545F, 9.5526F, 8.5904F, 9.5462F);
    path.curveTo(8.7263F, 9.5397F, 8.8474F, 9.5897F, 8.9538F, 9.6961F);
    path.curveTo(9.0603F, 9.8026F, 9.1135F, 9.9205F, 9.1135F, 10.05F);
    path.curveTo(9.1135F, 10.1795F, 9.0603F, 10.2974F, 8.9538F, 10.4038F);
    path.lineTo(5.6154F, 13.7423F);
    path.curveTo(5.4538F, 13.9038F, 5.2654F, 13.9846F, 5.05F, 13.9846F);
    path.curveTo(4.8346F, 13.9846F, 4.6462F, 13.9038F, 4.4846F, 13.7423F);
    path.lineTo(3.2961F, 12.5539F);
    path.curveTo(3.2026F, 12.4603F, 3.1526F, 12.3455F, 3.1462F, 12.2096F);
    path.curveTo(3.1397F, 12.0737F, 3.1897F, 11.9526F, 3.2961F, 11.8462F);
    path.curveTo(3.4026F, 11.7397F, 3.5205F, 11.6865F, 3.65F, 11.6865F);
    path.curveTo(3.7795F, 11.6865F, 3.8974F, 11.7397F, 4.0038F, 11.8462F);
    path.lineTo(5.05F, 12.8923F);
    path.close();
    // Outer body from (0, 2) to (12, 22), with corners rounded at radius 1.6154. This is the
    // contour the three cutouts subtract from.
    path.moveTo(1.6154F, 22.0F);
    path.curveTo(1.1551F, 22.0F, 0.7708F, 21.8458F, 0.4625F, 21.5375F);
    path.curveTo(0.1542F, 21.2292F, 0.0F, 20.8449F, 0.0F, 20.3846F);
    path.verticalLineTo(3.6154F);
    path.curveTo(0.0F, 3.1551F, 0.1542F, 2.7708F, 0.4625F, 2.4625F);
    path.curveTo(0.7708F, 2.1542F, 1.1551F, 2.0F, 1.6154F, 2.0F);
    path.horizontalLineTo(10.3846F);
    path.curveTo(10.8449F, 2.0F, 11.2292F, 2.1542F, 11.5375F, 2.4625F);
    path.curveTo(11.8458F, 2.7708F, 12.0F, 3.1551F, 12.0F, 3.6154F);
    path.verticalLineTo(20.3846F);
    path.curveTo(12.0F, 20.8449F, 11.8458F, 21.2292F, 11.5375F, 21.5375F);
    path.curveTo(11.2292F, 21.8458F, 10.8449F, 22.0F, 10.3846F, 22.0F);
    path.horizontalLineTo(1.6154F);
    path.close();
    // Bottom cutout, traced in the opposite direction to the body, so its interior sums to zero
    // and stays empty. This leaves a 1-unit bar between y 18.5 and 19.5.
    path.moveTo(1.0F, 19.5F);
    path.verticalLineTo(20.3846F);
    path.curveTo(1.0F, 20.5385F, 1.0641F, 20.6795F, 1.1923F, 20.8077F);
    path.curveTo(1.3205F, 20.9359F, 1.4615F, 21.0F, 1.6154F, 21.0F);
    path.horizontalLineTo(10.3846F);
    path.curveTo(10.5385F, 21.0F, 10.6795F, 20.9359F, 10.8077F, 20.8077F);
    path.curveTo(10.9359F, 20.6795F, 11.0F, 20.5385F, 11.0F, 20.3846F);
    path.verticalLineTo(19.5F);
    path.horizontalLineTo(1.0F);
    path.close();
    // Middle cutout, the screen area, from y 5.5 to 18.5 between x 1 and 11. It leaves a 1-unit
    // frame on each side.
    path.moveTo(1.0F, 18.5F);
    path.horizontalLineTo(11.0F);
    path.verticalLineTo(5.5F);
    path.horizontalLineTo(1.0F);
    path.verticalLineTo(18.5F);
    path.close();
    // Top cutout, from y 3 to 4.5. Together with the middle cutout it leaves the bar from y 4.5 to
    // 5.5.
    path.moveTo(1.0F, 4.5F);
    path.horizontalLineTo(11.0F);
    path.verticalLineTo(3.6154F);
    path.curveTo(11.0F, 3.4615F, 10.9359F, 3.3205F, 10.8077F, 3.1923F);
    path.curveTo(10.6795F, 3.0641F, 10.5385F, 3.0F, 10.3846F, 3.0F);
    path.horizontalLineTo(1.6154F);
    path.curveTo(1.4615F, 3.0F, 1.3205F, 3.0641F, 1.1923F, 3.1923F);
    path.curveTo(1.0641F, 3.3205F, 1.0F, 3.4615F, 1.0F, 3.6154F);
    path.verticalLineTo(4.5F);
    path.close();
    ((ImageVector.Builder) null).addPath(builder, path.getNodes(), fillType, "", brush, 1.0F,
        null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F,
        14336, null);
    builder.clearGroup();
    ImageVector icon = builder.build();
    // Stored so that the next call returns this instance at the early exit.
    _deviceCheck = icon;
    Intrinsics.checkNotNull(icon);
    return icon;
  }
}
