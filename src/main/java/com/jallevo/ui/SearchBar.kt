package com.jallevo.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.ui.common.compose.R

/**
 * A widget that represents a search UI.
 *
 * This widget does not handle any search-related interactions such as executing a query.
 * It only shows a search placeholder and delegates taps to the caller via [onBack].
 *
 * @param modifier The modifier to apply to this layout.
 * @param onBack A callback invoked when the search bar is tapped.
 * @param textStyle The [TextStyle] to apply to the placeholder text.
 * @param navigationIcon The composable shown before the placeholder text.
 * @param trailingIcon The composable shown after the placeholder text.
 */
@Composable
public fun SearchBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current,
    navigationIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
) {
    // The whole card is the tap target and forwards to onBack. This bar has no text input.
    ElevatedCard(
        onClick = onBack,
        modifier = Modifier
            .wrapContentHeight()
            .then(modifier),
        shape = MaterialTheme.shapes.extraLarge,
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 1.dp,
        ),
    ) {
        Row(
            modifier = Modifier.height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            navigationIcon()
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
            ) {
                Text(
                    text = stringResource(R.string.action_search),
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = textStyle,
                )
            }
            trailingIcon()
        }
    }
}

/**
 * A widget that represents a search UI.
 *
 * This widget does not handle any search-related interactions such as executing a query.
 * Instead, it delegates such interactions, as far as possible, to the caller via callbacks.
 *
 * @param value The text to be shown as a query in the search field.
 * @param onValueChange The callback that is triggered when the input service changes the text
 * of [value].
 *
 * Please note that it is your responsibility to update the given [value] when the input service
 * emits the [onValueChange] callback.
 *
 * @param enabled Controls the enabled state of this search bar.
 *
 * When false, the search field does not respond to user input, is not focused when first shown
 * and offers no search action on the keyboard.
 *
 * @param onSearchTriggered A callback invoked when search is to be performed.
 * @param onFocusedChanged A callback invoked when the search bar gains or loses focus.
 * @param onCancelled A callback invoked when the search bar is tapped. When null, the search
 * bar itself is not clickable.
 * @param modifier The modifier to apply to this layout.
 * @param textStyle The [TextStyle] to apply to any text used by this widget.
 * @param leadingIcon The composable shown before the search field.
 * @param trailingIcon The composable shown after the search field.
 */
@Composable
public fun SearchBar(
    modifier: Modifier = Modifier,
    value: String,
    textStyle: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
    onSearchTriggered: ((query: String) -> Unit)?,
    onFocusedChanged: ((isFocused: Boolean) -> Unit)?,
    onCancelled: (() -> Unit)?,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
) {
    val shape = MaterialTheme.shapes.extraLarge
    // The caller's modifier comes after wrapContentHeight, and the clip comes after both, so the
    // content is clipped to the shape at whatever size the caller sets.
    val clippedModifier = Modifier
        .wrapContentHeight()
        .then(modifier)
        .clip(MaterialTheme.shapes.extraLarge)
    // The click is added after the clip, so its ripple stays within the rounded shape. Without
    // onCancelled the container has no click handling at all.
    val containerModifier =
        if (onCancelled != null) clippedModifier.clickable(onClick = onCancelled) else clippedModifier
    ElevatedCard(
        modifier = containerModifier,
        shape = shape,
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 1.dp,
        ),
    ) {
        // The fixed 48dp row height keeps the bar the same height whatever the icons or text
        // style.
        Row(
            modifier = Modifier.height(48.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingIcon()
            val focusRequester = remember { FocusRequester() }
            // Keyed on Unit, so this runs once when the bar enters composition. Turning enabled on
            // later does not request focus.
            LaunchedEffect(Unit) {
                if (enabled) {
                    focusRequester.requestFocus()
                }
            }
            var fieldValue by remember {
                // Only the first value seeds this state, with the cursor at the end. Later values
                // arrive through the effect below.
                mutableStateOf(TextFieldValue(value, TextRange(value.length)))
            }
            // Keep the local field state in sync with the value provided by the caller.
            LaunchedEffect(value) {
                if (fieldValue.text != value) {
                    // Keeps the cursor where it was unless the new text is shorter, then clamps it
                    // to the end. For example, with "abcdef" and the cursor at 6, a caller value
                    // of "abc" leaves the cursor at 3. A longer value leaves the cursor at its old
                    // position.
                    fieldValue = fieldValue.copy(
                        text = value,
                        selection = TextRange(value.length.coerceAtMost(fieldValue.selection.end)),
                    )
                }
            }
            BasicTextField(
                value = fieldValue,
                modifier = Modifier
                    .weight(1.0f)
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        // Move the cursor to the end of the text when focused.
                        if (state.isFocused) {
                            // Placing the cursor at the end on focus replaces any selection the
                            // user had.
                            fieldValue = fieldValue.copy(selection = TextRange(fieldValue.text.length))
                        }
                        // Reports hasFocus, which is also true when focus is inside a child of
                        // this field.
                        onFocusedChanged?.invoke(state.hasFocus)
                    }
                    .padding(horizontal = 16.dp),
                enabled = enabled,
                textStyle = textStyle.copy(color = MaterialTheme.colorScheme.onSurface),
                keyboardActions = if (enabled) {
                    // Reads the local field text, which onValueChange updates before the caller's
                    // value catches up, so the query holds the latest typed text.
                    KeyboardActions(
                        onSearch = {
                            onSearchTriggered?.invoke(fieldValue.text)
                        },
                    )
                } else {
                    // With the field disabled, there is no search action to trigger.
                    KeyboardActions.Default
                },
                keyboardOptions = if (enabled) {
                    KeyboardOptions(
                        imeAction = ImeAction.Search,
                    )
                } else {
                    // Without ImeAction.Search the keyboard offers no search key.
                    KeyboardOptions.Default
                },
                onValueChange = { newValue ->
                    fieldValue = newValue
                    if (newValue.text != value) {
                        // Changes that only move the cursor or selection leave the text equal to
                        // the caller's value and are not reported.
                        onValueChange(newValue.text)
                    }
                },
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder is drawn in the same Box under the inner field and only
                        // while the text is empty.
                        if (fieldValue.text.isEmpty()) {
                            CompositionLocalProvider(
                                LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant,
                            ) {
                                Text(
                                    text = stringResource(R.string.action_search),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = textStyle,
                                )
                            }
                        }
                        innerTextField()
                    }
                },
            )
            trailingIcon()
        }
    }
}

/**
 * Scales [atMost] down as [progress] grows, following an easing curve.
 */
public fun searchBarElevation(progress: Float, atMost: Dp = 1.dp): Dp =
    atMost * (1.0f - FastOutSlowInEasing.transform(progress))
