package com.jallevo.ui.explore.faces;

import com.jallevo.faces.model.FaceCluster;
import com.jallevo.ui.gallery.R;

import unnamed.ahd;
import unnamed.c20;
import unnamed.cw0;
import unnamed.egd;
import unnamed.eng;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.jre;
import unnamed.k09;
import unnamed.kj2;
import unnamed.nog;
import unnamed.oyf;
import unnamed.pp1;
import unnamed.pr1;
import unnamed.q19;
import unnamed.r0g;
import unnamed.rf2;
import unnamed.rud;
import unnamed.rzf;
import unnamed.sg2;
import unnamed.uaa;
import unnamed.ugd;
import unnamed.uv0;
import unnamed.v8f;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.xo4;
import unnamed.yh2;
import unnamed.zf6;

/**
 * Row with the cluster avatar, then a column holding the cluster name and the photo count.
 */
public final class FaceClusterHeaderKt {
    public static final void FaceClusterHeader_FkIzlsw(uaa modifier, FaceCluster cluster, float avatarSize,
            long backgroundColor, cw0 avatarBorder, r0g primaryStyle, r0g secondaryStyle, ih2 $composer,
            int $changed, int $default) {
        // Each parameter owns a 3-bit slot. Modifier is 0x6, cluster 0x30, avatarSize 0x180, color
        // 0xc00, border 0x6000, name style 0x30000 and count style 0x180000. In $default, bits 1,
        // 4, 8, 0x10, 0x20 and 0x40 mark the defaultable ones.
        int dirty = $changed;
        ih2 composer = $composer.j(695742596);
        int modifierDefaulted = $default & 1;
        uaa resolvedModifier;
        if (modifierDefaulted != 0) {
            dirty = $changed | 6;
            resolvedModifier = modifier;
        } else if (($changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.X(modifier) ? 4 : 2) | $changed;
        } else {
            resolvedModifier = modifier;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.H(cluster) ? 32 : 16;
        }
        int avatarSizeDefaulted = $default & 4;
        if (avatarSizeDefaulted != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.b(avatarSize) ? 256 : 128;
        }
        int colorDefaulted = $default & 8;
        if (colorDefaulted != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.d(backgroundColor) ? 2048 : 1024;
        }
        int borderDefaulted = $default & 0x10;
        cw0 border;
        if (borderDefaulted != 0) {
            dirty |= 0x6000;
            border = avatarBorder;
        } else if (($changed & 0x6000) == 0) {
            border = avatarBorder;
            dirty |= composer.X(avatarBorder) ? 16384 : 8192;
        } else {
            border = avatarBorder;
        }
        r0g nameStyle;
        if (($changed & 0x30000) == 0) {
            nameStyle = primaryStyle;
            // A defaulted style gets the lower flag whatever was passed, because the value is
            // replaced below.
            dirty |= ($default & 0x20) == 0 && composer.X(primaryStyle) ? 131072 : 65536;
        } else {
            nameStyle = primaryStyle;
        }
        r0g countStyle;
        if (($changed & 0x180000) == 0) {
            countStyle = secondaryStyle;
            dirty |= ($default & 0x40) == 0 && composer.X(secondaryStyle) ? 1048576 : 524288;
        } else {
            countStyle = secondaryStyle;
        }
        // The first argument is false only when every slot holds its lower flag (2, 16, 128 ...
        // together 0x92492). Any other combination runs the body.
        if (composer.r((dirty & 0x92493) != 599186, dirty & 1)) {
            composer.J();
            // With bit 0 of $changed set and gallery.R() false, the values passed in are kept as
            // they are. Defaulted style slots are still cleared.
            if (($changed & 1) != 0 && !com.jallevo.ui.gallery.R()) {
                composer.O();
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Defaults are an avatar size of xo4.m(40), color pp1.b.h(), no border, and both
                // styles from k09.
                resolvedModifier = modifierDefaulted != 0 ? uaa.a_4 : resolvedModifier;
                if (avatarSizeDefaulted != 0) {
                    avatarSize = xo4.m(40);
                }
                if (colorDefaulted != 0) {
                    backgroundColor = pp1.b.h();
                }
                if (borderDefaulted != 0) {
                    border = null;
                }
                if (($default & 0x20) != 0) {
                    nameStyle = k09.a.e(composer, k09.b).C();
                    // The slot is cleared because the style now comes from here, not from the
                    // caller.
                    dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    countStyle = k09.a.e(composer, k09.b).e();
                    dirty &= ~0x380000;
                }
            }
            composer.z();
            if (yh2.m()) {
                yh2.q(695742596, dirty, -1, "com.jallevo.ui.explore.faces.FaceClusterHeader (FaceClusterHeader.kt:33)");
            }
            uaa paddedModifier = ihb.n(resolvedModifier, xo4.m(16));
            gh.a alignments = gh.a_4;
            gh.c verticalAlignment = alignments.i();
            c20 arrangement = c20.a;
            q19 rowMeasurePolicy = ugd.b(arrangement.r(xo4.m(12)), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 rowLocalMap = composer.t();
            uaa rowModifier = hh2.e(composer, paddedModifier);
            sg2.a node = sg2.e_3;
            zf6<sg2> rowFactory = node.b();
            // The row and the column below go through the same call sequence. Keep the two in
            // step.
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(rowFactory);
            } else {
                composer.u();
            }
            ih2 rowUpdater = nog.c(composer);
            nog.i(rowUpdater, rowMeasurePolicy, node.d());
            nog.i(rowUpdater, rowLocalMap, node.f());
            nog.f(rowUpdater, rowKeyHash, node.c());
            nog.g(rowUpdater, node.a());
            nog.i(rowUpdater, rowModifier, node.e());
            ahd rowScope = ahd.a;
            uaa.a emptyModifier = uaa.a_4;
            uaa sizedModifier = jre.r(emptyModifier, avatarSize);
            // The border modifier is added only when a border is given. The default null leaves
            // the avatar unbordered.
            uaa avatarModifier = border != null ? uv0.g(sizedModifier, border, egd.f()) : sizedModifier;
            // Shifting by 3 moves the cluster slot (0x70) to 0x380, FaceAvatar's third argument.
            // The value 26 sets bits 2, 8 and 16, one for each argument passed as null.
            int shiftedDirty = dirty << 3;
            FaceClusterItemKt.FaceAvatar(avatarModifier, null, cluster, null, null, composer, shiftedDirty & 0x380, 26);
            q19 columnMeasurePolicy = pr1.a(arrangement.r(xo4.m(4)), alignments.k(), composer, 6);
            int columnKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 columnLocalMap = composer.t();
            uaa columnModifier = hh2.e(composer, emptyModifier);
            zf6<sg2> columnFactory = node.b();
            if (composer.l() == null) {
                rf2.d();
            }
            composer.L();
            if (composer.h()) {
                composer.I(columnFactory);
            } else {
                composer.u();
            }
            ih2 columnUpdater = nog.c(composer);
            nog.i(columnUpdater, columnMeasurePolicy, node.d());
            nog.i(columnUpdater, columnLocalMap, node.f());
            nog.f(columnUpdater, columnKeyHash, node.c());
            nog.g(columnUpdater, node.a());
            nog.i(columnUpdater, columnModifier, node.e());
            vr1 columnScope = vr1.a;
            String name = cluster.getName();
            // A null name adds no text, and the group key differs from the non-null branch.
            if (name == null) {
                composer.Y(-494860073);
                composer.S();
            } else {
                composer.Y(-494860072);
                // backgroundColor goes in as the third argument. dirty >> 3 moves its slot there,
                // and dirty << 6 moves the name style slot to 0x1c00000.
                oyf.j(name, null, backgroundColor, null, 0L, null, null, null, 0L, null, null, 0L, rzf.a.b(), false,
                        2, 0, null, nameStyle, composer, dirty >> 3 & 0x380, dirty << 6 & 0x1c00000 | 0x6180, 110586);
                eng unit = eng.a;
                composer.S();
            }
            // A count of zero or less hides this line. The face count is shown with the
            // label_photos_count string.
            if (cluster.getFaceCount() > 0) {
                composer.Y(-494538912);
                oyf.j(v8f.b(R.string.label_photos_count, new Object[]{cluster.getFaceCount()}, composer, 0), null,
                        backgroundColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, dirty >> 3 & 0x380, shiftedDirty & 0x1c00000, 131066);
            } else {
                composer.Y(-496652988);
            }
            composer.S();
            composer.y();
            composer.y();
            if (yh2.m()) {
                yh2.p();
            }
        } else {
            composer.O();
        }
        // The restart lambda captures resolved values, so a re-run sees defaults already filled.
        // $changed gets bit 0 set, and $default is passed unchanged.
        long finalColor = backgroundColor;
        rud scope = composer.m();
        if (scope != null) {
            uaa finalModifier = resolvedModifier;
            float finalAvatarSize = avatarSize;
            cw0 finalBorder = border;
            r0g finalNameStyle = nameStyle;
            r0g finalCountStyle = countStyle;
            scope.a((nextComposer, force) -> FaceClusterHeader_FkIzlsw$lambda$1(finalModifier, cluster,
                    finalAvatarSize, finalColor, finalBorder, finalNameStyle, finalCountStyle, $changed, $default,
                    nextComposer, (int) force));
        }
    }

    private static final eng FaceClusterHeader_FkIzlsw$lambda$1(uaa modifier, FaceCluster cluster, float avatarSize,
            long backgroundColor, cw0 avatarBorder, r0g primaryStyle, r0g secondaryStyle, int $changed, int $default,
            ih2 $composer, int force) {
        FaceClusterHeader_FkIzlsw(modifier, cluster, avatarSize, backgroundColor, avatarBorder, primaryStyle,
                secondaryStyle, $composer, w2d.a($changed | 1), $default);
        return eng.a;
    }
}
