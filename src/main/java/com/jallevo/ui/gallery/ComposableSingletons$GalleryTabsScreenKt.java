package com.jallevo.ui.gallery;

import unnamed.Composer;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.Modifier;
import unnamed.Unit;
import unnamed.dd;
import unnamed.hic;
import unnamed.ihb;
import unnamed.ix1;
import unnamed.jre;
import unnamed.nu;
import unnamed.oyf;
import unnamed.qb6;
import unnamed.qig;
import unnamed.s87;
import unnamed.v8f;
import unnamed.x87;
import unnamed.xo4;
import unnamed.yh2;

/**
 * Shared composable lambdas for the gallery tabs screen, one per static field, each returned
 * unchanged by its getter.
 */
public final class ComposableSingletons$GalleryTabsScreenKt {
  public static final ComposableSingletons$GalleryTabsScreenKt INSTANCE = new ComposableSingletons$GalleryTabsScreenKt();

  /**
   * Emits nothing; only the trace calls run when the it.r check passes.
   */
  private static Function2<Composer, Integer, Unit> lambda$1626103296 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(1626103296, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(1626103296, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$1626103296.<anonymous> (GalleryTabsScreen.kt:101)");
        }
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });
  /**
   * Same empty content as lambda$1626103296, kept as its own instance with its own key.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_1950958587 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(-1950958587, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(-1950958587, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$-1950958587.<anonymous> (GalleryTabsScreen.kt:305)");
        }
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });
  /**
   * Gallery title with qb6.c.a() passed in. lambda$1732968987 shows the same string without that
   * argument.
   */
  private static Function2<Composer, Integer, Unit> lambda$1782644596 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(1782644596, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(1782644596, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$1782644596.<anonymous> (GalleryTabsScreen.kt:330)");
        }
        oyf.j(v8f.a(R.string.label_gallery, it, 0), null, 0L, null, 0L, null, qb6.c.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it,
              1572864, 0, 262078);
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });
  /**
   * Customize icon whose content description reuses the R.string.label_customize_explore text.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_973533425 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(-973533425, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(-973533425, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$-973533425.<anonymous> (GalleryTabsScreen.kt:273)");
        }
        s87.d(qig.a(x87.a_4.a()), v8f.a(R.string.label_customize_explore, it, 0), null, 0L, it, 0, 12);
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });
  /**
   * Add label built with the same call as lambda$2019798498 in the grid screen singletons.
   */
  private static Function2<Composer, Integer, Unit> lambda$1176574215 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(1176574215, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(1176574215, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$1176574215.<anonymous> (GalleryTabsScreen.kt:446)");
        }
        oyf.j(v8f.a(R.string.label_add, it, 0), ihb.p(Modifier.a_4, xo4.m(12), 0.0F, 2, (Object) null), 0L, null, 0L, null, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, null, it, 48, 0, 262140);
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });
  private static Function2<Composer, Integer, Unit> lambda$1732968987 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(1732968987, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(1732968987, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$1732968987.<anonymous> (GalleryTabsScreen.kt:368)");
        }
        oyf.j(v8f.a(R.string.label_gallery, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });
  /**
   * Has no it.r check, so the body runs on every invocation after the receiver passes the
   * Intrinsics check.
   */
  private static Function3<nu, Composer, Integer, Unit> lambda$774082318 = (Function3<nu, Composer, Integer, Unit>) (Function3) ix1.c(774082318, false, new Function3<nu, Composer, Integer, Unit>() {
    public final Unit invoke(nu $this$AnimatedVisibility, Composer composer, Integer $changed) {
      Intrinsics.h($this$AnimatedVisibility, "$this$AnimatedVisibility");
      if (yh2.m()) {
        yh2.q(774082318, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$774082318.<anonymous> (GalleryTabsScreen.kt:378)");
      }
      hic.t(jre.h(Modifier.a_4, 0.0F, 1, (Object) null), 0L, 0L, 0, 0.0F, composer, 6, 30);
      if (yh2.m()) {
        yh2.p();
      }
      return Unit.a;
    }
  });
  /**
   * Explore tab label read from R.string.label_explore.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_120012924 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(-120012924, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(-120012924, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$-120012924.<anonymous> (GalleryTabsScreen.kt:373)");
        }
        oyf.j(v8f.a(R.string.label_explore, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });
  /**
   * Emits nothing, like lambda$1626103296.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_137388254 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(-137388254, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(-137388254, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$-137388254.<anonymous> (GalleryTabsScreen.kt:363)");
        }
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });
  /**
   * Create-new icon built with the same call as _lambda$_1090270877 in the grid screen singletons.
   */
  private static Function2<Composer, Integer, Unit> lambda$134332902 = (Function2<Composer, Integer, Unit>) (Function2) ix1.c(134332902, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.r(($changed & 3) != 2, $changed & 1)) {

        if (yh2.m()) {
          yh2.q(134332902, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$134332902.<anonymous> (GalleryTabsScreen.kt:452)");
        }
        s87.d(dd.a(x87.d.a), v8f.a(R.string.content_description_create_new, it, 0), null, 0L, it, 0, 12);
        if (yh2.m()) {
          yh2.p();
        }
      } else {

        it.O();
      }
      return Unit.a;
    }
  });

  public final Function2<Composer, Integer, Unit> getLambda$_1950958587$gallery_release() {
    return _lambda$_1950958587;
  }

  public final Function2<Composer, Integer, Unit> getLambda$1782644596$gallery_release() {
    return lambda$1782644596;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_973533425$gallery_release() {
    return _lambda$_973533425;
  }

  public final Function2<Composer, Integer, Unit> getLambda$1626103296$gallery_release() {
    return lambda$1626103296;
  }

  public final Function3<nu, Composer, Integer, Unit> getLambda$774082318$gallery_release() {
    return lambda$774082318;
  }

  public final Function2<Composer, Integer, Unit> getLambda$1176574215$gallery_release() {
    return lambda$1176574215;
  }

  public final Function2<Composer, Integer, Unit> getLambda$1732968987$gallery_release() {
    return lambda$1732968987;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_120012924$gallery_release() {
    return _lambda$_120012924;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_137388254$gallery_release() {
    return _lambda$_137388254;
  }

  public final Function2<Composer, Integer, Unit> getLambda$134332902$gallery_release() {
    return lambda$134332902;
  }
}
