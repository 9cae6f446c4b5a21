/*
 * A Coil transformation that frames a detected face in a square avatar of outputPx by outputPx
 * pixels. The constructor fixes a cache key from the id, the four bounding-box values and
 * outputPx, and equals and hashCode rest only on that key. transform asks
 * computeFaceAvatarGeometry where to place the whole source image, then draws it at that spot on a
 * new square bitmap.
 */
package com.jallevo.ui.explore.faces;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.jallevo.faces.model.BoundingBox;

import coil.size.Size;
import kotlin.coroutines.Continuation;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class FaceFramingTransformation implements Transformation {
  public static final int $stable = 8;

  private final BoundingBox bbox;

  private final int outputPx;

  private final String cacheKey;

  public FaceFramingTransformation(final Object id, final BoundingBox bbox,
      final int outputPx) {
    super();
    this.bbox = bbox;
    this.outputPx = outputPx;
    float x = this.bbox.getX();
    float y = this.bbox.getY();
    float width = this.bbox.getWidth();
    float height = this.bbox.getHeight();
    // Example: id 7, box 0.1, 0.2, 0.3, 0.4 and outputPx 256 give
    // "face_frame:7:0.1,0.2,0.3,0.4:256", so any change to the box or size yields a different key.
    this.cacheKey = ((((((("face_frame:" + id) + ":") + x) + ",") + y) + ",") + width) + "," + height + ":" + this.outputPx;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof FaceFramingTransformation && Intrinsics.areEqual(((FaceFramingTransformation) other).getCacheKey(), this.getCacheKey());
  }

  @Override
  public String getCacheKey() {
    return this.cacheKey;
  }

  @Override
  public int hashCode() {
    return this.getCacheKey().hashCode();
  }

  @Override
  public Object transform(final Bitmap input, final Size size,
      final Continuation<? super Bitmap> $completion) {
    // The geometry depends only on the input dimensions, the box and outputPx; the size passed in
    // by Coil is not used.
    FaceAvatarGeometry geom = FaceAvatarGeometryKt.computeFaceAvatarGeometry(input.getWidth(), input.getHeight(), this.bbox, this.outputPx);
    // Hardware or unknown configs report null; fall back to ARGB_8888
    Bitmap.Config config = input.getConfig();
    Bitmap output = Bitmap.createBitmap(this.outputPx, this.outputPx, config == null ? Bitmap.Config.ARGB_8888 : config);
    Paint paint = new Paint(3);
    Rect source = new Rect(0, 0, input.getWidth(), input.getHeight());
    // The whole source is scaled into this rectangle, and any part outside the outputPx square is
    // clipped by the canvas.
    RectF target = new RectF(geom.getOriginX(), geom.getOriginY(), geom.getOriginX() + geom.getDrawnWidth(), geom.getOriginY() + geom.getDrawnHeight());
    Canvas canvas = new Canvas(output);
    canvas.drawBitmap(input, source, target, paint);
    // The input bitmap is read but left unchanged.
    return output;
  }
}
