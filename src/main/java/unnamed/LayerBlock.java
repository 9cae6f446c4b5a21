/*
 * Placement callback that a layout runs with its Placeable.PlacementScope: invoke casts the
 * argument, and placeLayer puts the measured placeable at offset zero inside a layer configured by
 * the modifier's layer block.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerBlock extends Lambda implements Function1 {
    public final Placeable placeable;
    public final SimpleGraphicsLayerModifier modifier;

    public LayerBlock(Placeable placeable, SimpleGraphicsLayerModifier modifier) {
        super(1);
        this.placeable = placeable;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj) {
        placeLayer((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }

    public final void placeLayer(Placeable.PlacementScope placementScope) {
        // The layer block is fetched from the modifier at placement time through the static
        // accessor, not captured when this callback is built.
        Placeable.PlacementScope.placeWithLayer$default(placementScope, this.placeable, 0, 0, 0.0f, SimpleGraphicsLayerModifier.getLayerBlock(this.modifier), 4, null);
    }
}
