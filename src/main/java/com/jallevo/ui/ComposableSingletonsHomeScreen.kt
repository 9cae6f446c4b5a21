/*
 * Builds the home screen's reusable composable lambdas. Each one is created once through
 * composableLambdaInstance with a fixed integer key and is kept as a property of this object, so
 * every composition gets the same instance. The two MainHomeSectionScope lambdas place Action
 * items. Lambda 1874391904 wraps them in ScopedUIComponent entries and passes that list, the
 * remembered screen display mode and a no-op callback to MainHomeSectionContent. The remaining
 * lambdas are small slot bodies: two empty ones, a notifications icon, a padded add label, an add
 * icon and a fixed-height spacer for a lazy list item.
 */
package com.jallevo.ui

import com.jallevo.component.ScopedUIComponent
import com.jallevo.ui.home.R
import androidx.compose.material.icons.rounded.AddKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.icons.filled.CabinKt
import kotlin.Unit
import kotlin.collections.CollectionsKt
import androidx.compose.material.icons.outlined.NotificationsKt
import androidx.compose.material.icons.filled.CableKt
import androidx.compose.material.icons.filled.EmojiEmotionsKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextKt
import kotlin.jvm.functions.Function2
import androidx.compose.ui.graphics.vector.VectorPainter
import kotlin.jvm.functions.Function3
import androidx.compose.ui.graphics.vector.VectorPainterKt
import androidx.compose.material3.IconKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.material.icons.Icons
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.functions.Function0

// Composable lambda singletons used by the home screen.
internal object `ComposableSingletons$HomeScreenKt` {
    /**
     * Key -2046522433 is passed both to ComposableLambdaKt.composableLambdaInstance and to ComposerKt.traceEventStart below, so keep the two equal when
     * editing. This body has no ih.r check, so its content is always emitted.
     */
    internal val `lambda$-2046522433`: Function3<MainHomeSectionScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-2046522433, false, Function3<MainHomeSectionScope, Composer, Int, Unit> { scope, ih, i ->
        if (ComposerKt.isTraceInProgress()) {
            // The label string is only built when a trace is running, so it costs nothing in
            // normal composition.
            ComposerKt.traceEventStart(-2046522433, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-2046522433.<anonymous> (HomeScreen.kt:63)")
        }
        // rememberVectorPainter keeps the painter for the Cable icon in the composition, so
        // recompositions reuse it instead of rebuilding it.
        val icon = VectorPainterKt.rememberVectorPainter(CableKt.getCable(Icons.INSTANCE.getDefault()), ih, 0)
        // Empty click handler, remembered across recompositions.
        var remembered = ih.rememberedValue()
        // A new no-op lambda is built and stored with ih.v only when the value read back is the
        // Composer.Empty marker. On every other pass the stored instance is reused.
        if (remembered === Composer.Empty) {
            remembered = Function0<Unit> { Unit.INSTANCE }
            ih.updateRememberedValue(remembered)
        }
        // Only bits 1 to 3 of i are carried over. For example, with i = 7, (7 and 0xe) or 0x61b0 =
        // 0x61b6, and VectorPainter.$stable shifted left by 9 is OR-ed on top of that.
        MainHomeSectionScopeKt.Action(scope, "test", "Yo", icon, remembered as Function0<Unit>, ih, (i and 0xe) or 0x61b0 or (VectorPainter.$stable shl 9))
        // This closes the ComposerKt.traceEventStart call above. Both sit behind the same ComposerKt.isTraceInProgress() check, so they always
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        Unit.INSTANCE
    }) as Function3<MainHomeSectionScope, Composer, Int, Unit>

    /**
     * Places two Action items in a row. Both take the same id and label strings and differ only in
     * their icon.
     */
    internal val `lambda$-1810352610`: Function3<MainHomeSectionScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1810352610, false, Function3<MainHomeSectionScope, Composer, Int, Unit> { scope, ih, i ->
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1810352610, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-1810352610.<anonymous> (HomeScreen.kt:69)")
        }
        val icons = Icons.INSTANCE
        val firstIcon = VectorPainterKt.rememberVectorPainter(EmojiEmotionsKt.getEmojiEmotions(icons.getDefault()), ih, 0)
        // rememberedValue reads the next slot in call order. The first and second remembered
        // callbacks are therefore tied to their position, and making either block conditional or
        // swapping them would make each read the other's slot.
        var firstOnClick = ih.rememberedValue()
        val composerCompanion = Composer.Companion
        if (firstOnClick === composerCompanion.Empty) {
            firstOnClick = Function0<Unit> { Unit.INSTANCE }
            ih.updateRememberedValue(firstOnClick)
        }
        val onClick = firstOnClick as Function0<Unit>
        // The mask is computed once and shared by both Action calls. For example, i = 4 gives (4
        // and 0xe) = 4, so changed = 0x61b4.
        val changed = (i and 0xe) or 0x61b0
        val iconChanged = VectorPainter.$stable
        MainHomeSectionScopeKt.Action(scope, "test", "Yo", firstIcon, onClick, ih, changed or (iconChanged shl 9))
        // The second painter is remembered after the first Action call, which keeps its slot after
        // everything the first item stored.
        val secondIcon = VectorPainterKt.rememberVectorPainter(CabinKt.getCabin(icons.getDefault()), ih, 0)
        var secondOnClick = ih.rememberedValue()
        if (secondOnClick === composerCompanion.Empty) {
            secondOnClick = Function0<Unit> { Unit.INSTANCE }
            ih.updateRememberedValue(secondOnClick)
        }
        MainHomeSectionScopeKt.Action(scope, "test", "Yo", secondIcon, secondOnClick as Function0<Unit>, ih, changed or (iconChanged shl 9))
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        Unit.INSTANCE
    }) as Function3<MainHomeSectionScope, Composer, Int, Unit>

    /**
     * Assembles the home section. It builds its component list from the two lambdas above and
     * renders it through MainHomeSectionContent.
     */
    internal val `lambda$1874391904`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1874391904, false, Function2<Composer, Int, Unit> { ih, i ->
        if (ih.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1874391904, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$1874391904.<anonymous> (HomeScreen.kt:60)")
            }
            // Object properties are initialized in declaration order. The two lambdas read here
            // must therefore stay declared above this one, or they would still be null when this
            // initializer runs.
            val list = CollectionsKt.listOf(ScopedUIComponent("BatteryOptimizations", `lambda$-2046522433`), ScopedUIComponent("auto_upload_test", `lambda$-1810352610`))
            // The display mode is remembered through the composer, so it is obtained inside the
            // same group as the content that uses it.
            val mode = DisplayModeUtilsKt.rememberScreenDisplayMode(ih, 0)
            var remembered = ih.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = Function0<Unit> { Unit.INSTANCE }
                ih.updateRememberedValue(remembered)
            }
            // The first argument is null and the list, mode and remembered no-op callback follow.
            // The constants 3120 and 1 go to the callee unchanged.
            MainHomeSectionContentKt.MainHomeSectionContent(null, list, mode, remembered as Function0<Unit>, ih, 3120, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // skipToGroupEnd moves the composer past this group's stored slots. Without it, the
            // next group would read slots belonging to this one.
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function2<Composer, Int, Unit>

    /**
     * This body and the next emit nothing. Past the ih.r check, they only open and close trace
     * markers when ComposerKt.isTraceInProgress() is true.
     */
    internal val `lambda$-201346095`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-201346095, false, Function2<Composer, Int, Unit> { ih, i ->
        if (ih.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-201346095, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-201346095.<anonymous> (HomeScreen.kt:91)")
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function2<Composer, Int, Unit>

    internal val `lambda$869502641`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(869502641, false, Function2<Composer, Int, Unit> { ih, i ->
        if (ih.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(869502641, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$869502641.<anonymous> (HomeScreen.kt:92)")
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function2<Composer, Int, Unit>

    /**
     * Shows the outlined Notifications icon with no content description. It is tinted with the
     * primary color of the current MaterialTheme color scheme, read on each composition.
     */
    internal val `lambda$-24296260`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-24296260, false, Function2<Composer, Int, Unit> { ih, i ->
        if (ih.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-24296260, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-24296260.<anonymous> (HomeScreen.kt:115)")
            }
            IconKt.Icon(NotificationsKt.getNotifications(Icons.Outlined), null, null, MaterialTheme.INSTANCE.getColorScheme(ih, MaterialTheme.$stable).getPrimary-0d7_KjU(), ih, 48, 4)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function2<Composer, Int, Unit>

    internal val `lambda$-725732431`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-725732431, false, Function2<Composer, Int, Unit> { ih, i ->
        if (ih.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-725732431, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-725732431.<anonymous> (HomeScreen.kt:129)")
            }
            // The first padding argument is 12 dp. The 0.0f with mask 2 leaves the second padding
            // argument at its default.
            val modifier = PaddingKt.padding-VpY3zN4$default(Modifier.Companion, Dp.constructor-impl(12), 0.0f, 2, null)
            // The label comes from the label_add string resource, resolved with stringResource.
            // Every other Text parameter is left at its default through the 262140 default mask.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.label_add, ih, 0), modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ih, 48, 0, 262140)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function2<Composer, Int, Unit>

    internal val `lambda$827354930`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(827354930, false, Function2<Composer, Int, Unit> { ih, i ->
        if (ih.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(827354930, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$827354930.<anonymous> (HomeScreen.kt:131)")
            }
            // Unlike the notifications icon, this rounded Add icon passes a content description
            // from content_description_create_new, so it carries an accessible label.
            IconKt.Icon(AddKt.getAdd(Icons.Rounded), StringResources_androidKt.stringResource(R.string.content_description_create_new, ih, 0), null, 0L, ih, 0, 12)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function2<Composer, Int, Unit>

    internal val `lambda$-451297153`: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-451297153, false, Function3<LazyItemScope, Composer, Int, Unit> { _, ih, i ->
        if (ih.shouldExecute((i and 0x11) != 16, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-451297153, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenKt.lambda\$-451297153.<anonymous> (HomeScreen.kt:218)")
            }
            // Padding is applied before the width and height, so the 56 dp height sits inside 16
            // dp padding on each side. The spacer therefore takes 88 dp of vertical space in the
            // list.
            SpacerKt.Spacer(SizeKt.height-3ABfNKs(SizeKt.fillMaxWidth$default(PaddingKt.padding-3ABfNKs(Modifier.Companion, Dp.constructor-impl(16)), 0.0f, 1, null), Dp.constructor-impl(56)), ih, 6)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function3<LazyItemScope, Composer, Int, Unit>
}
