/*
 * Asks the user whether to allow access to geolocation metadata, with a checkbox to stop asking
 * again. Either button first stores the checked box as the screen flag
 * "missing_media_location_permission" in a ScreenFlagsViewModel that is fetched lazily. It then
 * forwards the click, together with this fragment's tag and the button constant, to whatever
 * AttachHelper.tryParentAs finds for OnDialogClickListener. Cancel and dismiss events are
 * forwarded the same way to OnDialogCancelListener and OnDialogDismissListener. When no listener
 * is found, the event goes nowhere.
 */
package com.jallevo.ui.autoupload.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.ui.ScreenFlagsViewModel;
import com.jallevo.ui.autoupload.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.OnDialogDismissListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.DialogFragment;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class RequestMediaLocationPermissionDialogFragment extends DialogFragment {

    /**
     * The button handlers pass this same literal to ScreenFlagsViewModel.set, so both must change
     * together for the flag to stay one key.
     */
    public static final String SCREEN_FLAG = "missing_media_location_permission";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Lazy screenFlagsDelegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final RequestMediaLocationPermissionDialogFragment newInstance() {
            return new RequestMediaLocationPermissionDialogFragment();
        }
    }

    /**
     * The same as Companion.newInstance(), for Kotlin callers.
     */
    public static RequestMediaLocationPermissionDialogFragment newInstance() {
        return Companion.newInstance();
    }

    public RequestMediaLocationPermissionDialogFragment() {
        Lazy lazyScreenFlags;
        // A null key makes the injector take the class-default ScreenFlagsViewModel, scoped to
        // this fragment and built through its factory. The lookup is deferred until the first
        // getScreenFlags call, from a button press, when the fragment is attached. NONE skips
        // synchronization, which is enough because button callbacks run on the main thread.
        lazyScreenFlags = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenFlagsViewModelInjector(null, this, this));
        this.screenFlagsDelegate = lazyScreenFlags;
    }

    private final ScreenFlagsViewModel getScreenFlags() {
        return (ScreenFlagsViewModel) screenFlagsDelegate.getValue();
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // A cancel from back press or outside touch is reported here. The dialog then also
        // dismisses, so a parent implementing both listeners receives two calls.
        OnDialogCancelListener onDialogCancelListener = AttachHelper.tryParentAs(this, OnDialogCancelListener.class);
        if (onDialogCancelListener != null) {
            onDialogCancelListener.onCancel(dialog, getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 keeps the default dialog theme.
        setStyle(1, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is inflated without a parent and only becomes attached when it is set as the
        // dialog's custom view below.
        View view = View.inflate(getActivity(), R.layout.layout_dont_ask_again_checkbox, null);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // A click anywhere on the row toggles the box, not only a tap on the checkbox itself.
        view.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public final void onClick(View clickedView) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.title_access_geolocation_metadata).setMessage(R.string.subtitle_access_geolocation_metadata).setView(view).setCancelable(true).setPositiveButton(R.string.label_allow, (dialogInterface, which) -> {
            // The flag is only ever set to true here. Leaving the box unchecked keeps any earlier
            // value.
            if (checkBox.isChecked()) {
                getScreenFlags().set("missing_media_location_permission", true);
            }
            // which carries the button constant, BUTTON_POSITIVE (-1) here, so a listener can tell
            // Allow from Not now when both share one tag.
            OnDialogClickListener onDialogClickListener = AttachHelper.tryParentAs(this, OnDialogClickListener.class);
            if (onDialogClickListener != null) {
                Intrinsics.checkNotNull(dialogInterface);
                onDialogClickListener.onClick(dialogInterface, getTag(), which);
            }
        }).setNegativeButton(R.string.label_not_now, (dialogInterface, which) -> {
            // This handles the negative button exactly like Allow. Only which differs:
            // BUTTON_NEGATIVE, -2.
            if (checkBox.isChecked()) {
                getScreenFlags().set("missing_media_location_permission", true);
            }
            OnDialogClickListener onDialogClickListener = AttachHelper.tryParentAs(this, OnDialogClickListener.class);
            if (onDialogClickListener != null) {
                Intrinsics.checkNotNull(dialogInterface);
                onDialogClickListener.onClick(dialogInterface, getTag(), which);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // This runs after button presses and cancels alike, so dismiss listeners hear about every
        // close.
        OnDialogDismissListener onDialogDismissListener = AttachHelper.tryParentAs(this, OnDialogDismissListener.class);
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDismiss(dialog, getTag());
        }
    }
}
