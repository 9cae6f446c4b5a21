/*
 * Shows a lock screen made of two gate views that cover the content, with a password field, an
 * unlock button, a progress bar, a shield image and a status text. The orientation is fixed at
 * construction: the gates slide horizontally when the inflated layout contains a verticalCenter
 * view, otherwise vertically, each by half the panel size measured in onLayout. A typical unlock
 * runs as follows: the button or the keyboard's Go action calls onUnlockClicked, the caller runs
 * startUnlockProcedure (progress 0 to 80), then finishUnlockProcedure (progress to 100, then its
 * listener), then finishUnlock, which slides the gates apart, fades them and hides the panel. lock
 * resets all of this, cancelling running gate and progress animations first.
 */
package com.jallevo.crypto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.utils.TextWatcherAdapter;

public class SlidingLockPanelView extends FrameLayout {
    /**
     * Single listener; each callback site checks it for null, so events are dropped while none is
     * registered.
     */
    @Nullable
    private SliderStateListener sliderStateListener;

    private View gateView1;
    private View gateView2;
    private EditText pass;
    private Button unlock;
    private TextInputLayout passwordInputContainer;
    private ProgressBar unlockingProgressbar;
    private ImageView shieldImage;
    private TextView status;
    private ObjectAnimator progressAnimator;

    private final boolean slideHorizontally;
    /**
     * Half the panel's width or height, depending on the orientation; each gate moves this far, in
     * opposite directions, when unlocking.
     */
    private float gateTranslationAmount;

    public SlidingLockPanelView(Context context) {
        this(context, null);
    }

    public SlidingLockPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.layout_crypto_lock_screen, this, true);
        gateView1 = child.findViewById(R.id.top_screen);
        gateView2 = child.findViewById(R.id.bottom_screen);
        unlock = child.findViewById(R.id.unlock_btn);
        pass = child.findViewById(R.id.password);
        passwordInputContainer = child.findViewById(R.id.passwordInputContainer);
        // Any edit clears an error shown for a rejected passphrase.
        pass.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                passwordInputContainer.setError(null);
            }
        });
        unlockingProgressbar = child.findViewById(R.id.unlocking_progressbar);
        shieldImage = child.findViewById(R.id.shield_image);
        status = child.findViewById(R.id.status);
        slideHorizontally = findViewById(R.id.verticalCenter) != null;

        // Routes the keyboard's Go action through the button's click handler, so both paths reach
        // onUnlockClicked the same way.
        pass.setOnEditorActionListener((v, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_GO) {
                unlock.performClick();
                return true;
            }
            return false;
        });
        // Asks ancestor views not to intercept this view's touch events.
        requestDisallowInterceptTouchEvent(true);
        unlock.setOnClickListener(view -> {
            if(sliderStateListener!= null) {
                sliderStateListener.onUnlockClicked();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (slideHorizontally) {
            // Example: a panel 1080 px wide gives 540, so the two gates end up 540 px left and
            // right of their closed positions.
            gateTranslationAmount = (right - left) / 2;
        } else {
            gateTranslationAmount = (bottom - top) / 2;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child is then remeasured at exactly the panel's measured size, so each gate and
        // the form fill the whole panel regardless of their own layout parameters.
        final int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthSpec, heightSpec);
        }
    }

    private void translate(View view, float amount) {
        if (slideHorizontally) {
            view.setTranslationX(amount);
        } else {
            view.setTranslationY(amount);
        }
    }

    /**
     * Applies the target translation on the axis chosen at construction and returns the same
     * animator for chaining.
     */
    private ViewPropertyAnimator slideAnimation(ViewPropertyAnimator animator, float value) {
        if (slideHorizontally) {
            animator.translationX(value);
        } else {
            animator.translationY(value);
        }
        return animator;
    }

    private void notifySliderStateListener() {
        if (sliderStateListener != null) {
            sliderStateListener.onLockAnimationEnded();
        }
    }

    /**
     * Animates the progress bar's "progress" property by name; the returned animator is not
     * started.
     */
    private ObjectAnimator animateProgress(int from, int to, int durationMs) {
        ObjectAnimator animator = ObjectAnimator.ofInt(unlockingProgressbar, "progress", from, to);
        animator.setDuration(durationMs);
        return animator;
    }

    /**
     * Puts the form back into its locked state, makes the panel visible and focuses the password
     * field before the gates move.
     */
    public void lock(boolean animated) {
        unlockingProgressbar.setVisibility(View.INVISIBLE);
        passwordInputContainer.setVisibility(View.VISIBLE);
        unlock.setVisibility(View.VISIBLE);

        setVisibility(View.VISIBLE);
        pass.requestFocus();
        shieldImage.setImageResource(R.drawable.crypto_unlocking);
        status.setText(getContext().getResources().getString(R.string.locked));

        gateView1.animate().cancel();
        // Dropped first, so that cancelling an unlock's gate animation does not hide the panel.
        gateView2.animate().setListener(null);
        gateView2.animate().cancel();

        // A progress animation still running from an unlock would otherwise keep advancing the bar
        // and reach its end listener.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        if (animated) {
            lockAnimated();
        } else {
            lockImmediate();
        }
    }

    /**
     * Both gates return to translation 0 and full opacity over 500 ms; only gateView2 carries a
     * listener, so onLockAnimationEnded fires once per animated lock.
     */
    private void lockAnimated() {
        slideAnimation(gateView1.animate(), 0)
                .setDuration(500)
                .alpha(1f)
                .setInterpolator(new AccelerateInterpolator(1.0f))
                .setStartDelay(0)
                .start();

        slideAnimation(gateView2.animate(), 0)
                .setDuration(500)
                .alpha(1f)
                .setInterpolator(new AccelerateInterpolator(1.0f))
                .setStartDelay(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        notifySliderStateListener();
                    }
                }).start();
    }

    /**
     * Snaps the gates closed without animating and without notifying the listener.
     */
    private void lockImmediate() {
        if (slideHorizontally) {
            gateView1.setTranslationX(0);
            gateView2.setTranslationX(0);
        } else {
            gateView1.setTranslationY(0);
            gateView2.setTranslationY(0);
        }
        gateView1.setAlpha(1f);
        gateView2.setAlpha(1f);
    }

    /**
     * Hides the form and runs the bar from 0 to 80 over one second, leaving the last 20 for
     * finishUnlockProcedure.
     */
    public void startUnlockProcedure() {
        unlockingProgressbar.setVisibility(View.VISIBLE);
        passwordInputContainer.setVisibility(View.INVISIBLE);
        unlock.setVisibility(View.INVISIBLE);
        status.setText(getContext().getResources().getString(R.string.unlocking));
        shieldImage.setImageResource(R.drawable.unlocking_animation);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = animateProgress(0, 80, 1000);
        progressAnimator.start();
    }

    /**
     * Clears the typed passphrase, so getPassphrase must be read before this. The bar continues
     * from wherever it is, for example 80 to 100, or 45 to 100 if startUnlockProcedure's animation
     * was still running.
     */
    public void finishUnlockProcedure(Animator.AnimatorListener endListener) {
        pass.setText(null);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = animateProgress(unlockingProgressbar.getProgress(), 100, 1000);
        // endListener is attached to this animator only, so a later cancel from lock or
        // startUnlockProcedure also reaches it.
        progressAnimator.addListener(endListener);
        progressAnimator.start();
    }

    public void finishUnlock() {
        pass.setText(null);
        status.setText(getContext().getResources().getString(R.string.unlocked));
        shieldImage.setImageResource(R.drawable.crypto_locked);
        // Cancelling first stops a running lock animation from fighting the opening slide.
        gateView1.animate().cancel();
        gateView2.animate().cancel();
        // After a 300 ms delay, each gate slides away by gateTranslationAmount in opposite
        // directions over 500 ms and fades to 0.2 opacity.
        slideAnimation(gateView1.animate(), -gateTranslationAmount)
                .setDuration(500)
                .setInterpolator(new AccelerateInterpolator(1.0f))
                .alpha(0.2f)
                .setStartDelay(300)
                .start();
        slideAnimation(gateView2.animate(), gateTranslationAmount)
                .setDuration(500)
                .setInterpolator(new AccelerateInterpolator(1.0f))
                .alpha(0.2f)
                .setStartDelay(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        cleanUpPostAnimationState();
                    }

                    // Cancellation also hides the panel, which is why lock removes this listener
                    // before cancelling the gate animation.
                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                        cleanUpPostAnimationState();
                    }

                    // A view's animate() hands back the same animator to later calls, so the
                    // listener is removed to keep it from firing on a later animation and hiding
                    // the panel again.
                    private void cleanUpPostAnimationState() {
                        gateView2.animate().setListener(null);
                        setVisibility(GONE);
                    }
                })
                .start();
    }

    /**
     * Returns the field's live text rather than a snapshot; it is emptied by finishUnlockProcedure
     * and finishUnlock.
     */
    @NonNull
    public CharSequence getPassphrase() {
        return pass.getText();
    }

    /**
     * Keeps the password field focusable only while the panel is visible, so a hidden panel cannot
     * take keyboard focus.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        boolean focusable = visibility == VISIBLE;
        pass.setFocusable(focusable);
        passwordInputContainer.setFocusable(focusable);
    }

    public void setError(@Nullable CharSequence error) {
        passwordInputContainer.setError(error);
    }


    public void registerStateListener(SliderStateListener listener) {
        this.sliderStateListener = listener;
    }

    public void unregisterStateListener() {
        this.sliderStateListener = null;
    }

    /**
     * Applies only to the password field, including touch-mode focus; the panel's own focusability
     * is left unchanged.
     */
    @Override
    public void setFocusable(boolean focusable) {
        pass.setFocusable(focusable);
        pass.setFocusableInTouchMode(focusable);
    }

    /**
     * onLockAnimationEnded fires only after an animated lock completes; onUnlockClicked comes from
     * the button or the keyboard's Go action.
     */
    public interface SliderStateListener {
        void onLockAnimationEnded();
        void onUnlockClicked();
    }
}
