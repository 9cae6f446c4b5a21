package com.jallevo.utils;

/**
 * The name some callers use for {@link SimpleTextWatcher}.
 */
public abstract class TextWatcherAdapter extends SimpleTextWatcher {
}
