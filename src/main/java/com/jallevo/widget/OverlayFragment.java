/*
 * Shows a dismissible overlay with a title, main text, an optional second text, an optional image
 * and an optional action button, built on a bottom-sheet base fragment that handles back presses.
 * The Builder validates the resource ids, text and theme and packs them into the arguments bundle.
 * onCreate caches that bundle, and onViewCreated binds it to the inflated views, hiding anything
 * left unset. show adds the fragment to a container with fade animations and puts it on the back
 * stack; the action button and a back press both remove it. A parent OverlayListener found on
 * attach hears when the view is ready and when the fragment detaches.
 */
package com.jallevo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jallevo.navigation.OnBackPressedListener;
import com.jallevo.ui.common.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FragmentUtils;
import com.jallevo.utils.Preconditions;

import unnamed.BaseBottomSheetFragment;
import androidx.appcompat.view.ContextThemeWrapper;

public class OverlayFragment extends BaseBottomSheetFragment implements OnBackPressedListener {
    private static final String KEY_ACTION = "button_text";
    private static final String KEY_ADDITIONAL_CONTENT = "second_info_text";
    private static final String KEY_CONTENT = "first_info_text";
    private static final String KEY_CONTENT_RESID = "first_info_text_res";
    private static final String KEY_DRAWABLE = "drawable_ID";
    private static final String KEY_TITLE = "header_text";
    private static final String THEME_ID = "theme_ID";
    /**
     * View references are set in onViewCreated and cleared in onDestroyView, so they are null
     * outside that span; the public setters check for this.
     */
    private Button actionView;
    private TextView additionalContentView;
    /**
     * Cached in onCreate and read by onViewCreated, so it is set before any view exists.
     */
    private Bundle arguments;
    private TextView contentView;
    private ImageView imageView;
    private OverlayListener overlayListener;
    private TextView titleView;

    /**
     * Parent callbacks: shown after each view binding, dismissed on detach.
     */
    public interface OverlayListener {
        void onOverlayDismissed();

        void onOverlayShown();
    }

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private int actionResId;
        private int additionalContentResId;
        private int contentResId;
        private CharSequence contentText;
        private int drawableResId;
        private int themeId;
        private int titleResId;

        private Builder() {
        }

        public Builder title(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder content(int contentResId) {
            this.contentResId = contentResId;
            return this;
        }

        public Builder content(CharSequence contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder action(int actionResId) {
            this.actionResId = actionResId;
            return this;
        }

        public Builder additionalContent(int additionalContentResId) {
            this.additionalContentResId = additionalContentResId;
            return this;
        }

        public Builder image(int drawableResId) {
            this.drawableResId = drawableResId;
            return this;
        }

        /**
         * 0, the unset value, keeps the inflater's own theme.
         */
        public Builder themeId(int themeId) {
            this.themeId = themeId;
            return this;
        }

        /**
         * Requires a title id and either a content id or content text, both checked through
         * Preconditions. Unset values go into the bundle as 0 or null, and onViewCreated treats
         * those as absent. A content id takes precedence over content text.
         */
        public OverlayFragment build() {
            Preconditions.checkArgument(this.titleResId != 0, "Overlay title text not set.");
            Preconditions.checkArgument(this.contentResId != 0 || this.contentText != null, "Main content text not set.");
            OverlayFragment overlayFragment = new OverlayFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(OverlayFragment.KEY_TITLE, this.titleResId);
            bundle.putInt(OverlayFragment.KEY_CONTENT_RESID, this.contentResId);
            bundle.putCharSequence(OverlayFragment.KEY_CONTENT, this.contentText);
            bundle.putInt(OverlayFragment.KEY_ADDITIONAL_CONTENT, this.additionalContentResId);
            bundle.putInt(OverlayFragment.KEY_ACTION, this.actionResId);
            bundle.putInt(OverlayFragment.KEY_DRAWABLE, this.drawableResId);
            bundle.putInt(OverlayFragment.THEME_ID, this.themeId);
            overlayFragment.setArguments(bundle);
            return overlayFragment;
        }
    }

    public void setAction(CharSequence charSequence) {
        Button button = this.actionView;
        if (button != null) {
            button.setText(charSequence);
        }
    }

    public void setContentText(CharSequence charSequence) {
        TextView textView = this.contentView;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    public void setAdditionalContentText(CharSequence charSequence) {
        TextView textView = this.additionalContentView;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    public void setImage(Drawable drawable) {
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            // 0 and 8 are View.VISIBLE and View.GONE, so a null drawable removes the image from
            // the layout.
            this.imageView.setVisibility(drawable != null ? 0 : 8);
        }
    }

    public void setTitle(CharSequence charSequence) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    /**
     * Adds the overlay to the activity's content container with no tag.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, android.R.id.content, null);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, android.R.id.content, tag);
    }

    /**
     * The fragment is added to a container instead of being shown as a dialog. addToBackStack(tag)
     * lets a back-stack pop remove it, and commit schedules the transaction instead of running it
     * at once.
     */
    public void show(FragmentManager fragmentManager, int containerId, String tag) {
        fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).add(containerId, this, tag)
                .addToBackStack(tag).commit();
    }

    /**
     * Removal here does not notify the listener directly; the dismissed callback comes from
     * onDetach.
     */
    private void dismissOverlay() {
        FragmentUtils.removeSelf(this);
    }

    private void onOverlayDismissed() {
        OverlayListener overlayListener = this.overlayListener;
        if (overlayListener != null) {
            overlayListener.onOverlayDismissed();
        }
    }

    private void onOverlayShown() {
        OverlayListener overlayListener = this.overlayListener;
        if (overlayListener != null) {
            overlayListener.onOverlayShown();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener may be null; each callback checks for that before calling it.
        this.overlayListener = AttachHelper.tryParentAs(this, OverlayListener.class);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true so the back press counts as handled once the overlay is removed.
        FragmentUtils.removeSelf(this);
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if no arguments were set, so instances need to come from the
        // Builder or carry an equivalent bundle.
        this.arguments = requireArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A non-zero theme id wraps the inflater's context, so the layout inflates with that
        // theme.
        int themeId = requireArguments().getInt(THEME_ID, 0);
        if (themeId != 0) {
            layoutInflater = layoutInflater.cloneInContext(new ContextThemeWrapper(layoutInflater.getContext(), themeId));
        }
        return layoutInflater.inflate(R.layout.fragment_overlay, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are dropped so that later setter calls become no-ops.
        this.imageView = null;
        this.titleView = null;
        this.contentView = null;
        this.additionalContentView = null;
        this.actionView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Notifies before the listener is cleared, so any listener found on attach hears the
        // dismissal.
        onOverlayDismissed();
        this.overlayListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.imageView = (ImageView) view.findViewById(R.id.warning_image);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.contentView = (TextView) view.findViewById(R.id.warning_text1);
        this.additionalContentView = (TextView) view.findViewById(R.id.warning_text2);
        this.actionView = (Button) view.findViewById(R.id.overlay_button);
        // Zero means no image, and setImage(null) hides the view.
        int drawableResId = this.arguments.getInt(KEY_DRAWABLE, 0);
        if (drawableResId != 0) {
            this.imageView.setImageResource(drawableResId);
        } else {
            setImage(null);
        }
        // build guarantees that the title id is non-zero.
        this.titleView.setText(this.arguments.getInt(KEY_TITLE));
        // A content id wins over content text.
        if (this.arguments.getInt(KEY_CONTENT_RESID, 0) != 0) {
            this.contentView.setText(this.arguments.getInt(KEY_CONTENT_RESID));
        } else {
            this.contentView.setText(this.arguments.getCharSequence(KEY_CONTENT));
        }
        int additionalContentResId = this.arguments.getInt(KEY_ADDITIONAL_CONTENT, 0);
        if (additionalContentResId != 0) {
            this.additionalContentView.setText(additionalContentResId);
        } else {
            this.additionalContentView.setVisibility(View.GONE);
        }
        int actionResId = this.arguments.getInt(KEY_ACTION, 0);
        if (actionResId != 0) {
            this.actionView.setText(actionResId);
            // The button's only effect is to dismiss the overlay.
            this.actionView.setOnClickListener(clickedView -> dismissOverlay());
        } else {
            this.actionView.setVisibility(View.GONE);
        }
        view.requestFocus();
        // Runs on each view creation, so a recreated view reports shown again.
        onOverlayShown();
    }
}
