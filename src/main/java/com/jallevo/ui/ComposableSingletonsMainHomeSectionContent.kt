/*
 * Builds composable lambdas for the main home section content, each created once with a fixed key.
 * Two MainHomeSectionScope lambdas combine Action items with SuggestionCard calls. The first
 * places two actions and two dismissible-by-default cards. The second places one action, two cards
 * passed DismissMode.NonDismissible and one card without a dismiss mode. A third lambda draws the
 * Customize illustration as an icon. In each scope lambda, the remembered callbacks are read in
 * call order, so the order of the Action and card calls fixes which slot each one uses.
 */
package com.jallevo.ui

import com.jallevo.PCloudIllustrations
import com.jallevo.dismissal.DismissMode
import androidx.compose.material.icons.filled.CabinKt
import kotlin.Unit
import androidx.compose.material.icons.filled.EmojiEmotionsKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2
import androidx.compose.ui.graphics.vector.VectorPainter
import kotlin.jvm.functions.Function3
import androidx.compose.ui.graphics.vector.VectorPainterKt
import androidx.compose.material3.IconKt
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.functions.Function0

// Composable lambda singletons used by the main home section content.
internal object `ComposableSingletons$MainHomeSectionContentKt` {
    /**
     * Renders two Action items followed by two SuggestionCard calls. The cards differ only in id
     * and title.
     */
    internal val `lambda$-1902333`: Function3<MainHomeSectionScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1902333, false, Function3<MainHomeSectionScope, Composer, Int, Unit> { scope, ih, i ->
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1902333, i, -1, "com.jallevo.ui.ComposableSingletons\$MainHomeSectionContentKt.lambda\$-1902333.<anonymous> (MainHomeSectionContent.kt:90)")
        }
        val icons = Icons.INSTANCE
        val firstIcon = VectorPainterKt.rememberVectorPainter(EmojiEmotionsKt.getEmojiEmotions(icons.getDefault()), ih, 0)
        var firstOnClick = ih.rememberedValue()
        val composerCompanion = Composer.Companion
        if (firstOnClick === composerCompanion.Empty) {
            firstOnClick = Function0<Unit> { Unit.INSTANCE }
            ih.updateRememberedValue(firstOnClick)
        }
        val onClick = firstOnClick as Function0<Unit>
        // Only bits 1 to 3 of i are kept. That value feeds both the action mask and the card mask
        // below.
        val changed = i and 0xe
        val actionChanged = changed or 0x61b0
        val iconChanged = VectorPainter.$stable
        MainHomeSectionScopeKt.Action(scope, "test_action_1", "Go #1", firstIcon, onClick, ih, actionChanged or (iconChanged shl 9))
        val secondIcon = VectorPainterKt.rememberVectorPainter(CabinKt.getCabin(icons.getDefault()), ih, 0)
        var secondOnClick = ih.rememberedValue()
        if (secondOnClick === composerCompanion.Empty) {
            secondOnClick = Function0<Unit> { Unit.INSTANCE }
            ih.updateRememberedValue(secondOnClick)
        }
        MainHomeSectionScopeKt.Action(scope, "test_action_2", "Go #2", secondIcon, secondOnClick as Function0<Unit>, ih, actionChanged or (iconChanged shl 9))
        // The card mask is derived from the same value as the action mask. For example, i = 2
        // gives 0x6c00182.
        val cardChanged = changed or 0x6c00180
        // Both cards pass null for the dismiss mode and the other optional slots. The trailing
        // 1853 is the default mask the two calls share.
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_1", null, 0L, null, 0L, "Some suggestion #1", "Description goes here", null, null, null, ih, cardChanged, 0, 1853)
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_2", null, 0L, null, 0L, "Some suggestion #2", "Description goes here", null, null, null, ih, cardChanged, 0, 1853)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        Unit.INSTANCE
    }) as Function3<MainHomeSectionScope, Composer, Int, Unit>

    /**
     * Places one Action item and then three suggestion cards. The first two cards are given a
     * non-dismissible mode and the last is not.
     */
    internal val `lambda$1792283012`: Function3<MainHomeSectionScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1792283012, false, Function3<MainHomeSectionScope, Composer, Int, Unit> { scope, ih, i ->
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1792283012, i, -1, "com.jallevo.ui.ComposableSingletons\$MainHomeSectionContentKt.lambda\$1792283012.<anonymous> (MainHomeSectionContent.kt:114)")
        }
        val icon = VectorPainterKt.rememberVectorPainter(EmojiEmotionsKt.getEmojiEmotions(Icons.INSTANCE.getDefault()), ih, 0)
        var remembered = ih.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = Function0<Unit> { Unit.INSTANCE }
            ih.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<Unit>
        val changed = i and 0xe
        MainHomeSectionScopeKt.Action(scope, "test_action_3", "Go #3", icon, onClick, ih, changed or 0x61b0 or (VectorPainter.$stable shl 9))
        // The same NonDismissible instance is passed to cards 3 and 4. Card 5 passes null in that
        // position.
        val dismissMode = DismissMode.NonDismissible.INSTANCE
        val cardChanged = changed or 0x6c00180
        // The stable flag of DismissMode.NonDismissible is shifted left 27 and OR-ed into the card
        // masks that pass dismissMode.
        val dismissModeChanged = DismissMode.NonDismissible.`$stable`
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_3", null, 0L, null, 0L, "Some suggestion #3", "Non dismissible", dismissMode, null, null, ih, cardChanged or (dismissModeChanged shl 27), 0, 1597)
        // Only this card passes an ElementGroup. It also builds its mask inline with 0x6c00d80
        // instead of using cardChanged, and passes 1593 instead of 1597 as the final value.
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_4", ElementGroup("non_dismissible"), 0L, null, 0L, "Some suggestion #4", "Non dismissible", dismissMode, null, null, ih, changed or 0x6c00d80 or (dismissModeChanged shl 27), 0, 1593)
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_5", null, 0L, null, 0L, "Some suggestion #5", "Description goes here", null, null, null, ih, cardChanged, 0, 1853)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        Unit.INSTANCE
    }) as Function3<MainHomeSectionScope, Composer, Int, Unit>

    internal val `lambda$269318087`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(269318087, false, Function2<Composer, Int, Unit> { ih, i ->
        if (ih.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(269318087, i, -1, "com.jallevo.ui.ComposableSingletons\$MainHomeSectionContentKt.lambda\$269318087.<anonymous> (MainHomeSectionContent.kt:183)")
            }
            // Draws the Customize illustration from PCloudIllustrations with no content
            // description and the default tint.
            IconKt.Icon(CustomizeKt.getCustomize(PCloudIllustrations.INSTANCE), null, null, 0L, ih, 48, 12)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function2<Composer, Int, Unit>
}
