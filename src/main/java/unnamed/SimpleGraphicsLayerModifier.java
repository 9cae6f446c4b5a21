/*
 * Modifier node that measures its child, reports the child's size and places it in a graphics
 * layer whose properties it holds. measure hands LayerBlock the placeable and this node; at
 * placement LayerBlock passes the node's stored layer block, which copies scale, alpha,
 * translation, rotation, camera distance, transform origin, shape, clip, shadow colors,
 * compositing strategy, blend mode and color filter into the GraphicsLayerScope. The setters only
 * store values; because the block reads through the getters when it runs, updateLayer re-registers
 * that same block so the layer picks up changes. applySemantics can also expose the shape.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.ComposeUiFlags;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Color;

/**
 * Implements both node interfaces: measure covers layout and placement, applySemantics covers the
 * semantics tree.
 */
public final class SimpleGraphicsLayerModifier extends Modifier.Node implements LayoutModifierNode, SemanticsModifierNode {
    public boolean semanticsFlag;
    /**
     * Scale, alpha, translation, elevation, rotation and camera distance are plain floats copied
     * to the scope as they are, with no range checks here; an alpha outside 0 to 1, for instance,
     * reaches the layer unchanged.
     */
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    /**
     * Held as the packed long of the TransformOrigin inline class; the block passes it through
     * without decoding.
     */
    public long transformOrigin;
    /**
     * shape and clip both go to the layer, and when clip is true and the flag is on, the shape
     * goes to semantics too.
     */
    public Shape shape;
    public boolean clip;
    /**
     * Shadow colors are packed Compose Color longs, passed to the scope without conversion.
     */
    public long ambientShadowColor;
    public long spotShadowColor;
    /**
     * compositingStrategy and blendMode hold the int values of the CompositingStrategy and
     * BlendMode inline classes.
     */
    public int compositingStrategy;
    public int blendMode;
    public ColorFilter colorFilter;
    /**
     * Created once in the constructor; placement through LayerBlock and updateLayer both use this
     * same instance.
     */
    public Function1<? super GraphicsLayerScope, Unit> layerBlock;

    /**
     * Overload taking a Kotlin DefaultConstructorMarker, which only distinguishes the signature;
     * every other argument is forwarded unchanged.
     */
    public SimpleGraphicsLayerModifier(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Shape shape, boolean clip, RenderEffect renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilter colorFilter, DefaultConstructorMarker marker) {
        this(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ, cameraDistance, transformOrigin, shape, clip, renderEffect, ambientShadowColor, spotShadowColor, compositingStrategy, blendMode, colorFilter);
    }

    /**
     * Stores each property, then builds the layer block that reads them back.
     */
    public SimpleGraphicsLayerModifier(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Shape shape, boolean clip, RenderEffect renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilter colorFilter) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        // Copies the current properties of this modifier into the layer scope.
        final class LayerPropertiesBlock extends Lambda implements Function1 {
            /**
             * Arity 1, the single GraphicsLayerScope argument of invoke.
             */
            public LayerPropertiesBlock() {
                super(1);
            }

            /**
             * Reads every value through the outer node's getters at call time, not at
             * construction, so a block built once still reflects setter calls made afterwards
             * whenever the layer next runs it.
             */
            public final void apply(GraphicsLayerScope scope) {
                scope.setScaleX(SimpleGraphicsLayerModifier.this.getScaleX());
                scope.setScaleY(SimpleGraphicsLayerModifier.this.getScaleY());
                scope.setAlpha(SimpleGraphicsLayerModifier.this.getAlpha());
                scope.setTranslationX(SimpleGraphicsLayerModifier.this.getTranslationX());
                scope.setTranslationY(SimpleGraphicsLayerModifier.this.getTranslationY());
                scope.setShadowElevation(SimpleGraphicsLayerModifier.this.getShadowElevation());
                scope.setRotationX(SimpleGraphicsLayerModifier.this.getRotationX());
                scope.setRotationY(SimpleGraphicsLayerModifier.this.getRotationY());
                scope.setRotationZ(SimpleGraphicsLayerModifier.this.getRotationZ());
                scope.setCameraDistance(SimpleGraphicsLayerModifier.this.getCameraDistance());
                // The suffixed setters take the inline-class values as raw long or int, matching
                // the fields' packed form.
                scope.setTransformOrigin-__ExYCQ(SimpleGraphicsLayerModifier.this.getTransformOrigin());
                scope.setShape(SimpleGraphicsLayerModifier.this.getShape());
                scope.setClip(SimpleGraphicsLayerModifier.this.isClip());
                SimpleGraphicsLayerModifier.this.getRenderEffect();
                scope.setRenderEffect(null);
                scope.setAmbientShadowColor-8_81llA(SimpleGraphicsLayerModifier.this.getAmbientShadowColor());
                scope.setSpotShadowColor-8_81llA(SimpleGraphicsLayerModifier.this.getSpotShadowColor());
                scope.setCompositingStrategy-aDBOjCE(SimpleGraphicsLayerModifier.this.getCompositingStrategy());
                scope.setBlendMode-s9anfk8(SimpleGraphicsLayerModifier.this.getBlendMode());
                scope.setColorFilter(SimpleGraphicsLayerModifier.this.getColorFilter());
            }

            /**
             * The argument must be a GraphicsLayerScope or a ClassCastException is thrown. The result is always
             * Unit.INSTANCE.
             */
            @Override
            public Object invoke(Object o) {
                apply((GraphicsLayerScope) o);
                return Unit.INSTANCE;
            }
        }
        this.layerBlock = new LayerPropertiesBlock();
    }

    /**
     * Static accessor that LayerBlock uses to fetch the block at placement time.
     */
    public static final Function1 getLayerBlock(SimpleGraphicsLayerModifier modifier) {
        return modifier.layerBlock;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    /**
     * Setters like this one only assign the field; call updateLayer afterwards for the layer to
     * reflect the change.
     */
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final float getTranslationX() {
        return this.translationX;
    }

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final float getTranslationY() {
        return this.translationY;
    }

    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public final float getShadowElevation() {
        return this.shadowElevation;
    }

    public final void setShadowElevation(float shadowElevation) {
        this.shadowElevation = shadowElevation;
    }

    public final float getRotationX() {
        return this.rotationX;
    }

    public final void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public final float getRotationY() {
        return this.rotationY;
    }

    public final void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public final float getRotationZ() {
        return this.rotationZ;
    }

    public final void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    public final void setCameraDistance(float cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public final long getTransformOrigin() {
        return this.transformOrigin;
    }

    public final void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    public final Shape getShape() {
        return this.shape;
    }

    public final void setShape(Shape shape) {
        this.shape = shape;
    }

    public final boolean isClip() {
        return this.clip;
    }

    public final void setClip(boolean clip) {
        this.clip = clip;
    }

    public final RenderEffect getRenderEffect() {
        return null;
    }

    public final void setRenderEffect(RenderEffect renderEffect) {
    }

    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    public final void setAmbientShadowColor(long ambientShadowColor) {
        this.ambientShadowColor = ambientShadowColor;
    }

    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    public final void setSpotShadowColor(long spotShadowColor) {
        this.spotShadowColor = spotShadowColor;
    }

    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    public final void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
    }

    public final int getBlendMode() {
        return this.blendMode;
    }

    public final void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public MeasureResult measure-3p2s80s(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The child is measured with the incoming constraints unchanged, so this node never alters
        // the size.
        Placeable placeable = measurable.measure-BRTryo0(constraints);
        // The layout takes the child's width and height, so a 120 x 48 child gives a 120 x 48
        // layout, and LayerBlock places it at offset zero inside the layer.
        return MeasureScope.layout$default(measureScope, placeable.getWidth(), placeable.getHeight(), null, new LayerBlock(placeable, this), 4, null);
    }

    @Override
    public boolean isImportantForBounds() {
        return this.semanticsFlag;
    }

    /**
     * Adds the shape to the semantics only when ComposeUiFlags.isGraphicsLayerShapeSemanticsEnabled is set and clip is true. With clip false
     * nothing is added.
     */
    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        if (ComposeUiFlags.isGraphicsLayerShapeSemanticsEnabled) {
            if (this.clip) {
                SemanticsPropertiesKt.setShape(receiver, this.shape);
            }
        }
    }

    public final void updateLayer() {
        // Passes the stored block to updateLayerBlock so the node's layer is updated with the
        // current property values; it is the same instance used at placement.
        LayoutModifierNodeKt.updateLayerBlock(this, this.layerBlock);
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        // Returning false opts out of the node being invalidated automatically after it is
        // updated, which leaves updateLayer as the way to push changes to the layer.
        return false;
    }

    @Override
    public String toString() {
        // Decodes the packed values through their inline-class toString-impl helpers so the output
        // shows a readable origin, colors, strategy and blend mode.
        return "SimpleGraphicsLayerModifier(scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ", alpha = " + this.alpha + ", translationX=" + this.translationX + ", translationY=" + this.translationY + ", shadowElevation=" + this.shadowElevation + ", rotationX=" + this.rotationX + ", rotationY=" + this.rotationY + ", rotationZ=" + this.rotationZ + ", cameraDistance=" + this.cameraDistance + ", transformOrigin=" + ((Object) TransformOrigin.toString-impl(this.transformOrigin)) + ", shape=" + this.shape + ", clip=" + this.clip + ", renderEffect=" + ((Object) null) + ", ambientShadowColor=" + ((Object) Color.toString-impl(this.ambientShadowColor)) + ", spotShadowColor=" + ((Object) Color.toString-impl(this.spotShadowColor)) + ", compositingStrategy=" + ((Object) CompositingStrategy.toString-impl(this.compositingStrategy)) + ", blendMode=" + ((Object) BlendMode.toString-impl(this.blendMode)) + ", colorFilter=" + this.colorFilter + ')';
    }
}
