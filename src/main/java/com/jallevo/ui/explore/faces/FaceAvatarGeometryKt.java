/*
 * Fits an image into a square avatar and frames a face in it. The image is first scaled to cover
 * the square, then offset so the face centre sits at the same relative spot within the overflow.
 * It is then zoomed so the face spans about 55% of the side, with the zoom kept between 1 and 3
 * and the extra shift limited so the square stays covered. Box coordinates are used as fractions
 * of the image size, since they are multiplied by the drawn width and height.
 */
package com.jallevo.ui.explore.faces;

import com.jallevo.faces.model.BoundingBox;

import kotlin.ranges.RangesKt;

public final class FaceAvatarGeometryKt {
    private static final float EdgeSlackThreshold = 1.0F;
    private static final float FaceTargetFraction = 0.55F;
    private static final float MaxZoom = 3.0F;
    private static final float MinZoom = 1.0F;
    private static final float Percent = 100.0F;

    public static final FaceAvatarGeometry computeFaceAvatarGeometry(int originalW, int originalH,
            BoundingBox boundingBox, float size) {
        float faceCenterX = boundingBox.getX() + boundingBox.getWidth() / 2.0F;
        float faceCenterY = boundingBox.getY() + boundingBox.getHeight() / 2.0F;
        float originalWFloat = originalW;
        float originalHFloat = originalH;
        // Cover scaling takes the larger ratio: a 400x200 image in a 100 square gives max(0.25,
        // 0.5) = 0.5, so it draws at 200x100 and only the width overflows, by 100.
        float scale = Math.max(size / originalWFloat, size / originalHFloat);
        float drawWidth = originalWFloat * scale;
        float drawHeight = originalHFloat * scale;
        float positionX = relativePosition(faceCenterX, drawWidth, size);
        float positionY = relativePosition(faceCenterY, drawHeight, size);
        float baseOffsetX = -(drawWidth - size) * positionX / Percent;
        float baseOffsetY = -(drawHeight - size) * positionY / Percent;
        float faceDisplaySize = Math.max(boundingBox.getWidth() * drawWidth, boundingBox.getHeight() * drawHeight);
        float targetFaceSize = size * FaceTargetFraction;
        // Zoom so that the face takes up the target fraction of the avatar, within the allowed zoom range.
        float zoom;
        if (faceDisplaySize <= 0.0F) {
            zoom = MinZoom;
        } else {
            zoom = RangesKt.coerceIn(targetFaceSize / faceDisplaySize, MinZoom, MaxZoom);
        }
        // Traced with that image and a box at x 0.6, y 0.3, w 0.1, h 0.2: the centre is 0.65 and
        // 0.4, positionX is 80, baseOffsetX is -80, and the zoom is 55 / 20 = 2.75. This puts the
        // face centre at 50 and 40 on screen before zooming.
        float faceCenterXDisplay = faceCenterX * drawWidth + baseOffsetX;
        float faceCenterYDisplay = faceCenterY * drawHeight + baseOffsetY;
        float half = size / 2.0F;
        // After zooming, the visible window spans size*zoom from the extra shift, so keeping the
        // shift between size*(1-zoom) and 0 leaves no uncovered edge. With zoom 2.75 that range is
        // -175 to 0, and the shifts -87.5 and -60 bring the face centre to exactly 50, 50.
        float minTranslation = size * (1.0F - zoom);
        float extraX = RangesKt.coerceIn(half - faceCenterXDisplay * zoom, minTranslation, 0.0F);
        float extraY = RangesKt.coerceIn(half - faceCenterYDisplay * zoom, minTranslation, 0.0F);
        return new FaceAvatarGeometry(drawWidth * zoom, drawHeight * zoom, baseOffsetX * zoom + extraX,
                baseOffsetY * zoom + extraY);
    }

    // Position of the face center within the overflowing part of the image, as a percentage (0-100).
    private static final float relativePosition(float faceCenter, float drawSize, float size) {
        float excess = drawSize - size;
        if (excess > EdgeSlackThreshold) {
            return RangesKt.coerceIn((drawSize * faceCenter - size / 2.0F) / excess * Percent, 0.0F, Percent);
        }
        return Percent / 2;
    }
}
