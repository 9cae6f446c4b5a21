package com.jallevo.ui

import com.jallevo.PCloudIllustrations
import com.jallevo.dismissal.DismissMode
import unnamed.e31
import unnamed.eng
import unnamed.h15
import unnamed.ih2
import unnamed.ix1
import unnamed.pg6
import unnamed.qwg
import unnamed.rg6
import unnamed.rwg
import unnamed.s87
import unnamed.x87
import unnamed.yh2
import unnamed.zf6

// Composable lambda singletons used by the main home section content.
internal object `ComposableSingletons$MainHomeSectionContentKt` {
    /**
     * Every action id and card id in this object is distinct ("test_action_1" to "test_action_3",
     * "test_card_1" to "test_card_5").
     */
    internal val `lambda$-1902333`: rg6<MainHomeSectionScope, ih2, Int, eng> = ix1.c(-1902333, false, rg6<MainHomeSectionScope, ih2, Int, eng> { scope, ih, i ->
        if (yh2.m()) {
            yh2.q(-1902333, i, -1, "com.jallevo.ui.ComposableSingletons\$MainHomeSectionContentKt.lambda\$-1902333.<anonymous> (MainHomeSectionContent.kt:90)")
        }
        val icons = x87.a_4
        val firstIcon = rwg.g(h15.a(icons.a()), ih, 0)
        var firstOnClick = ih.F()
        val composerCompanion = ih2.a_4
        if (firstOnClick === composerCompanion.a()) {
            firstOnClick = zf6<eng> { eng.a }
            ih.v(firstOnClick)
        }
        val onClick = firstOnClick as zf6<eng>
        // Only bits 1 to 3 of i reach every call. For example, i = 7 gives 6, so actionChanged =
        // 0x61b6 and cardChanged = 0x6c00186.
        val changed = i and 0xe
        val actionChanged = changed or 0x61b0
        val iconChanged = qwg.K
        MainHomeSectionScopeKt.Action(scope, "test_action_1", "Go #1", firstIcon, onClick, ih, actionChanged or (iconChanged shl 9))
        val secondIcon = rwg.g(e31.a(icons.a()), ih, 0)
        var secondOnClick = ih.F()
        if (secondOnClick === composerCompanion.a()) {
            secondOnClick = zf6<eng> { eng.a }
            ih.v(secondOnClick)
        }
        MainHomeSectionScopeKt.Action(scope, "test_action_2", "Go #2", secondIcon, secondOnClick as zf6<eng>, ih, actionChanged or (iconChanged shl 9))
        val cardChanged = changed or 0x6c00180
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_1", null, 0L, null, 0L, "Some suggestion #1", "Description goes here", null, null, null, ih, cardChanged, 0, 1853)
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_2", null, 0L, null, 0L, "Some suggestion #2", "Description goes here", null, null, null, ih, cardChanged, 0, 1853)
        if (yh2.m()) {
            yh2.p()
        }
        eng.a
    }) as rg6<MainHomeSectionScope, ih2, Int, eng>

    internal val `lambda$1792283012`: rg6<MainHomeSectionScope, ih2, Int, eng> = ix1.c(1792283012, false, rg6<MainHomeSectionScope, ih2, Int, eng> { scope, ih, i ->
        if (yh2.m()) {
            yh2.q(1792283012, i, -1, "com.jallevo.ui.ComposableSingletons\$MainHomeSectionContentKt.lambda\$1792283012.<anonymous> (MainHomeSectionContent.kt:114)")
        }
        val icon = rwg.g(h15.a(x87.a_4.a()), ih, 0)
        var remembered = ih.F()
        if (remembered === ih2.a_4.a()) {
            remembered = zf6<eng> { eng.a }
            ih.v(remembered)
        }
        val onClick = remembered as zf6<eng>
        val changed = i and 0xe
        MainHomeSectionScopeKt.Action(scope, "test_action_3", "Go #3", icon, onClick, ih, changed or 0x61b0 or (qwg.K shl 9))
        val dismissMode = DismissMode.NonDismissible.INSTANCE
        val cardChanged = changed or 0x6c00180
        val dismissModeChanged = DismissMode.NonDismissible.`$stable`
        // DismissMode.NonDismissible.$stable is shifted into bit 27 and above, on top of
        // cardChanged. This call ends in 1597 rather than the 1853 used by cards without a
        // dismissMode, a difference of 256.
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_3", null, 0L, null, 0L, "Some suggestion #3", "Non dismissible", dismissMode, null, null, ih, cardChanged or (dismissModeChanged shl 27), 0, 1597)
        // This is the only call passing a non-null ElementGroup. Its flags start from 0x6c00d80,
        // which is 0xc00 more than cardChanged's base, and its last argument 1593 is 4 less than
        // card 3's.
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_4", ElementGroup("non_dismissible"), 0L, null, 0L, "Some suggestion #4", "Non dismissible", dismissMode, null, null, ih, changed or 0x6c00d80 or (dismissModeChanged shl 27), 0, 1593)
        MainSectionSuggestionsKt.SuggestionCard_d92BTKI(scope, null, "test_card_5", null, 0L, null, 0L, "Some suggestion #5", "Description goes here", null, null, null, ih, cardChanged, 0, 1853)
        if (yh2.m()) {
            yh2.p()
        }
        eng.a
    }) as rg6<MainHomeSectionScope, ih2, Int, eng>

    internal val `lambda$269318087`: pg6<ih2, Int, eng> = ix1.c(269318087, false, pg6<ih2, Int, eng> { ih, i ->
        if (ih.r((i and 3) != 2, i and 1)) {
            if (yh2.m()) {
                yh2.q(269318087, i, -1, "com.jallevo.ui.ComposableSingletons\$MainHomeSectionContentKt.lambda\$269318087.<anonymous> (MainHomeSectionContent.kt:183)")
            }
            s87.d(CustomizeKt.getCustomize(PCloudIllustrations.INSTANCE), null, null, 0L, ih, 48, 12)
            if (yh2.m()) {
                yh2.p()
            }
        } else {
            ih.O()
        }
        eng.a
    }) as pg6<ih2, Int, eng>
}
