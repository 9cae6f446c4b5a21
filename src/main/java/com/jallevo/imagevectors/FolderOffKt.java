/*
 * Builds a 60 by 60 single-colour folder icon crossed by a diagonal slash, once, and keeps it in a
 * static field for every later call. The getter wraps one filled path in a transform-free group,
 * opening it with addGroup before the path is added and closing it with clearGroup before build().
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

public final class FolderOffKt {
    /**
     * Null until the first build completes, then holds the one shared instance.
     */
    private static ImageVector _folderOff = null;

    /**
     * The receiver is only null-checked, so the result is identical for every non-null receiver.
     */
    public static final ImageVector getFolderOff(PCloudIllustrations pCloudIllustrations) {
        Intrinsics.checkNotNullParameter(pCloudIllustrations, "<this>");
        // The vector is built once and cached afterwards
        ImageVector cached = _folderOff;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // One viewport unit per dp; mask 224 makes the tint and auto-mirror arguments fall back to
        // library defaults.
        ImageVector.Builder builder = new ImageVector.Builder("FolderOff", Dp.constructor-impl(60.0f), Dp.constructor-impl(60.0f), 60.0f, 60.0f, 0L, 0, false, 224, null);
        // Rotation 0, pivot at the origin, scale 1, zero translation and an empty clip path, so
        // this group leaves the path's coordinates unchanged.
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, VectorKt.getEmptyPath());
        SolidColor fill = new SolidColor(ColorKt.Color(4292601062L), null);
        int cap = StrokeCap.Companion.getButt-KaPHkGw();
        int join = StrokeJoin.Companion.getMiter-LxFBmk8();
        int fillType = PathFillType.Companion.getNonZero-Rg-k1Os();
        PathBuilder path = new PathBuilder();
        // First sub-path: the upper and right part of the folder outline, drawn as a band with
        // inner and outer edges and the tab step, stopping short of the slash at (53.3081,
        // 46.8797).
        path.moveTo(53.3081f, 46.8797f);
        path.lineTo(50.9523f, 44.524f);
        path.verticalLineTo(18.9424f);
        path.curveTo(50.9523f, 18.7181f, 50.8802f, 18.5337f, 50.736f, 18.3895f);
        path.curveTo(50.5917f, 18.2452f, 50.4074f, 18.1731f, 50.1831f, 18.1731f);
        path.horizontalLineTo(28.8851f);
        path.lineTo(25.7601f, 15.0482f);
        path.horizontalLineTo(21.4765f);
        path.lineTo(18.6401f, 12.2117f);
        path.horizontalLineTo(26.9139f);
        path.lineTo(30.0389f, 15.3366f);
        path.horizontalLineTo(50.1831f);
        path.curveTo(51.1634f, 15.3366f, 52.0095f, 15.6925f, 52.7212f, 16.4042f);
        path.curveTo(53.4329f, 17.116f, 53.7888f, 17.9621f, 53.7888f, 18.9424f);
        path.verticalLineTo(45.1682f);
        path.curveTo(53.7888f, 45.4438f, 53.7552f, 45.7307f, 53.6879f, 46.0287f);
        path.curveTo(53.6205f, 46.3268f, 53.4939f, 46.6105f, 53.3081f, 46.8797f);
        path.close();
        // Second sub-path: the left and bottom of the folder outline joined to the diagonal slash,
        // which runs from about (7.3, 7.25) to (54.5, 55.9) with rounded ends.
        path.moveTo(52.5629f, 55.9037f);
        path.lineTo(45.4091f, 48.75f);
        path.horizontalLineTo(9.8947f);
        path.curveTo(8.9144f, 48.75f, 8.0683f, 48.3941f, 7.3566f, 47.6824f);
        path.curveTo(6.6448f, 46.9706f, 6.289f, 46.1246f, 6.289f, 45.1442f);
        path.verticalLineTo(15.8175f);
        path.curveTo(6.289f, 14.8372f, 6.6448f, 13.9911f, 7.3566f, 13.2794f);
        path.curveTo(8.0683f, 12.5676f, 8.9144f, 12.2117f, 9.8947f, 12.2117f);
        path.horizontalLineTo(12.8467f);
        path.lineTo(15.6832f, 15.0482f);
        path.horizontalLineTo(9.8947f);
        path.curveTo(9.6864f, 15.0482f, 9.5061f, 15.1204f, 9.3538f, 15.2646f);
        path.curveTo(9.2016f, 15.4088f, 9.1254f, 15.5931f, 9.1254f, 15.8175f);
        path.verticalLineTo(45.1442f);
        path.curveTo(9.1254f, 45.3686f, 9.2016f, 45.5529f, 9.3538f, 45.6971f);
        path.curveTo(9.5061f, 45.8414f, 9.6864f, 45.9135f, 9.8947f, 45.9135f);
        path.horizontalLineTo(42.5101f);
        path.lineTo(6.3275f, 9.6924f);
        path.curveTo(6.0486f, 9.4135f, 5.9092f, 9.0858f, 5.9092f, 8.7092f);
        path.curveTo(5.9092f, 8.3326f, 6.0486f, 7.9937f, 6.3275f, 7.6924f);
        path.curveTo(6.6223f, 7.3975f, 6.9556f, 7.2501f, 7.3274f, 7.2501f);
        path.curveTo(7.6992f, 7.2501f, 8.0325f, 7.3975f, 8.3274f, 7.6924f);
        path.lineTo(54.5629f, 53.9038f);
        path.curveTo(54.8257f, 54.1826f, 54.9611f, 54.512f, 54.9691f, 54.8917f);
        path.curveTo(54.9771f, 55.2715f, 54.8417f, 55.617f, 54.5629f, 55.9282f);
        path.curveTo(54.268f, 56.2068f, 53.9347f, 56.3461f, 53.5629f, 56.3461f);
        path.curveTo(53.1911f, 56.3461f, 52.8578f, 56.1986f, 52.5629f, 55.9037f);
        path.close();
        // Full-opacity fill with no stroke; the mask 14336 keeps the default trim values rather
        // than the zeros passed.
        ImageVector.Builder.addPath-oIyEayM$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 0.0f, cap, join, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Closes the group opened above, so any path added after this point would sit at the root
        // level.
        builder.clearGroup();
        ImageVector icon = builder.build();
        _folderOff = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
