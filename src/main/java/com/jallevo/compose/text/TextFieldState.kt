/*
 * Holds a text field's text, helper text and error message as Compose snapshot states, and lets
 * them survive recreation through a map-based Saver. rememberTextFieldState builds the first
 * instance inside rememberSaveable; after recreation the Saver rebuilds it from the saved map
 * instead. The extension properties derive what shows under the input, with the error taking
 * priority over the helper text.
 */
package com.jallevo.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.mapSaver

class TextFieldState(
    text: String,
    supportText: String = "",
    errorMessage: String = "",
) {
    /**
     * Each instance wraps its constructor values in fresh states, so instances never share
     * storage.
     */
    private val textState: MutableState<String> = mutableStateOf(text)
    private val supportTextState: MutableState<String> = mutableStateOf(supportText)
    private val errorMessageState: MutableState<String> = mutableStateOf(errorMessage)

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    var supportText: String
        get() = supportTextState.value
        set(value) {
            supportTextState.value = value
        }

    var errorMessage: String
        get() = errorMessageState.value
        set(value) {
            errorMessageState.value = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextFieldState

        if (text != other.text) return false
        if (errorMessage != other.errorMessage) return false
        if (supportText != other.supportText) return false

        return true
    }

    /**
     * Mixes the same three fields that equals compares, so equal instances hash alike; the value
     * changes whenever a property is set.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + supportText.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextFieldState(text='$text', supportText='$supportText' errorMessage='$errorMessage')"
    }

    companion object {
        /**
         * Saves the three strings under fixed keys; restore casts each entry back to String, so a
         * map missing any key throws instead of restoring.
         */
        val Saver: Saver<TextFieldState, Any> = mapSaver(
            save = {
                mapOf(
                    "text" to it.text,
                    "supportText" to it.supportText,
                    "errorMessage" to it.errorMessage,
                )
            },
            restore = {
                TextFieldState(
                    text = it["text"] as String,
                    supportText = it["supportText"] as String,
                    errorMessage = it["errorMessage"] as String,
                )
            },
        )
    }
}

// Kotlin form of the members of the decompiled TextFieldStateKt.java (same file facade).

val TextFieldState.hasError: Boolean
    get() = errorMessage.isNotBlank()

/**
 * Checks emptiness, not blankness as hasError does: an error of " " is returned as is, while
 * hasError reports false for it.
 */
val TextFieldState.secondaryText: String
    get() = errorMessage.ifEmpty { supportText }

@Composable
fun rememberTextFieldState(
    text: String = "",
    errorMessage: String = "",
    supportText: String = "",
): TextFieldState = rememberSaveable(saver = TextFieldState.Saver) {
    // The arguments are only read when no saved value exists, so later changes to them have no
    // effect on the remembered state.
    TextFieldState(text = text, supportText = supportText, errorMessage = errorMessage)
}
