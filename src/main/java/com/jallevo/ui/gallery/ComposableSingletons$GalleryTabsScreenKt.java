/*
 * Keeps shared composable lambdas for the gallery tabs screen. There are three lambdas that emit
 * nothing, the gallery title with and without a bold weight, explore and add labels, and a tune
 * icon described with the explore-customization string. The rest are a rounded add icon described
 * as create-new and a full-width progress bar for AnimatedVisibility content. Each is built once
 * into a static field when the class initializes and is returned by its getter through INSTANCE.
 * Every two-argument lambda asks the composer whether to run or skip and brackets its body with
 * trace calls, while the progress-bar lambda runs its body on every call.
 */
package com.jallevo.ui.gallery;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.icons.filled.TuneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

/**
 * Fields here are assigned only in their initializers, so repeated getter calls return the same
 * objects.
 */
public final class ComposableSingletons$GalleryTabsScreenKt {
  public static final ComposableSingletons$GalleryTabsScreenKt INSTANCE = new ComposableSingletons$GalleryTabsScreenKt();

  /**
   * Emits nothing; only the trace bracket runs when the composer lets it execute.
   */
  private static Function2<Composer, Integer, Unit> lambda$1626103296 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1626103296, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      // The first argument is false only when $changed & 3 equals 2. For example, $changed = 2 or
      // 6 gives false, while 0 or 1 gives true. $changed & 1 is passed as the second argument.
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1626103296, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$1626103296.<anonymous> (GalleryTabsScreen.kt:101)");
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        // Skip branch: the composer keeps the group's previous output and nothing is emitted
        // again.
        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * A second empty lambda, a separate object from lambda$1626103296, with the same behavior.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_1950958587 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1950958587, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1950958587, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$-1950958587.<anonymous> (GalleryTabsScreen.kt:305)");
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * Gallery title with FontWeight.Bold passed in. lambda$1732968987 shows the same string without that
   * argument.
   */
  private static Function2<Composer, Integer, Unit> lambda$1782644596 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1782644596, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          // The trace label only names this lambda for tracing tools and has no effect on what is
          // drawn.
          ComposerKt.traceEventStart(1782644596, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$1782644596.<anonymous> (GalleryTabsScreen.kt:330)");
        }
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_gallery, it, 0), null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it,
              1572864, 0, 262078);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * The tune icon comes from the default icon set. Its content description reuses the
   * R.string.label_customize_explore text, so accessibility services read it with that label.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_973533425 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-973533425, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-973533425, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$-973533425.<anonymous> (GalleryTabsScreen.kt:273)");
        }
        IconKt.Icon-ww6aTOc(TuneKt.getTune(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.label_customize_explore, it, 0), null, 0L, it, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * Shows the R.string.label_add text with a padding modifier built from Modifier.Companion and
   * Dp(12). It matches lambda$2019798498 of the grid screen but is a separate object.
   */
  private static Function2<Composer, Integer, Unit> lambda$1176574215 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1176574215, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1176574215, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$1176574215.<anonymous> (GalleryTabsScreen.kt:446)");
        }
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_add, it, 0), PaddingKt.padding-VpY3zN4$default(Modifier.Companion, Dp.constructor-impl(12), 0.0F, 2, (Object) null), 0L, null, 0L, null, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, null, it, 48, 0, 262140);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * Shows the R.string.label_gallery text with no font weight given.
   */
  private static Function2<Composer, Integer, Unit> lambda$1732968987 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1732968987, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1732968987, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$1732968987.<anonymous> (GalleryTabsScreen.kt:368)");
        }
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_gallery, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * Takes an AnimatedVisibilityScope receiver, so it works as AnimatedVisibility content. It draws
   * a LinearProgressIndicator with no progress value, stretched to full width.
   */
  private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda$774082318 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(774082318, false, new Function3<AnimatedVisibilityScope, Composer, Integer, Unit>() {
    public final Unit invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, Integer $changed) {
      // The receiver is only null-checked and never used.
      Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
      // This lambda has no shouldExecute check, so the trace bracket and the indicator run on
      // every invocation.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(774082318, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$774082318.<anonymous> (GalleryTabsScreen.kt:378)");
      }
      ProgressIndicatorKt.LinearProgressIndicator-rIrjwxo(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null), 0L, 0L, 0, 0.0F, composer, 6, 30);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * Shows the R.string.label_explore text with no modifier.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_120012924 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-120012924, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-120012924, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$-120012924.<anonymous> (GalleryTabsScreen.kt:373)");
        }
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_explore, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * The third empty lambda in this class; it emits nothing and differs from the other two only in
   * its key.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_137388254 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-137388254, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-137388254, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$-137388254.<anonymous> (GalleryTabsScreen.kt:363)");
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * Rounded add icon whose content description is read from
   * R.string.content_description_create_new, matching the grid screen's add icon.
   */
  private static Function2<Composer, Integer, Unit> lambda$134332902 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(134332902, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(134332902, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryTabsScreenKt.lambda$134332902.<anonymous> (GalleryTabsScreen.kt:452)");
        }
        IconKt.Icon-ww6aTOc(AddKt.getAdd(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_create_new, it, 0), null, 0L, it, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  /**
   * Each getter returns its static field as it stands and creates nothing.
   */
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

  /**
   * The only getter here that returns a three-argument lambda, used for AnimatedVisibility
   * content.
   */
  public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$774082318$gallery_release() {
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
