package unnamed;

import android.content.Context;

public final class ScaleBarController {

    public final org.maplibre.android.maps.g mapView;
    public final dsd scaleBarRenderer;
    public final esd scaleBarView;

    public gh alignment;
    public mhb paddingValues;
    public k18 layoutDirection;
    public wd4 density;

    /**
     * Starts with LTR layout direction, density 1 and zero padding until the setters change them.
     */
    public ScaleBarController(
            Context ctx,
            org.maplibre.android.maps.g mapView,
            org.maplibre.android.maps.f map
    ) {
        po7.h(ctx, "ctx");
        po7.h(mapView, "mapView");
        po7.h(map, "map");
        this.mapView = mapView;
        this.scaleBarRenderer = new dsd(mapView, map);
        this.scaleBarView = scaleBarRenderer.c(new csd(ctx));

        this.layoutDirection = k18.Ltr;
        this.density = be4.b(1.0F, 0.0F, 2, null);
        this.alignment = gh.a_4.o();
        this.paddingValues = ihb.e(xo4.m(0));
    }

    public final void setAlignment(gh alignment) {
        po7.h(alignment, "<set-?>");
        this.alignment = alignment;
    }

    public final void setDensity(wd4 density) {
        po7.h(density, "<set-?>");
        this.density = density;
    }

    public final void setVisible(boolean value) {
        scaleBarView.setEnabled(value);
        // 0 and 0x8 are View.VISIBLE and View.GONE, so a hidden bar also takes no layout space.
        scaleBarView.setVisibility(value ? 0 : 0x8);
    }

    public final void setLayoutDirection(k18 layoutDirection) {
        po7.h(layoutDirection, "<set-?>");
        this.layoutDirection = layoutDirection;
    }

    public final void setPaddingValues(mhb paddingValues) {
        po7.h(paddingValues, "<set-?>");
        this.paddingValues = paddingValues;
    }

    public final void updateLayout() {
        wd4 density = this.density;
        // Left and right padding depend on layoutDirection; top and bottom do not. Each side adds
        // 8 to its padding before density converts it to pixels.
        float leftPadding = xo4.m(huc.f(this.paddingValues.b(this.layoutDirection), xo4.m(0)));
        int leftPx = density.I0(xo4.m(leftPadding + xo4.m(8)));
        int topPx = density.I0(xo4.m(xo4.m(huc.f(this.paddingValues.d(), xo4.m(0))) + xo4.m(8)));
        int rightPx = density.I0(xo4.m(xo4.m(huc.f(this.paddingValues.c(this.layoutDirection), xo4.m(0))) + xo4.m(8)));
        int bottomPx = density.I0(xo4.m(xo4.m(huc.f(this.paddingValues.a(), xo4.m(0))) + xo4.m(8)));

        // Packs width into the high 32 bits and height into the low 32 bits, so 300 by 40 becomes
        // (300L << 32) | 40. The mask keeps a negative height from overwriting the width bits. The
        // first pair is the bar size: map width times ratio wide, and bar, text, margin and two
        // borders high. The second pair is the map size minus the paddings.
        long offset = this.alignment.a(
                sm7.c((long) y09.d(this.mapView.getWidth() * this.scaleBarView.getRatio()) << 32 |
                        (y09.d(
                                this.scaleBarView.getBarHeight() + this.scaleBarView.getTextSize() + this.scaleBarView.getTextBarMargin() + (2 * this.scaleBarView.getBorderWidth())
                        ) & 0xFFFFFFFFL)),
                sm7.c(((long) (((this.mapView.getWidth() - leftPx) - rightPx)) << 32) | (((((long) this.mapView.getHeight()) - topPx) - bottomPx) & 0xFFFFFFFFL)),
                this.layoutDirection
        );
        // The offset is relative to the padded area, so left and top padding are added back. Right
        // and bottom padding act only by shrinking the available space.
        this.scaleBarView.setMarginLeft(hm7.k(offset) + leftPx);
        this.scaleBarView.setMarginTop(hm7.l(offset) + topPx);
    }
}
