/*
 * Enum of marketing promotions. Each one ties a promo id to a product id and supplies its own
 * eligibility check plus a light and a dark layout configuration. Because the three methods are
 * abstract, every constant must override all of them in its own body. Companion.findById maps a
 * promo id back to its constant. The eligibility check takes a Continuation and returns a boxed
 * Boolean, so it can be called as a suspend function, but the constant shown returns without
 * suspending.
 */
package com.jallevo.promotions;

import android.content.Context;
import android.graphics.Color;

import com.jallevo.account.Plans;
import com.jallevo.account.User;
import com.jallevo.model.ContentLink;
import com.jallevo.payments.model.GooglePlayBillingProduct;
import com.jallevo.payments.model.PromoCampaignLayoutConfiguration;
import com.jallevo.pcloud.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.Boxing;

public enum MarketingPromotion {
    /**
     * The constant's body is an anonymous subclass. The null marker argument routes construction
     * to the private two-argument constructor.
     */
    BlackFriday2023("black_friday_2023", "com.jallevo.storage2_lifetime_30off", null) {
        // 14 TiB
        private final long TotalQuotaLimit = 15393162788864L;

        @Override
        public Object isUserEligible$pcloud_googleplay_pCloudRelease(GooglePlayBillingProduct googlePlayBillingProduct, User user, Continuation<? super Boolean> continuation) {
            boolean eligible = false;
            if (!googlePlayBillingProduct.getPurchased() && !user.vivaUser()) {
                Plans plans = Plans.INSTANCE;
                if (!plans.isBusinessUser(user) && !plans.isFamilyUser(user) && user.totalQuota() < TotalQuotaLimit) {
                    eligible = true;
                }
            }
            return Boxing.boxBoolean(eligible);
        }

        @Override
        public PromoCampaignLayoutConfiguration lightThemeLayout$pcloud_googleplay_pCloudRelease(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            int backgroundColor = Color.parseColor("#F3F6F6");
            String title = context.getString(R.string.black_friday_2023_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            PromoCampaignLayoutConfiguration.Label titleLabel = new PromoCampaignLayoutConfiguration.Label(title, Color.parseColor("#001F27"));
            String subtitle = context.getString(R.string.black_friday_2023_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
            PromoCampaignLayoutConfiguration.Label subtitleLabel = new PromoCampaignLayoutConfiguration.Label(subtitle, Color.parseColor("#051F22"));
            // The drawable id must resolve to an android.resource URI, or the link constructor
            // throws.
            ContentLink image = AndroidResourceContentLinkKt.getContentLink(context, R.drawable.image_black_friday_2023);
            // Exactly four bullets. Adding one means growing this array and the one in the dark
            // layout.
            PromoCampaignLayoutConfiguration.Label[] bullets = new PromoCampaignLayoutConfiguration.Label[4];
            String bullet1 = context.getString(R.string.black_friday_2023_bullet1);
            Intrinsics.checkNotNullExpressionValue(bullet1, "getString(...)");
            bullets[0] = new PromoCampaignLayoutConfiguration.Label(bullet1, Color.parseColor("#001F27"));
            String bullet2 = context.getString(R.string.black_friday_2023_bullet2);
            Intrinsics.checkNotNullExpressionValue(bullet2, "getString(...)");
            bullets[1] = new PromoCampaignLayoutConfiguration.Label(bullet2, Color.parseColor("#001F27"));
            String bullet3 = context.getString(R.string.black_friday_2023_bullet3);
            Intrinsics.checkNotNullExpressionValue(bullet3, "getString(...)");
            bullets[2] = new PromoCampaignLayoutConfiguration.Label(bullet3, Color.parseColor("#001F27"));
            String bullet4 = context.getString(R.string.black_friday_2023_bullet4);
            Intrinsics.checkNotNullExpressionValue(bullet4, "getString(...)");
            bullets[3] = new PromoCampaignLayoutConfiguration.Label(bullet4, Color.parseColor("#001F27"));
            // The list keeps the array order, so bullets appear in index order.
            List bulletList = CollectionsKt.listOf(bullets);
            String buttonText = context.getString(R.string.black_friday_2023_button);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            // The button takes its text followed by two colours; both layouts use the same two
            // values.
            PromoCampaignLayoutConfiguration.Button button = new PromoCampaignLayoutConfiguration.Button(buttonText, Color.parseColor("#FFFFFF"), Color.parseColor("#C40B1E"));
            return new PromoCampaignLayoutConfiguration(backgroundColor, titleLabel, subtitleLabel, image, bulletList, button, null);
        }

        @Override
        public PromoCampaignLayoutConfiguration darkThemeLayout$pcloud_googleplay_pCloudRelease(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            int backgroundColor = Color.parseColor("#373434");
            String title = context.getString(R.string.black_friday_2023_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            PromoCampaignLayoutConfiguration.Label titleLabel = new PromoCampaignLayoutConfiguration.Label(title, Color.parseColor("#FFFFFF"));
            String subtitle = context.getString(R.string.black_friday_2023_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
            PromoCampaignLayoutConfiguration.Label subtitleLabel = new PromoCampaignLayoutConfiguration.Label(subtitle, Color.parseColor("#C7C5D0"));
            ContentLink image = AndroidResourceContentLinkKt.getContentLink(context, R.drawable.image_black_friday_2023);
            PromoCampaignLayoutConfiguration.Label[] bullets = new PromoCampaignLayoutConfiguration.Label[4];
            String bullet1 = context.getString(R.string.black_friday_2023_bullet1);
            Intrinsics.checkNotNullExpressionValue(bullet1, "getString(...)");
            bullets[0] = new PromoCampaignLayoutConfiguration.Label(bullet1, Color.parseColor("#C7C5D0"));
            String bullet2 = context.getString(R.string.black_friday_2023_bullet2);
            Intrinsics.checkNotNullExpressionValue(bullet2, "getString(...)");
            bullets[1] = new PromoCampaignLayoutConfiguration.Label(bullet2, Color.parseColor("#C7C5D0"));
            String bullet3 = context.getString(R.string.black_friday_2023_bullet3);
            Intrinsics.checkNotNullExpressionValue(bullet3, "getString(...)");
            bullets[2] = new PromoCampaignLayoutConfiguration.Label(bullet3, Color.parseColor("#C7C5D0"));
            String bullet4 = context.getString(R.string.black_friday_2023_bullet4);
            Intrinsics.checkNotNullExpressionValue(bullet4, "getString(...)");
            bullets[3] = new PromoCampaignLayoutConfiguration.Label(bullet4, Color.parseColor("#C7C5D0"));
            List bulletList = CollectionsKt.listOf(bullets);
            String buttonText = context.getString(R.string.black_friday_2023_button);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            PromoCampaignLayoutConfiguration.Button button = new PromoCampaignLayoutConfiguration.Button(buttonText, Color.parseColor("#FFFFFF"), Color.parseColor("#C40B1E"));
            return new PromoCampaignLayoutConfiguration(backgroundColor, titleLabel, subtitleLabel, image, bulletList, button, null);
        }
    };

    /**
     * The key that findById matches against.
     */
    private final String promoId;
    private final String productId;
    public static final Companion Companion = new Companion(null);
    /**
     * Entry list built once from values(). Java's values() copies its array on each call, so
     * getEntries returning this field avoids a copy per lookup.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String getProductId() {
        return this.productId;
    }

    public final String getPromoId() {
        return this.promoId;
    }

    /**
     * This constructor lets constant bodies reach the private constructor; the marker itself is
     * ignored.
     */
    MarketingPromotion(String promoId, String productId, DefaultConstructorMarker marker) {
        this(promoId, productId);
    }

    public abstract Object isUserEligible$pcloud_googleplay_pCloudRelease(GooglePlayBillingProduct googlePlayBillingProduct, User user, Continuation<? super Boolean> continuation);

    public abstract PromoCampaignLayoutConfiguration lightThemeLayout$pcloud_googleplay_pCloudRelease(Context context);

    public abstract PromoCampaignLayoutConfiguration darkThemeLayout$pcloud_googleplay_pCloudRelease(Context context);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Returns the only promotion with the given id, or null if there is none or more than one.
        public final MarketingPromotion findById(String promoId) {
            Intrinsics.checkNotNullParameter(promoId, "promoId");
            Iterator<MarketingPromotion> it = MarketingPromotion.getEntries().iterator();
            MarketingPromotion match = null;
            boolean found = false;
            while (it.hasNext()) {
                MarketingPromotion promotion = it.next();
                if (Intrinsics.areEqual(promotion.getPromoId(), promoId)) {
                    if (found) {
                        return null;
                    }
                    found = true;
                    match = promotion;
                }
            }
            return match;
        }
    }

    private MarketingPromotion(String promoId, String productId) {
        this.promoId = promoId;
        this.productId = productId;
    }

    public static EnumEntries<MarketingPromotion> getEntries() {
        return $ENTRIES;
    }
}
