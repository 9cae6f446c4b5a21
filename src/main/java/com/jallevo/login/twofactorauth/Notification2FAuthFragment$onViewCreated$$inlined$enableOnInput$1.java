/*
 * Text watcher attached to the code field of Notification2FAuthFragment to turn the continue
 * button on or off based on the length of the entered text.
 */
package com.jallevo.login.twofactorauth;

import android.view.View;

import com.jallevo.utils.SimpleTextWatcher;

import org.jetbrains.annotations.Nullable;

public final class Notification2FAuthFragment$onViewCreated$$inlined$enableOnInput$1 extends SimpleTextWatcher {
    public final View $this_enableOnInput;

    public Notification2FAuthFragment$onViewCreated$$inlined$enableOnInput$1(View view) {
        super();
        this.$this_enableOnInput = view;
    }

    // Enables the view only once a full six-character code has been entered.
    @Override
    public void onTextChanged(@Nullable CharSequence text, int start, int count, int after) {
        // String.valueOf turns a null text into "null", whose length is 4, so the view stays
        // disabled. Seven or more characters disable it again, so only an exact length of 6
        // enables it.
        $this_enableOnInput.setEnabled(String.valueOf(text).length() == 6);
    }
}
