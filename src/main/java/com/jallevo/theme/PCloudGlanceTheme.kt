package com.jallevo.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.bof
import unnamed.cof
import unnamed.et6
import unnamed.flc
import unnamed.ft6
import unnamed.gq1
import unnamed.jj2
import unnamed.kb6
import unnamed.la6
import unnamed.lb6
import unnamed.ma6
import unnamed.mj2
import unnamed.nj2
import unnamed.nqf
import unnamed.on
import unnamed.oqf
import unnamed.qb6
import unnamed.qt6
import unnamed.r0g
import unnamed.rb6
import unnamed.s0g
import unnamed.zy8

/**
 * There is no default value, so reading this outside PCloudGlanceTheme throws
 * IllegalStateException.
 */
val LocalGlanceTypography: flc<GlanceTypography> =
    jj2.h { throw IllegalStateException("CompositionLocal GlanceTypography not present") }

@Composable
public fun PCloudGlanceTheme(content: @Composable () -> Unit) {
    val context = nj2.b().current
    // Without keys, the light and dark pair is built once and kept for the life of this
    // composition.
    val colors = remember { zy8.a(PCloudMaterialTheme.ColorScheme.light, PCloudMaterialTheme.ColorScheme.dark) }
    // Keyed on colors, so the typography and its default color are rebuilt only when the scheme
    // object changes.
    val glanceTypography = remember(colors) {
        GlanceTypography(
            defaultColor = colors.a(),
        )
    }
    qt6.a(colors) {
        jj2.d(
            LocalGlanceTypography.d(glanceTypography),
            mj2.f().d(on.a(context)),
            content = content
        )
    }
}

// Converts the Compose text style into its Glance counterpart, using the given color.
public fun r0g.toGlance(base: gq1): s0g {
    // Null properties and values that have no Glance mapping are passed on as null.
    return s0g(
        base,
        l(),
        o()?.toGlance(),
        m()?.toGlance(),
        z().toGlance(),
        A()?.toGlance(),
        j()?.toGlance(),
    )
}

// Unsupported values have no Glance equivalent and map to null.
private fun la6.toGlance(): ma6? {
    return when (this) {
        la6.e() -> ma6.d()
        la6.d() -> ma6.c()
        la6.c() -> ma6.b()
        la6.a() -> ma6.a()
        else -> null
    }
}

/**
 * As above, any value outside these cases becomes null.
 */
private fun nqf.toGlance(): oqf? {
    return when (this) {
        nqf.c() -> oqf.b()
        nqf.d() -> oqf.c()
        nqf.b() -> oqf.a()
        else -> null
    }
}

private fun qb6.toGlance(): rb6? {
    return when (this) {
        qb6.d() -> rb6.c()
        qb6.c() -> rb6.b()
        qb6.a() -> rb6.a()
        else -> null
    }
}

private fun bof.toGlance(): cof? {
    return when (this) {
        bof.d() -> cof.c()
        bof.e() -> cof.d()
        bof.a() -> cof.a()
        bof.f() -> cof.e()
        bof.b() -> cof.b()
        else -> null
    }
}

private fun kb6.toGlance(): lb6? {
    return when (this) {
        kb6.b() -> lb6.b()
        kb6.a() -> lb6.a()
        else -> null
    }
}

/**
 * The Nothing return type means this never returns normally. Every composition of content runs
 * inside the theme.
 */
internal suspend fun et6.provideThemedContent(content: @Composable () -> Unit): Nothing {
    ft6.a(this) {
        PCloudGlanceTheme(content)
    }
}
