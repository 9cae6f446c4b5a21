/*
 * Writes a full-text selection back into the shared field value; when the field is unfocused,
 * nothing changes.
 */
package com.jallevo.menuactions.docscanner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Selects the whole filename once the text field gains focus
private fun selectFilenameOnFocus(isFocused: State<Boolean>, currentTextFieldValue: MutableState<TextFieldValue>) {
    if (isFocused.value) {
        // For "scan" the range is 0 to 4, which covers every character.
        val selectAll = TextRange(0, currentTextFieldValue.value.text.length)
        currentTextFieldValue.value = currentTextFieldValue.value.copy(selection = selectAll)
    }
}
