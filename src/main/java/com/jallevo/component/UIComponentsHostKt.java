/*
 * Renders three lists of UI components in one lazy column: the optional header items, then the
 * required components, then the optional footer. Each item is keyed and typed by its id, or by its
 * hash code when it has none. UIComponentsHost resolves defaults, remembers the list-building
 * lambda for the current list instances and hands it to LazyColumn. lazyColumnContent appends each
 * list through renderUIComponents, whose per-item lambda invokes the component's own composable
 * content. A restart lambda re-enters UIComponentsHost with the last resolved arguments when this
 * scope alone must recompose.
 */
package com.jallevo.component;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class UIComponentsHostKt {
    /**
     * $changed gives each parameter a 3-bit slot above the force bit 0: modifier 14,
     * contentPadding 112, lazyListState 896, header 7168, components 57344, footer 458752.
     * $default marks omitted parameters with 1 for modifier, 4 for lazyListState, 8 for header and
     * 32 for footer; contentPadding and components have no default.
     */
    public static final void UIComponentsHost(Modifier modifier, PaddingValues contentPadding, LazyListState lazyListState, List<UIComponent> header, List<UIComponent> components, List<UIComponent> footer, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Intrinsics.checkNotNullParameter(components, "components");
        Composer $composer = composer.startRestartGroup(796787310);
        // Collect per-parameter change flags into $dirty, as the Compose compiler does.
        int modifierDefault = $default & 1;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6), so it never counts as changed.
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(contentPadding) ? 32 : 16;
        }
        LazyListState lazyListState2 = lazyListState;
        if (($changed & 384) == 0) {
            // An omitted lazyListState is reported unchanged here, because a remembered default
            // replaces it below and its slot is then cleared.
            $dirty |= (($default & 4) == 0 && $composer.changed(lazyListState)) ? 256 : 128;
        }
        int headerDefault = $default & 8;
        List<UIComponent> header2 = header;
        if (headerDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(header) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(components) ? 16384 : 8192;
        }
        int footerDefault = $default & 32;
        List<UIComponent> footer2 = footer;
        if (footerDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(footer) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the low bit of each slot (2, 16, 128, 1024, 8192, 65536). The
        // body runs unless all six slots read unchanged or static and no force bit is set; in that
        // case the whole group is skipped.
        if ($composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            $composer.startDefaults();
            // On a forced restart with valid defaults, the previously stored defaults are kept by
            // skipping the defaults group instead of recomputing them.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 clears the lazyListState slot (896), so LazyColumn checks the
                    // substituted state itself rather than relying on a flag that described the
                    // omitted argument.
                    $dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    // The remembered state survives recompositions and starts at the first item
                    // with zero scroll offset.
                    lazyListState2 = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
                    $dirty &= -897;
                }
                if (headerDefault != 0) {
                    // A null header or footer is skipped by lazyColumnContent.
                    header2 = null;
                }
                if (footerDefault != 0) {
                    footer2 = null;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(796787310, $dirty, -1, "com.jallevo.component.UIComponentsHost (UIComponentsHost.kt:32)");
            }
            // The content lambda is rebuilt only when one of the three list instances changes by
            // identity; otherwise LazyColumn receives the same stored lambda.
            boolean invalid = $composer.changedInstance(header2) | $composer.changedInstance(components) | $composer.changedInstance(footer2);
            Object content = $composer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                final List<UIComponent> headerItems = header2;
                final List<UIComponent> footerItems = footer2;
                content = (Function1<LazyListScope, Unit>) lazyListScope -> lazyColumnContent(headerItems, components, footerItems, lazyListScope);
                $composer.updateRememberedValue(content);
            }
            // Flags are remapped to LazyColumn's parameter order. Modifier stays in 14, the
            // lazyListState slot moves from 896 down to 112, and contentPadding moves from 112 up
            // to 896. 504 marks arguments 3 through 8 as omitted, so the six placeholders take
            // LazyColumn's defaults.
            LazyDslKt.LazyColumn(modifier2, lazyListState2, contentPadding, false, null, null, null, false, null, (Function1) content, $composer, ($dirty & 14) | (($dirty >> 3) & 112) | (($dirty << 3) & 896), 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            final LazyListState restartLazyListState = lazyListState2;
            final List<UIComponent> restartHeader = header2;
            final List<UIComponent> restartFooter = footer2;
            // The restart lambda captures the resolved modifier, state and lists, so a restart
            // reuses the values from this composition.
            endRestartGroup.updateScope((restartComposer, force) -> recomposeUIComponentsHost(restartModifier, contentPadding, restartLazyListState, restartHeader, components, restartFooter, $changed, $default, restartComposer, force));
        }
    }

    /**
     * Appends header, components and footer to one scope in that order, so they share one index
     * and key space; a null header or footer adds nothing.
     */
    private static final Unit lazyColumnContent(List<UIComponent> header, List<UIComponent> components, List<UIComponent> footer, LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        if (header != null) {
            renderUIComponents(lazyListScope, header);
        }
        renderUIComponents(lazyListScope, components);
        if (footer != null) {
            renderUIComponents(lazyListScope, footer);
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeUIComponentsHost(Modifier modifier, PaddingValues contentPadding, LazyListState lazyListState, List<UIComponent> header, List<UIComponent> components, List<UIComponent> footer, int $changed, int $default, Composer composer, int force) {
        // Setting bit 0 of $changed forces the restarted call's body to run; $default is passed
        // through unchanged.
        UIComponentsHost(modifier, contentPadding, lazyListState, header, components, footer, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Registers one lazy item per list entry, resolving key, content type and content by index
     * into the captured list.
     */
    private static final void renderUIComponents(LazyListScope $this$renderUIComponents, final List<UIComponent> items) {
        // Ids must be distinct across header, components and footer, since LazyColumn requires
        // unique keys within one list.
        final Function1 key = (Function1<UIComponent, Object>) component -> componentKey(component);
        // The content type equals the key, so an item's composition is reused only by an item with
        // the same id or hash code.
        final Function1 contentType = (Function1<UIComponent, Object>) component -> componentContentType(component);
        $this$renderUIComponents.items(items.size(), new Function1() {
            @Override
            public Object invoke(Object index) {
                return invoke(((Number) index).intValue());
            }

            public final Object invoke(int index) {
                return key.invoke(items.get(index));
            }
        }, new Function1() {
            @Override
            public Object invoke(Object index) {
                return invoke(((Number) index).intValue());
            }

            public final Object invoke(int index) {
                return contentType.invoke(items.get(index));
            }
        }, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(LazyItemScope lazyItemScope, int index, Composer $composer, int $changed) {
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = ($composer.changed(lazyItemScope) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    $dirty |= $composer.changed(index) ? 32 : 16;
                }
                // Runs the item unless its flags all read unchanged and the force bit is clear;
                // otherwise the item's group is skipped.
                if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    UIComponent component = items.get(index);
                    $composer.startReplaceGroup(-935903487);
                    // The component's own composable draws the item with no change flags, inside a
                    // replace group that keeps its slots separate.
                    component.getContent().invoke($composer, 0);
                    $composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                $composer.skipToGroupEnd();
            }
        }));
    }

    /**
     * Falls back to the component's hash code, boxed as an Integer, when the id is null.
     */
    private static final Object componentKey(UIComponent component) {
        Intrinsics.checkNotNullParameter(component, "it");
        Object id = component.getId();
        if (id == null) {
            return component.hashCode();
        }
        return id;
    }

    /**
     * Applies the same rule as componentKey, so an item's content type always equals its key.
     */
    private static final Object componentContentType(UIComponent component) {
        Intrinsics.checkNotNullParameter(component, "it");
        Object id = component.getId();
        if (id == null) {
            return component.hashCode();
        }
        return id;
    }
}
