/*
 * Shows the action sheet for one share entry and labels it with the other party of the share. A
 * non-business entry with a target user email shows that email at once. Otherwise a contact id,
 * the sender for incoming shares and the target user for any other type, is looked up through
 * ContactLoaderViewModel off the main thread, and the contact's email, or its name when the email
 * is null, is written into the filename view. That lookup's subscription ends when the view
 * lifecycle is destroyed. The detailsIconEnabled flag shows or hides the options view, both when
 * it changes and when the view is created.
 */
package com.jallevo.ui.shares;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.ui.ContactLoaderViewModel;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.shares.ShareEntry;
import com.jallevo.ui.menuactions.ConfigurableMenuActionsSheetFragment;
import com.jallevo.ui.menuactions.ContextualActionMenuState;
import com.jallevo.ui.menuactions.MenuHeaderConfiguration;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import rx.Subscription;
import kotlin.Unit;
import rx.Single;

public final class ShareEntryActionsFragment extends ConfigurableMenuActionsSheetFragment<ContextualActionMenuState<ShareEntry>> {
   /**
    * Property metadata passed to the delegate's getValue and setValue; entry 0 is
    * detailsIconEnabled.
    */
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.mutableProperty1(new MutablePropertyReference1Impl(ShareEntryActionsFragment.class, "detailsIconEnabled", "getDetailsIconEnabled()Z", 0))};
   private final ReadWriteProperty detailsIconEnabled$delegate;
   /**
    * Scoped to this fragment and created on first access, which happens only on the contact lookup
    * path in onViewCreated.
    */
   private final Lazy contactLoader$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ContactLoaderViewModel>() {
      public final ContactLoaderViewModel invoke() {
         ViewModelProvider.Factory factory = ViewModelUtilsKt.getViewModelFactory(ShareEntryActionsFragment.this);
         ShareEntryActionsFragment fragment = ShareEntryActionsFragment.this;
         ViewModelProvider provider = new ViewModelProvider(fragment, factory);
         return provider.get(ContactLoaderViewModel.class);
      }
   });
   public static final int $stable = 8;

   public ShareEntryActionsFragment() {
      super(0, 1, (DefaultConstructorMarker)null);
      final Boolean initialValue = Boolean.FALSE;
      // Shows or hides the options view whenever the value actually changes.
      detailsIconEnabled$delegate = new ObservableProperty<Boolean>(initialValue) {
         @Override
         public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            boolean enabled = newValue;
            // With no view yet, or none any more, only the stored value changes, and onViewCreated
            // applies it later.
            View rootView = ShareEntryActionsFragment.this.getView();
            if (rootView != null) {
               View optionsView = rootView.findViewById(R.id.options);
               if (optionsView != null) {
                  int visibility;
                  if (enabled) {
                     // 0 is View.VISIBLE and 8 is View.GONE, so a hidden options view takes no
                     // layout space.
                     visibility = 0;
                  } else {
                     visibility = 8;
                  }

                  optionsView.setVisibility(visibility);
               }
            }

         }

         @Override
         public boolean beforeChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            // Returning false for an equal value skips both the store and afterChange, so setting
            // false on a new instance does nothing.
            return !Intrinsics.areEqual(oldValue, newValue);
         }
      };
   }

   private final ContactLoaderViewModel getContactLoader() {
      return (ContactLoaderViewModel)this.contactLoader$delegate.getValue();
   }

   public final boolean getDetailsIconEnabled() {
      return ((Boolean)this.detailsIconEnabled$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
   }

   @Override
   public void onBindConfiguration(MenuHeaderConfiguration configuration) {
      // Nothing is applied from the configuration.
      Intrinsics.checkNotNullParameter(configuration, "configuration");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_cloud_entry_action_sheet, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      View optionsView = view.findViewById(R.id.options);
      TextView filenameView = (TextView)view.findViewById(R.id.filename);
      // The options view starts out matching what detailsIconEnabled holds at this point.
      if (optionsView != null) {
         optionsView.setVisibility(this.getDetailsIconEnabled() ? 0 : 8);
      }

      // With no menu state or no action context, the filename view keeps its inflated text.
      ContextualActionMenuState menuState = (ContextualActionMenuState)this.getActionMenuState();
      if (menuState != null) {
         ShareEntry shareEntry = (ShareEntry)menuState.getActionContext();
         if (shareEntry != null) {
            if (!shareEntry.getBusiness() && shareEntry.getTargetUserEmail() != null) {
               filenameView.setText((CharSequence)shareEntry.getTargetUserEmail());
            } else {
               long contactId;
               if (shareEntry.getType() == ShareEntry.Type.INCOMING) {
                  contactId = shareEntry.getSenderId();
               } else {
                  contactId = shareEntry.getTargetUserId();
               }

               // The lookup runs on the io scheduler, and the result comes back on the main
               // thread, where the text view may be changed.
               Single eventProvider = this.getContactLoader().contactById(contactId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
               final Function1<Contact, Unit> contactCallback = new Function1<Contact, Unit>() {
                  public Unit invoke(Contact contact) {
                     // Falls back to the name only when the email is null; a null name then leaves
                     // the TextView empty.
                     String contactInfo = contact.email();
                     if (contactInfo == null) {
                        contactInfo = contact.name();
                     }

                     filenameView.setText((CharSequence)contactInfo);
                     return Unit.INSTANCE;
                  }
               };
               // A failed lookup is ignored and leaves the filename text as it was.
               final Subscription subscription = eventProvider.subscribe(o -> contactCallback.invoke((Contact)o),
                       e -> {
               });
               LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
               Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
               // An observer added to an already destroyed lifecycle would get no later event, so
               // the subscription is ended here instead.
               if (viewLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                  subscription.unsubscribe();
                  return;
               }

               // Drops the subscription once the view lifecycle is destroyed.
               viewLifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                  @Override
                  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                     Intrinsics.checkNotNullParameter(source, "source");
                     Intrinsics.checkNotNullParameter(event, "event");
                     // The observer removes itself first, so the lifecycle no longer holds it or
                     // the subscription it captures.
                     if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                        source.getLifecycle().removeObserver(this);
                        subscription.unsubscribe();
                     }

                  }
               });
            }
         }
      }

   }

   /**
    * Setting the value it already holds has no effect, since beforeChange rejects equal values.
    */
   public final void setDetailsIconEnabled(boolean enabled) {
      this.detailsIconEnabled$delegate.setValue(this, $$delegatedProperties[0], enabled);
   }
}
