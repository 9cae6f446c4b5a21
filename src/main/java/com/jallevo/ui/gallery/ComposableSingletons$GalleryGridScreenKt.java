/*
 * Keeps one shared instance of each small composable lambda the gallery grid screen passes around.
 * They cover text labels for year, day, month, add and gallery, rounded check and add icons, a
 * sort icon, a full-width progress bar for AnimatedVisibility content, an empty content lambda,
 * and a lambda that composes GalleryGridScreen with empty data and no-op callbacks. Each is
 * wrapped once by ComposableLambdaKt.composableLambdaInstance into a static field when the class
 * initializes, and its getter hands it out through INSTANCE. All but the progress-bar lambda ask
 * the composer whether to run or skip, then bracket their body with trace calls.
 */
package com.jallevo.ui.gallery;

import com.jallevo.component.UIComponent;
import com.jallevo.dataset.ElementGroup;
import com.jallevo.dataset.cloudentry.DateSpec;
import com.jallevo.file.DetailedCloudEntry;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.material.icons.automirrored.outlined.SortKt;
import androidx.compose.material.icons.rounded.AddKt;
import androidx.compose.material.icons.rounded.CheckKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

/**
 * The fields below are assigned only in their initializers, so every call to a getter returns the
 * same object for the life of the class.
 */
public final class ComposableSingletons$GalleryGridScreenKt {
  /**
   * Callers reach the getters through this one instance. It carries no state of its own, because
   * every lambda sits in a static field.
   */
  public static final ComposableSingletons$GalleryGridScreenKt INSTANCE = new ComposableSingletons$GalleryGridScreenKt();

  /**
   * Composes GalleryGridScreen with no entries and no groups, DayOfMonth as the date component,
   * and callbacks that do nothing, so the screen can be drawn without any data behind it. The same
   * number is used as the key for composableLambdaInstance and as the trace id inside.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_1522074368 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1522074368, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      // The first argument is true unless the low two bits of $changed equal 2. For example,
      // $changed = 6 gives 6 & 3 = 2 and so false, while $changed = 1 gives true. $changed & 1
      // goes in as the second argument, and the composer uses both to decide between running the
      // body and the skip branch below.
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        // The ComposerKt.traceEventStart call here and the ComposerKt.traceEventEnd call after the body sit behind the same check, so they
        // stay paired; keep both or neither when editing.
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1522074368, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$-1522074368.<anonymous> (GalleryGridScreen.kt:112)");
        }
        // Both lists are empty, so the screen gets nothing to lay out. The empty-content slot and
        // the title slot point at two other lambdas of this class.
        final Modifier.Companion modifier = Modifier.Companion;
        final List<UIComponent> emptyList = CollectionsKt.emptyList();
        final DateSpec.Component dateComponent = DateSpec.Component.DayOfMonth;
        final List<ElementGroup> emptyGroups = CollectionsKt.emptyList();
        // lambda$498169866 and _lambda$_463455349 are declared further down, but they are read
        // only when this lambda runs. By then class initialization has assigned every field, so
        // neither is null here.
        final Function2<Composer, Integer, Unit> emptyContent = lambda$498169866;
        final Function2<Composer, Integer, Unit> titleContent = _lambda$_463455349;

        // Each no-op callback is remembered once in the composition.
        Object groupKeyCache = it.rememberedValue();
        // Remembered slots are matched by the order of the calls, so the nine
        // rememberedValue/updateRememberedValue pairs below must keep their order and must all run
        // on every pass. Moving, dropping or wrapping one in a condition would hand later
        // callbacks another callback's cached object.
        Composer.Companion composerCompanion = Composer.Companion;
        // getEmpty() marks a slot that has not been filled yet, which is the case on the first
        // composition. Later passes find the stored function and reuse it instead of allocating a
        // new one.
        if (groupKeyCache == composerCompanion.getEmpty()) {

          // Maps every group to the empty string, so all groups get the same value from this
          // callback.
          groupKeyCache = new Function1<ElementGroup, String>() {
            public final String invoke(ElementGroup group) {
              // checkNotNullParameter throws a NullPointerException for a null group before
              // anything is returned.
              Intrinsics.checkNotNullParameter(group, "it");
              return "";
            }
          };
          // Storing the object is what makes the next pass see a filled slot rather than Empty.
          it.updateRememberedValue(groupKeyCache);
        }
        Function1 groupKey = (Function1) groupKeyCache;
        Object entryAtCache = it.rememberedValue();
        if (entryAtCache == composerCompanion.getEmpty()) {

          // Returns null for any index, so every lookup of an entry by position finds nothing.
          entryAtCache = new Function1<Integer, DetailedCloudEntry>() {
            public final DetailedCloudEntry invoke(Integer index) {
              return null;
            }
          };
          it.updateRememberedValue(entryAtCache);
        }
        Function1 entryAt = (Function1) entryAtCache;
        Object entrySelectedCache = it.rememberedValue();
        if (entrySelectedCache == composerCompanion.getEmpty()) {

          // Reports every entry as not selected. A null entry is rejected by the parameter check
          // first.
          entrySelectedCache = new Function1<DetailedCloudEntry, Boolean>() {
            public final Boolean invoke(DetailedCloudEntry entry) {
              Intrinsics.checkNotNullParameter(entry, "it");
              return false;
            }
          };
          it.updateRememberedValue(entrySelectedCache);
        }
        Function1 entrySelected = (Function1) entrySelectedCache;
        Object elementSelectorCache = it.rememberedValue();
        if (elementSelectorCache == composerCompanion.getEmpty()) {

          // Accepts an entry and an integer and ignores both. Only the non-null check on the entry
          // has any effect.
          elementSelectorCache = new Function2<DetailedCloudEntry, Integer, Unit>() {
            public final Unit invoke(DetailedCloudEntry detailedCloudEntry, Integer i) {
              Intrinsics.checkNotNullParameter(detailedCloudEntry, "<unused var>");
              return Unit.INSTANCE;
            }
          };
          it.updateRememberedValue(elementSelectorCache);
        }
        Function2 elementSelector = (Function2) elementSelectorCache;
        Object elementInteractorCache = it.rememberedValue();
        if (elementInteractorCache == composerCompanion.getEmpty()) {

          // Same shape as the callback above, but its second parameter is a Boolean. It also does
          // nothing beyond the null check.
          elementInteractorCache = new Function2<DetailedCloudEntry, Boolean, Unit>() {
            public final Unit invoke(DetailedCloudEntry detailedCloudEntry, Boolean z) {
              Intrinsics.checkNotNullParameter(detailedCloudEntry, "<unused var>");
              return Unit.INSTANCE;
            }
          };
          it.updateRememberedValue(elementInteractorCache);
        }
        Function2 elementInteractor = (Function2) elementInteractorCache;
        Object groupInteractorCache = it.rememberedValue();
        if (groupInteractorCache == composerCompanion.getEmpty()) {

          // This group callback and the next one are separate objects in separate slots, and they
          // are passed to two different argument positions of GalleryGridScreen.
          groupInteractorCache = new Function1<ElementGroup, Unit>() {
            public final Unit invoke(ElementGroup group) {
              Intrinsics.checkNotNullParameter(group, "<unused var>");
              return Unit.INSTANCE;
            }
          };
          it.updateRememberedValue(groupInteractorCache);
        }
        Function1 groupInteractor = (Function1) groupInteractorCache;
        Object secondGroupInteractorCache = it.rememberedValue();
        if (secondGroupInteractorCache == composerCompanion.getEmpty()) {

          secondGroupInteractorCache = new Function1<ElementGroup, Unit>() {
            public final Unit invoke(ElementGroup group) {
              Intrinsics.checkNotNullParameter(group, "<unused var>");
              return Unit.INSTANCE;
            }
          };
          it.updateRememberedValue(secondGroupInteractorCache);
        }
        Function1 secondGroupInteractor = (Function1) secondGroupInteractorCache;
        Object dateComponentPickerCache = it.rememberedValue();
        if (dateComponentPickerCache == composerCompanion.getEmpty()) {

          // Takes any non-null date component and does nothing with it, so picking a component
          // never changes the DayOfMonth value passed in.
          dateComponentPickerCache = new Function1<DateSpec.Component, Unit>() {
            public final Unit invoke(DateSpec.Component component) {
              Intrinsics.checkNotNullParameter(component, "it");
              return Unit.INSTANCE;
            }
          };
          it.updateRememberedValue(dateComponentPickerCache);
        }
        Function1 dateComponentPicker = (Function1) dateComponentPickerCache;
        Object action = it.rememberedValue();
        if (action == composerCompanion.getEmpty()) {

          // A no-op action with no arguments, passed as the last callback of the call below.
          action = new Function0<Unit>() {
            public final Unit invoke() {
              return Unit.INSTANCE;
            }
          };
          it.updateRememberedValue(action);
        }
        // Fixed inputs fill the remaining positions: -1, three false values, and null in two
        // argument positions. The composer comes after the callbacks, followed by four constant
        // integers.
        GalleryGridScreenKt.GalleryGridScreen(modifier, emptyList, -1, emptyContent, titleContent, emptyGroups, false, false,
                                              dateComponent, groupKey, entryAt, false, entrySelected, elementSelector,
                                              elementInteractor, null, null, groupInteractor, secondGroupInteractor, dateComponentPicker,
                                              (Function0) action, it, 906194358, 918580662, 6, 98496);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        // Skip branch: the composer jumps past this group and keeps what it emitted last time, so
        // nothing is recomposed.
        it.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * Shows the R.string.label_year text with no modifier.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_994980614 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-994980614, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          // The label string given to traceEventStart is read only by tracing tools and does not
          // change what is drawn.
          ComposerKt.traceEventStart(-994980614, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$-994980614.<anonymous> (GalleryGridScreen.kt:610)");
        }
        // stringResource resolves the text through the composer each time this body runs, so the
        // lookup uses whatever resources are current at composition.
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_year, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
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
   * Draws the rounded check icon with a null content description, which marks it as decorative for
   * accessibility services.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_1806214929 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1806214929, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1806214929, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$-1806214929.<anonymous> (GalleryGridScreen.kt:602)");
        }
        IconKt.Icon-ww6aTOc(CheckKt.getCheck(Icons.Rounded.INSTANCE), null, null, 0L, it, 48, 12);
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
   * Shows the R.string.label_day text, in the same form as the year and month labels.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_1979483262 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1979483262, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1979483262, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$-1979483262.<anonymous> (GalleryGridScreen.kt:590)");
        }
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_day, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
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
   * A second check icon identical to _lambda$_1806214929. The class keeps three such instances as
   * separate objects.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_1940797618 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1940797618, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1940797618, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$-1940797618.<anonymous> (GalleryGridScreen.kt:612)");
        }
        IconKt.Icon-ww6aTOc(CheckKt.getCheck(Icons.Rounded.INSTANCE), null, null, 0L, it, 48, 12);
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
   * Third rounded check icon, built the same way as the other two.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_1671632240 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1671632240, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1671632240, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$-1671632240.<anonymous> (GalleryGridScreen.kt:592)");
        }
        IconKt.Icon-ww6aTOc(CheckKt.getCheck(Icons.Rounded.INSTANCE), null, null, 0L, it, 48, 12);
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
   * Rounded add icon. Unlike the check icons, it passes a content description read from
   * R.string.content_description_create_new.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_1090270877 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1090270877, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1090270877, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$-1090270877.<anonymous> (GalleryGridScreen.kt:427)");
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
   * Shows the R.string.label_month text.
   */
  private static Function2<Composer, Integer, Unit> lambda$1010510265 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1010510265, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1010510265, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$1010510265.<anonymous> (GalleryGridScreen.kt:600)");
        }
        TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_month, it, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0,
              262142);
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
   * The sort icon comes from the AutoMirrored outlined set, which is flipped in right-to-left
   * layouts.
   */
  private static Function2<Composer, Integer, Unit> lambda$406251481 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(406251481, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(406251481, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$406251481.<anonymous> (GalleryGridScreen.kt:580)");
        }
        IconKt.Icon-ww6aTOc(SortKt.getSort(Icons.AutoMirrored.Outlined.INSTANCE), null, null, 0L, it, 48, 12);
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
   * Add label whose modifier is built from Modifier.Companion and Dp(12).
   */
  private static Function2<Composer, Integer, Unit> lambda$2019798498 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2019798498, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(2019798498, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$2019798498.<anonymous> (GalleryGridScreen.kt:421)");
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
   * Takes an AnimatedVisibilityScope receiver, so it fits as AnimatedVisibility content. It draws
   * a LinearProgressIndicator with no progress value, stretched to full width by fillMaxWidth.
   */
  private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda$967920955 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(967920955, false, new Function3<AnimatedVisibilityScope, Composer, Integer, Unit>() {
    public final Unit invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, Integer $changed) {
      // The receiver is null-checked even though the body never uses it.
      Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
      // There is no shouldExecute check in this lambda, so its body runs on every invocation.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(967920955, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$967920955.<anonymous> (GalleryGridScreen.kt:368)");
      }
      ProgressIndicatorKt.LinearProgressIndicator-rIrjwxo(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null), 0L, 0L, 0, 0.0F, composer, 6, 30);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      return Unit.INSTANCE;
    }
  });
  /**
   * Emits nothing; only the trace bracket runs when it executes. The grid lambda above uses it as
   * its empty-content slot.
   */
  private static Function2<Composer, Integer, Unit> lambda$498169866 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(498169866, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(498169866, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$498169866.<anonymous> (GalleryGridScreen.kt:117)");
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
   * Used as titleContent above. It shows the gallery label with FontWeight.Bold passed as an extra
   * argument.
   */
  private static Function2<Composer, Integer, Unit> _lambda$_463455349 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-463455349, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer it, Integer $changed) {
      if (it.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-463455349, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$GalleryGridScreenKt.lambda$-463455349.<anonymous> (GalleryGridScreen.kt:116)");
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
   * Each getter returns the static field as it stands and creates nothing.
   */
  public final Function2<Composer, Integer, Unit> getLambda$_1522074368$gallery_release() {
    return _lambda$_1522074368;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_994980614$gallery_release() {
    return _lambda$_994980614;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_1806214929$gallery_release() {
    return _lambda$_1806214929;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_1979483262$gallery_release() {
    return _lambda$_1979483262;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_1940797618$gallery_release() {
    return _lambda$_1940797618;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_1671632240$gallery_release() {
    return _lambda$_1671632240;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_1090270877$gallery_release() {
    return _lambda$_1090270877;
  }

  public final Function2<Composer, Integer, Unit> getLambda$1010510265$gallery_release() {
    return lambda$1010510265;
  }

  public final Function2<Composer, Integer, Unit> getLambda$406251481$gallery_release() {
    return lambda$406251481;
  }

  public final Function2<Composer, Integer, Unit> getLambda$2019798498$gallery_release() {
    return lambda$2019798498;
  }

  /**
   * The only getter here that returns a three-argument lambda, the AnimatedVisibility content.
   */
  public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$967920955$gallery_release() {
    return lambda$967920955;
  }

  public final Function2<Composer, Integer, Unit> getLambda$498169866$gallery_release() {
    return lambda$498169866;
  }

  public final Function2<Composer, Integer, Unit> getLambda$_463455349$gallery_release() {
    return _lambda$_463455349;
  }
}
