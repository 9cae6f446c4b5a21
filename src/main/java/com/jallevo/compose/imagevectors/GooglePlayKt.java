/*
 * Builds a 40 by 40 vector image from four closed, filled paths and keeps the result in a static
 * field, so only the first call does the work. Each path is traced with a PathBuilder, given its
 * own SolidColor plus butt caps, miter joins and the non-zero fill rule, and added to one
 * ImageVector.Builder in turn. Paths are drawn in the order they are added, so later paths paint
 * over earlier ones where they overlap.
 */
package com.jallevo.compose.imagevectors;

import com.jallevo.compose.CommonIllustrations;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.SolidColor;

public final class GooglePlayKt {
   /**
    * Stays null until the first call to getPlayStore finishes, and is assigned only after
    * builder.build(), so it never holds a half-built vector.
    */
   private static ImageVector _playStore;

   public static final ImageVector getPlayStore(CommonIllustrations illustrations) {
      // The vector is built once and cached afterwards.
      ImageVector cached = _playStore;
      // On a hit, all path building below is skipped and the same ImageVector instance is returned
      // on every later call.
      if (cached != null) {
         return cached;
      }

      // The same value sets the default width and height in Dp, and the viewport passed next is
      // also 40 by 40, so at default size one path unit equals one Dp.
      float size = 40.0F;
      ImageVector.Builder builder = new ImageVector.Builder("Google play logo", Dp.constructor-impl(size), Dp.constructor-impl(size), 40.0F, 40.0F, 0L, 0, false, 224, null);
      SolidColor redFill = new SolidColor(ColorKt.Color(4293542709L), null);
      // The Companion objects are read once here and reused for the cap, join and fill-type
      // lookups of all four paths.
      StrokeCap.Companion strokeCaps = StrokeCap.Companion;
      int redStrokeCap = strokeCaps.getButt-KaPHkGw();
      StrokeJoin.Companion strokeJoins = StrokeJoin.Companion;
      int redStrokeJoin = strokeJoins.getMiter-LxFBmk8();
      PathFillType.Companion fillTypes = PathFillType.Companion;
      int redFillType = fillTypes.getNonZero-Rg-k1Os();
      // Traced from (19.7, 19.2) down to (4.3, 35.3), then by the relative steps to (8.3, 38.3),
      // (10.4, 37.7) and (27.8, 27.8), and back to (19.7, 19.2) before close.
      PathBuilder redPath = new PathBuilder();
      redPath.moveTo(19.7F, 19.2F);
      redPath.lineTo(4.3F, 35.3F);
      // Every offset is zero, so the pen stays at (4.3, 35.3) and the outline does not change.
      redPath.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      // Relative offsets are added to the current point: 4.3 + 4.0 and 35.3 + 3.0 give an end
      // point of (8.3, 38.3).
      redPath.curveToRelative(0.5F, 1.7F, 2.1F, 3.0F, 4.0F, 3.0F);
      redPath.curveToRelative(0.8F, 0.0F, 1.5F, -0.2F, 2.1F, -0.6F);
      redPath.lineToRelative(0.0F, 0.0F);
      redPath.lineToRelative(17.4F, -9.9F);
      redPath.lineTo(19.7F, 19.2F);
      redPath.close();
      ((ImageVector.Builder) null).addPath-oIyEayM$default(builder, redPath.getNodes(), redFillType, "", redFill, 1.0F, null, 1.0F, 0.0F, redStrokeCap, redStrokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      SolidColor yellowFill = new SolidColor(ColorKt.Color(4294687748L), null);
      int yellowStrokeCap = strokeCaps.getButt-KaPHkGw();
      int yellowStrokeJoin = strokeJoins.getMiter-LxFBmk8();
      int yellowFillType = fillTypes.getNonZero-Rg-k1Os();
      PathBuilder yellowPath = new PathBuilder();
      yellowPath.moveTo(35.3F, 16.4F);
      // A zero-length segment, since it targets the point just moved to.
      yellowPath.lineTo(35.3F, 16.4F);
      // The relative steps reach (27.8, 12.1), (19.4, 19.5), (27.9, 27.8) and (35.4, 23.6), then
      // the next curve ends at (37.6, 20.0) and the absolute curve returns to (35.3, 16.4).
      yellowPath.lineToRelative(-7.5F, -4.3F);
      yellowPath.lineToRelative(-8.4F, 7.4F);
      yellowPath.lineToRelative(8.5F, 8.3F);
      yellowPath.lineToRelative(7.5F, -4.2F);
      yellowPath.curveToRelative(1.3F, -0.7F, 2.2F, -2.1F, 2.2F, -3.6F);
      yellowPath.curveTo(37.5F, 18.5F, 36.6F, 17.1F, 35.3F, 16.4F);
      yellowPath.close();
      ((ImageVector.Builder) null).addPath-oIyEayM$default(builder, yellowPath.getNodes(), yellowFillType, "", yellowFill, 1.0F, null, 1.0F, 0.0F, yellowStrokeCap, yellowStrokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      SolidColor blueFill = new SolidColor(ColorKt.Color(4282549748L), null);
      int blueStrokeCap = strokeCaps.getButt-KaPHkGw();
      int blueStrokeJoin = strokeJoins.getMiter-LxFBmk8();
      int blueFillType = fillTypes.getNonZero-Rg-k1Os();
      PathBuilder bluePath = new PathBuilder();
      bluePath.moveTo(4.3F, 4.7F);
      bluePath.curveTo(4.2F, 5.0F, 4.2F, 5.4F, 4.2F, 5.8F);
      // Runs straight down from y 5.8 to y 34.3. The following curve ends at (4.3, 35.4) and the
      // relative line at (20.3, 19.7).
      bluePath.verticalLineToRelative(28.5F);
      bluePath.curveToRelative(0.0F, 0.4F, 0.0F, 0.7F, 0.1F, 1.1F);
      bluePath.lineToRelative(16.0F, -15.7F);
      bluePath.lineTo(4.3F, 4.7F);
      bluePath.close();
      ((ImageVector.Builder) null).addPath-oIyEayM$default(builder, bluePath.getNodes(), blueFillType, "", blueFill, 1.0F, null, 1.0F, 0.0F, blueStrokeCap, blueStrokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      SolidColor greenFill = new SolidColor(ColorKt.Color(4281641043L), null);
      int greenStrokeCap = strokeCaps.getButt-KaPHkGw();
      int greenStrokeJoin = strokeJoins.getMiter-LxFBmk8();
      int greenFillType = fillTypes.getNonZero-Rg-k1Os();
      PathBuilder greenPath = new PathBuilder();
      // Goes (19.8, 20.0) to (27.8, 12.1) to (10.5, 2.3), curves to (8.3, 1.7), then to (4.3,
      // 4.7), and after a zero-length curve returns to the start.
      greenPath.moveTo(19.8F, 20.0F);
      greenPath.lineToRelative(8.0F, -7.9F);
      greenPath.lineTo(10.5F, 2.3F);
      greenPath.curveTo(9.9F, 1.9F, 9.1F, 1.7F, 8.3F, 1.7F);
      greenPath.curveToRelative(-1.9F, 0.0F, -3.6F, 1.3F, -4.0F, 3.0F);
      greenPath.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      greenPath.lineTo(19.8F, 20.0F);
      greenPath.close();
      ((ImageVector.Builder) null).addPath-oIyEayM$default(builder, greenPath.getNodes(), greenFillType, "", greenFill, 1.0F, null, 1.0F, 0.0F, greenStrokeCap, greenStrokeJoin, 4.0F, 0.0F, 0.0F, 0.0F, 14336, null);
      // Reached only on a cache miss, so the builder and its four paths are built once per cached
      // value.
      ImageVector playStore = builder.build();
      _playStore = playStore;
      return playStore;
   }
}
