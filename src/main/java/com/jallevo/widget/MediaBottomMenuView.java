/*
 * Hosts a selection toolbar that slides and fades in or out, with a title that shows how many
 * items are selected. toggle records the new state and starts a 225 ms property animation. A
 * shared listener makes the bar VISIBLE when a show starts and GONE when a hide finishes, and an
 * update listener passes the animation fraction to registered position listeners. The selection
 * count goes to the toolbar title and to the overflow dialog whenever the delegate prepares it.
 * Together with the shown flag, it is also stored in SavedState so both survive recreation.
 */
package com.jallevo.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jallevo.ui.common.R;
import com.jallevo.ui.menuactions.ActionMenuViewActionsDelegate;
import com.jallevo.ui.menuactions.MenuAction;
import com.jallevo.ui.menuactions.NavigationViewActionMenuDelegate;
import com.jallevo.ui.menuactions.OverflowBottomSheetDialog;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.customview.view.AbsSavedState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MediaBottomMenuView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * One shared decelerate curve is used for every toggle, so showing and hiding ease the same
     * way.
     */
    private static final DecelerateInterpolator TOGGLE_INTERPOLATOR = new DecelerateInterpolator();
    private final ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
    /**
     * The list is copy-on-write, so a listener may add or remove listeners while the update loop
     * is iterating; the loop walks a snapshot and only sees such changes on the next frame.
     */
    private final CopyOnWriteArrayList<Function2<MediaBottomMenuView, Float, Unit>> positionChangeListeners = new CopyOnWriteArrayList<>();
    private final Animator.AnimatorListener animatorListener;
    private boolean isShowing;
    /**
     * True while toggle starts an animation that replaces a running one.
     */
    private boolean replacingAnimation;
    /**
     * Holds the last value accepted by setSelectionCount and is never negative. It is read when
     * the overflow dialog is prepared and when state is saved.
     */
    private int selectionCount;
    private final ViewOffsetHelper viewOffsetHelper;
    private final Toolbar toolbar;
    private final ActionMenuViewActionsDelegate toolbarActionMenuDelegate;

    public MediaBottomMenuView(Context context) {
        // Passes mask 2, so the defaulting constructor below substitutes a null attribute set.
        this(context, null, 2, null);
    }

    public MediaBottomMenuView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                MediaBottomMenuView.animatorUpdateListener$lambda$0(MediaBottomMenuView.this, valueAnimator);
            }
        };
        this.animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // A run cut short still leaves visibility matching the current flag, unless a
                // reverse toggle replaces it; that one sets visibility itself.
                if (!MediaBottomMenuView.this.replacingAnimation) {
                    MediaBottomMenuView.this.setVisibility(MediaBottomMenuView.this.isShowing() ? 0 : 8);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // A hide that runs to its end leaves the bar GONE, so it takes no layout space. A
                // show needs nothing here because onAnimationStart already made it VISIBLE.
                if (!MediaBottomMenuView.this.isShowing() && !MediaBottomMenuView.this.replacingAnimation) {
                    MediaBottomMenuView.this.setVisibility(8);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // The bar is made VISIBLE as a show starts so the fade-in and slide are drawn; a
                // hide keeps it visible until onAnimationEnd.
                if (MediaBottomMenuView.this.isShowing()) {
                    MediaBottomMenuView.this.setVisibility(0);
                }
            }
        };
        this.viewOffsetHelper = new ViewOffsetHelper(this);
        // The inflated layout must contain R.id.toolbar; if findViewById returns null, the check
        // on the next line throws.
        View.inflate(context, R.layout.layout_media_bottom_menu, this);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.toolbar = (Toolbar) findViewById;
        // The factory ignores the context it is given and builds the counting dialog from the
        // view's own context. The prepare listener then copies the current count into that dialog.
        this.toolbarActionMenuDelegate = new ActionMenuViewActionsDelegate(this.toolbar,
                dialogContext -> toolbarActionMenuDelegate$lambda$0(context, dialogContext));
        this.toolbarActionMenuDelegate.addOverflowPrepareListener(dialog -> toolbarActionMenuDelegate$lambda$1(this, dialog));
        // Starts hidden, fully transparent and GONE, so a false isShowing matches what is drawn
        // and the first toggle(true) fades the bar in.
        setTranslationY(-getTranslationYWhenHidden());
        setAlpha(0.0f);
        setVisibility(8);
    }

    public MediaBottomMenuView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultMarker) {
        // Bit 2 of the mask marks attributeSet as omitted, so null replaces it; other bits are
        // ignored.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public final void setOnCloseClickListener(View.OnClickListener listener) {
        this.toolbar.setNavigationOnClickListener(listener);
    }

    public final void setSelectionCount(int i) {
        // Negative counts throw IllegalStateException before any state changes. For 3, the title
        // becomes the selected_items_other text formatted with 3, the menu is invalidated, and the
        // toolbar stays visible; for 0, the toolbar is set to GONE.
        if (i < 0) {
            throw new IllegalStateException("Check failed.");
        }
        this.selectionCount = i;
        Toolbar toolbar = this.toolbar;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        toolbar.setTitle(MediaBottomMenuViewKt.getSelectionCountText(context, i));
        this.toolbarActionMenuDelegate.invalidateMenu();
        this.toolbar.setVisibility(i > 0 ? 0 : 8);
    }

    public final void setActions(Collection<? extends MenuAction> list) {
        this.toolbarActionMenuDelegate.setActions(list);
    }

    public final void addActions(Collection<? extends MenuAction> collection) {
        Intrinsics.checkNotNullParameter(collection, "menuActions");
        this.toolbarActionMenuDelegate.addActions(collection);
    }

    public final void invalidateMenu() {
        this.toolbarActionMenuDelegate.invalidateMenu();
    }

    public final void addPositionChangeListener(Function2<? super MediaBottomMenuView, ? super Float, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast only narrows the declared generics and the same object is stored, so removing
        // with that reference finds it.
        this.positionChangeListeners.add((Function2<MediaBottomMenuView, Float, Unit>) listener);
    }

    public final void removePositionChangeListener(Function2<? super MediaBottomMenuView, ? super Float, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "listener");
        // Only the first matching entry is removed, so a listener added twice must be removed
        // twice.
        this.positionChangeListeners.remove(callback);
    }

    public final boolean isShowing() {
        return this.isShowing;
    }

    public final void toggle(boolean shouldShow) {
        // Asking for the current state does nothing: no animation restarts and position listeners
        // get no updates.
        if (this.isShowing != shouldShow) {
            this.isShowing = shouldShow;
            // Hidden means shifted down by the bar's height plus its bottom margin, so a height of
            // 56 and a margin of 8 give 64; shown means no translation.
            float translationY = shouldShow ? 0.0f : getTranslationYWhenHidden();
            float alpha = shouldShow ? 1.0f : 0.0f;
            // The flag is raised only around start(), so callbacks fired while the new animation
            // displaces the old one skip their visibility changes. It is cleared right after, so
            // the new animation's own end or cancel acts normally.
            this.replacingAnimation = true;
            animate().translationY(translationY).alpha(alpha).setInterpolator(TOGGLE_INTERPOLATOR).setDuration(225L).setListener(this.animatorListener).setUpdateListener(this.animatorUpdateListener).start();
            this.replacingAnimation = false;
            // Hiding also closes any open overflow sheet so it does not stay up after the bar is
            // gone.
            if (!shouldShow) {
                this.toolbarActionMenuDelegate.hideOverflow();
            }
        }
    }

    private final float getTranslationYWhenHidden() {
        // Layouts without margin params add 0, so only the height counts.
        int height = getHeight();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        return height + (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : 0);
    }

    public final List<MenuAction> getMenuActions() {
        return this.toolbarActionMenuDelegate.getMenuActions();
    }

    public final int getSelectionCount() {
        return this.selectionCount;
    }

    public final int getVerticalOffset() {
        return this.viewOffsetHelper.getVerticalOffset();
    }

    public final void setVerticalOffset(int verticalOffset) {
        this.viewOffsetHelper.setVerticalOffset(verticalOffset);
    }

    private static final void animatorUpdateListener$lambda$0(MediaBottomMenuView view, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(valueAnimator, "animator");
        // Listeners get the fraction of the current animation, which has the same form for showing
        // and hiding; the direction is available from isShowing.
        if (!view.positionChangeListeners.isEmpty()) {
            Iterator<Function2<MediaBottomMenuView, Float, Unit>> it = view.positionChangeListeners.iterator();
            while (it.hasNext()) {
                Function2<MediaBottomMenuView, Float, Unit> listener = it.next();
                listener.invoke(view, Float.valueOf(valueAnimator.getAnimatedFraction()));
            }
        }
    }

    private static final OverflowBottomSheetDialog toolbarActionMenuDelegate$lambda$0(Context context, Context it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CountingOverflowBottomSheetDialog(context);
    }

    private static final Unit toolbarActionMenuDelegate$lambda$1(MediaBottomMenuView view, OverflowBottomSheetDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        ((CountingOverflowBottomSheetDialog) dialog).setSelectionCount(view.selectionCount);
        return Unit.INSTANCE;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Any other Parcelable type throws ClassCastException here. The count is restored before
        // toggle, which animates only if the saved flag differs from isShowing; since that flag
        // starts false, a saved shown state animates the bar in.
        SavedState savedState = (SavedState) state;
        setSelectionCount(savedState.getSelectionCount());
        toggle(savedState.getWasShown());
        Parcelable superState = savedState.getSuperState();
        // A null super state fails this check instead of reaching the framework.
        Intrinsics.checkNotNull(superState);
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState.Companion companion = SavedState.Companion;
        Parcelable superState = super.onSaveInstanceState();
        Intrinsics.checkNotNull(superState);
        // Both values are captured as they are now, even mid-animation; because toggle flips
        // isShowing at the start, a bar that is still hiding saves as not shown.
        return new SavedState(superState, this.selectionCount, this.isShowing);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    public static final class SavedState extends AbsSavedState implements Parcelable {
        public static final Companion Companion = new Companion(null);
        private final int selectionCount;
        private final boolean wasShown;

        public SavedState(Parcelable superState, int i, boolean shown) {
            super(superState);
            Intrinsics.checkNotNullParameter(superState, "superState");
            this.selectionCount = i;
            this.wasShown = shown;
        }

        public final int getSelectionCount() {
            return this.selectionCount;
        }

        public final boolean getWasShown() {
            return this.wasShown;
        }

        /**
         * Fields are read in the same order writeToParcel writes them. Any positive int makes
         * wasShown true, and the write side only writes 0 or 1.
         */
        public SavedState(Parcel source) {
            super(source);
            Intrinsics.checkNotNullParameter(source, "source");
            this.selectionCount = source.readInt();
            this.wasShown = source.readInt() > 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The super state is written first, then the count, then the flag as 1 or 0; the
            // Parcel constructor depends on this order.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.selectionCount);
            dest.writeInt(this.wasShown ? 1 : 0);
        }

        /**
         * Parcel uses this to rebuild SavedState; newArray only allocates an empty array.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultMarker) {
                this();
            }

            public static void getCREATOR$annotations() {
            }
        }
    }

    /**
     * Keeps its own copy of the count because setSelectionCount may run before onCreate, when
     * there is no title view yet.
     */
    public static final class CountingOverflowBottomSheetDialog extends OverflowBottomSheetDialog {
        private int selectionCount;

        public CountingOverflowBottomSheetDialog(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The dialog layout must contain R.id.count. That text view shows the count, gets a
            // content description that wraps the count text in the more-options format, and
            // becomes the title view.
            super.onCreate(savedInstanceState);
            View view = findViewById(R.id.count);
            Intrinsics.checkNotNull(view);
            TextView count = (TextView)view;
            Context context = count.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String selectionCountText = MediaBottomMenuViewKt.getSelectionCountText(context, this.selectionCount);
            count.setText(selectionCountText);
            count.setContentDescription(count.getContext().getString(R.string.content_description_more_options_selection_format, new Object[] { selectionCountText }));
            setTitleView(count);
        }

        public final void setSelectionCount(int value) {
            this.selectionCount = value;
            TextView titleView = getTitleView();
            // Before onCreate there is no title view, so only the field changes and onCreate
            // applies it later; once a title exists, a count of 0 hides it.
            if (titleView != null) {
                Context context = titleView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                titleView.setText(MediaBottomMenuViewKt.getSelectionCountText(context, this.selectionCount));
                titleView.setVisibility(this.selectionCount > 0 ? 0 : 8);
            }
            NavigationViewActionMenuDelegate menuDelegate = getMenuDelegate();
            // A dialog without a menu delegate skips this invalidation.
            if (menuDelegate != null) {
                menuDelegate.invalidate();
            }
        }
    }
}
