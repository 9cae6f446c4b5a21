/*
 * Builds an 80 by 80 unit vector image of a thin circular ring with a check mark inside, and
 * caches it in a static field so it is assembled only on the first call. The builder receives two
 * separate path nodes, the ring and then the check mark. Each comes from its own PathBuilder, both
 * use the same solid fill color value, and both sit in one identity group. The receiver argument
 * is only null-checked.
 */
package com.jallevo.imagevectors;

import com.jallevo.PCloudIllustrations;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class CircledCheckKt {
    // Built on first access, then reused.
    private static ImageVector _circledCheck;

    /**
     * The receiver's null check happens on every call, cached or not, and throws on null.
     */
    public static final ImageVector getCircledCheck(PCloudIllustrations pCloudIllustrations) {
        Intrinsics.checkNotNullParameter(pCloudIllustrations, "<this>");
        ImageVector imageVector = _circledCheck;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // 80 dp default size over an 80 by 80 viewport, giving one viewport unit per dp at default
        // size.
        ImageVector.Builder builder = new ImageVector.Builder("CircledCheck", Dp.constructor-impl(80.0f), Dp.constructor-impl(80.0f), 80.0f, 80.0f, 0L, 0, false, 224, null);
        // Identity group: no rotation, unit scale, no translation; it stays open until clearGroup.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, VectorKt.getEmptyPath());
        // The cap, join and fill-type companions are kept in locals so the second path can read
        // the same defaults from them again.
        StrokeCap.Companion companion = StrokeCap.Companion;
        int butt = companion.getButt-KaPHkGw();
        StrokeJoin.Companion companion2 = StrokeJoin.Companion;
        int miter = companion2.getMiter-LxFBmk8();
        PathFillType.Companion companion3 = PathFillType.Companion;
        int nonZero = companion3.getNonZero-Rg-k1Os();
        PathBuilder pathBuilder = new PathBuilder();
        // Outer edge of the ring is a circle of radius about 40 around (40, 40), drawn as cubic
        // segments. It starts at the bottom and runs through the left, top and right. A few
        // control points fall just outside the viewport, such as -0.2714 on the left, while the
        // curve itself stays within it.
        pathBuilder.moveTo(39.9999f, 80.0002f);
        pathBuilder.curveTo(37.2924f, 80.0009f, 34.5917f, 79.7287f, 31.9388f, 79.1877f);
        pathBuilder.curveTo(26.8223f, 78.1399f, 21.9621f, 76.0948f, 17.6357f, 73.1691f);
        pathBuilder.curveTo(11.2044f, 68.8276f, 6.1704f, 62.7139f, 3.1436f, 55.569f);
        pathBuilder.curveTo(2.1206f, 53.1494f, 1.3396f, 50.6345f, 0.8121f, 48.061f);
        pathBuilder.curveTo(-0.2714f, 42.7414f, -0.2714f, 37.258f, 0.8121f, 31.9384f);
        pathBuilder.curveTo(1.86f, 26.8219f, 3.9051f, 21.9617f, 6.8306f, 17.6353f);
        pathBuilder.curveTo(11.1721f, 11.2043f, 17.2854f, 6.1703f, 24.4298f, 3.1432f);
        pathBuilder.curveTo(26.8495f, 2.1203f, 29.3647f, 1.3395f, 31.9383f, 0.8122f);
        pathBuilder.curveTo(37.2579f, -0.2714f, 42.7413f, -0.2714f, 48.0609f, 0.8122f);
        pathBuilder.curveTo(53.1775f, 1.8599f, 58.0376f, 3.905f, 62.364f, 6.8307f);
        pathBuilder.curveTo(68.7954f, 11.1723f, 73.8296f, 17.286f, 76.8566f, 24.4308f);
        pathBuilder.curveTo(77.8793f, 26.8506f, 78.66f, 29.3658f, 79.1871f, 31.9394f);
        pathBuilder.curveTo(80.2707f, 37.259f, 80.2707f, 42.7424f, 79.1871f, 48.062f);
        pathBuilder.curveTo(78.1393f, 53.1785f, 76.0943f, 58.0387f, 73.1686f, 62.3651f);
        pathBuilder.curveTo(68.8268f, 68.7962f, 62.7132f, 73.8302f, 55.5685f, 76.8572f);
        pathBuilder.curveTo(53.1487f, 77.8799f, 50.6335f, 78.6606f, 48.0599f, 79.1877f);
        pathBuilder.curveTo(45.4073f, 79.7286f, 42.707f, 80.0008f, 39.9999f, 80.0002f);
        pathBuilder.close();
        // Inner edge is a circle of radius about 38.44, with its top at y 1.5622 and its right at
        // x 78.4376. It starts at the top and runs the opposite way, so under the nonzero rule the
        // area inside it cancels to zero and only a band about 1.56 units wide is filled.
        pathBuilder.moveTo(39.9999f, 1.5622f);
        pathBuilder.curveTo(32.3977f, 1.5623f, 24.9664f, 3.8167f, 18.6455f, 8.0402f);
        pathBuilder.curveTo(12.3246f, 12.2638f, 7.398f, 18.2669f, 4.4889f, 25.2904f);
        pathBuilder.curveTo(1.5797f, 32.3138f, 0.8186f, 40.0422f, 2.3017f, 47.4983f);
        pathBuilder.curveTo(3.7848f, 54.9543f, 7.4456f, 61.8032f, 12.8211f, 67.1787f);
        pathBuilder.curveTo(18.1966f, 72.5542f, 25.0455f, 76.215f, 32.5015f, 77.6981f);
        pathBuilder.curveTo(39.9576f, 79.1812f, 47.686f, 78.4201f, 54.7094f, 75.5109f);
        pathBuilder.curveTo(61.7329f, 72.6017f, 67.736f, 67.6752f, 71.9596f, 61.3543f);
        pathBuilder.curveTo(76.1831f, 55.0334f, 78.4375f, 47.6021f, 78.4376f, 39.9999f);
        pathBuilder.curveTo(78.4262f, 29.8091f, 74.3729f, 20.0389f, 67.1669f, 12.8329f);
        pathBuilder.curveTo(59.9609f, 5.6269f, 50.1907f, 1.5736f, 39.9999f, 1.5622f);
        pathBuilder.close();
        // Static call with default arguments, reached through a typed null.
        ((ImageVector.Builder) null).addPath-oIyEayM$default(builder, pathBuilder.getNodes(), nonZero, "", new SolidColor(ColorKt.Color(4278226330L), null), 1.0f, null, 1.0f, 0.0f, butt, miter, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Style values for the second path come from the same companions, so they equal the
        // ring's.
        int butt2 = companion.getButt-KaPHkGw();
        int miter2 = companion2.getMiter-LxFBmk8();
        int nonZero2 = companion3.getNonZero-Rg-k1Os();
        // A separate PathBuilder yields a separate path node, added after the ring and so drawn
        // over it.
        PathBuilder pathBuilder2 = new PathBuilder();
        // Closed outline of the check. Its corner is at about (34.2, 54.7), the short arm ends
        // near (20.7, 42.3) and the long arm near (61.4, 28.6). Each end is rounded by two curves.
        // The arms are about 1.56 units thick: the end points (20.18, 42.84) and (21.29, 41.74)
        // lie across the arm, matching the ring's band.
        pathBuilder2.moveTo(20.1845f, 42.8446f);
        pathBuilder2.curveTo(20.0379f, 42.698f, 19.9556f, 42.4992f, 19.9556f, 42.292f);
        pathBuilder2.curveTo(19.9556f, 42.0847f, 20.0379f, 41.8859f, 20.1845f, 41.7393f);
        pathBuilder2.curveTo(20.331f, 41.5928f, 20.5298f, 41.5104f, 20.7371f, 41.5104f);
        pathBuilder2.curveTo(20.9444f, 41.5104f, 21.1431f, 41.5928f, 21.2897f, 41.7393f);
        pathBuilder2.lineTo(34.2168f, 54.6664f);
        pathBuilder2.lineTo(60.8437f, 28.0394f);
        pathBuilder2.curveTo(60.9902f, 27.8929f, 61.189f, 27.8106f, 61.3962f, 27.8106f);
        pathBuilder2.curveTo(61.6034f, 27.8106f, 61.8021f, 27.8929f, 61.9486f, 28.0394f);
        pathBuilder2.curveTo(62.0951f, 28.1859f, 62.1774f, 28.3846f, 62.1774f, 28.5918f);
        pathBuilder2.curveTo(62.1774f, 28.799f, 62.0951f, 28.9978f, 61.9486f, 29.1443f);
        pathBuilder2.lineTo(34.769f, 56.3239f);
        pathBuilder2.curveTo(34.6224f, 56.4704f, 34.4237f, 56.5528f, 34.2164f, 56.5528f);
        pathBuilder2.curveTo(34.0091f, 56.5528f, 33.8104f, 56.4704f, 33.6638f, 56.3239f);
        pathBuilder2.lineTo(20.1845f, 42.8446f);
        pathBuilder2.close();
        ((ImageVector.Builder) null).addPath-oIyEayM$default(builder, pathBuilder2.getNodes(), nonZero2, "", new SolidColor(ColorKt.Color(4278226330L), null), 1.0f, null, 1.0f, 0.0f, butt2, miter2, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Closes the identity group before the image is built.
        builder.clearGroup();
        // Cached here so later calls return this same instance.
        _circledCheck = builder.build();
        ImageVector imageVector2 = _circledCheck;
        Intrinsics.checkNotNull(imageVector2);
        return imageVector2;
    }
}
