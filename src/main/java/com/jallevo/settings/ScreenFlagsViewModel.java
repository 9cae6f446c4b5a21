/*
 * Offers a ScreenFlags object as a ViewModel. Every read, write and listener call is forwarded
 * unchanged to the delegate given to the constructor, after a null check on object arguments. It
 * keeps no state of its own beyond that delegate.
 */
package com.jallevo.settings;

import com.jallevo.ui.ScreenFlags;
import com.jallevo.utils.Observable;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;

public final class ScreenFlagsViewModel extends ViewModel implements ScreenFlags {

  public static final int $stable = 8;

  /**
   * Flag values and listener registrations all live in this object; this class keeps no copy.
   */
  private final ScreenFlags delegate;

  public void registerOnChangedListener(Function1<? super ScreenFlags, Unit> action) {
    Intrinsics.checkNotNullParameter(action, "action");
    this.delegate.registerOnChangedListener(action);
  }

  public void unregisterOnChangedListener(Function1<? super ScreenFlags, Unit> action) {
    Intrinsics.checkNotNullParameter(action, "action");
    this.delegate.unregisterOnChangedListener(action);
  }

  /**
   * There are two listener forms, a function and an OnChangedListener. Each register and
   * unregister pair forwards its own form exactly as given.
   */
  public void registerOnChangedListener(Observable.OnChangedListener<? super ScreenFlags> onChangedListener) {
    Intrinsics.checkNotNullParameter(onChangedListener, "listener");
    this.delegate.registerOnChangedListener(onChangedListener);
  }

  public void unregisterOnChangedListener(Observable.OnChangedListener<? super ScreenFlags> onChangedListener) {
    Intrinsics.checkNotNullParameter(onChangedListener, "listener");
    this.delegate.unregisterOnChangedListener(onChangedListener);
  }

  public ScreenFlagsViewModel(ScreenFlags screenFlags) {
    super();
    Intrinsics.checkNotNullParameter(screenFlags, "screenFlags");
    this.delegate = screenFlags;
  }

  public boolean get(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.delegate.get(key);
  }

  public Set<String> getScreenFlagKeys() {
    return this.delegate.getScreenFlagKeys();
  }

  public void set(String key, boolean value) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.delegate.set(key, value);
  }
}
