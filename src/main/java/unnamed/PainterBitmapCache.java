/*
 * Hands out string IDs for bitmaps and painters and keeps the node's style image cache in step
 * with them. obtainBitmapId and obtainPainterId pass the add work to a per-type ReferenceCounter.
 * Its callbacks, addBitmap and addPainter, take an ID from the matching IncrementingIdMap and call
 * addImage on node.getStyle(). releaseBitmap and releasePainter pass removeBitmap and
 * removePainter to decrement; these drop the ID and call removeImage. A painter is first
 * rasterized by rasterizePainter, turned into an SDF copy by blurBitmap when its key asks, and
 * that final bitmap is kept in painterBitmaps until removal.
 */
package unnamed;

import co.touchlab.kermit.Severity;
import co.touchlab.kermit.Logger;
import org.maplibre.compose.style.ConvertToSdfKt;
import org.maplibre.compose.style.SafeStyle;
import org.maplibre.compose.style.ReferenceCounter;
import org.maplibre.compose.style.IncrementingIdMap;
import org.maplibre.compose.style.StyleNode;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.CanvasKt;
import androidx.compose.ui.graphics.ImageBitmapKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Registers bitmaps and rasterized painters with the node's image cache under generated IDs.
 *
 * Responsibilities:
 * - Maintain ID registries per bitmap/painter key.
 * - Run the add/remove work for a key through job tracking.
 * - Rasterize painters into bitmaps and, for SDF keys, keep a processed copy.
 * - Register/unregister entries with the node image cache.
 */
public final class PainterBitmapCache {
    public final @NotNull StyleNode node;
    /**
     * Bitmap IDs: created by addId in addBitmap and released by removeId in removeBitmap.
     */
    public final @NotNull IncrementingIdMap<BitmapKey> bitmapIds = new IncrementingIdMap<>("bitmap");
    /**
     * Counts obtainBitmapId against releaseBitmap per key and decides when addBitmap or
     * removeBitmap runs.
     */
    public final @NotNull ReferenceCounter<BitmapKey> bitmapJobs = new ReferenceCounter<>();
    /**
     * Painter IDs, created in addPainter and released in removePainter.
     */
    public final @NotNull IncrementingIdMap<PainterKey> painterIds = new IncrementingIdMap<>("painter");
    /**
     * Counts obtainPainterId against releasePainter per key and decides when addPainter or
     * removePainter runs.
     */
    public final @NotNull ReferenceCounter<PainterKey> painterJobs = new ReferenceCounter<>();
    /**
     * Holds the exact bitmap registered for each painter key: the SDF copy when drawAsSdf is set,
     * otherwise the raw rasterization.
     */
    public final @NotNull Map<PainterKey, ImageBitmap> painterBitmaps = new LinkedHashMap();

    public PainterBitmapCache(@NotNull StyleNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        this.node = node;
    }

    // Return a stable ID for a bitmap key, registering it lazily.
    public final @NotNull String obtainBitmapId(@NotNull BitmapKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // increment runs before getId because the addBitmap callback is the only place in this
        // class that calls bitmapIds.addId for a key.
        this.bitmapJobs.increment(key, () -> addBitmap(this, key));
        return this.bitmapIds.getId(key);
    }

    // Return a stable ID for a painter key, registering it lazily.
    public final @NotNull String obtainPainterId(@NotNull PainterKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Same order as obtainBitmapId: addPainter is the only caller of painterIds.addId.
        this.painterJobs.increment(key, () -> addPainter(this, key));
        return this.painterIds.getId(key);
    }

    // Rasterize a painter into a bitmap at its requested or intrinsic size.
    public final @NotNull ImageBitmap rasterizePainter(@NotNull PainterKey key) {
        // The pixel size is packed into one long, with width's float bits in the upper 32 bits and
        // height's in the lower 32.
        Density density = key.getDensity();
        DpSize requestedSize = key.getSize();
        long size;
        // A requested DpSize wins; for example, 24 x 24 dp at density 2 becomes 48 x 48 px.
        if (requestedSize != null) {
            long packedValue = requestedSize.unbox-impl();
            float widthPx = density.toPx-0680j_4(DpSize.getWidth-D9Ej5fM(packedValue));
            float heightPx = density.toPx-0680j_4(DpSize.getHeight-D9Ej5fM(packedValue));
            long widthBits = Float.floatToRawIntBits(widthPx);
            size = androidx.compose.ui.geometry.Size.constructor-impl(Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL | widthBits << 32);
        } else {
            // With no requested size, the painter's intrinsic size is used directly, since it is
            // already in pixels.
            size = key.getPainter().getIntrinsicSize-NH-jbRc();
            // NaN in both halves: no intrinsic size, fall back to a 16dp square
            if (size == 9205357640488583168L) {
                // For example, at density 3 this fallback gives a 48 x 48 px bitmap.
                float dpSize = 16;
                float widthPx = density.toPx-0680j_4(Dp.constructor-impl(dpSize));
                float heightPx = density.toPx-0680j_4(Dp.constructor-impl(dpSize));
                long widthBits = Float.floatToRawIntBits(widthPx);
                size = androidx.compose.ui.geometry.Size.constructor-impl(Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL | widthBits << 32);
            }
        }
        // Unpacks both floats and truncates toward zero, so 47.9 px becomes 47 and any size under
        // 1 px becomes 0.
        int width = (int) Float.intBitsToFloat((int) (size >> 32));
        int height = (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        // The target bitmap has exactly width by height pixels; the painter reaches it through the
        // Canvas that wraps it.
        ImageBitmap bitmap = ImageBitmapKt.ImageBitmap-x__-hDU$default(width, height, 0, false, null, 28, null);
        CanvasDrawScope recorder = new CanvasDrawScope();
        Density drawDensity = key.getDensity();
        LayoutDirection layoutDirection = key.getLayoutDirection();
        Canvas canvas = CanvasKt.Canvas(bitmap);
        // Saves the recorder's current draw params so they can be put back after drawing.
        CanvasDrawScope.DrawParams snapshot = recorder.getDrawParams();
        Density prevDensity = snapshot.component1();
        LayoutDirection prevLayout = snapshot.component2();
        Canvas prevCanvas = snapshot.component3();
        long prevSize = snapshot.component4-NH-jbRc();
        // Points the draw scope at the bitmap's canvas, with the key's density, its layout
        // direction and the float size, so the painter draws under the key's settings.
        CanvasDrawScope.DrawParams scope = recorder.getDrawParams();
        scope.setDensity(drawDensity);
        scope.setLayoutDirection(layoutDirection);
        scope.setCanvas(canvas);
        scope.setSize-uvyYCjk(size);

        // save and restore bracket the draw, so any clip or transform the painter applies does not
        // stay on the canvas.
        canvas.save();
        // Draws the painter to fill size, with the draw's default alpha and color filter.
        Painter.draw-x_KDEd0$default(key.getPainter(), recorder, size, 0.0f, null, 6, null);
        canvas.restore();

        // Puts the saved params back, leaving the recorder as it was before this draw.
        scope = recorder.getDrawParams();
        scope.setDensity(prevDensity);
        scope.setLayoutDirection(prevLayout);
        scope.setCanvas(prevCanvas);
        scope.setSize-uvyYCjk(prevSize);

        return bitmap;
    }

    // Release cached bitmap entries and unregister from image cache.
    public final void releaseBitmap(@NotNull BitmapKey key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // removeBitmap is handed to decrement as the action, and the counter decides whether this
        // release triggers it.
        this.bitmapJobs.decrement(key, () -> removeBitmap(this, key));
    }

    // Release cached painter entries and unregister from image cache.
    public final void releasePainter(@NotNull PainterKey key) {
        Intrinsics.checkNotNullParameter(key, "key");

        // removePainter is handed to decrement, and the counter decides whether this release
        // triggers it.
        this.painterJobs.decrement(key, () -> removePainter(this, key));
    }

    // Process a bitmap for SDF-style rendering.
    public final @NotNull ImageBitmap blurBitmap(@NotNull ImageBitmap bitmap, double radius, double threshold) {
        // Padding added on every side, based on radius and threshold
        int blurRadius = (int) Math.ceil(radius * (1.0 - threshold));
        // With addPainter's values, radius 8.0 and threshold 0.25 give ceil(8 × 0.75) = 6 px per
        // side, so extra is 12.
        int extra = blurRadius * 2;

        // Size of the padded buffer
        int newWidth = bitmap.getWidth() + extra;
        int newHeight = bitmap.getHeight() + extra;
        // For a 32 x 32 source this gives a 44 x 44 buffer of 1936 ints, and size / newWidth in
        // the return gives back newHeight.
        int size = newWidth * newHeight;

        // Read the original pixels into the padded buffer, offset by the padding
        int[] buffer = new int[size];
        // Writing starts at offset newWidth × blurRadius + blurRadius with row stride newWidth,
        // which is row blurRadius, column blurRadius (270 in the example). Java zero-fills the int
        // array, so the border of blurRadius pixels stays 0 before convertToSdf runs.
        ImageBitmap.readPixels$default(bitmap, buffer, 0, 0, 0, 0, newWidth * blurRadius + blurRadius, newWidth, 30, null);

        // Process the buffer in place
        ConvertToSdfKt.convertToSdf(buffer, newWidth, radius, threshold);

        // Create result bitmap from the processed content
        return org.maplibre.compose.util.ImageBitmapKt.toImageBitmap(buffer, newWidth, size / newWidth);
    }

    /**
     * Runs as a bitmap key's add action. addId assigns the ID, a line is logged at Info when the
     * node has a logger whose minimum severity admits Info, and the key's bitmap is registered
     * under that ID with its isSdf flag.
     */
    public static final Unit addBitmap(PainterBitmapCache cache, BitmapKey key) {
        // Look up the ID and register the bitmap with the image cache.
        String id = cache.bitmapIds.addId(key);
        Logger logger = cache.node.getLogger$maplibre_compose();
        if (logger != null) {
            String tag = logger.getTag();
            co.touchlab.kermit.LoggerConfig config = logger.getConfig();
            Severity level = Severity.Info;
            // A lower minimum severity means more is logged, so Info passes when the configured
            // minimum is at or below it.
            if (config.getMinSeverity().compareTo(level) <= 0) {
                logger.processLog(level, tag, (Throwable) null, "Adding bitmap " + id);
            }
        }
        SafeStyle imageCache = cache.node.getStyle();
        imageCache.addImage(id, key.getBitmap(), key.isSdf());
        return Unit.INSTANCE;
    }

    /**
     * Follows addBitmap's flow, but the image comes from rasterizePainter and, when drawAsSdf is
     * set, from blurBitmap with radius 8.0 and threshold 0.25, which adds 6 px of padding on every
     * side.
     */
    public static final Unit addPainter(PainterBitmapCache cache, PainterKey key) {
        // Rasterize once, keep an SDF copy if requested, then register.
        String id = cache.painterIds.addId(key);
        Logger logger = cache.node.getLogger$maplibre_compose();
        if (logger != null) {
            String tag = logger.getTag();
            co.touchlab.kermit.LoggerConfig config = logger.getConfig();
            Severity level = Severity.Info;
            if (config.getMinSeverity().compareTo(level) <= 0) {
                logger.processLog(level, tag, (Throwable) null, "Adding painter " + id);
            }
        }
        ImageBitmap raw = cache.rasterizePainter(key);

        // Keep the (possibly processed) bitmap and register that same bitmap in the image cache
        ImageBitmap image = key.isDrawAsSdf() ? cache.blurBitmap(raw, 8.0, 0.25) : raw;
        // Stored under the key before addImage, so painterBitmaps holds the same bitmap object the
        // style receives.
        cache.painterBitmaps.put(key, image);
        SafeStyle imageCache = cache.node.getStyle();
        imageCache.addImage(id, image, key.isDrawAsSdf());
        return Unit.INSTANCE;
    }

    /**
     * Reverses addBitmap: removeId releases the ID and returns it, and that ID is logged and
     * passed to removeImage.
     */
    public static final Unit removeBitmap(PainterBitmapCache cache, BitmapKey key) {
        // Release ID and unregister bitmap from cache.
        String id = cache.bitmapIds.removeId(key);
        Logger logger = cache.node.getLogger$maplibre_compose();
        if (logger != null) {
            String tag = logger.getTag();
            co.touchlab.kermit.LoggerConfig config = logger.getConfig();
            Severity level = Severity.Info;
            if (config.getMinSeverity().compareTo(level) <= 0) {
                logger.processLog(level, tag, (Throwable) null, "Removing bitmap " + id);
            }
        }
        SafeStyle imageCache = cache.node.getStyle();
        imageCache.removeImage(id);
        return Unit.INSTANCE;
    }

    /**
     * Like removeBitmap, plus dropping the painter's stored bitmap from painterBitmaps.
     */
    public static final Unit removePainter(PainterBitmapCache cache, PainterKey key) {
        // Release ID and unregister painter from cache.
        String id = cache.painterIds.removeId(key);
        Logger logger = cache.node.getLogger$maplibre_compose();
        if (logger != null) {
            String tag = logger.getTag();
            co.touchlab.kermit.LoggerConfig config = logger.getConfig();
            Severity level = Severity.Info;
            if (config.getMinSeverity().compareTo(level) <= 0) {
                logger.processLog(level, tag, (Throwable) null, "Removing painter " + id);
            }
        }
        cache.painterBitmaps.remove(key);
        SafeStyle imageCache = cache.node.getStyle();
        imageCache.removeImage(id);
        return Unit.INSTANCE;
    }

    /**
     * Equality is bound to the key data that affects rasterization:
     * - painter
     * - density
     * - layout direction
     * - size (if specified)
     * - SDF mode
     */
    // Composite key for painter rasterization (size, density, layout direction).
    public static final class PainterKey {
        public final @NotNull Painter painter;
        public final @NotNull Density density;
        public final @org.jetbrains.annotations.Nullable DpSize size;
        public final @NotNull LayoutDirection layoutDirection;
        public final boolean drawAsSdf;

        public PainterKey(@NotNull Painter painter, @NotNull Density density, @NotNull LayoutDirection layoutDirection, @org.jetbrains.annotations.Nullable DpSize size, boolean drawAsSdf, DefaultConstructorMarker marker) {
            this(painter, density, layoutDirection, size, drawAsSdf);
        }

        /**
         * A null size makes rasterizePainter use the painter's intrinsic size, or 16 dp when the
         * painter has none.
         */
        public PainterKey(@NotNull Painter painter, @NotNull Density density, @NotNull LayoutDirection layoutDirection, @org.jetbrains.annotations.Nullable DpSize size, boolean drawAsSdf) {
            Intrinsics.checkNotNullParameter(painter, "painter");
            Intrinsics.checkNotNullParameter(density, "density");
            Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
            this.painter = painter;
            this.density = density;
            this.size = size;
            this.layoutDirection = layoutDirection;
            this.drawAsSdf = drawAsSdf;
        }

        public final @NotNull Painter getPainter() {
            return this.painter;
        }

        public final @NotNull Density getDensity() {
            return this.density;
        }

        public final @org.jetbrains.annotations.Nullable DpSize getSize() {
            return this.size;
        }

        public final @NotNull LayoutDirection getLayoutDirection() {
            return this.layoutDirection;
        }

        public final boolean isDrawAsSdf() {
            return this.drawAsSdf;
        }

        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PainterKey)) {
                return false;
            }
            PainterKey that = (PainterKey) other;
            // layoutDirection is an enum and is compared by ==; size goes through areEqual, so two
            // null sizes match.
            return (Intrinsics.areEqual(this.painter, that.painter)) && (Intrinsics.areEqual(this.density, that.density)) && this.layoutDirection == that.layoutDirection && (Intrinsics.areEqual(this.size, that.size)) && this.drawAsSdf == that.drawAsSdf;
        }

        public int hashCode() {
            // painter, density and layoutDirection are folded with 31. size's hash, or 0 when
            // null, is added without a further multiply, and then drawAsSdf is folded in.
            int result = (31 * (31 * (31 * this.painter.hashCode() + this.density.hashCode()) + this.layoutDirection.hashCode()));

            DpSize size = this.size;
            result = result + (size == null ? 0 : DpSize.hashCode-impl(size.unbox-impl()));
            return 31 * result + Boolean.hashCode(this.drawAsSdf);
        }

        public @NotNull String toString() {
            return "PainterKey(painter=" + this.painter + ", density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", size=" + this.size + ", drawAsSdf=" + this.drawAsSdf + ")";
        }
    }

    /**
     * Equality is bound to the bitmap and the SDF mode.
     */
    // Composite key for bitmap cache entries (bitmap + sdf mode).
    public static final class BitmapKey {
        public final @NotNull ImageBitmap bitmap;
        public final boolean isSdf;

        public BitmapKey(@NotNull ImageBitmap bitmap, boolean isSdf) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.bitmap = bitmap;
            this.isSdf = isSdf;
        }

        public final @NotNull ImageBitmap getBitmap() {
            return this.bitmap;
        }

        public final boolean isSdf() {
            return this.isSdf;
        }

        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BitmapKey)) {
                return false;
            }
            BitmapKey that = (BitmapKey) other;
            // Both the bitmap and isSdf must match, so the same bitmap requested with and without
            // SDF gets two IDs and two images.
            return (Intrinsics.areEqual(this.bitmap, that.bitmap)) && this.isSdf == that.isSdf;
        }

        public int hashCode() {
            int result = this.bitmap.hashCode();

            return 31 * result + Boolean.hashCode(this.isSdf);
        }

        public @NotNull String toString() {
            return "BitmapKey(bitmap=" + this.bitmap + ", isSdf=" + this.isSdf + ")";
        }
    }
}
