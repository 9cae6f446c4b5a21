/*
 * Presents the scan suggestion card as one Compose-hosted item in a RecyclerView. On each bind it
 * sets the holder's content to a composable that passes ScanSuggestion.ALL, the current see-all
 * flag and the item click listener to ScanSuggestionsCard. It also passes two remembered
 * callbacks: one flips the flag, and one routes dismiss taps through a click delegate. The flag
 * lives in a SeeAllProperty delegate that refreshes the item when the value changes, and saveState
 * and restoreState carry it across recreation in a Bundle. setOnItemClickListener must be called
 * before the item is bound.
 */
package com.jallevo.ui.files.scan;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.ComposeViewHolder;
import com.jallevo.ui.SingleViewAdapter;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class ScanSuggestionsAdapter extends SingleViewAdapter<ComposeViewHolder> {
  public static final int $stable = 8;
  private static final String KEY_SEE_ALL = "ScanSuggestionsAdapter.KEY_SEE_ALL";
  /**
   * Reference to the seeAll property, used only as the KProperty argument when reading and writing
   * through the delegate.
   */
  static final KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ScanSuggestionsAdapter.class, "seeAll", "getSeeAll()Z", 0))};
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  /**
   * Starts with no listener; dismiss taps reach callers only after setDismissClickListener is
   * called.
   */
  private final ClickableItemHolderDelegate dismissButtonHolderDelegate = new ClickableItemHolderDelegate((Function1) null, 1, (DefaultConstructorMarker) null);
  private Function1<? super String, Unit> onItemClickListener;
  /**
   * Holds the see-all flag in a SeeAllProperty rather than a plain field, so that writes trigger a
   * rebind.
   */
  private final ReadWriteProperty seeAll$delegate;

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  // Ignores clicks from holders that are no longer bound to an adapter position.
  private final void onItemClickForHolder(ClickableItemHolderDelegate delegate, RecyclerView.ViewHolder holder) {
    int adapterPosition = holder.getBindingAdapterPosition();
    if (adapterPosition != -1) {
      delegate.onItemClick(adapterPosition);
    }
  }

    @Override
    public void onBindViewHolder(final ComposeViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        final ScanSuggestionsAdapter adapter = this;
        // Payloads are ignored: every bind replaces the holder's whole content, so a
        // notifyItemChanged call redraws the card from current adapter state.
        holder.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2107745207, true, new Function2<Composer, Integer, Unit>() {
            public final Unit invoke(Composer $composer, Integer $changed) {
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2107745207, $changed, -1, "com.jallevo.ui.files.scan.ScanSuggestionsAdapter.onBindViewHolder.<anonymous> (ScanSuggestionsAdapter.kt:33)");
                    }
                    List<ScanSuggestion> all = ScanSuggestion.Companion.getALL();
                    // The flag is read from a plain delegate, not Compose state, so the card only
                    // sees a new value after notifyItemChanged rebinds the holder.
                    boolean seeAll = adapter.getSeeAll();
                    Function1 itemClickListener = adapter.onItemClickListener;
                    // Throws if setOnItemClickListener was never called or was given null, so the
                    // listener must be set before the first bind.
                    Intrinsics.checkNotNull(itemClickListener);
                    // The toggle is remembered and rebuilt only when a different adapter instance
                    // is seen or nothing is stored yet, which keeps the callback stable across
                    // recompositions.
                    boolean toggleInvalid = $composer.changedInstance(adapter);
                    Object onToggleSeeAll = $composer.rememberedValue();
                    if (toggleInvalid || onToggleSeeAll == Composer.Companion.getEmpty()) {
                        onToggleSeeAll = new Function0<Unit>() {
                            public final Unit invoke() {
                                // Writing through the delegate triggers the rebind that makes the
                                // card show the new value.
                                adapter.setSeeAll(!adapter.getSeeAll());
                                return Unit.INSTANCE;
                            }
                        };
                        $composer.updateRememberedValue(onToggleSeeAll);
                    }
                    // The dismiss callback also depends on the holder, because it captures the
                    // holder to look up its position at tap time.
                    boolean dismissInvalid = $composer.changedInstance(adapter) | $composer.changedInstance(holder);
                    Object onDismiss = $composer.rememberedValue();
                    if (dismissInvalid || onDismiss == Composer.Companion.getEmpty()) {
                        onDismiss = new Function0<Unit>() {
                            public final Unit invoke() {
                                adapter.onItemClickForHolder(adapter.dismissButtonHolderDelegate, holder);
                                return Unit.INSTANCE;
                            }
                        };
                        $composer.updateRememberedValue(onDismiss);
                    }
                    ScanSuggestionsCardKt.ScanSuggestionsCard(all, seeAll, 0, itemClickListener, (Function0) onToggleSeeAll, (Function0) onDismiss, $composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    public ComposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every item uses the same ComposeViewHolder, so viewType is not consulted.
        return new ComposeViewHolder(parent);
    }

    private final boolean getSeeAll() {
        return ((Boolean) this.seeAll$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    private final void setSeeAll(boolean showAll) {
        this.seeAll$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(showAll));
    }

    public final Function1<String, Unit> getOnItemClickListener() {
        return (Function1<String, Unit>) this.onItemClickListener;
    }

    /**
     * Accepts only a Bundle, as written by saveState, and throws IllegalArgumentException for any
     * other Parcelable. A missing key restores false. The flag is set through the delegate, so the
     * item is only refreshed if the restored value differs.
     */
    public final void restoreState(Parcelable savedState) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        boolean isBundle = false;
        if (savedState instanceof Bundle) {
            isBundle = true;
        }
        if (isBundle) {
            setSeeAll(((Bundle) savedState).getBoolean(KEY_SEE_ALL, false));
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public final Parcelable saveState() {
        Bundle bundle = new Bundle();
        // Stored under KEY_SEE_ALL, the same key restoreState reads.
        bundle.putBoolean(KEY_SEE_ALL, getSeeAll());
        return bundle;
    }

    public final void setDismissClickListener(ItemClickListener listener) {
        this.dismissButtonHolderDelegate.setOnItemClickListener(listener);
    }

    public final void setOnItemClickListener(Function1<? super String, Unit> function1) {
        this.onItemClickListener = function1;
    }

    /**
     * See-all starts false; the delegate keeps this adapter so it can notify it when the flag
     * changes.
     */
    public ScanSuggestionsAdapter() {
        Boolean valueOf = Boolean.valueOf(false);
        this.seeAll$delegate = new SeeAllProperty(valueOf, this);
    }
}
