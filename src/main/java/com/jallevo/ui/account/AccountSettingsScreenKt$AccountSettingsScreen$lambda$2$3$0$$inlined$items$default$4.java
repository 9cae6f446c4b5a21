/*
 * Draws one row of the account settings LazyColumn. Given the lazy item scope and an index, it
 * takes the matching AccountSettingsItem from the list captured in the constructor, emits a Box
 * layout node with a bounded width, and composes the item's own content inside that box. The same
 * list also supplied the item count, so every index the LazyColumn asks for is within it.
 */
package com.jallevo.ui.account;

import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$4 implements Function4 {

    final List items;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The generic entry unboxes the index and the $changed flags, then returns Unit as
        // Function4 requires.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer $composer, int $changed) {
        int $dirty;
        // Slot 0 (bits 2/4) holds the item scope and slot 1 (16/32) holds the index. Each is
        // compared only when the caller left its slot at 0.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(itemScope) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // Skips only when $dirty & 147 equals 146: scope and index both report same (2 | 16), the
        // caller set bit 128, and the force bit is clear.
        if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        AccountSettingsItem item = (AccountSettingsItem) this.items.get(index);
        $composer.startReplaceGroup(1690033051);
        // The row is wrapped in a box whose bounds, 0 dp and 480 dp, are passed to SizeKt.widthIn.
        Modifier itemModifier = SizeKt.widthIn-VpY3zN4(Modifier.Companion, Dp.constructor-impl(0), Dp.constructor-impl(480));
        // Top-start alignment with propagateMinConstraints false, so the box's minimum size is not
        // imposed on the item content.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
        CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier($composer, itemModifier);
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = uiNode.getConstructor();
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // When inserting, a new ComposeUiNode is made from the constructor. Otherwise the node
        // already at this position is reused and only its properties are refreshed below.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = Updater.constructor-impl($composer);
        Updater.set-impl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        Updater.set-impl(updater, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
        Updater.set-impl(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
        Updater.init-impl(updater, uiNode.getApplyOnDeactivatedNodeAssertion());
        Updater.set-impl(updater, modifier, uiNode.getSetModifier());
        BoxScopeInstance scopeInstance = BoxScopeInstance.INSTANCE;
        // The item content becomes the box's only child. It gets $changed 0, so it runs its own
        // change checks.
        item.getContent().invoke($composer, 0);
        // endNode and endReplaceGroup close what startReusableNode and startReplaceGroup opened,
        // in reverse order; they must stay paired.
        $composer.endNode();
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public AccountSettingsScreenKt$AccountSettingsScreen$lambda$2$3$0$$inlined$items$default$4(List list) {
        this.items = list;
    }
}
