package com.jallevo.ui.gallery;

import unnamed.Composer;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.Modifier;
import unnamed.Unit;
import unnamed.gh;
import unnamed.hh2;
import unnamed.ix1;
import unnamed.jy0;
import unnamed.k09;
import unnamed.kj2;
import unnamed.nog;
import unnamed.q19;
import unnamed.qy0;
import unnamed.rf2;
import unnamed.s87;
import unnamed.sg2;
import unnamed.x87;
import unnamed.yh2;
import unnamed.zmg;

/**
 * Holds the fast scroller's icon content as one shared lambda, built once at class initialization.
 */
public final class ComposableSingletons$MediaGridFastScrollerKt {
  public static final ComposableSingletons$MediaGridFastScrollerKt INSTANCE = new ComposableSingletons$MediaGridFastScrollerKt();

  private static Function2<Composer, Integer, Unit> lambda$1909281411 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(1909281411, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer composer, Integer $changed) {
      if (composer.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(1909281411, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$MediaGridFastScrollerKt.lambda$1909281411.<anonymous> (MediaGridFastScroller.kt:251)");
        }
        // Emits a centered layout node that holds the icon.
        gh alignment = gh.a_4.e();
        Modifier.a modifier = Modifier.a_4;
        q19 measurePolicy = jy0.i(alignment, false);
        // Long.hashCode folds the 64-bit value into an int by XOR of its two halves. For example,
        // 1L << 32 hashes to 1.
        int compositeKeyHash = Long.hashCode(rf2.b(composer, 0));
        kj2 localMap = composer.t();
        Modifier materializedModifier = hh2.e(composer, modifier);
        sg2.a nodeCompanion = sg2.e_3;
        Function0<sg2> nodeFactory = nodeCompanion.b();
        if (composer.l() == null) {
          rf2.d();
        }
        // composer.L() here and composer.y() after the icon must stay paired, and the setters and
        // the icon belong between them.
        composer.L();
        // When h() is true the factory is passed to I(); otherwise u() runs and nodeFactory is not
        // used.
        if (composer.h()) {
          composer.I(nodeFactory);
        } else {
          composer.u();
        }
        Composer nodeComposer = nog.c(composer);
        // These calls write the measure policy, locals, key hash and modifier to the node before
        // the child icon is emitted.
        nog.i(nodeComposer, measurePolicy, nodeCompanion.d());
        nog.i(nodeComposer, localMap, nodeCompanion.f());
        nog.f(nodeComposer, compositeKeyHash, nodeCompanion.c());
        nog.g(nodeComposer, nodeCompanion.a());
        nog.i(nodeComposer, materializedModifier, nodeCompanion.e());
        qy0 boxScope = qy0.a;

        s87.d(zmg.a(x87.d.a), null, null, k09.a.a(composer, k09.b).M(), composer, 48, 4);
        composer.y();
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        composer.O();
      }
      return Unit.a;
    }
  });

  public final Function2<Composer, Integer, Unit> getLambda$1909281411$gallery_release() {
    return lambda$1909281411;
  }
}
