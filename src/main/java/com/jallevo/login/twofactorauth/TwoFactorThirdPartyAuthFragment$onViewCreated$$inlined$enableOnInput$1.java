/*
 * Text watcher that keeps a given view enabled only while the watched text is six characters long;
 * the code-entry fragment uses it to gate its continue button.
 */
package com.jallevo.login.twofactorauth;

import android.view.View;

import com.jallevo.utils.SimpleTextWatcher;

public final class TwoFactorThirdPartyAuthFragment$onViewCreated$$inlined$enableOnInput$1 extends SimpleTextWatcher {
    public final View $this_enableOnInput;

    public TwoFactorThirdPartyAuthFragment$onViewCreated$$inlined$enableOnInput$1(View view) {
        this.$this_enableOnInput = view;
    }

    // Enables the view only when exactly six characters have been entered.
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // String.valueOf turns a null text into "null", which is four characters long, so a null
        // text leaves the view disabled.
        this.$this_enableOnInput.setEnabled(String.valueOf(text).length() == 6);
    }
}
