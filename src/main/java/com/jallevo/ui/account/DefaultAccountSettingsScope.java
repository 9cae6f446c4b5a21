/*
 * Collects settings entries declared from composable content and exposes the visible ones as
 * observable state. Each Item call remembers one AccountSettingsItem per key and pushes the latest
 * visibility and content into it on every run. A DisposableEffect adds that item to the shared
 * _items snapshot list when it enters composition and removes it when it leaves or its key
 * changes. getVisibleItems reads a derived state that filters _items, so readers recompose when
 * the filtered result changes.
 */
package com.jallevo.ui.account;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class DefaultAccountSettingsScope implements AccountSettingsScope {

    /**
     * Snapshot-backed list written by the Item effects (add and remove) and read by the derived
     * visible-items state; add appends, so entries sit in the order their effects ran.
     */
    final SnapshotStateList<AccountSettingsItem> _items;
    private final State visibleItemsState;

    public DefaultAccountSettingsScope() {
        _items = SnapshotStateKt.mutableStateListOf();
        Snapshot.Companion.observe(null, null, () -> Unit.INSTANCE);
        final DefaultAccountSettingsScope scope = this;
        // structuralEqualityPolicy compares each newly built list with the previous one by equals,
        // so a recomputation that yields the same items in the same order does not notify readers.
        visibleItemsState = SnapshotStateKt.derivedStateOf(SnapshotStateKt.structuralEqualityPolicy(),
                () -> getVisibleItems$lambda$0(scope));
    }

    @Override
    public void Item(String key, boolean visible, Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        int i;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-1041941001);
        // Compose packs three bits per parameter into $changed. For key, 4 means changed and 2
        // means unchanged, and the 6 mask tests whether the caller already knew; the same scheme
        // repeats for visible (48), content (384) and this (3072).
        if (($changed & 6) == 0) {
            i = $changed | ($composer2.changed(key) ? 4 : 2);
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changed(visible) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer2.changedInstance(content) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= $composer2.changed(this) ? 2048 : 1024;
        }
        // 1171 keeps the low force bit plus each parameter's unchanged bit. When all four are
        // known unchanged, i masks to 1170 (2+16+128+1024), and the body is skipped unless
        // recomposition is forced.
        if ($composer2.shouldExecute((i & 1171) != 1170, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1041941001, i, -1, "com.jallevo.ui.account.DefaultAccountSettingsScope.Item (AccountSettingsScreen.kt:197)");
            }
            // i2 holds key's bits. A value of 4 means the key changed, which discards the
            // remembered item and builds a new one, so one item object only ever stands for one
            // key.
            int i2 = i & 14;
            boolean invalid$iv2 = i2 == 4;
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv == Composer.Companion.getEmpty()) {
                AccountSettingsItem itemState = new AccountSettingsItem(key, visible, content);
                $composer2.updateRememberedValue(itemState);
                it$iv = itemState;
            }
            final AccountSettingsItem item = (AccountSettingsItem) it$iv;
            // Visibility and content are written into the remembered item on every execution, so a
            // changed visible flag reaches _items without re-adding the item.
            item.setVisible(visible);
            item.setContent(content);
            // The effect lambda is rebuilt when this scope changed (2048 in its slot) or a
            // different item was remembered.
            boolean invalid$iv3 = (i & 7168) == 2048;
            boolean invalid$iv4 = invalid$iv3 | $composer2.changed(item);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv4 || it$iv2 == Composer.Companion.getEmpty()) {
                final DefaultAccountSettingsScope defaultAccountSettingsScope = this;
                Function1 function1 = (Function1) new Function1<DisposableEffectScope, DisposableEffectResult>() {
                    @Override
                    public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                        defaultAccountSettingsScope._items.add(item);
                        return new DisposableEffectResult() {
                            @Override
                            public void dispose() {
                                defaultAccountSettingsScope._items.remove(item);
                            }
                        };
                    }
                };
                $composer2.updateRememberedValue(function1);
                it$iv2 = function1;
            }
            // Keyed on key: when the key changes, the old effect is disposed, removing its item,
            // and the new effect adds the current one.
            EffectsKt.DisposableEffect(key, (Function1) it$iv2, $composer2, i2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final DefaultAccountSettingsScope defaultAccountSettingsScope2 = this;
            endRestartGroup.updateScope((Function2) new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Replays Item with the same arguments; OR-ing 1 into $changed forces the body
                    // to run instead of skipping.
                    defaultAccountSettingsScope2.Item(key, visible, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            });
        }
    }

    /**
     * Reading the derived state during composition subscribes the caller to changes of the visible
     * list.
     */
    public final List<AccountSettingsItem> getVisibleItems() {
        return (List) this.visibleItemsState.getValue();
    }

    /**
     * Builds a new list on every computation, keeping the order of _items.
     */
    private static final List getVisibleItems$lambda$0(DefaultAccountSettingsScope this$0) {
        List<AccountSettingsItem> visibleItems = new ArrayList<>();
        for (AccountSettingsItem it : this$0._items) {
            if (it.getVisible()) {
                visibleItems.add(it);
            }
        }
        return visibleItems;
    }
}
