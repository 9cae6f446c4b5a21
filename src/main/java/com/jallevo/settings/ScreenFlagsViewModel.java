package com.jallevo.settings;

import com.jallevo.utils.Observable;

import java.util.Set;

import unnamed.l03;
import unnamed.mi2;
import unnamed.nb7;
import unnamed.z27;

/**
 * Wraps a ScreenFlags in a view model. Every read, write and listener call goes unchanged to the
 * delegate, and all flag state lives there, not here.
 */
public final class ScreenFlagsViewModel extends nb7 implements ScreenFlags {

  public static final int $stable = 8;

  private final ScreenFlags delegate;

  /**
   * Listeners are held by the delegate. Unregister with the same object that was registered,
   * either here or on the delegate.
   */
  public void registerOnChangedListener(mi2<? super ScreenFlags, z27> action) {
    l03.g(action, "action");
    this.delegate.registerOnChangedListener(action);
  }

  public void unregisterOnChangedListener(mi2<? super ScreenFlags, z27> action) {
    l03.g(action, "action");
    this.delegate.unregisterOnChangedListener(action);
  }

  public void registerOnChangedListener(Observable.OnChangedListener<? super ScreenFlags> onChangedListener) {
    l03.g(onChangedListener, "listener");
    this.delegate.registerOnChangedListener(onChangedListener);
  }

  public void unregisterOnChangedListener(Observable.OnChangedListener<? super ScreenFlags> onChangedListener) {
    l03.g(onChangedListener, "listener");
    this.delegate.unregisterOnChangedListener(onChangedListener);
  }

  public ScreenFlagsViewModel(ScreenFlags screenFlags) {
    super();
    l03.g(screenFlags, "screenFlags");
    this.delegate = screenFlags;
  }

  public boolean get(String key) {
    l03.g(key, "key");
    return this.delegate.get(key);
  }

  public Set<String> getScreenFlagKeys() {
    return this.delegate.getScreenFlagKeys();
  }

  public void set(String key, boolean value) {
    l03.g(key, "key");
    this.delegate.set(key, value);
  }
}
