package com.jallevo.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import unnamed.ia1;
import unnamed.l03;
import unnamed.vm3;
import unnamed.zf3;

public final class MaterialListPreferenceDialogFragment extends zf3 {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    public static final String TAG = "MaterialListPreferenceDialogFragment.TAG";

    public static final class Companion {
        private Companion() {
        }

        public Companion(ia1 ia1Var) {
            this();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This fragment handles both the positive and negative button clicks. Title, icon and
        // button texts all come from the preference.
        vm3 builder = new vm3(requireActivity()).setTitle(getPreference().getDialogTitle()).d(getPreference().getDialogIcon()).l(getPreference().getPositiveButtonText(), this).h(getPreference().getNegativeButtonText(), this);
        l03.f(builder, "setNegativeButton(...)");
        View dialogView = onCreateDialogView(requireContext());
        // The custom view and the preference's message never show together. The message is used
        // only when no view is created.
        if (dialogView != null) {
            onBindDialogView(dialogView);
            builder.setView(dialogView);
        } else {
            builder.f(getPreference().getDialogMessage());
        }
        // Runs after the view or message is set, so it can still change anything on the builder
        // before create().
        onPrepareDialogBuilder(builder);
        androidx.appcompat.app.a create = builder.create();
        l03.f(create, "create(...)");
        return create;
    }
}
