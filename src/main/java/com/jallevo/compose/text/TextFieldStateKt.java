/*
 * Derives an error flag and a helper line from a TextFieldState, and creates one inside a
 * composition through rememberSaveable with the class's Saver, so it lasts across recomposition
 * and saved-state restoration.
 */
package com.jallevo.compose.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.text.StringsKt;

public final class TextFieldStateKt {
    /**
     * True only when the error message holds a non-whitespace character, so an error of "  "
     * counts as no error.
     */
    public static final boolean getHasError(TextFieldState $this$hasError) {
        return !StringsKt.isBlank($this$hasError.getErrorMessage());
    }

    public static final String getSecondaryText(TextFieldState $this$secondaryText) {
        String errorMessage = $this$secondaryText.getErrorMessage();
        // An empty error message falls back to the support text, but a whitespace-only one is
        // returned as it is, even though getHasError reports false for it.
        return errorMessage.length() == 0 ? $this$secondaryText.getSupportText() : errorMessage;
    }

    public static final TextFieldState rememberTextFieldState(String text, String errorMessage, String supportText, Composer $composer, int $changed, int $default) {
        // Bits 1, 2 and 4 of $default mark text, errorMessage and supportText as omitted, and each
        // omitted one becomes an empty string.
        if ((1 & $default) != 0) {
            text = "";
        }
        if ((2 & $default) != 0) {
            errorMessage = "";
        }
        if ((4 & $default) != 0) {
            supportText = "";
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2048185719, $changed, -1, "com.jallevo.compose.text.rememberTextFieldState (TextFieldState.kt:66)");
        }
        Object[] objArr = new Object[0];
        Saver saver = TextFieldState.Companion.getSaver();
        // Each argument has its own slot in $changed (masks 14, 112 and 896). The composer is
        // asked only when that slot is not already settled, and a slot value of 4, 32 or 256
        // counts as changed outright.
        int invalid$iv = 0 | ((($changed & 14) ^ 6) > 4 && $composer.changed(text) || ($changed & 6) == 4 ? 1 : 0) | ((($changed & 112) ^ 48) > 32 && $composer.changed(errorMessage) || ($changed & 48) == 32 ? 1 : 0) | ((($changed & 896) ^ 384) > 256 && $composer.changed(supportText) || ($changed & 384) == 256 ? 1 : 0);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv != 0 || it$iv == Composer.Companion.getEmpty()) {
            String str = text;
            String str2 = errorMessage;
            String str3 = supportText;
            Object value$iv2 = (Function0<TextFieldState>) () -> rememberTextFieldState$lambda$0$0(str, str2, str3);
            $composer.updateRememberedValue(value$iv2);
            it$iv = value$iv2;
        }
        // With an empty inputs array the factory runs only when nothing is saved yet, so a later
        // argument change rebuilds the lambda but never replaces a state that is already held.
        TextFieldState textFieldState = (TextFieldState) RememberSaveableKt.rememberSaveable(objArr, saver, (Function0) it$iv, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textFieldState;
    }

    private static final TextFieldState rememberTextFieldState$lambda$0$0(String $text, String $errorMessage, String $supportText) {
        return new TextFieldState($text, $errorMessage, $supportText);
    }
}
