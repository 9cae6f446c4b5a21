package com.jallevo.ui.autoupload.migration;

import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollSource;
import com.jallevo.theme.PCloudMaterialThemeKt;
import com.jallevo.ui.autoupload.R;

import unnamed.ay;
import unnamed.bof;
import unnamed.bta;
import unnamed.c20;
import unnamed.dwd;
import unnamed.dze;
import unnamed.elb;
import unnamed.eng;
import unnamed.f21;
import unnamed.fbg;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ibg;
import unnamed.ief;
import unnamed.ih2;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.ja7;
import unnamed.jlb;
import unnamed.jre;
import unnamed.k09;
import unnamed.kj2;
import unnamed.lbg;
import unnamed.mhb;
import unnamed.nog;
import unnamed.ovd;
import unnamed.oyf;
import unnamed.pg6;
import unnamed.pr1;
import unnamed.q19;
import unnamed.r0g;
import unnamed.r9h;
import unnamed.rf2;
import unnamed.rg6;
import unnamed.rud;
import unnamed.sg2;
import unnamed.srd;
import unnamed.tr1;
import unnamed.uaa;
import unnamed.v8f;
import unnamed.vah;
import unnamed.vr1;
import unnamed.w2d;
import unnamed.xo4;
import unnamed.xq2;
import unnamed.yh2;
import unnamed.zf6;

public final class MediaUploadMigrationIntroScreenKt {
  private static final void MediaMigrationIntroScreenWidePreview(ih2 $composer, final int $changed) {
    ih2 $composer2 = $composer.j(752773262);
    if ($composer2.r($changed != 0, $changed & 1)) {
      if (yh2.m()) {
        yh2.q(752773262, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreenWidePreview (MediaUploadMigrationIntroScreen.kt:52)");
      }

      PCloudMaterialThemeKt.PCloudMaterial3Theme(false, ComposableSingletons$MediaUploadMigrationIntroScreenKt.INSTANCE.getLambda$_1391566050$autoupload_release(), $composer2, 48, 1);
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer2.O();
    }

    // Register the restart callback so the preview can be recomposed.
    rud $composer3 = $composer2.m();
    if ($composer3 != null) {
      $composer3.a((composer, force) -> MediaMigrationIntroScreenWidePreview$lambda$0($changed, composer, force));
    }
  }

  private static final eng MediaMigrationIntroScreenWidePreview$lambda$0(int $changed, ih2 $composer, int $force) {
    MediaMigrationIntroScreenWidePreview($composer, w2d.a($changed | 1));
    return eng.a;
  }

  private static final void MediaMigrationIntroScreenPreview(ih2 $composer, final int $changed) {
    ih2 $composer2 = $composer.j(1358997531);
    if ($composer2.r($changed != 0, $changed & 1)) {
      if (yh2.m()) {
        yh2.q(1358997531, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreenPreview (MediaUploadMigrationIntroScreen.kt:40)");
      }

      PCloudMaterialThemeKt.PCloudMaterial3Theme(false, ComposableSingletons$MediaUploadMigrationIntroScreenKt.INSTANCE.getLambda$1291086507$autoupload_release(), $composer2, 48, 1);
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer2.O();
    }

    rud $composer3 = $composer2.m();
    if ($composer3 != null) {
      $composer3.a((composer, force) -> MediaMigrationIntroScreenPreview$lambda$0($changed, composer, force));
    }
  }

  private static final eng MediaMigrationIntroScreenPreview$lambda$0(int $changed, ih2 $composer, int $force) {
    MediaMigrationIntroScreenPreview($composer, w2d.a($changed | 1));
    return eng.a;
  }

  /**
   * hasPermission has no field in $changed or $dirty. It reaches the body only through the restart
   * lambda.
   */
  public static final void MediaMigrationIntroScreen(final boolean hasPermission, final zf6<eng> onStartMediaMigrationScan, final zf6<eng> onDismiss, ih2 $composer, final int $changed) {
    int $dirty;
    uaa $this$MediaMigrationIntroScreen_u24lambda_u240;
    ih2 $composer2 = $composer.j(471751571);
    // Each lambda parameter owns a two-bit field in $changed: mask 48 for
    // onStartMediaMigrationScan and mask 384 for onDismiss. A field the caller already set is kept
    // as is. An empty field is filled here with 32 or 16 (256 or 128 for onDismiss), depending on
    // H().
    if (($changed & 48) == 0) {
      if ($composer2.H(onStartMediaMigrationScan)) {
        $dirty = 32;
      } else {
        $dirty = 16;
      }
      $dirty |= $changed;
    } else {
      $dirty = $changed;
    }

    if (($changed & 384) == 0) {
      $dirty |= $composer2.H(onDismiss) ? 256 : 128;
    }

    // 145 is 128 + 16 + 1, and 144 is 128 + 16. The first argument is false only when both fields
    // hold the low value and bit 0 is clear. For example, $dirty = 144 gives false, while 145 or
    // 176 gives true.
    if ($composer2.r(($dirty & 145) != 144, $dirty & 1)) {
      if (yh2.m()) {
        yh2.q(471751571, $dirty, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen (MediaUploadMigrationIntroScreen.kt:67)");
      }

      $this$MediaMigrationIntroScreen_u24lambda_u240 = uaa.a_4;
      // This one scrollState instance feeds both rememberScrollSource for the bottom bar and the
      // content's scroll modifier in lambda$1$0. Splitting it into two states would let the bar
      // and the content disagree.
      dwd scrollState = ovd.b(0, $composer2, 0, 1);
      lbg endPadding = ay.F(0.0F, 0.0F, 0.0F, $composer2, 0, 7);
      ScrollSource scrollSource = ScrollAwareContainerKt.rememberScrollSource(scrollState, $composer2, 0);
      ibg scaffoldState = fbg.a.e(endPadding, null, $composer2, fbg.k << 6, 2);
      r9h snackbarHostState = vah.h(r9h.a_4, $composer2, 6);
      srd.f(bta.b($this$MediaMigrationIntroScreen_u24lambda_u240, scaffoldState.a(), null, 2, null), null, (pg6) ix1.e(1359118040, true, (pg6<ih2, Integer, eng>) (composer, changed) -> MediaMigrationIntroScreen$lambda$0(scrollSource, onStartMediaMigrationScan, onDismiss, composer, changed), $composer2, 54), null, null, 0, 0L, 0L, snackbarHostState, (rg6) ix1.e(-1915768670, true, (rg6<mhb, ih2, Integer, eng>) (contentPadding, composer, changed) -> MediaMigrationIntroScreen$lambda$1(scrollState, contentPadding, composer, changed), $composer2, 54), $composer2, 805306752, 250);
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer2.O();
    }

    rud $composer3 = $composer2.m();
    if ($composer3 != null) {
      // Re-entry passes the caller's original $changed, not $dirty. The fields filled in above are
      // therefore recomputed on every run.
      $composer3.a((composer, force) -> MediaMigrationIntroScreen$lambda$2(hasPermission, onStartMediaMigrationScan, onDismiss, $changed, composer, force));
    }
  }

  // Bottom bar holding the action buttons.
  private static final eng MediaMigrationIntroScreen$lambda$0(ScrollSource scrollSource, zf6<eng> onStartMediaMigrationScan, zf6<eng> onDismiss, ih2 $composer, int $changed) {
    // With mask 3, only the value 2 makes the first argument false. Once bit 0 is set (3), the
    // check is always true.
    if ($composer.r(($changed & 3) != 2, $changed & 1)) {
      if (yh2.m()) {
        yh2.q(1359118040, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen.<anonymous> (MediaUploadMigrationIntroScreen.kt:91)");
      }

      UtilsKt.MediaUploadMigrationBottomBarContent(scrollSource, (pg6) ix1.e(-1420444416, true, (pg6<ih2, Integer, eng>) (composer, changed) -> MediaMigrationIntroScreen$lambda$0$0(onStartMediaMigrationScan, onDismiss, composer, changed), $composer, 54), $composer, 48, 0);
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer.O();
    }
    return eng.a;
  }

  /**
   * The same modifier chain is passed to both buttons inside MediaUploadMigrationIntroButtons.
   */
  private static final eng MediaMigrationIntroScreen$lambda$0$0(zf6<eng> onStartMediaMigrationScan, zf6<eng> onDismiss, ih2 $composer, int $changed) {
    if ($composer.r(($changed & 3) != 2, $changed & 1)) {
      if (yh2.m()) {
        yh2.q(-1420444416, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen.<anonymous>.<anonymous> (MediaUploadMigrationIntroScreen.kt:94)");
      }

      MediaUploadMigrationIntroButtons(ihb.p(jre.h(jre.x(uaa.a_4, xo4.m(0), xo4.m(420)), 0.0F, 1, null), xo4.m(32), 0.0F, 2, null), onStartMediaMigrationScan, onDismiss, $composer, 6);
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer.O();
    }
    return eng.a;
  }

  // Scaffold content, padded by the scaffold's content padding.
  private static final eng MediaMigrationIntroScreen$lambda$1(dwd scrollState, mhb contentPadding, ih2 $composer, int $changed) {
    // Mask 6 is the two-bit field for contentPadding. When the caller left it empty, it is filled
    // with 4 or 2, depending on X().
    if (($changed & 6) == 0) {
      $changed |= $composer.X(contentPadding) ? 4 : 2;
    }

    // 19 is 16 + 2 + 1, and 18 is 16 + 2. The first argument is false only when contentPadding's
    // field is 2, the 16 bit is set and bit 0 is clear.
    if ($composer.r(($changed & 19) != 18, $changed & 1)) {
      if (yh2.m()) {
        yh2.q(-1915768670, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen.<anonymous> (MediaUploadMigrationIntroScreen.kt:76)");
      }

      ief.c(jre.f(ihb.l(uaa.a_4, contentPadding), 0.0F, 1, null), null, k09.a.a($composer, k09.b).a(), 0L, 0.0F, 0.0F, null, (pg6) ix1.e(-1524581209, true, (pg6<ih2, Integer, eng>) (composer, changed) -> MediaMigrationIntroScreen$lambda$1$0(scrollState, composer, changed), $composer, 54), $composer, 12582912, 122);
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer.O();
    }
    return eng.a;
  }

  private static final eng MediaMigrationIntroScreen$lambda$1$0(dwd scrollState, ih2 $composer, int $changed) {
    if ($composer.r(($changed & 3) != 2, $changed & 1)) {
      if (yh2.m()) {
        yh2.q(-1524581209, $changed, -1, "com.jallevo.ui.autoupload.migration.MediaMigrationIntroScreen.<anonymous>.<anonymous> (MediaUploadMigrationIntroScreen.kt:82)");
      }

      MediaUploadMigrationIntroContent(ovd.g(jre.x(jre.f(uaa.a_4, 0.0F, 1, null), xo4.m(240), xo4.m(480)), scrollState, false, null, false, 14, null), $composer, 0);
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer.O();
    }
    return eng.a;
  }

  private static final eng MediaMigrationIntroScreen$lambda$2(boolean hasPermission, zf6<eng> onStartMediaMigrationScan, zf6<eng> onDismiss, int $changed, ih2 $composer, int $force) {
    MediaMigrationIntroScreen(hasPermission, onStartMediaMigrationScan, onDismiss, $composer, w2d.a($changed | 1));
    return eng.a;
  }

  /**
   * Lays out a column in this fixed order: title, subtitle, spacer, image, spacer. The two
   * equal-weight spacers (1.0F) split the leftover height between them.
   */
  private static final void MediaUploadMigrationIntroContent(uaa modifier, ih2 $composer, final int $changed) {
    int $dirty;
    q19 density;
    sg2.a constructor;
    ih2 $composer2 = $composer.j(-897497514);
    // Only the modifier has a field here (mask 6). Every other value in the body comes from
    // resources or constants.
    if (($changed & 6) == 0) {
      if ($composer2.X(modifier)) {
        $dirty = 4;
      } else {
        $dirty = 2;
      }
      $dirty |= $changed;
    } else {
      $dirty = $changed;
    }

    // Mask 3 covers bit 0 and the low bit of the modifier field. A value of exactly 2 is the only
    // case that makes the first argument false.
    if ($composer2.r(($dirty & 3) != 2, $dirty & 1)) {
      if (yh2.m()) {
        yh2.q(-897497514, $dirty, -1, "com.jallevo.ui.autoupload.migration.MediaUploadMigrationIntroContent (MediaUploadMigrationIntroScreen.kt:110)");
      }

      density = pr1.a(c20.a.e(), gh.a_4.g(), $composer2, 54);
      int it$iv = Long.hashCode(rf2.b($composer2, 0));
      kj2 localMap$iv = $composer2.t();
      uaa modifier$iv = hh2.e($composer2, modifier);
      constructor = sg2.e_3;
      zf6<sg2> factory$iv = constructor.b();
      if ($composer2.l() == null) {
        rf2.d();
      }

      $composer2.L();
      if ($composer2.h()) {
        $composer2.I(factory$iv);
      } else {
        $composer2.u();
      }

      ih2 $this$Column_u24lambda_u242 = nog.c($composer2);
      nog.i($this$Column_u24lambda_u242, density, constructor.d());
      nog.i($this$Column_u24lambda_u242, localMap$iv, constructor.f());
      nog.f($this$Column_u24lambda_u242, it$iv, constructor.c());
      nog.g($this$Column_u24lambda_u242, constructor.a());
      nog.i($this$Column_u24lambda_u242, modifier$iv, constructor.e());
      vr1 $this$Column = vr1.a;
      String title = v8f.a(R.string.label_organize_media_items, $composer2, 0);
      uaa titleModifier = ihb.q(uaa.a_4, xo4.m(32), xo4.m(16), xo4.m(32), xo4.m(8));
      r0g h1Semibold = k09.a.e($composer2, k09.b).q();
      oyf.j(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h1Semibold, $composer2, 0, 0, 131068);
      String subtitle = v8f.a(R.string.subtitle_migrate_media_items, $composer2, 0);
      uaa subtitleModifier = ihb.q(uaa.a_4, xo4.m(32), xo4.m(8), xo4.m(32), xo4.m(16));
      k09 typography = k09.a;
      int typographyIndex = k09.b;
      oyf.j(subtitle, subtitleModifier, 0L, null, 0L, null, null, null, 0L, null, bof.h(bof.b.a()), 0L, 0, false, 0, 0, null, typography.e($composer2, typographyIndex).a(), $composer2, 0, 0, 130044);
      // Flexible spacers keep the splash image vertically centered.
      dze.a(tr1.b($this$Column, uaa.a_4, 1.0F, false, 2, null), $composer2, 0);
      // The second size pair is exactly twice the first (264/246 against 132/123), so both bounds
      // keep the same 132:123 proportion.
      uaa imageModifier = ihb.o(jre.f(jre.u(uaa.a_4, xo4.m(132), xo4.m(123), xo4.m(264), xo4.m(246)), 0.0F, 1, null), xo4.m(32), xo4.m(16));
      ja7.d(jlb.c(R.drawable.auto_upload_migration_splash, $composer2, 0), "Media Upload Migration Splash", imageModifier, null, xq2.a_4.d(), 0.0F, null, $composer2, elb.l | 25008, 104);
      dze.a(tr1.b($this$Column, uaa.a_4, 1.0F, false, 2, null), $composer2, 0);
      $composer2.y();
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer2.O();
    }

    rud $composer3 = $composer2.m();
    if ($composer3 != null) {
      $composer3.a((composer, force) -> MediaUploadMigrationIntroContent$lambda$1(modifier, $changed, composer, force));
    }
  }

  private static final eng MediaUploadMigrationIntroContent$lambda$1(uaa modifier, int $changed, ih2 $composer, int $force) {
    MediaUploadMigrationIntroContent(modifier, $composer, w2d.a($changed | 1));
    return eng.a;
  }

  /**
   * Both buttons receive the same receiver modifier. onStartMediaMigrationScan goes to the first
   * button and onDismiss to the second.
   */
  private static final void MediaUploadMigrationIntroButtons(uaa $this$MediaUploadMigrationIntroButtons, zf6<eng> onStartMediaMigrationScan, zf6<eng> onDismiss, ih2 $composer, final int $changed) {
    int $dirty;
    ih2 $composer2 = $composer.j(938780390);
    // Fields: mask 6 for the modifier, 48 for onStartMediaMigrationScan and 384 for onDismiss.
    // Each empty field is filled with its high or low value.
    if (($changed & 6) == 0) {
      if ($composer2.X($this$MediaUploadMigrationIntroButtons)) {
        $dirty = 4;
      } else {
        $dirty = 2;
      }
      $dirty |= $changed;
    } else {
      $dirty = $changed;
    }

    if (($changed & 48) == 0) {
      $dirty |= $composer2.H(onStartMediaMigrationScan) ? 32 : 16;
    }

    if (($changed & 384) == 0) {
      $dirty |= $composer2.H(onDismiss) ? 256 : 128;
    }

    // 147 is 128 + 16 + 2 + 1, and 146 is 128 + 16 + 2. The first argument is false only when all
    // three fields hold their low value and bit 0 is clear.
    if ($composer2.r(($dirty & 147) != 146, $dirty & 1)) {
      if (yh2.m()) {
        yh2.q(938780390, $dirty, -1, "com.jallevo.ui.autoupload.migration.MediaUploadMigrationIntroButtons (MediaUploadMigrationIntroScreen.kt:146)");
      }

      ComposableSingletons$MediaUploadMigrationIntroScreenKt $extension_u24lambda_u240 = ComposableSingletons$MediaUploadMigrationIntroScreenKt.INSTANCE;
      // These shifts move fields into the callee's parameter order. The modifier field (mask 6)
      // shifted left by 3 lands in mask 48. onStartMediaMigrationScan's field (mask 48) shifted
      // right by 3 lands in mask 6. For example, $dirty = 292 (4 + 32 + 256) yields 32 | 4 before
      // the constant is added.
      f21.g(onStartMediaMigrationScan, $this$MediaUploadMigrationIntroButtons, false, null, null, null, null, null, null, $extension_u24lambda_u240.getLambda$1160455894$autoupload_release(), $composer2, $dirty << 3 & 112 | $dirty >> 3 & 14 | 805306368, 508);
      // Same layout as the line above, but onDismiss's field (mask 384) is shifted right by 6 so
      // it lands in mask 6.
      f21.p(onDismiss, $this$MediaUploadMigrationIntroButtons, false, null, null, null, null, null, null, $extension_u24lambda_u240.getLambda$1470893091$autoupload_release(), $composer2, $dirty << 3 & 112 | $dirty >> 6 & 14 | 805306368, 508);
      if (yh2.m()) {
        yh2.p();
      }
    } else {
      $composer2.O();
    }

    rud $composer3 = $composer2.m();
    if ($composer3 != null) {
      $composer3.a((composer, force) -> MediaUploadMigrationIntroButtons$lambda$0($this$MediaUploadMigrationIntroButtons, onStartMediaMigrationScan, onDismiss, $changed, composer, force));
    }
  }

  private static final eng MediaUploadMigrationIntroButtons$lambda$0(uaa $this$MediaUploadMigrationIntroButtons, zf6<eng> onStartMediaMigrationScan, zf6<eng> onDismiss, int $changed, ih2 $composer, int $force) {
    MediaUploadMigrationIntroButtons($this$MediaUploadMigrationIntroButtons, onStartMediaMigrationScan, onDismiss, $composer, w2d.a($changed | 1));
    return eng.a;
  }
}
