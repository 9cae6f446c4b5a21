/*
 * Routes touch events from RecyclerView item views to one shared ItemTouchListener by position.
 * setAsHolderViewDragListener puts a ViewHolderOnTouchListener on a drag view. On each touch, that
 * listener reads the holder's binding-adapter position and calls onItemTouch on this delegate.
 * onItemTouch maps the position through the optional transform and forwards it together with the
 * event. The boolean that comes back becomes the view's onTouch result, so false leaves the event
 * unconsumed.
 */
package com.jallevo.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTouchListenerHolderDelegate implements ItemTouchListener, ItemTouchListenerHolder {
   public static final int $stable = 8;
   /**
    * While this is null, no touch is handled and onItemTouch returns false.
    */
   private ItemTouchListener itemTouchListener;
   private final Function1<Integer, Integer> transformFunction;

   public ItemTouchListenerHolderDelegate() {
      this((Function1)null, 1, (DefaultConstructorMarker)null);
   }

   public ItemTouchListenerHolderDelegate(Function1<? super Integer, Integer> transformFunction) {
      this.transformFunction = (Function1<Integer, Integer>)transformFunction;
   }

   // Default-argument bridge: bit 1 of the mask selects a null transform function.
   public ItemTouchListenerHolderDelegate(Function1 transformFunction, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : transformFunction);
   }

   public final View.OnTouchListener getOnTouchListener(RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      return new ViewHolderOnTouchListener(holder, this);
   }

   @Override
   public boolean onItemTouch(int position, MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      int realPosition = position;
      if (this.transformFunction != null) {
         Function1<Integer, Integer> transform = this.transformFunction;
         realPosition = ((Number)transform.invoke(position)).intValue();
      }

      // Unlike the click delegate, this checks the transformed position for being non-negative:
      // with a transform of position minus one, position 0 maps to -1 and returns false without
      // calling the listener.
      return this.itemTouchListener != null && realPosition >= 0 ? this.itemTouchListener.onItemTouch(realPosition, event) : false;
   }

   public final void setAsHolderViewDragListener(RecyclerView.ViewHolder holder, View dragView) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(dragView, "dragView");
      // Each call creates a new listener bound to this holder.
      dragView.setOnTouchListener(this.getOnTouchListener(holder));
   }

   @Override
   public void setItemTouchListener(ItemTouchListener itemTouchListener) {
      this.itemTouchListener = itemTouchListener;
   }

   public static final class ViewHolderOnTouchListener implements View.OnTouchListener {
      private final RecyclerView.ViewHolder holder;
      private final ItemTouchListener delegate;

      public ViewHolderOnTouchListener(RecyclerView.ViewHolder holder, ItemTouchListener delegate) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(delegate, "delegate");
         this.holder = holder;
         this.delegate = delegate;
      }

      @Override
      public boolean onTouch(View v, MotionEvent event) {
         Intrinsics.checkNotNullParameter(v, "v");
         Intrinsics.checkNotNullParameter(event, "event");
         int adapterPosition = this.holder.getBindingAdapterPosition();
         // A holder at -1 (RecyclerView.NO_POSITION) returns false without reaching the delegate.
         return adapterPosition != -1 && this.delegate.onItemTouch(adapterPosition, event);
      }
   }
}
