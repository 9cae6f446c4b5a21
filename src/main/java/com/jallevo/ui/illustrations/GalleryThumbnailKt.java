package com.jallevo.ui.illustrations;

import com.jallevo.PCloudIllustrations;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

public final class GalleryThumbnailKt {
    /**
     * Returns a cached 24 by 16 illustration. The receiver is only null-checked, so all instances
     * share the vector.
     */
    public static final ImageVector getGalleryThumbnail(PCloudIllustrations _this) {
        ImageVector imageVector;
        Intrinsics.checkNotNullParameter(_this, "<this>");
        // The vector is built once and cached.
        ImageVector imageVector2 = _galleryThumbnail;
        if (imageVector2 != null) {
            Intrinsics.checkNotNull(imageVector2);
            return imageVector2;
        }
        // Width and height differ here, unlike the square illustrations. Coordinates below span x
        // from 0 to 24 and y from 0 to 15.2727, so the bottom 0.7273 units stay empty.
        ImageVector.Builder builder = new ImageVector.Builder("GalleryThumbnail", Dp.constructor-impl((float) 24.0d), Dp.constructor-impl((float) 16.0d), (float) 24.0d, (float) 16.0d, 0L, 0, false, 224, null);
        SolidColor solidColor = new SolidColor(Color.constructor-impl(4280032031L), null);
        int a = StrokeCap.Companion.a();
        int b = StrokeJoin.Companion.b();
        int b2 = PathFillType.Companion.b();
        PathBuilder pathBuilder = new PathBuilder();
        // This is the large tile, a 15.2727-unit square with 2.1818-unit corner curves. The inner
        // square further down is inset by the same 2.1818 on each side: 15.2727 - 2.1818 =
        // 13.0909.
        pathBuilder.k(2.1818f, 15.2727f);
        pathBuilder.d(1.5818f, 15.2727f, 1.0682f, 15.0591f, 0.6409f, 14.6318f);
        pathBuilder.d(0.2136f, 14.2045f, 0.0f, 13.6909f, 0.0f, 13.0909f);
        pathBuilder.q(2.1818f);
        pathBuilder.d(0.0f, 1.5818f, 0.2136f, 1.0682f, 0.6409f, 0.6409f);
        pathBuilder.d(1.0682f, 0.2136f, 1.5818f, 0.0f, 2.1818f, 0.0f);
        pathBuilder.g(13.0909f);
        pathBuilder.d(13.6909f, 0.0f, 14.2045f, 0.2136f, 14.6318f, 0.6409f);
        pathBuilder.d(15.0591f, 1.0682f, 15.2727f, 1.5818f, 15.2727f, 2.1818f);
        pathBuilder.q(13.0909f);
        pathBuilder.d(15.2727f, 13.6909f, 15.0591f, 14.2045f, 14.6318f, 14.6318f);
        pathBuilder.d(14.2045f, 15.0591f, 13.6909f, 15.2727f, 13.0909f, 15.2727f);
        pathBuilder.g(2.1818f);
        pathBuilder.c();
        // This is the top small tile. It is 24 - 17.4545 = 6.5455 wide and 6.5455 tall, so it is
        // square, and its inner square runs from 19.6364 to 21.8182.
        pathBuilder.k(18.5455f, 6.5455f);
        pathBuilder.d(18.2364f, 6.5455f, 17.9773f, 6.4409f, 17.7682f, 6.2318f);
        pathBuilder.d(17.5591f, 6.0227f, 17.4545f, 5.7636f, 17.4545f, 5.4545f);
        pathBuilder.q(1.0909f);
        pathBuilder.d(17.4545f, 0.7818f, 17.5591f, 0.5227f, 17.7682f, 0.3136f);
        pathBuilder.d(17.9773f, 0.1045f, 18.2364f, 0.0f, 18.5455f, 0.0f);
        pathBuilder.g(22.9091f);
        pathBuilder.d(23.2182f, 0.0f, 23.4773f, 0.1045f, 23.6864f, 0.3136f);
        pathBuilder.d(23.8955f, 0.5227f, 24.0f, 0.7818f, 24.0f, 1.0909f);
        pathBuilder.q(5.4545f);
        pathBuilder.d(24.0f, 5.7636f, 23.8955f, 6.0227f, 23.6864f, 6.2318f);
        pathBuilder.d(23.4773f, 6.4409f, 23.2182f, 6.5455f, 22.9091f, 6.5455f);
        pathBuilder.g(18.5455f);
        pathBuilder.c();
        pathBuilder.k(19.6364f, 4.3636f);
        pathBuilder.g(21.8182f);
        pathBuilder.q(2.1818f);
        pathBuilder.g(19.6364f);
        pathBuilder.q(4.3636f);
        pathBuilder.c();
        pathBuilder.k(2.1818f, 13.0909f);
        pathBuilder.g(13.0909f);
        pathBuilder.q(2.1818f);
        pathBuilder.g(2.1818f);
        pathBuilder.q(13.0909f);
        pathBuilder.c();
        // This outline inside the large tile starts and ends at (3.2727, 10.9091), and its base
        // runs along y = 10.9091 to x = 12.0.
        pathBuilder.k(3.2727f, 10.9091f);
        pathBuilder.g(12.0f);
        pathBuilder.i(9.1364f, 7.0909f);
        pathBuilder.i(7.0909f, 9.8182f);
        pathBuilder.i(5.5909f, 7.8273f);
        pathBuilder.i(3.2727f, 10.9091f);
        pathBuilder.c();
        // The bottom small tile mirrors the top one: 8.7273 + 6.5455 = 15.2727. That leaves a gap
        // of 8.7273 - 6.5455 = 2.1818 between the tiles, equal to the corner inset.
        pathBuilder.k(18.5455f, 15.2727f);
        pathBuilder.d(18.2364f, 15.2727f, 17.9773f, 15.1682f, 17.7682f, 14.9591f);
        pathBuilder.d(17.5591f, 14.75f, 17.4545f, 14.4909f, 17.4545f, 14.1818f);
        pathBuilder.q(9.8182f);
        pathBuilder.d(17.4545f, 9.5091f, 17.5591f, 9.25f, 17.7682f, 9.0409f);
        pathBuilder.d(17.9773f, 8.8318f, 18.2364f, 8.7273f, 18.5455f, 8.7273f);
        pathBuilder.g(22.9091f);
        pathBuilder.d(23.2182f, 8.7273f, 23.4773f, 8.8318f, 23.6864f, 9.0409f);
        pathBuilder.d(23.8955f, 9.25f, 24.0f, 9.5091f, 24.0f, 9.8182f);
        pathBuilder.q(14.1818f);
        pathBuilder.d(24.0f, 14.4909f, 23.8955f, 14.75f, 23.6864f, 14.9591f);
        pathBuilder.d(23.4773f, 15.1682f, 23.2182f, 15.2727f, 22.9091f, 15.2727f);
        pathBuilder.g(18.5455f);
        pathBuilder.c();
        pathBuilder.k(19.6364f, 13.0909f);
        pathBuilder.g(21.8182f);
        pathBuilder.q(10.9091f);
        pathBuilder.g(19.6364f);
        pathBuilder.q(13.0909f);
        pathBuilder.c();
        ImageVector.Builder.d(builder, pathBuilder.f(), b2, "", solidColor, 1.0f, null, 1.0f, 0.0f, a, b, 4.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Unlike Camera, no builder.g() call comes before builder.f() here.
        imageVector = builder.f();
        _galleryThumbnail = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }

    private static ImageVector _galleryThumbnail;
}
