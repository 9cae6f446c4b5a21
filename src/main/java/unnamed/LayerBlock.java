package unnamed;

/**
 * Places the measured content at offset 0, 0 and passes the modifier's layer block, which is read
 * at each placement.
 */
public final class LayerBlock extends tz7 implements bg6 {
    public final fyb placeable;
    public final SimpleGraphicsLayerModifier modifier;

    public LayerBlock(fyb placeable, SimpleGraphicsLayerModifier modifier) {
        super(1);
        this.placeable = placeable;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj) {
        placeLayer((fyb.a) obj);
        return eng.a;
    }

    public final void placeLayer(fyb.a placementScope) {
        fyb.a.c0(placementScope, this.placeable, 0, 0, 0.0f, SimpleGraphicsLayerModifier.getLayerBlock(this.modifier), 4, null);
    }
}
