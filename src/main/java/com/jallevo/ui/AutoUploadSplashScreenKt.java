package com.jallevo.ui;

import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.f;
import androidx.compose.ui.e;

import com.jallevo.compose.material3.LoadingButtonKt;

import unnamed.a47;
import unnamed.aj2;
import unnamed.ap3;
import unnamed.cj2;
import unnamed.do3;
import unnamed.do6;
import unnamed.ek5;
import unnamed.er5;
import unnamed.f56;
import unnamed.f96;
import unnamed.fk5;
import unnamed.gk5;
import unnamed.ia3;
import unnamed.ia5;
import unnamed.ji4;
import unnamed.jr6;
import unnamed.js6;
import unnamed.kg0;
import unnamed.ki2;
import unnamed.ki7;
import unnamed.kk6;
import unnamed.ko1;
import unnamed.l03;
import unnamed.lg0;
import unnamed.li4;
import unnamed.m8;
import unnamed.m93;
import unnamed.mg0;
import unnamed.nj0;
import unnamed.no0;
import unnamed.pj0;
import unnamed.qj0;
import unnamed.qs2;
import unnamed.sk0;
import unnamed.sn;
import unnamed.u00;
import unnamed.vj0;
import unnamed.xi0;
import unnamed.yn;
import unnamed.z20;
import unnamed.z27;

public final class AutoUploadSplashScreenKt {
   /**
    * Landscape layout with the same parameters and $dirty layout as the portrait variant. Bit 0 of
    * $default replaces modifier with e.b_3.
    */
   public static final void LandscapeAutoUploadSplashScreen(e modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, ki2<z27> onActivateAutoUploadClick, ki2<z27> onDismissRequest, qj0 $composer, final int $changed, final int $default) {
      l03.g(title, "title");
      l03.g(description, "description");
      l03.g(primaryActionLabel, "primaryActionLabel");
      l03.g(secondaryActionLabel, "secondaryActionLabel");
      l03.g(onActivateAutoUploadClick, "onActivateAutoUploadClick");
      l03.g(onDismissRequest, "onDismissRequest");
      qj0 $composer_0 = $composer.q(340490696);
      int $dirty;
      e actualModifier = modifier;
      if (($default & 1) != 0) {
         // $dirty packs one 3-bit field per parameter, starting at bit 1: modifier in 14, title in
         // 112, description in 896, and so on up to onDismissRequest in 29360128. A defaulted
         // parameter gets 6 in its field (6, 48, 384 ... 12582912) and is never passed to Q.
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         // Q is consulted only when the caller left this field 0 in $changed; otherwise the
         // caller's value is kept. True stores 4 and false stores 2; for title that is 32 or 16.
         $dirty = ($composer_0.Q(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer_0.Q(title) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer_0.Q(description) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer_0.Q(primaryActionLabel) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer_0.Q(secondaryActionLabel) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer_0.c(loading) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer_0.l(onActivateAutoUploadClick) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         $dirty |= $composer_0.l(onDismissRequest) ? 8388608 : 4194304;
      }

      // This is the skip test over all eight 3-bit fields. 23967451 keeps bit 0 and, in each
      // field, the bits worth 2 and 8. 4793490 is 2 in every field with bit 0 clear. Fields
      // holding 2 (Q, c or l returned false) or 6 (defaulted) pass. Any field holding 4 (Q, c or l
      // returned true), or a set bit 0, fails. t() must also hold before B() replaces the body.
      if ((23967451 & $dirty) == 4793490 && $composer_0.t()) {
         $composer_0.B();
      } else {
         if (($default & 1) != 0) {
            // The default is applied after the skip test, so a skipped call never reads modifier.
            // The restart below captures this value but re-passes $default, so the default is
            // applied again anyway.
            actualModifier = e.b_3;
         }

         if (vj0.K()) {
            vj0.V(340490696, $dirty, -1, "com.jallevo.ui.LandscapeAutoUploadSplashScreen (AutoUploadSplashScreen.kt:78)");
         }

         // Surface content: image on the left, texts and actions on the right
         final class LandscapeContent extends m93 implements aj2 {
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final ki2<z27> $onActivateAutoUploadClick;
            final ki2<z27> $onDismissRequest;
            final int $$dirty;

            LandscapeContent(String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, ki2<z27> onActivateAutoUploadClick, ki2<z27> onDismissRequest, int dirty) {
               super(2);
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$dirty = dirty;
            }

            public final void invoke(qj0 $composer, int $changed) {
               // 11 keeps bit 0 and the 2 and 8 bits of field 0. The lambda body is skipped only
               // when these read 2 and t() holds.
               if (($changed & 11) != 2 || !$composer.t()) {
                  if (vj0.K()) {
                     vj0.V(2029530125, $changed, -1, "com.jallevo.ui.LandscapeAutoUploadSplashScreen.<anonymous> (AutoUploadSplashScreen.kt:80)");
                  }

                  e.a companion = e.b_3;
                  e paddedModifier = ki7.b(androidx.compose.foundation.layout.e.i(companion, ko1.h(24)));
                  String title = this.$title;
                  String description = this.$description;
                  String primaryActionLabel = this.$primaryActionLabel;
                  String secondaryActionLabel = this.$secondaryActionLabel;
                  boolean loading = this.$loading;
                  ki2<z27> onActivateAutoUploadClick = this.$onActivateAutoUploadClick;
                  ki2<z27> onDismissRequest = this.$onDismissRequest;
                  int dirty = this.$$dirty;
                  $composer.e(733328855);
                  m8.a alignment = m8.a_4;
                  ap3 boxMeasurePolicy = u00.h(alignment.n(), false, $composer, 0);
                  $composer.e(-1323940314);
                  int boxCompositeKey = nj0.a($composer, 0);
                  sk0 boxLocalMap = $composer.F();
                  pj0.a nodeFactory = pj0.d_3;
                  ki2<pj0> boxConstructor = nodeFactory.a();
                  cj2<f56<pj0>, qj0, Integer, z27> boxContent = ia3.b(paddedModifier);
                  // Checked before a node is emitted; nj0.c() runs when v() is not an sn.
                  if (!($composer.v() instanceof sn)) {
                     nj0.c();
                  }

                  $composer.s();
                  // n() chooses between building a new node from boxConstructor and H(); the
                  // updates below run either way.
                  if ($composer.n()) {
                     $composer.m(boxConstructor);
                  } else {
                     $composer.H();
                  }

                  qj0 boxUpdater = a47.a($composer);
                  a47.b(boxUpdater, boxMeasurePolicy, nodeFactory.e());
                  a47.b(boxUpdater, boxLocalMap, nodeFactory.g());
                  aj2 boxSetCompositeKey = nodeFactory.b();
                  // The composite key is written when the node is inserted, and afterwards only
                  // when the stored key differs.
                  if (boxUpdater.n() || !l03.b(boxUpdater.f(), boxCompositeKey)) {
                     boxUpdater.I(boxCompositeKey);
                     boxUpdater.R(boxCompositeKey, boxSetCompositeKey);
                  }

                  boxContent.invoke(f56.a(f56.b($composer)), $composer, 0);
                  $composer.e(2058660585);
                  e rowModifier = c.a.a(companion, alignment.d());
                  m8.c verticalAlignment = alignment.h();
                  $composer.e(693286680);
                  ap3 rowMeasurePolicy = ek5.a(yn.a.g(), verticalAlignment, $composer, 48);
                  $composer.e(-1323940314);
                  int rowCompositeKey = nj0.a($composer, 0);
                  sk0 rowLocalMap = $composer.F();
                  ki2<pj0> rowConstructor = nodeFactory.a();
                  cj2<f56<pj0>, qj0, Integer, z27> rowContent = ia3.b(rowModifier);
                  if (!($composer.v() instanceof sn)) {
                     nj0.c();
                  }

                  $composer.s();
                  if ($composer.n()) {
                     $composer.m(rowConstructor);
                  } else {
                     $composer.H();
                  }

                  qj0 rowUpdater = a47.a($composer);
                  a47.b(rowUpdater, rowMeasurePolicy, nodeFactory.e());
                  a47.b(rowUpdater, rowLocalMap, nodeFactory.g());
                  aj2 rowSetCompositeKey = nodeFactory.b();
                  if (rowUpdater.n() || !l03.b(rowUpdater.f(), rowCompositeKey)) {
                     rowUpdater.I(rowCompositeKey);
                     rowUpdater.R(rowCompositeKey, rowSetCompositeKey);
                  }

                  rowContent.invoke(f56.a(f56.b($composer)), $composer, 0);
                  $composer.e(2058660585);
                  gk5 rowScope = gk5.a;
                  // fk5.b gets 2.0F here and 3.0F for SplashContent, a 2:3 ratio between the image
                  // and the texts.
                  e imageModifier = fk5.b(rowScope, companion, 2.0F, false, 2, null);
                  AutoUploadSplashScreenKt.SplashImage(f.p(imageModifier, ko1.h(96), ko1.h(96), ko1.h(192), ko1.h(192)), null, $composer, 0, 2);
                  // Fields 1 to 7 line up with SplashContent's parameter order, so they are
                  // forwarded unshifted. Field 0 stays 0, which makes SplashContent pass this
                  // modifier to Q itself.
                  AutoUploadSplashScreenKt.SplashContent(androidx.compose.foundation.layout.e.m(fk5.b(rowScope, companion, 3.0F, false, 2, null), ko1.h(32), 0.0F, 0.0F, 0.0F, 14, null), title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $composer, dirty & 112 | dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 458752 | dirty & 3670016 | dirty & 29360128, 0);
                  // Closing calls mirror the openings in reverse: each e() has one M() and each
                  // s() has one O(), the row first and then the box. A missing or reordered close
                  // leaves the groups unbalanced.
                  $composer.M();
                  $composer.O();
                  $composer.M();
                  $composer.M();
                  $composer.M();
                  $composer.O();
                  $composer.M();
                  $composer.M();
                  if (vj0.K()) {
                     vj0.U();
                  }

               } else {
                  $composer.B();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((qj0)composer, ((Number)changed).intValue());
               return z27.a;
            }
         }

         // The lambda receives $dirty so it can forward parameter fields to SplashContent without
         // comparing them again.
         aj2 content = (aj2)xi0.b($composer_0, 2029530125, true, new LandscapeContent(title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $dirty));
         // $dirty & 14 forwards the modifier field unchanged. 12582912 is 6 in field 7, the
         // content lambda's position. 126 sets default bits 1-6 for the arguments passed as null,
         // 0L and 0.0F.
         kk6.a(actualModifier, null, 0L, 0L, 0.0F, 0.0F, null, content, $composer_0, ($dirty & 14) | 12582912, 126);
         if (vj0.K()) {
            vj0.U();
         }
      }

      // When y() returns null, no restart is registered for this call.
      er5 scope = $composer_0.y();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class LandscapeRestart extends m93 implements aj2 {
            final e $modifier;
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final ki2<z27> $onActivateAutoUploadClick;
            final ki2<z27> $onDismissRequest;
            final int $$changed;
            final int $$default;

            LandscapeRestart(e modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, ki2<z27> onActivateAutoUploadClick, ki2<z27> onDismissRequest, int changed, int defaults) {
               super(2);
               this.$modifier = modifier;
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            public final void invoke(qj0 $composer, int $changed) {
               // Passes the original $changed and $default rather than $dirty, so every field is
               // worked out again. | 1 sets bit 0 before ia5.a; a set bit 0 fails the skip test.
               AutoUploadSplashScreenKt.LandscapeAutoUploadSplashScreen(this.$modifier, this.$title, this.$description, this.$primaryActionLabel, this.$secondaryActionLabel, this.$loading, this.$onActivateAutoUploadClick, this.$onDismissRequest, $composer, ia5.a(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((qj0)composer, ((Number)changed).intValue());
               return z27.a;
            }
         }

         scope.a(new LandscapeRestart(actualModifier, title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $changed, $default));
      }

   }

   /**
    * Portrait counterpart of the landscape screen. The field layout and skip test are identical,
    * so a change to one set of masks must be made in both.
    */
   public static final void PortraitAutoUploadSplashScreen(e modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, ki2<z27> onActivateAutoUploadClick, ki2<z27> onDismissRequest, qj0 $composer, final int $changed, final int $default) {
      l03.g(title, "title");
      l03.g(description, "description");
      l03.g(primaryActionLabel, "primaryActionLabel");
      l03.g(secondaryActionLabel, "secondaryActionLabel");
      l03.g(onActivateAutoUploadClick, "onActivateAutoUploadClick");
      l03.g(onDismissRequest, "onDismissRequest");
      qj0 $composer_0 = $composer.q(1431076556);
      int $dirty;
      e actualModifier = modifier;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer_0.Q(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer_0.Q(title) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer_0.Q(description) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer_0.Q(primaryActionLabel) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer_0.Q(secondaryActionLabel) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer_0.c(loading) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer_0.l(onActivateAutoUploadClick) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         $dirty |= $composer_0.l(onDismissRequest) ? 8388608 : 4194304;
      }

      if ((23967451 & $dirty) == 4793490 && $composer_0.t()) {
         $composer_0.B();
      } else {
         if (($default & 1) != 0) {
            actualModifier = e.b_3;
         }

         if (vj0.K()) {
            vj0.V(1431076556, $dirty, -1, "com.jallevo.ui.PortraitAutoUploadSplashScreen (AutoUploadSplashScreen.kt:38)");
         }

         // Surface content: image centered between spacers, texts and actions below
         final class PortraitContent extends m93 implements aj2 {
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final ki2<z27> $onActivateAutoUploadClick;
            final ki2<z27> $onDismissRequest;
            final int $$dirty;

            PortraitContent(String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, ki2<z27> onActivateAutoUploadClick, ki2<z27> onDismissRequest, int dirty) {
               super(2);
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$dirty = dirty;
            }

            public final void invoke(qj0 $composer, int $changed) {
               if (($changed & 11) != 2 || !$composer.t()) {
                  if (vj0.K()) {
                     vj0.V(1624109031, $changed, -1, "com.jallevo.ui.PortraitAutoUploadSplashScreen.<anonymous> (AutoUploadSplashScreen.kt:40)");
                  }

                  e.a companion = e.b_3;
                  e paddedModifier = ki7.b(androidx.compose.foundation.layout.e.i(companion, ko1.h(24)));
                  String title = this.$title;
                  String description = this.$description;
                  String primaryActionLabel = this.$primaryActionLabel;
                  String secondaryActionLabel = this.$secondaryActionLabel;
                  boolean loading = this.$loading;
                  ki2<z27> onActivateAutoUploadClick = this.$onActivateAutoUploadClick;
                  ki2<z27> onDismissRequest = this.$onDismissRequest;
                  int dirty = this.$$dirty;
                  $composer.e(733328855);
                  m8.a alignment = m8.a_4;
                  ap3 boxMeasurePolicy = u00.h(alignment.n(), false, $composer, 0);
                  $composer.e(-1323940314);
                  int boxCompositeKey = nj0.a($composer, 0);
                  sk0 boxLocalMap = $composer.F();
                  pj0.a nodeFactory = pj0.d_3;
                  ki2<pj0> boxConstructor = nodeFactory.a();
                  cj2<f56<pj0>, qj0, Integer, z27> boxContent = ia3.b(paddedModifier);
                  if (!($composer.v() instanceof sn)) {
                     nj0.c();
                  }

                  $composer.s();
                  if ($composer.n()) {
                     $composer.m(boxConstructor);
                  } else {
                     $composer.H();
                  }

                  qj0 boxUpdater = a47.a($composer);
                  a47.b(boxUpdater, boxMeasurePolicy, nodeFactory.e());
                  a47.b(boxUpdater, boxLocalMap, nodeFactory.g());
                  aj2 boxSetCompositeKey = nodeFactory.b();
                  if (boxUpdater.n() || !l03.b(boxUpdater.f(), boxCompositeKey)) {
                     boxUpdater.I(boxCompositeKey);
                     boxUpdater.R(boxCompositeKey, boxSetCompositeKey);
                  }

                  boxContent.invoke(f56.a(f56.b($composer)), $composer, 0);
                  $composer.e(2058660585);
                  c boxScope = c.a;
                  m8.b horizontalAlignment = alignment.f();
                  $composer.e(-483455358);
                  yn arrangement = yn.a;
                  ap3 outerColumnPolicy = kg0.a(arrangement.h(), horizontalAlignment, $composer, 48);
                  $composer.e(-1323940314);
                  int outerColumnCompositeKey = nj0.a($composer, 0);
                  sk0 outerColumnLocalMap = $composer.F();
                  ki2<pj0> outerColumnConstructor = nodeFactory.a();
                  cj2<f56<pj0>, qj0, Integer, z27> outerColumnContent = ia3.b(companion);
                  if (!($composer.v() instanceof sn)) {
                     nj0.c();
                  }

                  $composer.s();
                  if ($composer.n()) {
                     $composer.m(outerColumnConstructor);
                  } else {
                     $composer.H();
                  }

                  qj0 outerColumnUpdater = a47.a($composer);
                  a47.b(outerColumnUpdater, outerColumnPolicy, nodeFactory.e());
                  a47.b(outerColumnUpdater, outerColumnLocalMap, nodeFactory.g());
                  aj2 outerColumnSetCompositeKey = nodeFactory.b();
                  if (outerColumnUpdater.n() || !l03.b(outerColumnUpdater.f(), outerColumnCompositeKey)) {
                     outerColumnUpdater.I(outerColumnCompositeKey);
                     outerColumnUpdater.R(outerColumnCompositeKey, outerColumnSetCompositeKey);
                  }

                  outerColumnContent.invoke(f56.a(f56.b($composer)), $composer, 0);
                  $composer.e(2058660585);
                  mg0 columnScope = mg0.a;
                  e innerColumnModifier = lg0.b(columnScope, companion, 1.0F, false, 2, null);
                  $composer.e(-483455358);
                  ap3 innerColumnPolicy = kg0.a(arrangement.h(), alignment.j(), $composer, 0);
                  $composer.e(-1323940314);
                  int innerColumnCompositeKey = nj0.a($composer, 0);
                  sk0 innerColumnLocalMap = $composer.F();
                  ki2<pj0> innerColumnConstructor = nodeFactory.a();
                  cj2<f56<pj0>, qj0, Integer, z27> innerColumnContent = ia3.b(innerColumnModifier);
                  if (!($composer.v() instanceof sn)) {
                     nj0.c();
                  }

                  $composer.s();
                  if ($composer.n()) {
                     $composer.m(innerColumnConstructor);
                  } else {
                     $composer.H();
                  }

                  qj0 innerColumnUpdater = a47.a($composer);
                  a47.b(innerColumnUpdater, innerColumnPolicy, nodeFactory.e());
                  a47.b(innerColumnUpdater, innerColumnLocalMap, nodeFactory.g());
                  aj2 innerColumnSetCompositeKey = nodeFactory.b();
                  if (innerColumnUpdater.n() || !l03.b(innerColumnUpdater.f(), innerColumnCompositeKey)) {
                     innerColumnUpdater.I(innerColumnCompositeKey);
                     innerColumnUpdater.R(innerColumnCompositeKey, innerColumnSetCompositeKey);
                  }

                  innerColumnContent.invoke(f56.a(f56.b($composer)), $composer, 0);
                  $composer.e(2058660585);
                  // Both spacers and the inner column pass 1.0F to lg0.b, so the space above and
                  // below the image is split evenly.
                  f96.a(lg0.b(columnScope, companion, 1.0F, false, 2, null), $composer, 0);
                  AutoUploadSplashScreenKt.SplashImage(androidx.compose.foundation.layout.e.k(f.h(companion, 0.0F, 1, null), ko1.h(8), 0.0F, 2, null), null, $composer, 6, 2);
                  f96.a(lg0.b(columnScope, companion, 1.0F, false, 2, null), $composer, 0);
                  // This closes the inner column only, so SplashContent below joins the outer
                  // column beneath the image and spacers.
                  $composer.M();
                  $composer.O();
                  $composer.M();
                  $composer.M();
                  // Unlike the landscape call, field 0 carries 6 here. SplashContent therefore
                  // never passes this modifier to Q, and it passes the skip test.
                  AutoUploadSplashScreenKt.SplashContent(androidx.compose.foundation.layout.e.m(companion, 0.0F, ko1.h(32), 0.0F, 0.0F, 13, null), title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $composer, 6 | dirty & 112 | dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 458752 | dirty & 3670016 | dirty & 29360128, 0);
                  $composer.M();
                  $composer.O();
                  $composer.M();
                  $composer.M();
                  $composer.M();
                  $composer.O();
                  $composer.M();
                  $composer.M();
                  if (vj0.K()) {
                     vj0.U();
                  }

               } else {
                  $composer.B();
               }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((qj0)composer, ((Number)changed).intValue());
               return z27.a;
            }
         }

         aj2 content = (aj2)xi0.b($composer_0, 1624109031, true, new PortraitContent(title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $dirty));
         // Same flags as the landscape variant: the modifier field passes through, and the content
         // lambda gets 6 in field 7.
         kk6.a(actualModifier, null, 0L, 0L, 0.0F, 0.0F, null, content, $composer_0, ($dirty & 14) | 12582912, 126);
         if (vj0.K()) {
            vj0.U();
         }
      }

      er5 scope = $composer_0.y();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class PortraitRestart extends m93 implements aj2 {
            final e $modifier;
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final ki2<z27> $onActivateAutoUploadClick;
            final ki2<z27> $onDismissRequest;
            final int $$changed;
            final int $$default;

            PortraitRestart(e modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, ki2<z27> onActivateAutoUploadClick, ki2<z27> onDismissRequest, int changed, int defaults) {
               super(2);
               this.$modifier = modifier;
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            public final void invoke(qj0 $composer, int $changed) {
               // As in the landscape restart, the original $changed with bit 0 set and $default
               // are passed, not $dirty.
               AutoUploadSplashScreenKt.PortraitAutoUploadSplashScreen(this.$modifier, this.$title, this.$description, this.$primaryActionLabel, this.$secondaryActionLabel, this.$loading, this.$onActivateAutoUploadClick, this.$onDismissRequest, $composer, ia5.a(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((qj0)composer, ((Number)changed).intValue());
               return z27.a;
            }
         }

         scope.a(new PortraitRestart(actualModifier, title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $changed, $default));
      }

   }

   /**
    * Title, description and two width-capped buttons stacked in one column. It keeps the screen
    * variants' parameter order and field layout, so their $dirty fields can be forwarded without
    * shifting.
    */
   private static final void SplashContent(e modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, ki2<z27> onActivateAutoUploadClick, ki2<z27> onDismissRequest, qj0 $composer, final int $changed, final int $default) {
      qj0 $composer_0 = $composer.q(-767711820);
      int $dirty;
      e actualModifier = modifier;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer_0.Q(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer_0.Q(title) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer_0.Q(description) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer_0.Q(primaryActionLabel) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer_0.Q(secondaryActionLabel) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer_0.c(loading) ? 131072 : 65536;
      }

      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer_0.l(onActivateAutoUploadClick) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         $dirty |= $composer_0.l(onDismissRequest) ? 8388608 : 4194304;
      }

      if ((23967451 & $dirty) == 4793490 && $composer_0.t()) {
         $composer_0.B();
      } else {
         if (($default & 1) != 0) {
            actualModifier = e.b_3;
         }

         if (vj0.K()) {
            vj0.V(-767711820, $dirty, -1, "com.jallevo.ui.SplashContent (AutoUploadSplashScreen.kt:132)");
         }

         m8.b horizontalAlignment = m8.a_4.f();
         yn.e verticalArrangement = yn.a.b();
         // 432 is 6 in fields 1 and 2 (48 + 384). After the >> 3 below they become 6 in fields 0
         // and 1, the two arguments of kg0.a: 54 & 14 = 6 and 54 & 112 = 48.
         int columnChanged = $dirty & 14 | 432;
         $composer_0.e(-483455358);
         int columnChangedShifted = columnChanged >> 3;
         ap3 measurePolicy = kg0.a(verticalArrangement, horizontalAlignment, $composer_0, columnChangedShifted & 14 | columnChangedShifted & 112);
         $composer_0.e(-1323940314);
         int compositeKey = nj0.a($composer_0, 0);
         sk0 localMap = $composer_0.F();
         pj0.a nodeFactory = pj0.d_3;
         ki2<pj0> constructor = nodeFactory.a();
         cj2<f56<pj0>, qj0, Integer, z27> columnContent = ia3.b(actualModifier);
         // The modifier field is first moved to bits 4-6; << 9 then puts it in bits 13-15, which &
         // 7168 clears. The result is always 6, so layoutChanged >> 3 & 112 passed below is always
         // 0.
         int layoutChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
         if (!($composer_0.v() instanceof sn)) {
            nj0.c();
         }

         $composer_0.s();
         if ($composer_0.n()) {
            $composer_0.m(constructor);
         } else {
            $composer_0.H();
         }

         qj0 updater = a47.a($composer_0);
         a47.b(updater, measurePolicy, nodeFactory.e());
         a47.b(updater, localMap, nodeFactory.g());
         aj2 setCompositeKey = nodeFactory.b();
         if (updater.n() || !l03.b(updater.f(), compositeKey)) {
            updater.I(compositeKey);
            updater.R(compositeKey, setCompositeKey);
         }

         columnContent.invoke(f56.a(f56.b($composer_0)), $composer_0, layoutChanged >> 3 & 112);
         $composer_0.e(2058660585);
         mg0 columnScope = mg0.a;
         do3 theme = do3.a;
         int themeKey = do3.b;
         js6 titleStyle = theme.c($composer_0, themeKey).m();
         do6.a textAlignCompanion = do6.b;
         do6 titleAlign = do6.g(textAlignCompanion.a());
         int dirtyShr3 = $dirty >> 3;
         // $dirty >> 3 moves the title field from bits 4-6 down to field 0, matching title's place
         // as the first argument of jr6.b. 65022 leaves default bits 0 and 9 clear, so only the
         // text and titleAlign count as supplied. titleStyle, at index 16, falls under the second
         // mask, which is 0.
         jr6.b(title, null, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, $composer_0, dirtyShr3 & 14, 0, 65022);
         js6 descriptionStyle = theme.c($composer_0, themeKey).b();
         do6 descriptionAlign = do6.g(textAlignCompanion.a());
         int dirtyShr6 = $dirty >> 6;
         // Description's field sits three bits above title's, so it needs >> 6 to reach field 0.
         jr6.b(description, null, 0L, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0, false, 0, 0, null, descriptionStyle, $composer_0, dirtyShr6 & 14, 0, 65022);
         e.a companion = e.b_3;
         e buttonModifier = androidx.compose.foundation.layout.e.m(companion, 0.0F, ko1.h(40), 0.0F, 0.0F, 13, null);
         // Both buttons are capped with ko1.h of this value, so they share one maximum width;
         // change it here rather than in either call.
         float maxButtonWidth = 400;
         // Each field is shifted to the slot of its LoadingButton argument. primaryActionLabel
         // (bits 10-12) >> 3 lands in 896 as argument 2. loading (bits 16-18) >> 12 lands in 112
         // as argument 1. onActivateAutoUploadClick (bits 19-21) >> 6 lands in 57344 as argument
         // 4. Field 0 is set to 6 for the modifier.
         LoadingButtonKt.LoadingButton(f.t(buttonModifier, 0.0F, ko1.h(maxButtonWidth), 1, null), loading, primaryActionLabel, false, onActivateAutoUploadClick, $composer_0, dirtyShr3 & 896 | ($dirty >> 12 & 112 | 6) | dirtyShr6 & 57344, 8);

         // Text shown inside the secondary (dismiss) button
         final class SecondaryButtonContent extends m93 implements cj2 {
            final String $secondaryActionLabel;
            final int $$dirty;

            SecondaryButtonContent(String secondaryActionLabel, int dirty) {
               super(3);
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$$dirty = dirty;
            }

            public final void invoke(fk5 $this$TextButton, qj0 $composer, int $changed) {
               l03.g($this$TextButton, "$this$TextButton");
               // 81 keeps bit 0 and the 16 and 64 bits of field 1. Only a reading of 16 with t()
               // true skips drawing the label.
               if (($changed & 81) != 16 || !$composer.t()) {
                  if (vj0.K()) {
                     vj0.V(2118842785, $changed, -1, "com.jallevo.ui.SplashContent.<anonymous>.<anonymous> (AutoUploadSplashScreen.kt:160)");
                  }

                  // secondaryActionLabel's field sits at bits 13-15, so >> 12 & 14 brings it to
                  // field 0. 131070 sets default bits 1-16, leaving only the label supplied.
                  jr6.b(this.$secondaryActionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, this.$$dirty >> 12 & 14, 0, 131070);
                  if (vj0.K()) {
                     vj0.U();
                  }

               } else {
                  $composer.B();
               }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
               this.invoke((fk5)scope, (qj0)composer, ((Number)changed).intValue());
               return z27.a;
            }
         }

         cj2 buttonContent = (cj2)xi0.b($composer_0, 2118842785, true, new SecondaryButtonContent(secondaryActionLabel, $dirty));
         // onDismissRequest's field (bits 22-24) >> 21 becomes field 0. 805306416 is 6 in field 9
         // (805306368, the content lambda) plus 6 in field 1 (48, the modifier). 508 sets default
         // bits 2-8 for the arguments passed as false and null.
         z20.d(onDismissRequest, f.h(f.t(companion, 0.0F, ko1.h(maxButtonWidth), 1, null), 0.0F, 1, null), false, null, null, null, null, null, null, buttonContent, $composer_0, ($dirty >> 21 & 14) | 805306416, 508);
         $composer_0.M();
         $composer_0.O();
         $composer_0.M();
         $composer_0.M();
         if (vj0.K()) {
            vj0.U();
         }
      }

      er5 scope = $composer_0.y();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class SplashContentRestart extends m93 implements aj2 {
            final e $modifier;
            final String $title;
            final String $description;
            final String $primaryActionLabel;
            final String $secondaryActionLabel;
            final boolean $loading;
            final ki2<z27> $onActivateAutoUploadClick;
            final ki2<z27> $onDismissRequest;
            final int $$changed;
            final int $$default;

            SplashContentRestart(e modifier, String title, String description, String primaryActionLabel, String secondaryActionLabel, boolean loading, ki2<z27> onActivateAutoUploadClick, ki2<z27> onDismissRequest, int changed, int defaults) {
               super(2);
               this.$modifier = modifier;
               this.$title = title;
               this.$description = description;
               this.$primaryActionLabel = primaryActionLabel;
               this.$secondaryActionLabel = secondaryActionLabel;
               this.$loading = loading;
               this.$onActivateAutoUploadClick = onActivateAutoUploadClick;
               this.$onDismissRequest = onDismissRequest;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            public final void invoke(qj0 $composer, int $changed) {
               AutoUploadSplashScreenKt.SplashContent(this.$modifier, this.$title, this.$description, this.$primaryActionLabel, this.$secondaryActionLabel, this.$loading, this.$onActivateAutoUploadClick, this.$onDismissRequest, $composer, ia5.a(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((qj0)composer, ((Number)changed).intValue());
               return z27.a;
            }
         }

         scope.a(new SplashContentRestart(actualModifier, title, description, primaryActionLabel, secondaryActionLabel, loading, onActivateAutoUploadClick, onDismissRequest, $changed, $default));
      }

   }

   /**
    * Bit 1 of $default selects the bundled auto_upload_splash drawable; otherwise the painter
    * passed in is drawn.
    */
   private static final void SplashImage(e modifier, ji4 painter, qj0 $composer, final int $changed, final int $default) {
      qj0 $composer_0 = $composer.q(336207389);
      int $dirty;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer_0.Q(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      int painterDefault = $default & 2;
      if (painterDefault != 0) {
         // Field 1 gets 2 rather than 6 while painter is unresolved, so the skip test below can
         // still pass. It is cleared again with -113 (~112) once painter is settled.
         $dirty |= 16;
      }

      // The body can be skipped only when painter was defaulted. A caller-supplied painter makes
      // painterDefault 0 and forces a full run every time. 91 and 18 are the two-field form of the
      // skip test: bits 1, 2, 8, 16 and 64 must together read 2 + 16.
      if (painterDefault != 2 || (91 & $dirty) != 18 || !$composer_0.t()) {
         // p() opens the block in which defaults are resolved, and P() closes it. Both run on
         // every path that reaches the body.
         $composer_0.p();
         // With bit 0 set and G() false, defaults are not recomputed. modifier and painter then
         // keep the values passed in, which for a restart are the values captured after
         // resolution.
         if (($changed & 1) != 0 && !$composer_0.G()) {
            $composer_0.B();
            if (painterDefault != 0) {
               $dirty &= -113;
            }
         } else {
            if (($default & 1) != 0) {
               modifier = e.b_3;
            }

            if (painterDefault != 0) {
               painter = li4.d(com.jallevo.ui.autoupload.R.drawable.auto_upload_splash, $composer_0, 0);
               $dirty &= -113;
            }
         }

         $composer_0.P();
         if (vj0.K()) {
            vj0.V(336207389, $dirty, -1, "com.jallevo.ui.SplashImage (AutoUploadSplashScreen.kt:113)");
         }

         // $dirty << 6 & 896 moves the modifier field into field 2, the third argument of qs2.b; a
         // modifier field of 4 becomes 256. 104 sets default bits 3, 5 and 6, covering the null,
         // 0.0F and null arguments.
         qs2.b(painter, "Auto Upload Splash", modifier, null, no0.a_4.b(), 0.0F, null, $composer_0, ($dirty << 6 & 896) | 24632, 104);
         if (vj0.K()) {
            vj0.U();
         }
      } else {
         $composer_0.B();
      }

      er5 scope = $composer_0.y();
      if (scope != null) {
         // Restarts this composable with the same arguments on recomposition
         final class SplashImageRestart extends m93 implements aj2 {
            final e $modifier;
            final ji4 $painter;
            final int $$changed;
            final int $$default;

            SplashImageRestart(e modifier, ji4 painter, int changed, int defaults) {
               super(2);
               this.$modifier = modifier;
               this.$painter = painter;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            public final void invoke(qj0 $composer, int $changed) {
               AutoUploadSplashScreenKt.SplashImage(this.$modifier, this.$painter, $composer, ia5.a(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((qj0)composer, ((Number)changed).intValue());
               return z27.a;
            }
         }

         // modifier and painter are captured after default resolution. A restart that skips the
         // default block still gets the loaded painter rather than the original argument.
         scope.a(new SplashImageRestart(modifier, painter, $changed, $default));
      }

   }
}
