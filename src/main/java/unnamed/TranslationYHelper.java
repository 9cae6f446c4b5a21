/*
 * Vertical variant of the hide-on-scroll delegate: it sizes the child as height plus bottom margin
 * and moves it with translationY, using 0 as the resting translation.
 */
package unnamed;

import com.google.android.material.behavior.HideViewOnScrollDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class TranslationYHelper extends HideViewOnScrollDelegate {

  @Override
  public int getTargetTranslation() {
    return 0;
  }

  @Override
  public int getViewEdge() {
    return 1;
  }

  @Override
  public <V extends View> int getSize(V child, ViewGroup.MarginLayoutParams lp) {
    // Example: measured height 56 and bottom margin 16 give 72.
    return child.getMeasuredHeight() + lp.bottomMargin;
  }

  @Override
  public <V extends View> ViewPropertyAnimator getViewTranslationAnimator(V child, int targetTranslation) {
    // Returns the animator so the caller can add duration, interpolator or listeners.
    return child.animate().translationY(targetTranslation);
  }

  @Override
  public <V extends View> void setViewTranslation(V child, int translation) {
    child.setTranslationY(translation);
  }
}
