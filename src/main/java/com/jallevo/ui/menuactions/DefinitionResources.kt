@file:JvmName("DefinitionResources")

package com.jallevo.ui.menuactions

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The Kotlin forms of the factories in StringDefinitionsKt and IconDefinitionsKt, imported by
 * Kotlin files as com.jallevo.ui.menuactions.Resource and resolve.
 */
public fun StringDefinition.Companion.Resource(@StringRes stringResId: Int): AndroidStringDefinition.Resource =
    StringDefinitionsKt.Resource(this, stringResId)

public fun IconDefinition.Companion.Resource(@DrawableRes iconResId: Int): AndroidIconDefinition.Resource =
    AndroidIconDefinition.Resource.box_impl(IconDefinitionsKt.Resource(this, iconResId))

public fun StringDefinition.resolve(context: Context): CharSequence = StringDefinitionsKt.resolve(this, context)
