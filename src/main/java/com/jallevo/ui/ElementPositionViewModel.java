/*
 * ViewModel that passes positions from updatePosition to collectors of elementPosition through a
 * channel of capacity -1, which kotlinx.coroutines treats as conflated, so an unread position is
 * replaced by the next one.
 */
package com.jallevo.ui;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.ChannelKt;

public final class ElementPositionViewModel extends ViewModel {
   public static final int $stable = 8;
   private final Channel<Integer> _elementPosition = ChannelKt.Channel$default(-1, null, null, 6, null);
   private final Flow<Integer> elementPosition;

   public ElementPositionViewModel() {
      // receiveAsFlow lets several collectors share the channel, but each value goes to only one
      // of them.
      this.elementPosition = FlowKt.receiveAsFlow(this._elementPosition);
   }

   public final Flow<Integer> getElementPosition() {
      return this.elementPosition;
   }

   public final void updatePosition(int position) {
      this._elementPosition.offer(position);
   }
}
