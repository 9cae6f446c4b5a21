/*
 * Exposes LinkNavigationSettings as an Android ViewModel by forwarding every getter, setter and
 * listener call to the settings object passed to its constructor. It keeps no state of its own:
 * reads return whatever the delegate currently holds, and writes go straight to it. View models
 * built around the same delegate therefore see the same values.
 */
package com.jallevo.ui;

import com.jallevo.dataset.LinksOrderBy;
import com.jallevo.dataset.RequestsOrderBy;
import com.jallevo.dataset.SortOptions;
import com.jallevo.utils.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class LinkNavigationSettingsViewModel extends ViewModel implements LinkNavigationSettings {
   private final LinkNavigationSettings delegate;
   public static final int $stable = 8;

   public LinkNavigationSettingsViewModel(LinkNavigationSettings navigationSettings) {
      super();
      this.delegate = navigationSettings;
   }

   @Override
   public SortOptions<RequestsOrderBy> getFileRequestSortOptions() {
      return this.delegate.getFileRequestSortOptions();
   }

   @Override
   public SortOptions<LinksOrderBy> getLinkSortOptions() {
      return this.delegate.getLinkSortOptions();
   }

   @Override
   public void setFileRequestSortOptions(SortOptions<RequestsOrderBy> options) {
      this.delegate.setFileRequestSortOptions(options);
   }

   @Override
   public void setLinkSortOptions(SortOptions<LinksOrderBy> options) {
      this.delegate.setLinkSortOptions(options);
   }

   /**
    * Listeners are stored on the delegate, not here, so notifications come from it. Nothing
    * unregisters them when this view model is cleared, so each registration needs a matching
    * unregister.
    */
   @Override
   public void registerOnChangedListener(Function1<? super LinkNavigationSettings, Unit> action) {
      this.delegate.registerOnChangedListener(action);
   }

   @Override
   public void unregisterOnChangedListener(Function1<? super LinkNavigationSettings, Unit> action) {
      this.delegate.unregisterOnChangedListener(action);
   }

   @Override
   public void registerOnChangedListener(Observable.OnChangedListener<? super LinkNavigationSettings> listener) {
      this.delegate.registerOnChangedListener(listener);
   }

   @Override
   public void unregisterOnChangedListener(Observable.OnChangedListener<? super LinkNavigationSettings> listener) {
      this.delegate.unregisterOnChangedListener(listener);
   }
}
