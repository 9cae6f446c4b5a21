package com.jallevo.utils;

import unnamed.ee0;
import unnamed.fe0;
import unnamed.g63;
import unnamed.ge0;
import unnamed.gu6;
import unnamed.hf2;
import unnamed.ik3;
import unnamed.iv6;
import unnamed.jf2;
import unnamed.jh0;
import unnamed.k53;
import unnamed.km;
import unnamed.kx5;
import unnamed.lh0;
import unnamed.ni0;
import unnamed.oh0;
import unnamed.qm;
import unnamed.re2;
import unnamed.s17;
import unnamed.sx5;
import unnamed.th0;
import unnamed.vg1;
import unnamed.vq3;
import unnamed.w53;
import unnamed.w7;

final class BasicDialogKt$BasicDialog$2$1 extends k53 implements hf2<oh0, Integer, gu6> {
    final jf2<fe0, oh0, Integer, gu6> content;
    final int dirty;

    public BasicDialogKt$BasicDialog$2$1(jf2<? super fe0, ? super oh0, ? super Integer, gu6> content, int dirty) {
        super(2);
        this.content = (jf2<fe0, oh0, Integer, gu6>) content;
        this.dirty = dirty;
    }

    @Override // unnamed.hf2
    public gu6 invoke(oh0 composer, Integer changed) {
        invoke(composer, changed.intValue());
        return gu6.a;
    }

    public final void invoke(oh0 composer, int changed) {
        if ((changed & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (th0.O()) {
            th0.Z(-1419288426, changed, -1, "com.jallevo.utils.BasicDialog.<anonymous>.<anonymous> (BasicDialog.kt:34)");
        }
        // Mask 10 (2+8) leaves both 0.0f arguments at their defaults, so only the ml1.h(280) and
        // ml1.h(560) bounds apply.
        vq3 modifier = kx5.w(vq3.o, BasicDialogKt.getDefaultDialogMinWidth(), 0.0f, BasicDialogKt.getDefaultDialogMaxWidth(), 0.0f, 10, null);
        jf2<fe0, oh0, Integer, gu6> columnContent = this.content;
        // Keeps only content's group (7168) from the outer dirty and sets 6 for the first slot.
        int columnChanged = (this.dirty & 7168) | 6;
        // Column layout that holds the dialog content.
        composer.e(-483455358);
        qm.l verticalArrangement = qm.a.h();
        w7.b horizontalAlignment = w7.a_4.j();
        int shiftedChanged = columnChanged >> 3;
        ik3 measurePolicy = ee0.a(verticalArrangement, horizontalAlignment, composer, (shiftedChanged & 112) | (shiftedChanged & 14));
        composer.e(-1323940314);
        // These three values are read before the node is created and are then written to it
        // through iv6.b in the same order.
        vg1 density = composer.A(ni0.e());
        w53 layoutDirection = composer.A(ni0.j());
        s17 viewConfiguration = composer.A(ni0.n());
        lh0.a uiNode = lh0.d_3;
        re2<lh0> constructor = uiNode.a();
        jf2 materializer = g63.a(modifier);
        // Always 6: (6 << 3) & 112 is 48, 48 << 9 is 24576, and 24576 & 7168 is 0. The
        // materializer therefore always gets 0.
        int layoutChanged = ((((columnChanged << 3) & 112) << 9) & 7168) | 6;
        if (!(composer.v() instanceof km)) {
            jh0.c();
        }
        composer.s();
        if (composer.n()) {
            composer.m(constructor);
        } else {
            composer.G();
        }
        composer.u();
        oh0 updater = iv6.a(composer);
        iv6.b(updater, measurePolicy, uiNode.d());
        iv6.b(updater, density, uiNode.b());
        iv6.b(updater, layoutDirection, uiNode.c());
        iv6.b(updater, viewConfiguration, uiNode.f());
        composer.h();
        materializer.invoke(sx5.a(sx5.b(composer)), composer, Integer.valueOf((layoutChanged >> 3) & 112));
        composer.e(2058660585);
        // 7168 >> 6 is 112, so content's group lands in the second slot, after ge0.a in the first
        // (6).
        columnContent.invoke(ge0.a, composer, Integer.valueOf(((columnChanged >> 6) & 112) | 6));
        // These four calls mirror the setup in reverse. L answers each composer.e key, and N
        // answers composer.s.
        composer.L();
        composer.N();
        composer.L();
        composer.L();
        if (th0.O()) {
            th0.Y();
        }
    }
}
