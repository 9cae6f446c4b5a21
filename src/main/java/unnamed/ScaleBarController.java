/*
 * Places a MapLibre scale bar widget inside a map view from a Compose alignment and padding. The
 * constructor builds the widget through the scale bar plugin and starts with top-start alignment,
 * zero padding, left-to-right direction and density 1. The setters only store values; nothing
 * moves until updateLayout turns the padding into pixels, sizes the bar, aligns it in the padded
 * map area and writes the result as the widget's left and top margins. setVisible acts on the
 * widget at once.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;
import kotlin.math.MathKt;
import androidx.compose.ui.unit.IntSize;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import org.maplibre.android.plugins.scalebar.ScaleBarOptions;
import org.maplibre.android.plugins.scalebar.ScaleBarWidget;
import org.maplibre.android.plugins.scalebar.ScaleBarPlugin;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ScaleBarController {

    public final org.maplibre.android.maps.MapView mapView;
    public final ScaleBarPlugin scaleBarRenderer;
    public final ScaleBarWidget scaleBarView;

    public Alignment alignment;
    public PaddingValues paddingValues;
    public LayoutDirection layoutDirection;
    public Density density;

    public ScaleBarController(
            Context ctx,
            org.maplibre.android.maps.MapView mapView,
            org.maplibre.android.maps.MapLibreMap map
    ) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        Intrinsics.checkNotNullParameter(map, "map");
        this.mapView = mapView;
        // The plugin is bound to this map view and map; create builds the widget from default
        // options for ctx.
        this.scaleBarRenderer = new ScaleBarPlugin(mapView, map);
        this.scaleBarView = scaleBarRenderer.create(new ScaleBarOptions(ctx));

        this.layoutDirection = LayoutDirection.Ltr;
        // Density 1 means one pixel per dp until setDensity supplies the real value.
        this.density = DensityKt.Density$default(1.0F, 0.0F, 2, null);
        this.alignment = Alignment.Companion.getTopStart();
        this.paddingValues = PaddingKt.PaddingValues-0680j_4(Dp.constructor-impl(0));
    }

    public final void setAlignment(Alignment alignment) {
        Intrinsics.checkNotNullParameter(alignment, "<set-?>");
        this.alignment = alignment;
    }

    public final void setDensity(Density density) {
        Intrinsics.checkNotNullParameter(density, "<set-?>");
        this.density = density;
    }

    public final void setVisible(boolean value) {
        scaleBarView.setEnabled(value);
        // 0 is View.VISIBLE and 8 is View.GONE.
        scaleBarView.setVisibility(value ? 0 : 0x8);
    }

    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "<set-?>");
        this.layoutDirection = layoutDirection;
    }

    public final void setPaddingValues(PaddingValues paddingValues) {
        Intrinsics.checkNotNullParameter(paddingValues, "<set-?>");
        this.paddingValues = paddingValues;
    }

    public final void updateLayout() {
        Density density = this.density;
        // Each side's padding is clamped at zero dp, resolved against layoutDirection for left and
        // right, then widened by an 8 dp gap before rounding to pixels; with zero padding and
        // density 1 every side is 8 px.
        float leftPadding = Dp.constructor-impl(RangesKt.coerceAtLeast(this.paddingValues.calculateLeftPadding-u2uoSUM(this.layoutDirection), Dp.constructor-impl(0)));
        int leftPx = density.roundToPx-0680j_4(Dp.constructor-impl(leftPadding + Dp.constructor-impl(8)));
        int topPx = density.roundToPx-0680j_4(Dp.constructor-impl(Dp.constructor-impl(RangesKt.coerceAtLeast(this.paddingValues.calculateTopPadding-D9Ej5fM(), Dp.constructor-impl(0))) + Dp.constructor-impl(8)));
        int rightPx = density.roundToPx-0680j_4(Dp.constructor-impl(Dp.constructor-impl(RangesKt.coerceAtLeast(this.paddingValues.calculateRightPadding-u2uoSUM(this.layoutDirection), Dp.constructor-impl(0))) + Dp.constructor-impl(8)));
        int bottomPx = density.roundToPx-0680j_4(Dp.constructor-impl(Dp.constructor-impl(RangesKt.coerceAtLeast(this.paddingValues.calculateBottomPadding-D9Ej5fM(), Dp.constructor-impl(0))) + Dp.constructor-impl(8)));

        // The bar size packs width into the high 32 bits and height into the low 32: width is map
        // width times the widget's ratio, height sums bar height, text size, text margin and both
        // borders. The space is the map size minus the padding pixels. For a 1000 px map, ratio
        // 0.5 and 8 px sides, a 500 wide bar sits in 984, so top-start gives x 0 and center gives
        // x 242.
        long offset = this.alignment.align-KFBX0sM(
                IntSize.constructor-impl((long) MathKt.roundToInt(this.mapView.getWidth() * this.scaleBarView.getRatio()) << 32 |
                        (MathKt.roundToInt(
                                this.scaleBarView.getBarHeight() + this.scaleBarView.getTextSize() + this.scaleBarView.getTextBarMargin() + (2 * this.scaleBarView.getBorderWidth())
                        ) & 0xFFFFFFFFL)),
                IntSize.constructor-impl(((long) (((this.mapView.getWidth() - leftPx) - rightPx)) << 32) | (((((long) this.mapView.getHeight()) - topPx) - bottomPx) & 0xFFFFFFFFL)),
                this.layoutDirection
        );
        // The offset is relative to the padded area, so the left and top pixels are added back;
        // the centered example gets a left margin of 250.
        this.scaleBarView.setMarginLeft(IntOffset.getX-impl(offset) + leftPx);
        this.scaleBarView.setMarginTop(IntOffset.getY-impl(offset) + topPx);
    }
}
