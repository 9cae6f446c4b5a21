/*
 * Builds and reads navigation routes described by a RouteSpec, a base route plus typed arguments.
 * withArgumentPlaceholders turns the spec into the route pattern every registration uses, with
 * each argument as a query parameter, and asNavArguments turns the arguments into the declarations
 * registered next to that pattern. The activity builder registers an activity destination the same
 * way. The getArgument family reads values back from a back-stack entry's or an activity intent's
 * extras, checking first that the argument belongs to the spec.
 */
package com.jallevo.navigation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavGraphBuilder
import kotlin.reflect.KClass
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import androidx.navigation.NavType
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavBackStackEntry

public fun RouteSpec(
    route: String,
    vararg arguments: Argument<*>
): RouteSpec = DefaultRouteSpec(route, arguments.asList())

public fun RouteSpec(route: String, arguments: List<Argument<*>> = emptyList()): RouteSpec =
    DefaultRouteSpec(route, arguments)

/**
 * Uses the placeholder pattern both as the destination route and as the intent data pattern, so
 * argument values are filled into the launched activity's data.
 */
public fun NavGraphBuilder.activity(
    route: RouteSpec,
    activityClass: KClass<out Activity>
) {
    val navigator: ActivityNavigatorDestinationBuilder =
        ActivityNavigatorDestinationBuilder(provider.getNavigator(ActivityNavigator::class.java), route.withArgumentPlaceholders())
    navigator.activityClass = activityClass
    navigator.dataPattern = route.withArgumentPlaceholders()
    // Unlike asNavArguments, this copies default and nullable as given, without regard to
    // required.
    route.arguments.forEach {
        navigator.argument(it.name) {
            val navArg = this
            navArg.type = it.navType
            navArg.defaultValue = it.default
            navArg.nullable = it.nullable
        }
    }
    destination(navigator)
}

/**
 * A non-required argument gets its default and is always nullable; for example required = false
 * with nullable = false still yields a nullable declaration. A required argument is nullable only
 * when it says so.
 */
public fun Iterable<Argument<*>>.asNavArguments(): List<NamedNavArgument> {
    return map { argument ->
        navArgument(argument.name) {
            val na4Argument = this
            na4Argument.type = argument.navType
            if (!argument.required) {
                na4Argument.defaultValue = argument.default
            }
            na4Argument.nullable = !argument.required || argument.nullable
        }
    }
}


public fun RouteSpec.withArgumentPlaceholders(): String {
    if (arguments.isEmpty()) {
        // Without arguments the route gets no query part.
        return route
    }
    // Example: route "profile" with arguments id and tab becomes "profile?id={id}&tab={tab}"; the
    // ampersand is skipped after the last argument.
    return buildString {
        append(route)
        append('?')
        arguments.forEachIndexed() { i, argument ->
            append(argument.name)
            append('=')
            append('{')
            append(argument.name)
            append('}')
            if (i < arguments.lastIndex) {
                append('&')
            }
        }
    }
}

/**
 * Every argument made here is marked not required, so asNavArguments always gives it its default
 * and makes it nullable; stringify defaults to the value's toString and maps null to null.
 */
@Suppress("FunctionName")
public inline fun <reified T : Any> Argument(
    name: String,
    navType: NavType<T>,
    default: T? = null,
    nullable: Boolean = false,
    noinline stringify: (T?) -> String? = { it?.toString() }
): Argument<T> {
    return DefaultArgument(
        name = name,
        navType = navType,
        default = default,
        required = false,
        nullable = nullable,
        stringify = stringify
    )
}

public fun <T> RouteSpec.getArgument(argument: Argument<T>, entry: NavBackStackEntry): T =
    getArgument(argument, entry.arguments)

public fun <T> RouteSpec.getOptionalArgument(argument: Argument<T>, entry: NavBackStackEntry): T? =
    getOptionalArgument(argument, entry.arguments)


public fun <T> RouteSpec.getArgument(argument: Argument<T>, activity: Activity): T {
    return getArgument(argument, activity.intent.extras)
}


public fun <T> RouteSpec.getOptionalArgument(argument: Argument<T>, activity: Activity): T? {
    return getOptionalArgument(argument, activity.intent.extras)
}

/**
 * Throws IllegalArgumentException for an argument not declared on this spec, and
 * IllegalStateException when the bundle is null or holds no value.
 */
public fun <T> RouteSpec.getArgument(argument: Argument<T>, arguments: Bundle?): T {
    require(argument.name in argumentNames) { "No such argument named \"$argument\"." }
    val value = arguments?.let { argument.read(it) }
    return value ?: error("No value for required parameter \"${argument.name}\".")
}

/**
 * Same spec check as getArgument, but a missing bundle or value returns null instead of throwing.
 */
public fun <T> RouteSpec.getOptionalArgument(argument: Argument<T>, arguments: Bundle?): T? {
    require(argument.name in argumentNames) { "No such argument named \"$argument\"." }
    return arguments?.let { argument.read(it) }
}
