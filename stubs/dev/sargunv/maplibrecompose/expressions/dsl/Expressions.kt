// Stand-in for maplibre-compose's style expressions (dev.sargunv.maplibrecompose.expressions.dsl), which
// the registry does not serve: the functions the map layers call, written from those calls. Each
// expression holds its MapLibre style-spec form (operator name and operands); the type parameter is
// the kind of value it yields. Class names not given by the callers (Expression, Condition,
// FeatureExpressions) are the stand-in's own.
package dev.sargunv.maplibrecompose.expressions.dsl

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

class Expression<T>(val value: Any?) {
    fun asNumber(): Expression<Any> = Expression(listOf("number", value))

    fun asString(): Expression<String> = Expression(listOf("to-string", value))
}

/** One branch of [switch]: [output] when [test] holds. */
class Condition<T>(val test: Expression<Boolean>, val output: Expression<T>)

/** The feature that an expression is evaluated for. */
class FeatureExpressions {
    /** The feature's property [key]. */
    fun get(key: String): Expression<Any> = Expression(listOf("get", key))
}

val feature: FeatureExpressions = FeatureExpressions()

fun <T> const(value: T): Expression<T> = Expression(value)

fun offset(x: Dp, y: Dp): Expression<List<Dp>> = Expression(listOf(x, y))

fun offset(x: TextUnit, y: TextUnit): Expression<List<TextUnit>> = Expression(listOf(x, y))

fun image(value: Painter): Expression<Painter> = Expression(listOf("image", value))

fun image(value: ImageBitmap): Expression<ImageBitmap> = Expression(listOf("image", value))

fun <T> condition(test: Expression<Boolean>, output: Expression<T>): Condition<T> = Condition(test, output)

fun <T> switch(vararg conditions: Condition<T>, fallback: Expression<T>): Expression<T> =
    Expression(listOf("case") + conditions.flatMap { listOf(it.test.value, it.output.value) } + listOf(fallback.value))

infix fun Expression<*>.lt(other: Expression<*>): Expression<Boolean> = Expression(listOf("<", value, other.value))
