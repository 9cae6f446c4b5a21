/*
 * Base for BaseAdapter subclasses that use the view-holder pattern: getView and getDropDownView
 * both hand off to one ViewHolderAdapterBinder that wraps this adapter.
 */
package com.jallevo.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolderAdapter<VH extends ViewHolderAdapter.ViewHolder> extends BaseAdapter implements ViewHolderAdapter<VH> {
   public static final int $stable = 8;
   private final Lazy adapterBinder$delegate;

   public BaseViewHolderAdapter() {
      BaseViewHolderAdapter<VH> adapter = this;
      // The binder is built on the first getView or getDropDownView call and is reused for every
      // later call.
      this.adapterBinder$delegate = LazyKt.lazy(() -> {
         return new ViewHolderAdapterBinder<>(adapter);
      });
   }

   private final ViewHolderAdapterBinder<VH> getAdapterBinder() {
      return (ViewHolderAdapterBinder)this.adapterBinder$delegate.getValue();
   }

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return this.getAdapterBinder().getView(position, convertView, parent);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup viewGroup) {
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      return this.getAdapterBinder().getView(position, convertView, viewGroup);
   }
}
