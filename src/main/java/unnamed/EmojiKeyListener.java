/*
 * KeyListener wrapper that offers each key-down event to an emoji handler first and delegates
 * everything else to the wrapped listener. Key-up, other keys, meta-state clearing and input type
 * pass through unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
  public final KeyListener mListener;
  public final EmojiKeyHandler mHandler;

  /**
   * Uses a fresh default handler that calls EmojiCompat.handleOnKeyDown.
   */
  public EmojiKeyListener(final KeyListener listener) {
    this(listener, new EmojiKeyHandler());
  }

  /**
   * Lets callers substitute the handler, for example a subclass of EmojiKeyHandler.
   */
  public EmojiKeyListener(final KeyListener listener, final EmojiKeyHandler handler) {
    mListener = listener;
    mHandler = handler;
  }

  @Override
  public void clearMetaKeyState(final View view, final Editable content, final int states) {
    mListener.clearMetaKeyState(view, content, states);
  }

  @Override
  public int getInputType() {
    return mListener.getInputType();
  }

  @Override
  public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
    // Short-circuit: when the handler returns true the wrapped listener never sees that key-down;
    // otherwise it handles the event as usual.
    return mHandler.processKeyDown(content, keyCode, event)
        || mListener.onKeyDown(view, content, keyCode, event);
  }

  @Override
  public boolean onKeyOther(final View view, final Editable content, final KeyEvent event) {
    return mListener.onKeyOther(view, content, event);
  }

  @Override
  public boolean onKeyUp(final View view, final Editable content, final int keyCode,
      final KeyEvent event) {
    return mListener.onKeyUp(view, content, keyCode, event);
  }

  /**
   * Static, non-final nested class so processKeyDown can be overridden.
   */
  public static class EmojiKeyHandler {
    public boolean processKeyDown(Editable content, int keyCode, KeyEvent event) {
      // True means EmojiCompat consumed the key and already changed content.
      return androidx.emoji2.text.EmojiCompat.handleOnKeyDown(content, keyCode, event);
    }
  }
}
