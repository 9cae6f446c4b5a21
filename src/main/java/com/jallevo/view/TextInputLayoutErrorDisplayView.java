/*
 * Shows errors on one TextInputLayout for a set of target error codes. The public displayError
 * asks the inherited canDisplayError whether the code belongs to this view. Only then does it hand
 * the layout, code and arguments to the subclass's displayError overload.
 */
package com.jallevo.view;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.base.views.errors.TargettedErrorDisplayView;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * A {@link TargettedErrorDisplayView} that has a {@link TextInputLayout}.
 *
 * Provides the {@link TextInputLayout} as a receiver value when displaying errors.
 */
public abstract class TextInputLayoutErrorDisplayView extends TargettedErrorDisplayView {

  private final TextInputLayout errorLayout;

  public TextInputLayoutErrorDisplayView(@NonNull TextInputLayout errorLayout,
                                         @NonNull Collection<Integer> targetErrors) {
    super(targetErrors);
    Intrinsics.checkNotNullParameter(errorLayout, "errorLayout");
    Intrinsics.checkNotNullParameter(targetErrors, "targetErrors");
    this.errorLayout = errorLayout;
  }

  public TextInputLayoutErrorDisplayView(@NonNull TextInputLayout errorLayout,
                                         @NonNull int... targetErrors) {
    // The varargs codes are wrapped as a list for the collection constructor.
    this(errorLayout, ArraysKt.asList(targetErrors));
  }

  @Override
  public boolean displayError(int errorCode, @NonNull Map<String, ?> args) {
    Intrinsics.checkNotNullParameter(args, "args");
    boolean canDisplayError = canDisplayError(errorCode);
    if (canDisplayError) {
      displayError(errorLayout, errorCode, args);
    }
    return canDisplayError;
  }

  /**
   * Called only for accepted codes; implementations write the error onto the given layout.
   */
  public abstract void displayError(TextInputLayout errorLayout, int errorCode, Map<String, ?> args);
}
