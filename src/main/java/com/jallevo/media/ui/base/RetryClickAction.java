package com.jallevo.media.ui.base;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class RetryClickAction extends Lambda implements Function1 {
  final Runnable $action;

  public RetryClickAction(Runnable runnable) {
    super(1);
    this.$action = runnable;
  }

  @Override
  public Object invoke(Object o) {
    // The generic entry casts its argument to View and always returns Unit.INSTANCE. The View is not used
    // and the action runs on every call.
    invoke((View) o);
    return Unit.INSTANCE;
  }

  public final void invoke(View view) {
    this.$action.run();
  }
}
