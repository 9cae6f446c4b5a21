package unnamed;

/**
 * Holds the layer properties as mutable fields. layerBlock copies them into the layer scope
 * whenever it runs, so it reads the values current at that moment.
 */
public final class SimpleGraphicsLayerModifier extends uaa.c implements c28, f7e {
    public boolean semanticsFlag;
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
    public long transformOrigin;
    public rde shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public rp1 colorFilter;
    public bg6<? super fx6, eng> layerBlock;

    /**
     * The trailing marker argument is ignored; every other argument goes to the main constructor.
     */
    public SimpleGraphicsLayerModifier(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, rde shape, boolean clip, o7d renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, rp1 colorFilter, fu3 marker) {
        this(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ, cameraDistance, transformOrigin, shape, clip, renderEffect, ambientShadowColor, spotShadowColor, compositingStrategy, blendMode, colorFilter);
    }

    public SimpleGraphicsLayerModifier(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, rde shape, boolean clip, o7d renderEffect, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, rp1 colorFilter) {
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
        final class LayerPropertiesBlock extends tz7 implements bg6 {
            public LayerPropertiesBlock() {
                super(1);
            }

            public final void apply(fx6 scope) {
                scope.r(SimpleGraphicsLayerModifier.this.getScaleX());
                scope.E(SimpleGraphicsLayerModifier.this.getScaleY());
                scope.f(SimpleGraphicsLayerModifier.this.getAlpha());
                scope.M(SimpleGraphicsLayerModifier.this.getTranslationX());
                scope.i(SimpleGraphicsLayerModifier.this.getTranslationY());
                scope.B(SimpleGraphicsLayerModifier.this.getShadowElevation());
                scope.x(SimpleGraphicsLayerModifier.this.getRotationX());
                scope.z(SimpleGraphicsLayerModifier.this.getRotationY());
                scope.C(SimpleGraphicsLayerModifier.this.getRotationZ());
                scope.w(SimpleGraphicsLayerModifier.this.getCameraDistance());
                scope.J0(SimpleGraphicsLayerModifier.this.getTransformOrigin());
                scope.N1(SimpleGraphicsLayerModifier.this.getShape());
                scope.t(SimpleGraphicsLayerModifier.this.isClip());
                SimpleGraphicsLayerModifier.this.getRenderEffect();
                scope.j(null);
                scope.p(SimpleGraphicsLayerModifier.this.getAmbientShadowColor());
                scope.u(SimpleGraphicsLayerModifier.this.getSpotShadowColor());
                scope.i0(SimpleGraphicsLayerModifier.this.getCompositingStrategy());
                scope.d(SimpleGraphicsLayerModifier.this.getBlendMode());
                scope.g(SimpleGraphicsLayerModifier.this.getColorFilter());
            }

            /**
             * The argument must be an fx6 or a ClassCastException is thrown. The result is always
             * eng.a.
             */
            @Override
            public Object invoke(Object o) {
                apply((fx6) o);
                return eng.a;
            }
        }
        // Created once per instance. Because it reads through the getters, later setter calls need
        // no new block.
        this.layerBlock = new LayerPropertiesBlock();
    }

    /**
     * Static access to the block, used by LayerBlock when placing the content.
     */
    public static final bg6 getLayerBlock(SimpleGraphicsLayerModifier modifier) {
        return modifier.layerBlock;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    /**
     * Setters here and below only store the value. The layer sees it the next time layerBlock
     * runs, for example after updateLayer.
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

    public final rde getShape() {
        return this.shape;
    }

    public final void setShape(rde shape) {
        this.shape = shape;
    }

    public final boolean isClip() {
        return this.clip;
    }

    public final void setClip(boolean clip) {
        this.clip = clip;
    }

    public final o7d getRenderEffect() {
        return null;
    }

    public final void setRenderEffect(o7d renderEffect) {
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

    public final rp1 getColorFilter() {
        return this.colorFilter;
    }

    public final void setColorFilter(rp1 colorFilter) {
        this.colorFilter = colorFilter;
    }

    /**
     * Measures the wrapped content with the incoming constraints unchanged. The result reuses the
     * placeable's dimensions and places it through a LayerBlock tied to this modifier.
     */
    @Override
    public s19 c(t19 measureScope, n19 measurable, long constraints) {
        fyb placeable = measurable.j0(constraints);
        return t19.e2(measureScope, placeable.K0(), placeable.z0(), null, new LayerBlock(placeable, this), 4, null);
    }

    /**
     * Returns semanticsFlag, which is false unless something outside this class sets it.
     */
    @Override
    public boolean P() {
        return this.semanticsFlag;
    }

    /**
     * Adds the shape to the semantics only when rg2.l is set and clip is true. With clip false
     * nothing is added.
     */
    @Override
    public void S0(x7e receiver) {
        if (rg2.l) {
            if (this.clip) {
                s7e.r0(receiver, this.shape);
            }
        }
    }

    /**
     * Passes the same layerBlock instance each time. Property changes made before this call are
     * what the block reads when invoked.
     */
    public final void updateLayer() {
        f28.e(this, this.layerBlock);
    }

    /**
     * Always false, whatever the current properties are.
     */
    @Override
    public boolean y2() {
        return false;
    }

    /**
     * The packed long and int properties are formatted through their helpers rather than printed
     * as raw numbers.
     */
    @Override
    public String toString() {
        return "SimpleGraphicsLayerModifier(scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ", alpha = " + this.alpha + ", translationX=" + this.translationX + ", translationY=" + this.translationY + ", shadowElevation=" + this.shadowElevation + ", rotationX=" + this.rotationX + ", rotationY=" + this.rotationY + ", rotationZ=" + this.rotationZ + ", cameraDistance=" + this.cameraDistance + ", transformOrigin=" + ((Object) edg.i(this.transformOrigin)) + ", shape=" + this.shape + ", clip=" + this.clip + ", renderEffect=" + ((Object) null) + ", ambientShadowColor=" + ((Object) pp1.w(this.ambientShadowColor)) + ", spotShadowColor=" + ((Object) pp1.w(this.spotShadowColor)) + ", compositingStrategy=" + ((Object) oi2.g(this.compositingStrategy)) + ", blendMode=" + ((Object) su0.G(this.blendMode)) + ", colorFilter=" + this.colorFilter + ')';
    }
}
