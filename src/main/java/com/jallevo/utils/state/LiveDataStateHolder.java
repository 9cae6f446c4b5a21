package com.jallevo.utils.state;

import androidx.lifecycle.LiveData;

/**
 * A {@link StateHolder} that inherits from {@link LiveData}.
 *
 * @param <T> The type of the state that is exposed.
 */
public abstract class LiveDataStateHolder<T> extends LiveData<T> implements StateHolder<T> {

}
