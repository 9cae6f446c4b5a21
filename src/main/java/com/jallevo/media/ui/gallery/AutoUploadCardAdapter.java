package com.jallevo.media.ui.gallery;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.PCloudIllustrations;
import com.jallevo.imagevectors.CloudUploadKt;
import com.jallevo.ui.ComposeViewHolder;
import com.jallevo.ui.DisplayModeUtilsKt;
import com.jallevo.ui.ScreenDisplayMode;
import com.jallevo.ui.SingleViewAdapter;
import com.jallevo.ui.media.R;
import com.jallevo.view.ClickableItemHolderDelegate;
import com.jallevo.view.ItemClickListener;
import com.jallevo.widget.SuggestionCardKt;

import kotlin.NoWhenBranchMatchedException;

import unnamed.aq1;
import unnamed.bd2;
import unnamed.cd9;
import unnamed.d52;
import unnamed.ekd;
import unnamed.g18;
import unnamed.gj1;
import unnamed.hfa;
import unnamed.i87;
import unnamed.iq6;
import unnamed.lfa;
import unnamed.ls5;
import unnamed.n42;
import unnamed.ns5;
import unnamed.o62;
import unnamed.oof;
import unnamed.pc7;
import unnamed.pof;
import unnamed.q51;
import unnamed.qhb;
import unnamed.r51;
import unnamed.t00;
import unnamed.t1e;
import unnamed.u57;
import unnamed.ug;
import unnamed.vr5;
import unnamed.xef;
import unnamed.xr5;
import unnamed.y64;
import unnamed.zj1;

/**
 * Adapter for a single card. Its action and dismiss buttons report through two separate delegates,
 * so each can have its own listener.
 */
final class AutoUploadCardAdapter extends SingleViewAdapter<ComposeViewHolder> {
    private final ClickableItemHolderDelegate actionButtonHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);
    private final ClickableItemHolderDelegate dismissButtonHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);

    @Override
    public ComposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        iq6.h(parent, "parent");
        ComposeViewHolder holder = new ComposeViewHolder(parent);
        AutoUploadCardAdapter adapter = this;
        // Content is set once per holder. Clicks read the holder's position when they happen, not
        // when the holder is bound.
        holder.setContent((ls5) aq1.c(182076222, true,
                (ls5<n42, Integer, xef>) ($composer, changed) -> ThemedCard(adapter, holder, $composer, (int) changed)));
        return holder;
    }

    public AutoUploadCardAdapter() {}

    private static final xef ThemedCard(AutoUploadCardAdapter adapter, ComposeViewHolder holder, n42 $composer,
            int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (d52.m()) {
                d52.q(182076222, $changed, -1,
                        "com.jallevo.media.ui.gallery.AutoUploadCardAdapter.onCreateViewHolder.<anonymous>.<anonymous> (MediaGridFragment.kt:725)");
            }
            o62.c(bd2.a().d(gj1.j(g18.a.a($composer, g18.b).H())),
                    (ls5) aq1.e(-1828313090, true,
                    (ls5<n42, Integer, xef>) ($composer2, changed) -> CardRow(adapter, holder, $composer2, (int) changed),
                    $composer, 54), $composer, qhb.i | 0x30);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }

    private static final xef CardRow(AutoUploadCardAdapter adapter, ComposeViewHolder holder, n42 $composer,
            int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (d52.m()) {
                d52.q(-1828313090, $changed, -1,
                        "com.jallevo.media.ui.gallery.AutoUploadCardAdapter.onCreateViewHolder.<anonymous>.<anonymous>.<anonymous> (MediaGridFragment.kt:726)");
            }
            // The display mode chosen here decides each card's width fraction further down.
            ScreenDisplayMode displayMode = DisplayModeUtilsKt.rememberMemoriesScreenDisplayMode($composer, 0);
            cd9 contentModifier = ekd.h(cd9.a_4, 0.0F, 1, null);
            float spacing = 8;
            // Spacing 8 is given for three sides. The fourth is passed as 0.
            lfa contentPadding = hfa.i(y64.o(spacing), y64.o(spacing), y64.o(spacing), 0.0F, 8, null);
            Object rememberedValue = $composer.E();
            n42.a empty = n42.a_4;
            // The arrangement depends only on constants, so it is built once and reused for every
            // later call.
            if (rememberedValue == empty.a()) {
                rememberedValue = t00.a.s(y64.o(spacing), ug.a_4.k());
                $composer.u(rememberedValue);
            }
            t00.e horizontalArrangement = (t00.e) rememberedValue;
            // The row lambda is rebuilt when the mode's ordinal, the adapter or the holder
            // changes. Otherwise the cached lambda is reused.
            boolean invalid = $composer.c(displayMode.ordinal()) | $composer.G(adapter) | $composer.G(holder);
            Object rememberedValue2 = $composer.E();
            if (invalid || rememberedValue2 == empty.a()) {
                rememberedValue2 = (xr5<pc7, xef>) $this$LazyRow -> RowContent(displayMode, adapter, holder,
                        $this$LazyRow);
                $composer.u(rememberedValue2);
            }
            u57.e(contentModifier, null, contentPadding, false, horizontalArrangement, null, null, false, null,
                    (xr5) rememberedValue2, $composer, 24582, 490);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }

    private static final xef RowContent(ScreenDisplayMode displayMode, AutoUploadCardAdapter adapter,
            ComposeViewHolder holder, pc7 $this$LazyRow) {
        iq6.h($this$LazyRow, "$this$LazyRow");
        pc7.j($this$LazyRow, null, null,
                aq1.c(-866275333, true,
                (ns5<i87, n42, Integer, xef>) ($this$item, $composer, changed) -> SuggestionItem(displayMode, adapter,
                holder, $this$item, $composer, (int) changed)), 3, null);
        return xef.a;
    }

    private static final xef SuggestionItem(ScreenDisplayMode displayMode, AutoUploadCardAdapter adapter,
            ComposeViewHolder holder, i87 $this$item, n42 $composer, int $changed) {
        iq6.h($this$item, "$this$item");
        if (($changed & 6) == 0) {
            $changed |= $composer.W($this$item) ? 4 : 2;
        }
        if ($composer.q(($changed & 0x13) != 18, $changed & 1)) {
            if (d52.m()) {
                d52.q(-866275333, $changed, -1,
                        "com.jallevo.media.ui.gallery.AutoUploadCardAdapter.onCreateViewHolder.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaGridFragment.kt:736)");
            }
            // Card height is fixed at 108 whatever the display mode.
            cd9 cardHeightModifier = ekd.i(cd9.a_4, y64.o(108));
            float widthFraction;
            // Width fraction by mode: Small 1.0, Medium and Large 0.5. An enum constant without a
            // branch throws.
            switch (displayMode) {
                case Small:
                    widthFraction = 1.0F;
                    break;
                case Medium:
                    widthFraction = 0.5F;
                    break;
                case Large:
                    widthFraction = 0.5F;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            cd9 cardModifier = $this$item.a(cardHeightModifier, widthFraction);
            q51 cardColors = r51.a.b(zj1.a(R.color.auto_upload_suggestion_color, $composer, 0), 0L, 0L, 0L, $composer,
                    r51.b << 12, 14);
            oof illustration = pof.g(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), $composer, 0);
            long tint = $composer.o(bd2.a()).x();
            String label = t1e.a(R.string.label_automatic_upload_suggestion, $composer, 0);
            String description = t1e.a(R.string.description_automatic_upload_suggestion, $composer, 0);
            // Each click callback is cached on its own and rebuilt only when the adapter or holder
            // instance changes.
            boolean invalid = $composer.G(adapter) | $composer.G(holder);
            Object rememberedValue = $composer.E();
            if (invalid || rememberedValue == n42.a_4.a()) {
                rememberedValue = (vr5<xef>) () -> onDismissClicked(adapter, holder);
                $composer.u(rememberedValue);
            }
            vr5 onDismiss = (vr5) rememberedValue;
            boolean invalid1 = $composer.G(adapter) | $composer.G(holder);
            Object rememberedValue1 = $composer.E();
            if (invalid1 || rememberedValue1 == n42.a_4.a()) {
                rememberedValue1 = (vr5<xef>) () -> onActionClicked(adapter, holder);
                $composer.u(rememberedValue1);
            }
            SuggestionCardKt.CompactSuggestionCard_8r3B23s(cardModifier, cardColors, illustration, tint, label,
                    description, onDismiss, (vr5) rememberedValue1, $composer, oof.K << 6, 0);
            if (d52.m()) {
                d52.p();
            }
        } else {
            $composer.N();
        }
        return xef.a;
    }

    private static final xef onDismissClicked(AutoUploadCardAdapter adapter, ComposeViewHolder holder) {
        adapter.onItemClickForHolder(adapter.dismissButtonHolderDelegate, holder);
        return xef.a;
    }

    private static final xef onActionClicked(AutoUploadCardAdapter adapter, ComposeViewHolder holder) {
        adapter.onItemClickForHolder(adapter.actionButtonHolderDelegate, holder);
        return xef.a;
    }

    /**
     * A position of -1 means the holder is no longer bound to an item. Clicks in that state are
     * dropped, not forwarded.
     */
    private final void onItemClickForHolder(ClickableItemHolderDelegate delegate, RecyclerView.g0 holder) {
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition != -1) {
            delegate.onItemClick(adapterPosition);
        }
    }

    /**
     * Replaces any listener set earlier. Action clicks and dismiss clicks keep separate listeners.
     */
    public final void setActionClickListener(ItemClickListener listener) {
        this.actionButtonHolderDelegate.setOnItemClickListener(listener);
    }

    public final void setDismissClickListener(ItemClickListener listener) {
        this.dismissButtonHolderDelegate.setOnItemClickListener(listener);
    }
}
