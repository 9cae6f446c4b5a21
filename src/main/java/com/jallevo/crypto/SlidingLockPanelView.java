/*
 * A full-screen lock panel for the crypto area, built on an inflated layout with a top half, a
 * bottom half, a password field and an unlock button. lock() resets the field, forces portrait
 * orientation and brings both halves back into place, with or without animation.
 * startUnlockProcedure shows a progress bar that runs to 80. finishUnlockProcedure takes it to 100
 * and calls the caller's animator listener. finishUnlock slides the halves apart and hides the
 * panel. A SliderStateListener is told about unlock clicks and the end of the animated lock. The
 * panel consumes every touch, and the password field's focusability follows the panel's
 * visibility.
 */
package com.jallevo.crypto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.library.widget.GlobalLayoutManager;

public class SlidingLockPanelView extends ViewGroup {

    public interface SliderStateListener {

        public void onLockAnimationEnded();

        public void onUnlockClicked();
    }

    private static final String TAG = "SlidingLockPanelView";

    private View root;

    private View topView;

    private View bottomView;

    private Button unlock;

    private ImageView shieldImage;

    private TextView status;

    private EditText pass;

    private ProgressBar unlockingProgressbar;

    private GlobalLayoutManager layoutManager;

    private SliderStateListener sliderStateListener;

    private LayoutInflater inflater;

    /**
     * Holds the right edge from the last layout pass; finishUnlock moves the top half up by this
     * amount.
     */
    private int topHeight;

    /**
     * Holds the bottom edge from the last layout pass; finishUnlock moves the bottom half down by
     * this amount.
     */
    private int bottomHeight;

    private ScrollView scrollView;

    public SlidingLockPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run before initMechanics, which attaches listeners to the views that init
        // looks up.
        init(context);
        initMechanics();
    }

    public SlidingLockPanelView(Context context) {
        super(context);
        init(context);
        initMechanics();
    }

    private void init(Context context) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without attaching and then added by hand, so the root is this
        // group's only child.
        root = inflater.inflate(R.layout.crypto_lock_screen_layout, this, false);

        scrollView = (ScrollView) root.findViewById(R.id.scrollView);

        topView = root.findViewById(R.id.top_screen);

        bottomView = root.findViewById(R.id.bottom_screen);

        unlock = (Button) root.findViewById(R.id.unlock_btn);

        pass = (EditText) root.findViewById(R.id.password);

        unlockingProgressbar = (ProgressBar) root.findViewById(R.id.unlocking_progressbar);

        shieldImage = (ImageView) root.findViewById(R.id.shield_image);

        status = (TextView) root.findViewById(R.id.status);

        layoutManager = new GlobalLayoutManager();

        addView(root);

        requestDisallowInterceptTouchEvent(true);

    }

    private void initMechanics() {

        // Unlock starts disabled and is enabled only by the text watcher below.
        unlock.setEnabled(false);

        unlock.setOnClickListener((v) -> {

            if (sliderStateListener != null) {
                sliderStateListener.onUnlockClicked();
            }
        });

        pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when the field holds text that differs from the
                // R.string.passphrase string. The text colour switches with it.
                if (s.length() > 0 && !s.toString().equals(getResources().getString(R.string.passphrase))) {
                    unlock.setEnabled(true);
                    unlock.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    unlock.setEnabled(false);
                    unlock.setTextColor(getResources().getColor(R.color.overlay_text_color));
                }
            }
        });

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The single child fills this view, at width r - l and height b - t.
        root.layout(0, 0, r - l, b - t);
        // For bounds 0,0,1080,1920, topHeight becomes 1080 and bottomHeight becomes 1920.
        topHeight = r;
        bottomHeight = b;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure settles the measured size. Each child is then measured to exactly that
        // width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wspec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int hspec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            v.measure(wspec, hspec);
        }
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();
        // While the keyboard is open, the scroll view jumps to its bottom. Registration here is
        // paired with unregistration in onDetachedFromWindow.
        layoutManager.registerViewAndListener(this, new GlobalLayoutManager.OnGlobalLayoutChanged() {
            @Override
            public void onLayoutChanged(boolean isOpenKeyboard) {
                if (isOpenKeyboard) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        layoutManager.unregisterViewAndListener();
    }

    private void lockAnimated() {
        // Both halves return to translation 0 and full opacity over 500 ms.
        topView.animate().translationY(0).setDuration(500).alpha(1.0f).setInterpolator(new AccelerateInterpolator(1.0f)).setStartDelay(0).start();

        // Only the bottom half carries the end listener, so onLockAnimationEnded fires once per
        // animated lock.
        bottomView.animate().translationY(0).setDuration(500).alpha(1.0f).setInterpolator(new AccelerateInterpolator(1.0f)).setStartDelay(0).setListener
                (new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        notifySliderStateListener();
                    }
                }).start();

    }

    /**
     * Resets the same properties as lockAnimated, but without notifying the state listener.
     */
    private void lockImmediate() {

        topView.setTranslationY(0);
        topView.setAlpha(1f);

        bottomView.setTranslationY(0);
        bottomView.setAlpha(1f);

    }

    private void notifySliderStateListener() {

        if (sliderStateListener != null) {
            sliderStateListener.onLockAnimationEnded();
        }
    }

    private ObjectAnimator animateProgress(int from, int to, int duration) {
        // Animates the bar through its "progress" property; the caller must start the returned
        // animator.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(unlockingProgressbar, "progress", new int[] {from, to});
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * getContext() must be an Activity, because it is cast in order to force portrait orientation.
     */
    public void lock(boolean animated) {
        unlockingProgressbar.setVisibility(View.INVISIBLE);
        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Clearing the field also disables the unlock button through the text watcher.
        pass.setText("");
        pass.setVisibility(View.VISIBLE);
        pass.requestFocus();
        shieldImage.setImageResource(R.drawable.crypto_unlocking);
        status.setText(getContext().getResources().getString(R.string.locked));

        if (animated) {
            lockAnimated();
        } else {
            lockImmediate();
        }

    }

    public void startUnlockProcedure() {

        unlockingProgressbar.setVisibility(View.VISIBLE);
        pass.setVisibility(View.INVISIBLE);

        status.setText(getContext().getResources().getString(R.string.unlocking));
        shieldImage.setImageResource(R.drawable.unlocking_animation);
        pass.setText("");

        // Progress fills to 80 over one second; finishUnlockProcedure completes the rest.
        animateProgress(0, 80, 1000).start();
    }

    public void finishUnlockProcedure(Animator.AnimatorListener listener) {

        // The animation starts from the current progress, so if the first run is still at 50, it
        // goes 50 to 100 over 1000 ms.
        ObjectAnimator animator = animateProgress(unlockingProgressbar.getProgress(), 100, 1000);
        animator.addListener(listener);
        animator.start();
    }

    public void finishUnlock() {

        status.setText(getContext().getResources().getString(R.string.unlocked));
        shieldImage.setImageResource(R.drawable.crypto_locked);
        // Both halves wait 300 ms, then slide out over 500 ms and fade to 0.2 opacity.
        topView.animate().translationY(-topHeight).setDuration(500)
                .setInterpolator(new AccelerateInterpolator(1.0f)).alpha(0.2f).setStartDelay(300).start();

        bottomView.animate().translationY(bottomHeight).setDuration(500).setInterpolator(new AccelerateInterpolator
                (1.0f)).alpha(0.2f).setStartDelay(300).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                cleanUpPostAnimationState();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation also hides the panel, so it never stays half-open.
                cleanUpPostAnimationState();
            }

            private void cleanUpPostAnimationState() {
                // ViewPropertyAnimator keeps its listener across animations. Clearing it stops a
                // later bottomView animation that sets no listener from hiding the panel again.
                bottomView.animate().setListener(null);
                setVisibility(View.GONE);
            }
        }).start();

        // Orientation is freed only once the crypto tutorial has been shown; otherwise the
        // portrait lock set in lock() stays.
        if (SettingsUtils.isCryptoTutorialShown()) {
            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

    }

    public String getPassphrase() {
        return pass.getText().toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event, so no touch reaches the views under the panel.
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asks ancestors not to intercept this panel's touches for the rest of the gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setVisibility(int visibility) {

        super.setVisibility(visibility);
        // The password field can take focus only while the panel is visible, so a hidden panel
        // does not hold focus.
        boolean isFocusable = visibility == VISIBLE;
        pass.setFocusable(isFocusable);
        pass.setFocusableInTouchMode(isFocusable);
    }

    public void registerStateListener(SliderStateListener sliderStateListener) {

        this.sliderStateListener = sliderStateListener;
    }

    public void unregisterStateListener() {
        sliderStateListener = null;
    }

    @Override
    public void setFocusable(boolean isFocusable) {
        // Only the password field's focusability changes; the panel's own focusable flag is left
        // as it is.
        pass.setFocusable(isFocusable);
        pass.setFocusableInTouchMode(isFocusable);
    }
}
