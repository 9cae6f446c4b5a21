/*
 * Supplies a RecyclerView item that shows an automatic-upload suggestion card inside a horizontal
 * LazyRow, drawn with Compose in a ComposeViewHolder. onCreateViewHolder sets the holder's content
 * to ThemedCard, which provides a content color from the theme. CardRow remembers the row's
 * arrangement and item lambda, RowContent adds one item, and SuggestionItem sizes and draws the
 * card. The card's dismiss and action taps go through onItemClickForHolder, which turns the holder
 * into its adapter position and forwards it to one of two delegates. Callers fill those delegates'
 * listeners with setActionClickListener and setDismissClickListener.
 */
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
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.widget.SuggestionCardKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.material3.CardDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.ColorResources_androidKt;

final class AutoUploadCardAdapter extends SingleViewAdapter<ComposeViewHolder> {
    /**
     * Each delegate holds the listener for one button. The card callbacks read these fields at
     * click time, so a listener set after holders exist still reaches them.
     */
    private final ClickableItemHolderDelegate actionButtonHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);
    private final ClickableItemHolderDelegate dismissButtonHolderDelegate = new ClickableItemHolderDelegate(null, 1, null);

    @Override
    public ComposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type gets the same Compose content, because viewType is not consulted. The
        // lambda captures this adapter and the holder so that a tap can later resolve the holder's
        // position.
        ComposeViewHolder holder = new ComposeViewHolder(parent);
        AutoUploadCardAdapter adapter = this;
        holder.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(182076222, true,
                (Function2<Composer, Integer, Unit>) ($composer, changed) -> ThemedCard(adapter, holder, $composer, (int) changed)));
        return holder;
    }

    public AutoUploadCardAdapter() {}

    /**
     * Provides LocalContentColor as the theme's onPrimaryFixedVariant color around the row.
     * Content inside that reads the local content color, including the tint in SuggestionItem,
     * picks this color up.
     */
    private static final Unit ThemedCard(AutoUploadCardAdapter adapter, ComposeViewHolder holder, Composer $composer,
            int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(182076222, $changed, -1,
                        "com.jallevo.media.ui.gallery.AutoUploadCardAdapter.onCreateViewHolder.<anonymous>.<anonymous> (MediaGridFragment.kt:725)");
            }
            CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(Color.box-impl(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnPrimaryFixedVariant-0d7_KjU())),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1828313090, true,
                    (Function2<Composer, Integer, Unit>) ($composer2, changed) -> CardRow(adapter, holder, $composer2, (int) changed),
                    $composer, 54), $composer, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit CardRow(AutoUploadCardAdapter adapter, ComposeViewHolder holder, Composer $composer,
            int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1828313090, $changed, -1,
                        "com.jallevo.media.ui.gallery.AutoUploadCardAdapter.onCreateViewHolder.<anonymous>.<anonymous>.<anonymous> (MediaGridFragment.kt:726)");
            }
            // displayMode is read here and passed down into the item lambda, which uses it to
            // choose the card width.
            ScreenDisplayMode displayMode = DisplayModeUtilsKt.rememberMemoriesScreenDisplayMode($composer, 0);
            Modifier contentModifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            float spacing = 8;
            // Start, top and end get 8 dp each; bottom keeps its default of zero, so the row has
            // no padding below the card.
            PaddingValues contentPadding = PaddingKt.PaddingValues-a9UjIt4$default(Dp.constructor-impl(spacing), Dp.constructor-impl(spacing), Dp.constructor-impl(spacing), 0.0F, 8, null);
            // The arrangement depends on nothing that changes, so it is built once for this slot
            // and reused on every recomposition.
            Object rememberedValue = $composer.rememberedValue();
            Composer.Companion empty = Composer.Companion;
            if (rememberedValue == empty.getEmpty()) {
                rememberedValue = Arrangement.INSTANCE.spacedBy-D5KLDUw(Dp.constructor-impl(spacing), Alignment.Companion.getStart());
                $composer.updateRememberedValue(rememberedValue);
            }
            Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) rememberedValue;
            // The item lambda captures displayMode, adapter and holder, so it is rebuilt when any
            // of them changes. Comparing the enum ordinal is what lets a mode change replace the
            // old lambda.
            boolean invalid = $composer.changed(displayMode.ordinal()) | $composer.changedInstance(adapter) | $composer.changedInstance(holder);
            Object rememberedValue2 = $composer.rememberedValue();
            if (invalid || rememberedValue2 == empty.getEmpty()) {
                rememberedValue2 = (Function1<LazyListScope, Unit>) $this$LazyRow -> RowContent(displayMode, adapter, holder,
                        $this$LazyRow);
                $composer.updateRememberedValue(rememberedValue2);
            }
            LazyDslKt.LazyRow(contentModifier, null, contentPadding, false, horizontalArrangement, null, null, false, null,
                    (Function1) rememberedValue2, $composer, 24582, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Declares exactly one item with no key or content type, so the LazyRow holds a single card.
     */
    private static final Unit RowContent(ScreenDisplayMode displayMode, AutoUploadCardAdapter adapter,
            ComposeViewHolder holder, LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        LazyListScope.item$default($this$LazyRow, null, null,
                ComposableLambdaKt.composableLambdaInstance(-866275333, true,
                (Function3<LazyItemScope, Composer, Integer, Unit>) ($this$item, $composer, changed) -> SuggestionItem(displayMode, adapter,
                holder, $this$item, $composer, (int) changed)), 3, null);
        return Unit.INSTANCE;
    }

    private static final Unit SuggestionItem(ScreenDisplayMode displayMode, AutoUploadCardAdapter adapter,
            ComposeViewHolder holder, LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$item) ? 4 : 2;
        }
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-866275333, $changed, -1,
                        "com.jallevo.media.ui.gallery.AutoUploadCardAdapter.onCreateViewHolder.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaGridFragment.kt:736)");
            }
            // The card is 108 dp tall. Its width is a fraction of the LazyRow's viewport chosen
            // from displayMode: Small takes the full width, while Medium and Large take half.
            Modifier cardHeightModifier = SizeKt.height-3ABfNKs(Modifier.Companion, Dp.constructor-impl(108));
            float widthFraction;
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
            Modifier cardModifier = $this$item.fillParentMaxWidth(cardHeightModifier, widthFraction);
            // The container color comes from an app color resource; the other card colors keep
            // their defaults.
            CardColors cardColors = CardDefaults.INSTANCE.cardColors-ro_MJ88(ColorResources_androidKt.colorResource(R.color.auto_upload_suggestion_color, $composer, 0), 0L, 0L, 0L, $composer,
                    CardDefaults.$stable << 12, 14);
            VectorPainter illustration = VectorPainterKt.rememberVectorPainter(CloudUploadKt.getCloudUpload(PCloudIllustrations.INSTANCE), $composer, 0);
            // tint reads the content color that ThemedCard provides.
            long tint = $composer.consume(ContentColorKt.getLocalContentColor()).unbox-impl();
            String label = StringResources_androidKt.stringResource(R.string.label_automatic_upload_suggestion, $composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.description_automatic_upload_suggestion, $composer, 0);
            // Both click lambdas are remembered and rebuilt only when the adapter or holder
            // instance changes, so recompositions pass the same lambda objects to the card.
            boolean invalid = $composer.changedInstance(adapter) | $composer.changedInstance(holder);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> onDismissClicked(adapter, holder);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            boolean invalid1 = $composer.changedInstance(adapter) | $composer.changedInstance(holder);
            Object rememberedValue1 = $composer.rememberedValue();
            if (invalid1 || rememberedValue1 == Composer.Companion.getEmpty()) {
                rememberedValue1 = (Function0<Unit>) () -> onActionClicked(adapter, holder);
                $composer.updateRememberedValue(rememberedValue1);
            }
            SuggestionCardKt.CompactSuggestionCard_8r3B23s(cardModifier, cardColors, illustration, tint, label,
                    description, onDismiss, (Function0) rememberedValue1, $composer, VectorPainter.$stable << 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A dismiss tap is routed to the dismiss delegate together with this holder.
     */
    private static final Unit onDismissClicked(AutoUploadCardAdapter adapter, ComposeViewHolder holder) {
        adapter.onItemClickForHolder(adapter.dismissButtonHolderDelegate, holder);
        return Unit.INSTANCE;
    }

    private static final Unit onActionClicked(AutoUploadCardAdapter adapter, ComposeViewHolder holder) {
        adapter.onItemClickForHolder(adapter.actionButtonHolderDelegate, holder);
        return Unit.INSTANCE;
    }

    /**
     * Resolves the holder's binding position at click time rather than at bind time, so a card
     * that has moved reports its current position. -1, RecyclerView.NO_POSITION, means the holder
     * has no valid position (for example while it is being removed), and the tap is dropped.
     */
    private final void onItemClickForHolder(ClickableItemHolderDelegate delegate, RecyclerView.ViewHolder holder) {
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition != -1) {
            delegate.onItemClick(adapterPosition);
        }
    }

    /**
     * Replaces the listener on the action delegate; cards already created use it on their next
     * tap.
     */
    public final void setActionClickListener(ItemClickListener listener) {
        this.actionButtonHolderDelegate.setOnItemClickListener(listener);
    }

    public final void setDismissClickListener(ItemClickListener listener) {
        this.dismissButtonHolderDelegate.setOnItemClickListener(listener);
    }
}
