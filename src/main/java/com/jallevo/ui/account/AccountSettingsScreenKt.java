/*
 * Builds the account settings screen as a Scaffold. Its top bar is a ScrollAwareContainer holding
 * a TopAppBar with a back IconButton. Its body runs every ScopedUIComponent against one remembered
 * DefaultAccountSettingsScope, then lists that scope's visible items in a LazyColumn. One
 * LazyListState drives both the list and the top bar's ScrollSource, and the container state's
 * color becomes the app bar's container color. Button and Item forward to
 * AccountSettingsScope.Item. Each composable folds its caller's $changed bits into $dirty, skips
 * when nothing changed, and registers a restart lambda that calls it again.
 */
package com.jallevo.ui.account;

import com.jallevo.component.ScopedUIComponent;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;

import java.util.List;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.AppBarKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ScaffoldKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsScreenKt {

    /**
     * $changed gives each parameter three bits from bit 1: modifier 2/4, contentWindowInsets
     * 16/32, contentPadding 128/256, components 1024/2048, onBackClick 8192/16384. Bit 0 is the
     * force flag. In $default, bit 1 marks modifier as omitted and bit 4 marks contentPadding.
     */
    public static final void AccountSettingsScreen(Modifier modifier, WindowInsets contentWindowInsets, PaddingValues contentPadding, List<ScopedUIComponent<AccountSettingsScope>> components, Function0<Unit> onBackClick, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(contentWindowInsets, "contentWindowInsets");
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        // Both the skip path and the execute path fall through to endRestartGroup below, which
        // must close this group.
        Composer $composer2 = $composer.startRestartGroup(326793211);
        int $dirty = $changed;
        Modifier modifier2;
        PaddingValues paddingValues2;
        // An omitted parameter gets 6. The skip mask below holds only the 2-bit, so the parameter
        // counts as unchanged.
        if (($default & 1) != 0) {
            $dirty |= 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // changed() compares with equals against the value stored last time and records 4
            // (different) or 2 (same).
            $dirty |= $composer2.changed(modifier) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(contentWindowInsets) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
            paddingValues2 = contentPadding;
        } else if (($changed & 384) == 0) {
            paddingValues2 = contentPadding;
            $dirty |= $composer2.changed(contentPadding) ? 256 : 128;
        } else {
            paddingValues2 = contentPadding;
        }
        if (($changed & 3072) == 0) {
            // components and onBackClick are compared by reference through changedInstance, so a
            // new but equal list still counts as different.
            $dirty |= $composer2.changedInstance(components) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onBackClick) ? 16384 : 8192;
        }
        Modifier modifier3;
        PaddingValues paddingValues3;
        // Skips only when $dirty & 9363 equals 9362, meaning every slot shows its 2-bit and bit 0
        // is clear. Example: $changed 0 with nothing changed gives 2|16|128|1024|8192 = 9362, so
        // the body is skipped. A changed components list sets 2048 instead of 1024, giving 8338,
        // so the body runs.
        if (!$composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer2.skipToGroupEnd();
            modifier3 = modifier2;
            paddingValues3 = paddingValues2;
        } else {
            Modifier modifier4 = ($default & 1) != 0 ? Modifier.Companion : modifier2;
            PaddingValues contentPaddings = paddingValues2;
            if (($default & 4) != 0) {
                // The default padding is remembered across recompositions
                Object rememberedPadding = $composer2.rememberedValue();
                // getEmpty marks a slot not yet written, so the padding is created on first
                // composition only. Mask 3 leaves both PaddingValues arguments at their defaults.
                if (rememberedPadding == Composer.Companion.getEmpty()) {
                    rememberedPadding = PaddingKt.PaddingValues-YgX7TsA$default(0.0F, 0.0F, 3, null);
                    $composer2.updateRememberedValue(rememberedPadding);
                }
                contentPaddings = (PaddingValues) rememberedPadding;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(326793211, $dirty, -1, "com.jallevo.ui.account.AccountSettingsScreen (AccountSettingsScreen.kt:62)");
            }
            // Both state arguments are defaulted (mask 3). This single state object is handed to
            // the ScrollSource and to the LazyColumn, which is how the top bar follows list
            // scrolling.
            LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, $composer2, 0, 3);
            ScrollSource rememberScrollSource = ScrollAwareContainerKt.rememberScrollSource(rememberLazyListState, $composer2, 0);
            // The fixed key keeps one lambda instance across recompositions while refreshing what
            // it captures. Flags 54 give slots 0 and 1 the value 6.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1098238143, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> AccountSettingsScreen$lambda$1(rememberScrollSource, onBackClick, innerComposer, (int) innerChanged),
                    $composer2, 54);
            // The content lambda can capture only effectively final locals, and contentPaddings is
            // reassigned above.
            PaddingValues finalContentPadding = contentPaddings;
            // Moves contentWindowInsets from slot 1 to slot 8 of ScaffoldKt.Scaffold, its ninth argument. For
            // example, bit 4 (16) << 21 lands on bit 25, inside the mask 234881024. $dirty & 14
            // passes the modifier's slot through unchanged.
            int dirtyShifted = $dirty << 21;
            // Default mask 252 marks arguments 2 to 7 (the nulls, 0 and 0Ls) as omitted, so
            // Scaffold uses its own values. 805306416 is 48 | 6 << 27, which fixes slot 1 (topBar)
            // and slot 9 (the content lambda) at 6.
            ScaffoldKt.Scaffold-TvnljyQ(modifier4, (Function2) topBar, null, null, null, 0, 0L, 0L, contentWindowInsets,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(109489290, true,
                    (Function3<PaddingValues, Composer, Integer, Unit>) (innerPadding, innerComposer, innerChanged) -> AccountSettingsScreen$lambda$2(components, rememberLazyListState, finalContentPadding, innerPadding, innerComposer, (int) innerChanged),
                    $composer2, 54),
                    $composer2, ($dirty & 14) | 805306416 | (dirtyShifted & 234881024), 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda receives the resolved values together with the original $default,
            // so a restart resolves omitted parameters the same way.
            paddingValues3 = contentPaddings;
            modifier3 = modifier4;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, innerChanged) -> AccountSettingsScreen$lambda$3(modifier3, contentWindowInsets, paddingValues3, components, onBackClick, $changed, $default, innerComposer, (int) innerChanged));
        }
    }

    /**
     * Top bar: a ScrollAwareContainer, wrapped to its content size, given the theme's surface and
     * surfaceContainer colors, the list's ScrollSource and Gravity.Top. Its content is the app bar
     * lambda below.
     */
    private static final Unit AccountSettingsScreen$lambda$1(final ScrollSource $scrollSource, final Function0<Unit> onBackClick, Composer $composer, int $changed) {
        // The body is skipped only when ($changed & 3) is 2, meaning the caller reports same with
        // no force.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1098238143, $changed, -1, "com.jallevo.ui.account.AccountSettingsScreen.<anonymous> (AccountSettingsScreen.kt:69)");
            }
            Modifier containerModifier = SizeKt.wrapContentSize$default(Modifier.Companion, null, false, 3, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // Default mask 24 leaves the two 0.0F arguments (slots 3 and 4) to the container.
            // 14155782 = 6 | 6 << 18 | 6 << 21, which fixes slots 0, 6 and 7.
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.getColorScheme($composer, themeFlags).getSurface-0d7_KjU(), theme.getColorScheme($composer, themeFlags).getSurfaceContainer-0d7_KjU(), 0.0F, 0.0F, $scrollSource, Gravity.Top,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-739228383, true,
                    (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (containerScope, state, innerComposer, innerChanged) -> AccountSettingsScreen$lambda$1$0(onBackClick, containerScope, state, innerComposer, (int) innerChanged),
                    $composer, 54),
                    $composer, 14155782, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * App bar inside the container. The title comes from a shared singleton lambda and the
     * navigation icon is the back button. Only the container color is set, from the container
     * state's getContainerColor_0d7_KjU; mask 62 leaves the five 0L colors at their defaults.
     */
    private static final Unit AccountSettingsScreen$lambda$1$0(final Function0<Unit> onBackClick, BoxScope $this$ScrollAwareContainer, ScrollAwareContainerState it, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the state slot (16/32) is compared. The BoxScope receiver is not checked here.
        if (($changed & 48) == 0) {
            $dirty = $changed | ($composer.changed(it) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        // Skips when $dirty & 145 equals 144: state reports same (16), the caller set 128, and
        // there is no force bit.
        if (!$composer.shouldExecute(($dirty & 145) != 144, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-739228383, $dirty, -1, "com.jallevo.ui.account.AccountSettingsScreen.<anonymous>.<anonymous> (AccountSettingsScreen.kt:76)");
            }
            // 390 = 6 | 6 << 6, which fixes slots 0 and 2, the two lambdas. Default mask 186 (bits
            // 1, 3, 4, 5, 7) leaves the nulls and 0.0F to TopAppBar.
            AppBarKt.TopAppBar-GHTll3U(ComposableSingletons$AccountSettingsScreenKt.INSTANCE.getLambda$1907106525$account_release(), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2097516133, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> AccountSettingsScreen$lambda$1$0$0(onBackClick, innerComposer, (int) innerChanged),
                    $composer, 54),
                    null, 0.0F, null, TopAppBarDefaults.INSTANCE.topAppBarColors-5tl4gsc(it.getContainerColor_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, $composer, TopAppBarDefaults.$stable << 18, 62),
                    null, $composer, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Back button: an IconButton that invokes onBackClick directly, with its icon from a shared
     * singleton lambda. 1572864 = 6 << 18, which fixes slot 6, the icon lambda. Mask 62 leaves the
     * false and the four nulls in slots 1 to 5 at their defaults.
     */
    private static final Unit AccountSettingsScreen$lambda$1$0$0(final Function0<Unit> onBackClick, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2097516133, $changed, -1, "com.jallevo.ui.account.AccountSettingsScreen.<anonymous>.<anonymous>.<anonymous> (AccountSettingsScreen.kt:79)");
            }
            IconButtonKt.IconButton(onBackClick, null, false, null, null, null, ComposableSingletons$AccountSettingsScreenKt.INSTANCE.getLambda$1876012605$account_release(), $composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body. It merges the screen's contentPadding with Scaffold's innerPadding, runs
     * every component with a remembered scope, then shows that scope's visible items in a
     * full-size, horizontally centered LazyColumn driven by the shared scroll state.
     */
    private static final Unit AccountSettingsScreen$lambda$2(List components, final LazyListState $scrollState, PaddingValues $contentPadding, PaddingValues innerPadding, Composer $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(innerPadding) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Skips when $dirty & 19 equals 18: innerPadding reports same (2), the caller set 16, and
        // there is no force bit.
        if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(109489290, $dirty, -1, "com.jallevo.ui.account.AccountSettingsScreen.<anonymous> (AccountSettingsScreen.kt:92)");
            }
            $composer.startReplaceGroup(2139994821);
            // The layout direction resolves start and end padding to physical sides, and it is one
            // of the cache keys below.
            LayoutDirection direction = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // This uses | rather than || so all three changed() calls run every time. Each call
            // reads and writes its own slot, and skipping one would shift the slots read after it.
            // ($dirty & 14) == 4 means innerPadding was reported different.
            boolean changed = (($dirty & 14) == 4) | $composer.changed(direction.ordinal()) | $composer.changed($contentPadding);
            // Combined outer and scaffold padding, recomputed when either or the layout direction changes
            Object cachedPadding = $composer.rememberedValue();
            if (changed || cachedPadding == Composer.Companion.getEmpty()) {
                // Each side is the sum of both paddings. For example, contentPadding top 8 dp plus
                // innerPadding top 64 dp gives 72 dp. Start and end are resolved for the current
                // direction before they are added.
                float top = Dp.constructor-impl($contentPadding.calculateTopPadding-D9Ej5fM() + innerPadding.calculateTopPadding-D9Ej5fM());
                cachedPadding = PaddingKt.PaddingValues-a9UjIt4(Dp.constructor-impl(PaddingKt.calculateStartPadding($contentPadding, direction) + PaddingKt.calculateStartPadding(innerPadding, direction)), top,
                        Dp.constructor-impl(PaddingKt.calculateEndPadding($contentPadding, direction) + PaddingKt.calculateEndPadding(innerPadding, direction)), Dp.constructor-impl($contentPadding.calculateBottomPadding-D9Ej5fM() + innerPadding.calculateBottomPadding-D9Ej5fM()));
                $composer.updateRememberedValue(cachedPadding);
            }
            PaddingValues contentPadding2 = (PaddingValues) cachedPadding;
            $composer.endReplaceGroup();
            // A new scope is made only when components differs from the stored list by equals.
            // With an equal list, the same scope instance persists across recompositions.
            boolean changed2 = $composer.changed(components);
            Object cachedScope = $composer.rememberedValue();
            if (changed2 || cachedScope == Composer.Companion.getEmpty()) {
                cachedScope = new DefaultAccountSettingsScope();
                $composer.updateRememberedValue(cachedScope);
            }
            final DefaultAccountSettingsScope scope = (DefaultAccountSettingsScope) cachedScope;
            $composer.startReplaceGroup(2140016837);
            // Every component runs before the LazyColumn, each receiving the scope the list later
            // reads. The movable group keyed by getId() lets a component's composition state move
            // with it when the list is reordered.
            for (ScopedUIComponent component : (List<ScopedUIComponent>) components) {
                $composer.startMovableGroup(1680829910, component.getId());
                component.getContent().invoke(scope, $composer, 0);
                $composer.endMovableGroup();
            }
            $composer.endReplaceGroup();
            Modifier listModifier = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // The list content lambda is rebuilt only when a different scope arrives, so
            // LazyColumn otherwise sees the same instance.
            boolean changed3 = $composer.changed(scope);
            Object cachedContent = $composer.rememberedValue();
            if (changed3 || cachedContent == Composer.Companion.getEmpty()) {
                cachedContent = (Function1<LazyListScope, Unit>) lazyListScope -> AccountSettingsScreen$lambda$2$3$0(scope, lazyListScope);
                $composer.updateRememberedValue(cachedContent);
            }
            // 196614 = 6 | 6 << 15, which fixes slots 0 and 5 (modifier and alignment). Mask 472
            // leaves slots 3, 4, 6, 7 and 8 to LazyColumn's defaults.
            LazyDslKt.LazyColumn(listModifier, $scrollState, contentPadding2, false, null, alignment, null, false, null, (Function1) cachedContent, $composer, 196614, 472);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Declares one lazy item per entry of scope.getVisibleItems(). Keys come from each item's
     * getKey() through the index adapter, every item gets a null content type, and each row is
     * drawn by the items$default$4 composable. All three read the same list fetched here, and an
     * empty list declares no rows.
     */
    private static final Unit AccountSettingsScreen$lambda$2$3$0(DefaultAccountSettingsScope scope, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        List<AccountSettingsItem> visibleItems = scope.getVisibleItems();
        AccountSettingsScreenKt$AccountSettingsScreen$3$2$1$1 accountSettingsScreenKt$AccountSettingsScreen$3$2$1$1 = AccountSettingsScreenKt$AccountSettingsScreen$3$2$1$1.INSTANCE;
        AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1 accountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1 = AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1.INSTANCE;
        $this$LazyColumn.items(visibleItems.size(),
                accountSettingsScreenKt$AccountSettingsScreen$3$2$1$1 != null
                ? new AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$2(accountSettingsScreenKt$AccountSettingsScreen$3$2$1$1, visibleItems) : null,
                new AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$3(accountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$1, visibleItems),
                (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$4(visibleItems)));
        return Unit.INSTANCE;
    }

    /**
     * Re-enters AccountSettingsScreen with the captured arguments. $changed | 1 sets bit 0, which
     * lies in every skip mask, so the restarted body cannot match its 'unchanged' value and runs.
     */
    private static final Unit AccountSettingsScreen$lambda$3(Modifier modifier, WindowInsets contentWindowInsets, PaddingValues contentPadding, List components, Function0 onBackClick, int $changed, int $default, Composer $composer, int changed) {
        AccountSettingsScreen(modifier, contentWindowInsets, contentPadding, components, onBackClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Adds one clickable row to the scope. It forwards key and enabled to
     * AccountSettingsScope.Item and passes as content a full-width row that shows title and
     * invokes onClick on tap. In $default, bit 4 marks enabled as omitted, and it then becomes
     * true.
     */
    public static final void Button(AccountSettingsScope accountSettingsScope, String key, String title, boolean enabled, Function0<Unit> onClick, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(accountSettingsScope, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(-912642769);
        int $dirty;
        if (($changed & 6) == 0) {
            // The receiver's bit 8 selects changedInstance (by reference) rather than changed (by
            // equals).
            $dirty = ((($changed & 8) == 0 ? composer2.changed(accountSettingsScope) : composer2.changedInstance(accountSettingsScope)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.changed(key) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.changed(title) ? 256 : 128;
        }
        // An omitted enabled gets 3072 and counts as unchanged. Its true value is set only when
        // the body runs.
        if (($default & 4) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer2.changed(enabled) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer2.changedInstance(onClick) ? 16384 : 8192;
        }
        if (!composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            if (($default & 4) != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-912642769, $dirty, -1, "com.jallevo.ui.account.Button (AccountSettingsScreen.kt:140)");
            }
            // Maps Button's slots onto Item's. key moves from slot 1 to 0 (>> 3 & 14), enabled
            // from 3 to 1 (>> 6 & 112), and the receiver from 0 to 3 (<< 9 & 7168); 384 fixes slot
            // 2, the content lambda. For example, a key reported different (32) becomes 4 in
            // Item's slot 0.
            accountSettingsScope.Item(key, enabled,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(370493005, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> Button$lambda$0(onClick, title, innerComposer, (int) innerChanged),
                    composer2, 54),
                    composer2, (($dirty >> 3) & 14) | 384 | (($dirty >> 6) & 112) | (($dirty << 9) & 7168));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This effectively final copy lets the restart lambda capture enabled. Because $default is
        // passed again, a restart sets an omitted enabled back to true.
        final boolean enabledValue = enabled;
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, innerChanged) -> Button$lambda$1(accountSettingsScope, key, title, enabledValue, onClick, $changed, $default, innerComposer, (int) innerChanged));
        }
    }

    /**
     * Row content for Button: the title text in a row centered on both axes. Taps invoke the
     * remembered click wrapper.
     */
    private static final Unit Button$lambda$0(Function0 $onClick, final String $title, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(370493005, $changed, -1, "com.jallevo.ui.account.Button.<anonymous> (AccountSettingsScreen.kt:141)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the width and is given 72 dp through SizeKt.heightIn. This happens before the
            // clickable is added, so the whole sized area responds to taps.
            Modifier rowModifier = SizeKt.heightIn-VpY3zN4$default(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), Dp.constructor-impl(72), 0.0F, 2, null);
            // The wrapper is rebuilt only when onClick differs by equals, so clickable gets the
            // same lambda between recompositions.
            boolean changed = $composer.changed($onClick);
            Object cachedClick = $composer.rememberedValue();
            if (changed || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (Function0<Unit>) () -> Button$lambda$0$0$0($onClick);
                $composer.updateRememberedValue(cachedClick);
            }
            // Mask 15 leaves the four arguments between the modifier and the click lambda at their
            // defaults, so the false and the nulls written there are not used.
            Modifier clickableModifier = ClickableKt.clickable-XHw0xAI$default(rowModifier, false, null, null, null, (Function0) cachedClick, 15, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new ComposeUiNode is created only while inserting; otherwise the existing node is
            // reused. The node stays open until endNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor-impl($composer);
            // Measure policy, composition locals, key hash and the materialized modifier are
            // written to the node. The init-impl step applies only to a newly created node.
            Updater.set-impl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(updater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, modifier, uiNode.getSetModifier());
            RowScopeInstance scopeInstance = RowScopeInstance.INSTANCE;
            // The title fills the row width. 48 fixes slot 1 (the modifier), and mask 262140 (bits
            // 2 to 17) leaves every later Text argument at its default.
            TextKt.Text--4IGK_g($title, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 262140);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit Button$lambda$0$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit Button$lambda$1(AccountSettingsScope accountSettingsScope, String key, String title, boolean enabled, Function0 onClick, int $changed, int $default, Composer composer, int changed) {
        Button(accountSettingsScope, key, title, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Adds a row with caller-supplied content that is always enabled, by passing true to
     * AccountSettingsScope.Item. As in Button, key moves to slot 0 and the receiver to slot 3. 48
     * fixes slot 1 (the constant true), and $dirty & 896 keeps content's slot 2 in place.
     */
    public static final void Item(AccountSettingsScope accountSettingsScope, String key, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(accountSettingsScope, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer2 = composer.startRestartGroup(-2028926624);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer2.changed(accountSettingsScope) : composer2.changedInstance(accountSettingsScope)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.changed(key) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer2.changedInstance(content) ? 256 : 128;
        }
        // Skips when $dirty & 147 equals 146: receiver, key and content all report same and there
        // is no force bit.
        if (!composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2028926624, $dirty, -1, "com.jallevo.ui.account.Item (AccountSettingsScreen.kt:136)");
            }
            accountSettingsScope.Item(key, true, content, composer2, (($dirty >> 3) & 14) | 48 | ($dirty & 896) | (($dirty << 9) & 7168));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, innerChanged) -> Item$lambda$0(accountSettingsScope, key, content, $changed, innerComposer, (int) innerChanged));
        }
    }

    /**
     * Restart lambda. $changed | 1 sets the force bit, so the re-entered Item runs its body.
     */
    private static final Unit Item$lambda$0(AccountSettingsScope accountSettingsScope, String key, Function2 content, int $changed, Composer composer, int changed) {
        Item(accountSettingsScope, key, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
