package com.jallevo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import unnamed.a5;
import unnamed.bx1;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ih2;
import unnamed.ix1;
import unnamed.jre;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.l87;
import unnamed.nog;
import unnamed.py0;
import unnamed.q19;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.rud;
import unnamed.s87;
import unnamed.sg2;
import unnamed.uaa;
import unnamed.w2d;
import unnamed.x87;
import unnamed.xo4;
import unnamed.yh2;

public final class AccountIconKt {
   /**
    * Each parameter has a 3-bit slot in dirty: tint uses 0xe and content starts at 0x10. Bit 0 is
    * carried over from changed. Defaults bit 0 means tint was omitted, and bit 1 means content was
    * omitted.
    */
   public static final void AccountIcon_3J_VO9M(long tint, Function3<? super py0, ? super ih2, ? super Integer, Unit> content, ih2 composer, int changed, int defaults) {
      composer = composer.j(-1490373651);
      int dirty;
      if ((changed & 6) == 0) {
         int tintFlag;
         // An omitted tint gets slot value 2 without its passed value being checked.
         if ((defaults & 1) == 0 && composer.d(tint)) {
            tintFlag = 4;
         } else {
            tintFlag = 2;
         }

         dirty = changed | tintFlag;
      } else {
         dirty = changed;
      }

      int contentDefault = defaults & 2;
      Function3 currentContent;
      if (contentDefault != 0) {
         // An omitted content is marked 0x30 here. Its real default, null, is only applied further
         // down.
         dirty |= 0x30;
         currentContent = content;
      } else if ((changed & 0x30) == 0) {
         currentContent = content;
         dirty |= composer.H(content) ? 32 : 16;
      } else {
         currentContent = content;
      }

      // The first argument is false only when dirty & 0x13 equals 18: tint slot 2, content slot
      // 16, and bit 0 clear.
      if (composer.r((dirty & 0x13) != 18, dirty & 1)) {
         composer.J();
         if ((changed & 1) != 0 && !composer.R()) {
            composer.O();
            if ((defaults & 1) != 0) {
               // The tint slot is cleared when tint was defaulted, because the colour did not come
               // from the caller.
               dirty &= ~0xe;
            }
         } else {
            if ((defaults & 1) != 0) {
               // The default tint is read from the theme here, after the flags were computed,
               // which is why the slot is cleared next.
               tint = k09.a.a(composer, k09.b).U();
               dirty &= ~0xe;
            }

            if (contentDefault != 0) {
               currentContent = null;
            }
         }

         composer.z();
         if (yh2.m()) {
            yh2.q(-1490373651, dirty, -1, "com.jallevo.ui.AccountIcon (AccountIcon.kt:20)");
         }

         uaa.a baseModifier = uaa.a_4;
         gh.a alignments = gh.a_4;
         q19 measurePolicy = jy0.i(alignments.o(), false);
         int compositeKeyHash = Long.hashCode(rf2.b(composer, 0));
         kj2 localMap = composer.t();
         uaa materializedModifier = hh2.e(composer, baseModifier);
         sg2.a uiNode = sg2.e_3;
         Function0<sg2> nodeFactory = uiNode.b();
         if (composer.l() == null) {
            rf2.d();
         }

         composer.L();
         if (composer.h()) {
            composer.I(nodeFactory);
         } else {
            composer.u();
         }

         ih2 updater = nog.c(composer);
         nog.i(updater, measurePolicy, uiNode.d());
         nog.i(updater, localMap, uiNode.f());
         nog.f(updater, compositeKeyHash, uiNode.c());
         nog.g(updater, uiNode.a());
         nog.i(updater, materializedModifier, uiNode.e());
         py0 boxScope = qy0.a;
         // Shifting by 9 moves the tint slot 0xe to 0x1c00, the fourth argument where tint is
         // passed. 0x1b0 sets fixed flags 0x30 and 0x180 for the second and third arguments. The
         // icon is sized with 32, twice the 16 used for the overlay box.
         s87.d(a5.a(x87.b.a), null, jre.r(baseModifier, xo4.m(32)), tint, composer, dirty << 9 & 0x1c00 | 0x1b0, 0);
         if (currentContent == null) {
            // The two branches pass keys that differ by one, which keeps the null and non-null
            // content paths apart.
            composer.Y(237607769);
         } else {
            composer.Y(237607770);
            // The optional content is drawn centered in a 16dp box on top of the icon.
            uaa overlayModifier = boxScope.a(jre.r(baseModifier, xo4.m(16)), alignments.c());
            q19 overlayMeasurePolicy = jy0.i(alignments.o(), false);
            int overlayKeyHash = Long.hashCode(rf2.b(composer, 0));
            kj2 overlayLocalMap = composer.t();
            uaa overlayMaterializedModifier = hh2.e(composer, overlayModifier);
            Function0<sg2> overlayNodeFactory = uiNode.b();
            if (composer.l() == null) {
               rf2.d();
            }

            composer.L();
            if (composer.h()) {
               composer.I(overlayNodeFactory);
            } else {
               composer.u();
            }

            ih2 overlayUpdater = nog.c(composer);
            nog.i(overlayUpdater, overlayMeasurePolicy, uiNode.d());
            nog.i(overlayUpdater, overlayLocalMap, uiNode.f());
            nog.f(overlayUpdater, overlayKeyHash, uiNode.c());
            nog.g(overlayUpdater, uiNode.a());
            nog.i(overlayUpdater, overlayMaterializedModifier, uiNode.e());
            // The 6 sets the first argument's slot, the box scope.
            currentContent.invoke(boxScope, composer, 6);
            composer.y();
         }

         composer.S();
         composer.y();
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         composer.O();
      }

      rud scope = composer.m();
      if (scope != null) {
         // Captures tint after its default was resolved, so a re-run passes the theme colour
         // together with the original defaults mask.
         long finalTint = tint;
         Function3 finalContent = currentContent;
         // The re-run passes changed | 1, setting bit 0, which is the bit tested again at the top
         // of the body.
         scope.a((nextComposer, force) -> AccountIcon_3J_VO9M$lambda$1(finalTint, finalContent, changed, defaults, nextComposer, (int) force));
      }

   }

   /**
    * Slots in dirty: modifier 0xe, tint 0x70, content 0x380, onClick 0x1c00. Defaults bits 0, 1
    * and 2 cover modifier, tint and content. onClick has no default and must be non-null.
    */
   public static final void AccountIcon_sW7UJKQ(uaa modifier, long tint, Function3<? super py0, ? super ih2, ? super Integer, Unit> content, Function0<Unit> onClick, ih2 composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.h(onClick, "onClick");
      composer = composer.j(-2007301034);
      int modifierDefault = defaults & 1;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.X(modifier) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         int tintFlag;
         if ((defaults & 2) == 0 && composer.d(tint)) {
            tintFlag = 32;
         } else {
            tintFlag = 16;
         }

         dirty |= tintFlag;
      }

      int contentDefault = defaults & 4;
      Function3 currentContent;
      if (contentDefault != 0) {
         dirty |= 0x180;
         currentContent = content;
      } else if ((changed & 0x180) == 0) {
         currentContent = content;
         dirty |= composer.H(content) ? 256 : 128;
      } else {
         currentContent = content;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.H(onClick) ? 2048 : 1024;
      }

      uaa currentModifier;
      // 0x493 selects bit 0 and the low bit of each of the four slots. It equals 1170 (2 | 16 |
      // 128 | 1024) only when every slot holds its low value and bit 0 is clear.
      if (composer.r((dirty & 0x493) != 1170, dirty & 1)) {
         composer.J();
         if ((changed & 1) != 0 && !composer.R()) {
            composer.O();
            if ((defaults & 2) != 0) {
               // tint is not recomputed in this branch, but its slot is still cleared whenever
               // tint was defaulted.
               dirty &= ~0x70;
            }
         } else {
            if (modifierDefault != 0) {
               modifier = uaa.a_4;
            }

            if ((defaults & 2) != 0) {
               tint = k09.a.a(composer, k09.b).U();
               dirty &= ~0x70;
            }

            if (contentDefault != 0) {
               currentContent = null;
            }
         }

         composer.z();
         if (yh2.m()) {
            yh2.q(-2007301034, dirty, -1, "com.jallevo.ui.AccountIcon (AccountIcon.kt:46)");
         }

         long iconTint = tint;
         Function3 iconContent = currentContent;
         // The key -44161036 is the same one reported in the lambda's trace call. The lambda
         // captures tint and content after their defaults were resolved.
         bx1 iconLambda = ix1.e(-44161036, true,
               (Function2<ih2, Integer, Unit>) (innerComposer, innerChanged) -> AccountIcon_sW7UJKQ$lambda$0(iconTint, iconContent, innerComposer, (int) innerChanged), composer, 54);
         currentModifier = modifier;
         // The account icon is shown as the content of a clickable icon button.
         l87.c(onClick, currentModifier, false, null, null, null, (Function2) iconLambda, composer, dirty >> 9 & 0xe | 0x180000 | dirty << 3 & 0x70, 60);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         composer.O();
         currentModifier = modifier;
      }

      rud scope = composer.m();
      if (scope != null) {
         uaa finalModifier = currentModifier;
         long finalTint = tint;
         Function3 finalContent = currentContent;
         scope.a((nextComposer, force) -> AccountIcon_sW7UJKQ$lambda$1(finalModifier, finalTint, finalContent, onClick, changed, defaults, nextComposer, (int) force));
      }

   }

   private static final Unit AccountIcon_3J_VO9M$lambda$1(long tint, Function3 content, int changed, int defaults, ih2 composer, int force) {
      AccountIcon_3J_VO9M(tint, content, composer, w2d.a(changed | 1), defaults);
      return Unit.a;
   }

   private static final Unit AccountIcon_sW7UJKQ$lambda$0(long tint, Function3 content, ih2 composer, int changed) {
      // Here (changed & 3) != 2 is false only when the low two bits are exactly 2.
      if (composer.r((changed & 3) != 2, changed & 1)) {
         if (yh2.m()) {
            yh2.q(-44161036, changed, -1, "com.jallevo.ui.AccountIcon.<anonymous> (AccountIcon.kt:48)");
         }

         // Passes 0 for both masks because tint and content were already resolved by the outer
         // call. A null content just draws no overlay.
         AccountIcon_3J_VO9M(tint, content, composer, 0, 0);
         if (yh2.m()) {
            yh2.p();
         }
      } else {
         composer.O();
      }

      return Unit.a;
   }

   private static final Unit AccountIcon_sW7UJKQ$lambda$1(uaa modifier, long tint, Function3 content, Function0 onClick, int changed, int defaults, ih2 composer, int force) {
      AccountIcon_sW7UJKQ(modifier, tint, content, onClick, composer, w2d.a(changed | 1), defaults);
      return Unit.a;
   }
}
