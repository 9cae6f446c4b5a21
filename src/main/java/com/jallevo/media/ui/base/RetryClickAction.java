package com.jallevo.media.ui.base;

import android.view.View;

import unnamed.m93;
import unnamed.mi2;
import unnamed.z27;

final class RetryClickAction extends m93 implements mi2 {
  final Runnable $action;

  public RetryClickAction(Runnable runnable) {
    super(1);
    this.$action = runnable;
  }

  @Override
  public Object invoke(Object o) {
    // The generic entry casts its argument to View and always returns z27.a. The View is not used
    // and the action runs on every call.
    invoke((View) o);
    return z27.a;
  }

  public final void invoke(View view) {
    this.$action.run();
  }
}
