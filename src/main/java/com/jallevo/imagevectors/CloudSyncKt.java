/*
 * Builds, on the first call, a 33 by 26 dp vector icon and keeps it in a static field so that
 * later calls return the same instance without rebuilding. The icon is one filled path with four
 * contours: a curved arrow on the left that ends in a corner bracket, the outer edge of a cloud, a
 * second bracket-and-tail arrow at the top, and the cloud's inner edge. The receiver argument is
 * only null-checked, and the icon does not depend on it.
 */
package com.jallevo.imagevectors;

import com.jallevo.PCloudIllustrations;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.SolidColor;

public final class CloudSyncKt {
  /**
   * Stays null until the first getCloudSync call builds the icon. Nothing resets it, so that one
   * instance is shared by every later call.
   */
  private static ImageVector _cloudSync;

  public static final ImageVector getCloudSync(PCloudIllustrations illustrations) {
    // Throws if the receiver is null, even when the icon is already cached. Beyond this check the
    // receiver is not used.
    Intrinsics.checkNotNullParameter(illustrations, "<this>");
    ImageVector cached = _cloudSync;
    // A non-null field means an earlier call already built the icon, so all of the path work below
    // is skipped.
    if (cached != null) {
      Intrinsics.checkNotNull(cached);
      return cached;
    }
    float f = (float) 33.0;
    // Default size equals the viewport (33 by 26), so one path unit maps to one dp. Drawn at 66 by
    // 52 dp, every coordinate doubles, and (18.0007, 25.9169) lands near (36, 51.8). The 224 mask
    // sets bits 5 to 7 (32 + 64 + 128), so the 0L, 0 and false before it are replaced by the
    // builder's own tint, blend mode and mirror defaults.
    ImageVector.Builder builder = new ImageVector.Builder("CloudSync",
        Dp.constructor-impl(f), Dp.constructor-impl((float) 26.0),
        f, 26.0F, 0L, 0, false, 224, null);
    // Uses the same color literal as the device icon's brush. The whole path is filled with this
    // one solid color.
    SolidColor brush = new SolidColor(ColorKt.Color(4280032031L), null);
    int strokeCap = StrokeCap.Companion.getButt-KaPHkGw();
    int strokeJoin = StrokeJoin.Companion.getMiter-LxFBmk8();
    // Non-zero winding decides which areas are filled, and the cutout contour further down depends
    // on that rule.
    int fillType = PathFillType.Companion.getNonZero-Rg-k1Os();
    PathBuilder path = new PathBuilder();
    // First contour is the curved arrow on the left. Its body sweeps down from a rounded tip near
    // (8.6, 2) and ends in the corner bracket at the bottom left, whose horizontal arm reaches x
    // 0.35.
    path.moveTo(2.1781F, 13.1265F);
    path.curveTo(2.1781F, 14.8579F, 2.5475F, 16.4501F, 3.2861F, 17.9032F);
    path.curveTo(4.0247F, 19.3562F, 5.2729F, 20.759F, 7.0307F, 22.1115F);
    path.verticalLineTo(18.0644F);
    path.curveTo(7.0307F, 17.7625F, 7.1297F, 17.5125F, 7.3277F, 17.3144F);
    path.curveTo(7.5255F, 17.1164F, 7.7755F, 17.0173F, 8.0777F, 17.0173F);
    path.curveTo(8.3797F, 17.0173F, 8.6297F, 17.1164F, 8.8277F, 17.3144F);
    path.curveTo(9.0255F, 17.5125F, 9.1244F, 17.7625F, 9.1244F, 18.0644F);
    path.verticalLineTo(24.4852F);
    path.curveTo(9.1244F, 24.8619F, 9.0013F, 25.1733F, 8.7552F, 25.4194F);
    path.curveTo(8.5094F, 25.6655F, 8.198F, 25.7886F, 7.8211F, 25.7886F);
    path.horizontalLineTo(1.4002F);
    path.curveTo(1.0983F, 25.7886F, 0.8483F, 25.6896F, 0.6502F, 25.4915F);
    path.curveTo(0.4522F, 25.2937F, 0.3532F, 25.0437F, 0.3532F, 24.7415F);
    path.curveTo(0.3532F, 24.4396F, 0.4522F, 24.1897F, 0.6502F, 23.9919F);
    path.curveTo(0.8483F, 23.7939F, 1.0983F, 23.6948F, 1.4002F, 23.6948F);
    path.horizontalLineTo(5.6223F);
    path.curveTo(3.7479F, 22.1634F, 2.3562F, 20.5576F, 1.4473F, 18.8773F);
    path.curveTo(0.5384F, 17.1971F, 0.084F, 15.2801F, 0.084F, 13.1265F);
    path.curveTo(0.084F, 10.6662F, 0.7268F, 8.3868F, 2.0123F, 6.2882F);
    path.curveTo(3.2979F, 4.1895F, 5.0568F, 2.5893F, 7.289F, 1.4873F);
    path.curveTo(7.5512F, 1.3529F, 7.8143F, 1.339F, 8.0781F, 1.4457F);
    path.curveTo(8.342F, 1.5526F, 8.5273F, 1.7393F, 8.634F, 2.0057F);
    path.curveTo(8.7295F, 2.279F, 8.7218F, 2.5469F, 8.6107F, 2.8094F);
    path.curveTo(8.4995F, 3.0719F, 8.3183F, 3.2669F, 8.0669F, 3.3944F);
    path.curveTo(6.3291F, 4.2883F, 4.9131F, 5.6039F, 3.819F, 7.3411F);
    path.curveTo(2.7251F, 9.0783F, 2.1781F, 11.0068F, 2.1781F, 13.1265F);
    path.close();
    // Second contour is the outer edge of the cloud in the lower right, spanning x 13.4 to 32.6
    // and y 13.4 to 25.9.
    path.moveTo(18.0007F, 25.9169F);
    path.curveTo(16.7401F, 25.9169F, 15.6611F, 25.4682F, 14.7636F, 24.5707F);
    path.curveTo(13.8661F, 23.6732F, 13.4173F, 22.5941F, 13.4173F, 21.3336F);
    path.curveTo(13.4173F, 20.1072F, 13.8357F, 19.0521F, 14.6723F, 18.1682F);
    path.curveTo(15.5087F, 17.2843F, 16.5722F, 16.8146F, 17.8627F, 16.759F);
    path.curveTo(18.303F, 15.7623F, 18.9723F, 14.9562F, 19.8707F, 14.3407F);
    path.curveTo(20.7693F, 13.7248F, 21.8126F, 13.4169F, 23.0007F, 13.4169F);
    path.curveTo(24.4195F, 13.4169F, 25.6476F, 13.8827F, 26.6848F, 14.8144F);
    path.curveTo(27.7223F, 15.7461F, 28.3361F, 16.9469F, 28.5261F, 18.4169F);
    path.horizontalLineTo(28.8277F);
    path.curveTo(29.8769F, 18.4169F, 30.7652F, 18.7844F, 31.4927F, 19.5194F);
    path.curveTo(32.2202F, 20.2544F, 32.584F, 21.123F, 32.584F, 22.1252F);
    path.curveTo(32.584F, 23.1744F, 32.2212F, 24.0686F, 31.4957F, 24.8077F);
    path.curveTo(30.7704F, 25.5472F, 29.8832F, 25.9169F, 28.834F, 25.9169F);
    path.horizontalLineTo(18.0007F);
    path.close();
    // Third contour is the upper arrow: an open corner bracket at the top, from x 16.9 to 25.7,
    // with a tail that curves down to about (25.5, 10.4).
    path.moveTo(19.0327F, 3.9053F);
    path.verticalLineTo(7.9361F);
    path.curveTo(19.0327F, 8.238F, 18.9337F, 8.488F, 18.7357F, 8.6861F);
    path.curveTo(18.5376F, 8.8841F, 18.2876F, 8.9832F, 17.9857F, 8.9832F);
    path.curveTo(17.6837F, 8.9832F, 17.4337F, 8.8841F, 17.2357F, 8.6861F);
    path.curveTo(17.0376F, 8.488F, 16.9386F, 8.238F, 16.9386F, 7.9361F);
    path.verticalLineTo(1.5152F);
    path.curveTo(16.9386F, 1.1386F, 17.0616F, 0.8272F, 17.3077F, 0.5811F);
    path.curveTo(17.5538F, 0.335F, 17.8654F, 0.2119F, 18.2423F, 0.2119F);
    path.horizontalLineTo(24.6632F);
    path.curveTo(24.9651F, 0.2119F, 25.2151F, 0.3109F, 25.4132F, 0.509F);
    path.curveTo(25.6109F, 0.7068F, 25.7098F, 0.9568F, 25.7098F, 1.259F);
    path.curveTo(25.7098F, 1.5609F, 25.6109F, 1.8108F, 25.4132F, 2.0086F);
    path.curveTo(25.2151F, 2.2066F, 24.9651F, 2.3057F, 24.6632F, 2.3057F);
    path.horizontalLineTo(20.4132F);
    path.curveTo(21.7557F, 3.4532F, 22.8352F, 4.6418F, 23.6519F, 5.8715F);
    path.curveTo(24.4686F, 7.1012F, 25.0709F, 8.3636F, 25.459F, 9.6586F);
    path.curveTo(25.5473F, 9.9327F, 25.5137F, 10.1944F, 25.3582F, 10.4436F);
    path.curveTo(25.2023F, 10.693F, 24.9788F, 10.8447F, 24.6877F, 10.8986F);
    path.curveTo(24.4077F, 10.96F, 24.1444F, 10.9086F, 23.8977F, 10.7444F);
    path.curveTo(23.6508F, 10.5802F, 23.4838F, 10.3611F, 23.3969F, 10.0869F);
    path.curveTo(23.0488F, 8.9658F, 22.5413F, 7.9244F, 21.8744F, 6.9627F);
    path.curveTo(21.2077F, 6.0014F, 20.2605F, 4.9822F, 19.0327F, 3.9053F);
    path.close();
    // Fourth contour is the cloud's inner edge, traced bottom, right, top, then left, which is the
    // opposite turn from the outer edge. Under non-zero winding the counts inside it sum to zero,
    // so the cloud is left hollow. The drawn band is about 2.1 units wide: the outer right edge
    // sits at x 32.584 and the inner one at 30.4898.
    path.moveTo(18.0007F, 23.8227F);
    path.horizontalLineTo(28.834F);
    path.curveTo(29.2907F, 23.8227F, 29.6808F, 23.6609F, 30.0044F, 23.3373F);
    path.curveTo(30.328F, 23.0137F, 30.4898F, 22.6236F, 30.4898F, 22.1669F);
    path.curveTo(30.4898F, 21.7102F, 30.328F, 21.3201F, 30.0044F, 20.9965F);
    path.curveTo(29.6808F, 20.6729F, 29.2907F, 20.5111F, 28.834F, 20.5111F);
    path.horizontalLineTo(26.7398F);
    path.verticalLineTo(19.2502F);
    path.curveTo(26.7398F, 18.2102F, 26.3766F, 17.3271F, 25.6502F, 16.6007F);
    path.curveTo(24.9238F, 15.8743F, 24.0407F, 15.5111F, 23.0007F, 15.5111F);
    path.curveTo(21.9607F, 15.5111F, 21.0855F, 15.8382F, 20.3752F, 16.4923F);
    path.curveTo(19.6647F, 17.1465F, 19.2987F, 17.9126F, 19.2773F, 18.7907F);
    path.verticalLineTo(18.8444F);
    path.horizontalLineTo(18.0007F);
    path.curveTo(17.309F, 18.8444F, 16.7212F, 19.0864F, 16.2373F, 19.5702F);
    path.curveTo(15.7534F, 20.0541F, 15.5115F, 20.6419F, 15.5115F, 21.3336F);
    path.curveTo(15.5115F, 22.0252F, 15.7534F, 22.613F, 16.2373F, 23.0969F);
    path.curveTo(16.7212F, 23.5808F, 17.309F, 23.8227F, 18.0007F, 23.8227F);
    path.close();
    ((ImageVector.Builder) null).addPath(builder, path.getNodes(), fillType, "", brush, 1.0F,
        null, 1.0F, 0.0F, strokeCap, strokeJoin, 4.0F, 0.0F, 0.0F, 0.0F,
        14336, null);
    // Turns everything the builder has accumulated into the finished icon; the builder is not
    // touched again afterwards.
    ImageVector icon = builder.build();
    // Stored before returning, so the next call takes the early exit above.
    _cloudSync = icon;
    Intrinsics.checkNotNull(icon);
    return icon;
  }
}
