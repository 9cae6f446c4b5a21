/*
 * The bitmap reaches the canvas only through the shader set on the paint: onBoundsChange fits the
 * bitmap to the bounds by the shader's local matrix, and draw just fills a rounded rectangle with
 * that paint. Because drawRect is filled in only by onBoundsChange, a drawable whose bounds were
 * never set draws into an empty rectangle and shows nothing.
 */
package com.jallevo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a thumbnail bitmap filling its bounds (centre-cropped) with rounded corners.
 */
public class RoundedDrawable extends Drawable {

    /** Corner radius as a share of the shorter side of the bounds. */
    private static final float CORNER_RATIO = 0.1f;

    private final Bitmap bitmap;
    private final BitmapShader shader;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF drawRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();

    public RoundedDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        drawRect.set(bounds);
        // Taking the larger ratio makes the bitmap cover both sides. For example, with 200x100
        // bounds and a 100x100 bitmap, the scale is max(2, 1) = 2, giving a 200x200 image.
        float scale = Math.max(drawRect.width() / bitmap.getWidth(), drawRect.height() / bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        // The offsets centre the scaled image, so the overflow is cut evenly. In the 200x100
        // example, the vertical offset is (100 - 200) / 2 = -50, which crops 50 pixels from the
        // top and 50 from the bottom.
        shaderMatrix.postTranslate(drawRect.left + (drawRect.width() - bitmap.getWidth() * scale) / 2f,
                drawRect.top + (drawRect.height() - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    public void draw(Canvas canvas) {
        // The radius follows the shorter side. For 200x100 bounds it is 100 * 0.1 = 10.
        float radius = Math.min(drawRect.width(), drawRect.height()) * CORNER_RATIO;
        canvas.drawRoundRect(drawRect, radius, radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The rounded corners leave transparent pixels, so the drawable can never report itself as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
