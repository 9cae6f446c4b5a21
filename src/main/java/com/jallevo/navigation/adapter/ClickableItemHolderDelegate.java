/*
 * Turns clicks on RecyclerView item views into position callbacks for one shared
 * ItemClickListener. setAsHolderViewClickListener installs a ViewHolderOnClickListener for each
 * holder. That listener reads the holder's current binding-adapter position at click time and
 * passes it to onItemClick on this delegate. onItemClick drops negative positions and clicks that
 * arrive while no listener is set, maps the position through the optional transform function, and
 * forwards the result. Because every installed view listener calls back into this delegate, a
 * listener swapped in with setOnItemClickListener takes effect for all views at once.
 */
package com.jallevo.navigation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.widget.OnClickListeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableItemHolderDelegate implements ItemClickListener, ClickableItemHolder {
   public static final int $stable = 8;
   /**
    * Shared by all view listeners created here; while it is null, clicks are ignored.
    */
   private ItemClickListener itemClickListener;
   /**
    * Optional mapping from binding-adapter position to the position reported to the listener; when
    * null, the position is passed on unchanged.
    */
   private final Function1<Integer, Integer> transformFunction;

   public ClickableItemHolderDelegate() {
      this(null, 1, null);
   }

   public ClickableItemHolderDelegate(Function1<? super Integer, Integer> transformFunction) {
      this.transformFunction = (Function1<Integer, Integer>)transformFunction;
   }

   // Default-argument bridge: bit 1 of the mask selects a null transform function.
   public ClickableItemHolderDelegate(Function1 transformFunction, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : transformFunction);
   }

   public final void setAsHolderViewClickListener(RecyclerView.ViewHolder holder, View itemView, boolean debounce) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      View.OnClickListener listener = this.getClickListener(holder);
      if (debounce) {
         listener = OnClickListeners.debounce(listener);
      }

      itemView.setOnClickListener(listener);
   }

   public final void setAsHolderViewClickListener(RecyclerView.ViewHolder holder, View itemView) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      this.setAsHolderViewClickListener(holder, itemView, false);
   }

   /**
    * Each call returns a new listener bound to the given holder, so it reports that holder's
    * position at the moment of the click.
    */
   public final View.OnClickListener getClickListener(RecyclerView.ViewHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      return new ViewHolderOnClickListener(holder, this);
   }

   @Override
   public void onItemClick(int position) {
      // The non-negative check runs on the raw position, before the transform is applied.
      if (position >= 0 && this.itemClickListener != null) {
         int realPosition = position;
         if (this.transformFunction != null) {
            Function1<Integer, Integer> transform = this.transformFunction;
            realPosition = ((Number)transform.invoke(position)).intValue();
         }

         this.itemClickListener.onItemClick(realPosition);
      }

   }

   @Override
   public void setOnItemClickListener(ItemClickListener itemClickListener) {
      this.itemClickListener = itemClickListener;
   }

   public static final class ViewHolderOnClickListener implements View.OnClickListener {
      private final RecyclerView.ViewHolder holder;
      private final ItemClickListener delegate;

      public ViewHolderOnClickListener(RecyclerView.ViewHolder holder, ItemClickListener delegate) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         Intrinsics.checkNotNullParameter(delegate, "delegate");
         this.holder = holder;
         this.delegate = delegate;
      }

      @Override
      public void onClick(View v) {
         Intrinsics.checkNotNullParameter(v, "v");
         int adapterPosition = this.holder.getBindingAdapterPosition();
         // -1 is RecyclerView.NO_POSITION, returned when the holder has no current adapter
         // position, so such clicks never reach the delegate.
         if (adapterPosition != -1) {
            this.delegate.onItemClick(adapterPosition);
         }

      }
   }
}
