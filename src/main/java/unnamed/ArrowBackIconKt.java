/*
 * Builds the filled back-arrow ImageVector on the first call and keeps it in a static field, so
 * later calls return that same instance. The arrow path is drawn in a 24 by 24 viewport, filled
 * black with no stroke, then cached before it is returned.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

public final class ArrowBackIconKt {
   /**
    * Null until the first getArrowBack call fills it; every call after that takes the early
    * return.
    */
   public static ImageVector cachedArrowBack;

   public static final ImageVector getArrowBack(Icons.Filled icons) {
      ImageVector cached = cachedArrowBack;
      if (cached != null) {
         return cached;
      } else {
         // Width and height are 24 dp with a 24 by 24 viewport, so one path unit maps to one dp.
         ImageVector.Builder builder = new ImageVector.Builder("Filled.ArrowBack", Dp.constructor-impl(24.0F), Dp.constructor-impl(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack-0d7_KjU(), null);
         int strokeCap = StrokeCap.Companion.getButt-KaPHkGw();
         int strokeJoin = StrokeJoin.Companion.getBevel-LxFBmk8();
         PathBuilder pathBuilder = new PathBuilder();
         // Trace: start at (20,11), left to (7.83,11), up to (13.42,5.41), to (12,4), down-left to
         // the tip (4,12), down-right to (12,20), to (13.41,18.59), back to (7.83,13), right to
         // (20,13), up 2 to (20,11), then close.
         pathBuilder.moveTo(20.0f, 11.0f);
         pathBuilder.horizontalLineTo(7.83f);
         pathBuilder.lineToRelative(5.59f, -5.59f);
         pathBuilder.lineTo(12.0f, 4.0f);
         pathBuilder.lineToRelative(-8.0f, 8.0f);
         pathBuilder.lineToRelative(8.0f, 8.0f);
         pathBuilder.lineToRelative(1.41f, -1.41f);
         pathBuilder.lineTo(7.83f, 13.0f);
         pathBuilder.horizontalLineTo(20.0f);
         pathBuilder.verticalLineToRelative(-2.0f);
         pathBuilder.close();
         // The fill is the black SolidColor at full alpha and no stroke brush is given, so only
         // the filled outline is drawn.
         ImageVector arrowBack = ((ImageVector.Builder) null)
               .addPath-oIyEayM$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Stored before returning so the next call skips the whole build.
         cachedArrowBack = arrowBack;
         return arrowBack;
      }
   }
}
