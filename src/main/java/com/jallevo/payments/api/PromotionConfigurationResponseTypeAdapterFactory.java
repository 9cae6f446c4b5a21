/*
 * Turns a promotion-campaign configuration reply, read through a ProtocolReader, into a
 * PromotionCampaignConfigurationResponse; writing one back is refused. The factory singleton hands
 * out the adapter only when asked for that exact response type, and wires in the adapters the
 * Transformer supplies for ProductData and ContentLink. The adapter reads the top-level fields and
 * the nested promodata object into local variables in whatever order they arrive. It validates
 * them only after the whole object has been consumed. When the reply reports success and an active
 * campaign, the collected values are assembled twice, into a light and a dark layout, and any
 * missing required piece raises SerializationException.
 */
package com.jallevo.payments.api;

import android.graphics.Color;

import com.jallevo.model.ContentLink;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.payments.model.PromoCampaignLayoutConfiguration;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * As a TypeAdapterFactory it answers only for PromotionCampaignConfigurationResponse and holds no
 * state of its own, so one instance can serve every caller.
 */
public final class PromotionConfigurationResponseTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * The single shared instance; the private constructor below keeps any other from being made.
     */
    public static final PromotionConfigurationResponseTypeAdapterFactory INSTANCE = new PromotionConfigurationResponseTypeAdapterFactory();

    private PromotionConfigurationResponseTypeAdapterFactory() {
    }

    /**
     * Returns null for any type other than PromotionCampaignConfigurationResponse, which is how
     * this factory declines a type. For the matching type it looks up the ProductData and
     * ContentLink adapters on each call, so a fresh adapter is built every time. A null adapter
     * from either lookup fails the not-null check rather than reaching the constructor.
     */
    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        TypeAdapter<PromotionCampaignConfigurationResponse> adapter = null;
        // Exact equality with the Class object, so a subclass or a parameterized Type does not
        // match.
        if (Intrinsics.areEqual(PromotionCampaignConfigurationResponse.class, type)) {
            TypeAdapter<ProductData> productTypeAdapter = transformer.getTypeAdapter(ProductData.class);
            Intrinsics.checkNotNullExpressionValue(productTypeAdapter, "getTypeAdapter(...)");
            TypeAdapter<ContentLink> contentLinkTypeAdapter = transformer.getTypeAdapter(ContentLink.class);
            Intrinsics.checkNotNullExpressionValue(contentLinkTypeAdapter, "getTypeAdapter(...)");
            adapter = new PromotionConfigurationResponseTypeAdapter(productTypeAdapter, contentLinkTypeAdapter);
        }
        return adapter;
    }

    /**
     * Keeps no parse state between calls: everything read lives in locals of deserialize. Nested
     * values are handed to the two adapters given at construction.
     */
    public static final class PromotionConfigurationResponseTypeAdapter extends TypeAdapter<PromotionCampaignConfigurationResponse> {
        /**
         * The product adapter reads the promodata product entry; the ContentLink adapter reads
         * both the image and darkimage entries.
         */
        private final TypeAdapter<ProductData> productTypeAdapter;
        private final TypeAdapter<ContentLink> contentLinkTypeAdapter;

        public PromotionConfigurationResponseTypeAdapter(TypeAdapter<ProductData> productTypeAdapter, TypeAdapter<ContentLink> contentLinkTypeAdapter) {
            Intrinsics.checkNotNullParameter(productTypeAdapter, "productTypeAdapter");
            Intrinsics.checkNotNullParameter(contentLinkTypeAdapter, "contentLinkTypeAdapter");
            this.productTypeAdapter = productTypeAdapter;
            this.contentLinkTypeAdapter = contentLinkTypeAdapter;
        }

        /**
         * Reads one object: the top-level keys result, isactive and error, plus the nested
         * promodata object whose keys feed the two layouts. Unknown keys at either level are
         * skipped. A repeated key simply overwrites the earlier value, since every value lands in
         * a local that is checked only after endObject.
         */
        @Override
        public PromotionCampaignConfigurationResponse deserialize(ProtocolReader protocolReader) throws IOException {
            Intrinsics.checkNotNullParameter(protocolReader, "reader");
            protocolReader.beginObject();

            // Every local starts null so that absence can be told apart from a value; required
            // ones are enforced only after the object ends.
            Long result = null;
            String errorMessage = null;
            Boolean isActive = null;

            Integer bgrColor = null;
            String titleText = null;
            Integer titleColor = null;
            String subtitleText = null;
            Integer subtitleColor = null;
            ContentLink image = null;

            String ctaText = null;
            Integer ctaTextColor = null;
            Integer ctaButtonColor = null;

            String bulletText1 = null;
            Integer bulletColor1 = null;
            String bulletText2 = null;
            Integer bulletColor2 = null;
            String bulletText3 = null;
            Integer bulletColor3 = null;
            String bulletText4 = null;
            Integer bulletColor4 = null;

            // Dark-mode colors and image only; the dark layout reuses the light texts, so there
            // are no dark text fields.
            Integer darkBgrColor = null;
            Integer darkTitleColor = null;
            Integer darkSubtitleColor = null;
            ContentLink darkImage = null;
            Integer darkCtaTextColor = null;
            Integer darkCtaButtonColor = null;
            Integer darkBulletColor1 = null;
            Integer darkBulletColor2 = null;
            Integer darkBulletColor3 = null;
            Integer darkBulletColor4 = null;
            String disclaimerText = null;
            String adminNote = null;
            ProductData product = null;

            while (protocolReader.hasNext()) {
                String name = protocolReader.readString();

                // A null key cannot be matched, so its value is skipped to keep the reader
                // positioned on the next key.
                if(name == null) {
                    protocolReader.skipValue();
                    continue;

                }

                switch (name) {
                    case "result": {
                        // Kept as a Long; the success test later compares it to 0. For example, 0
                        // with isactive true yields the full response, while 5 yields the short
                        // one.
                        result = protocolReader.readNumber();
                        break;
                    }
                    case "isactive": {
                        isActive = protocolReader.readBoolean();
                        break;
                    }
                    case "error": {
                        errorMessage = protocolReader.readString();
                        break;
                    }
                    // promodata is parsed fully whatever result and isactive say, so a malformed
                    // color inside it throws even for a reply that would have come out inactive.
                    case "promodata": {
                        protocolReader.beginObject();
                        while (protocolReader.hasNext()) {
                            name = protocolReader.readString();
                            if (name == null) {
                                protocolReader.skipValue();
                                continue;
                            }
                            switch (name) {
                                case "admin_note": {
                                    adminNote = protocolReader.readString();
                                    break;
                                }
                                case "product": {
                                    // The product object is handed to its own adapter, which
                                    // consumes it from the same reader before the loop reads the
                                    // next key.
                                    product = productTypeAdapter.deserialize(protocolReader);
                                    break;
                                }
                                case "bgrcolor": {
                                    // Colors arrive as hex strings without a leading hash;
                                    // readColor converts them to packed ints.
                                    bgrColor = readColor(protocolReader);
                                    break;
                                }
                                case "titletext": {
                                    titleText = protocolReader.readString();
                                    break;
                                }
                                case "titlecolor": {
                                    titleColor = readColor(protocolReader);
                                    break;
                                }
                                case "subtitletext": {
                                    subtitleText = protocolReader.readString();
                                    break;
                                }
                                case "subtitlecolor": {
                                    subtitleColor = readColor(protocolReader);
                                    break;
                                }
                                case "image": {
                                    // The same ContentLink adapter also reads darkimage below.
                                    image = contentLinkTypeAdapter.deserialize(protocolReader);
                                    break;
                                }
                                case "ctatext": {
                                    ctaText = protocolReader.readString();
                                    break;
                                }
                                case "ctatxtcolor": {
                                    ctaTextColor = readColor(protocolReader);
                                    break;
                                }
                                case "ctabtncolor": {
                                    ctaButtonColor = readColor(protocolReader);
                                    break;
                                }
                                case "bullettext1": {
                                    bulletText1 = protocolReader.readString();
                                    break;
                                }
                                case "bulletcolor1": {
                                    bulletColor1 = readColor(protocolReader);
                                    break;
                                }
                                case "bullettext2": {
                                    bulletText2 = protocolReader.readString();
                                    break;
                                }
                                case "bulletcolor2": {
                                    bulletColor2 = readColor(protocolReader);
                                    break;
                                }
                                case "bullettext3": {
                                    bulletText3 = protocolReader.readString();
                                    break;
                                }
                                case "bulletcolor3": {
                                    bulletColor3 = readColor(protocolReader);
                                    break;
                                }
                                case "bullettext4": {
                                    bulletText4 = protocolReader.readString();
                                    break;
                                }
                                case "bulletcolor4": {
                                    bulletColor4 = readColor(protocolReader);
                                    break;
                                }
                                case "discltext": {
                                    disclaimerText = protocolReader.readString();
                                    break;
                                }

                                case "darkbgrcolor": {
                                    darkBgrColor = readColor(protocolReader);
                                    break;
                                }
                                case "darktitlecolor": {
                                    darkTitleColor = readColor(protocolReader);
                                    break;
                                }
                                case "darksubtitlecolor": {
                                    darkSubtitleColor = readColor(protocolReader);
                                    break;
                                }
                                case "darkimage": {
                                    darkImage = contentLinkTypeAdapter.deserialize(protocolReader);
                                    break;
                                }
                                case "darkctatxtcolor": {
                                    darkCtaTextColor = readColor(protocolReader);
                                    break;
                                }
                                case "darkctabtncolor": {
                                    darkCtaButtonColor = readColor(protocolReader);
                                    break;
                                }
                                case "darkbulletcolor1": {
                                    darkBulletColor1 = readColor(protocolReader);
                                    break;
                                }
                                case "darkbulletcolor2": {
                                    darkBulletColor2 = readColor(protocolReader);
                                    break;
                                }
                                case "darkbulletcolor3": {
                                    darkBulletColor3 = readColor(protocolReader);
                                    break;
                                }
                                case "darkbulletcolor4": {
                                    darkBulletColor4 = readColor(protocolReader);
                                    break;
                                }
                                // Keys this adapter does not know are skipped, so extra promodata
                                // entries leave parsing intact.
                                default: protocolReader.skipValue();
                            }
                        }
                        // Closes promodata; the outer loop then continues with the next top-level
                        // key.
                        protocolReader.endObject();
                        break;
                    }
                    default: protocolReader.skipValue();

                }

            }

            // Validation starts only here, after the whole object is consumed, so field order in
            // the input never matters.
            protocolReader.endObject();


            // result is the only field required in every reply; its absence fails even for an
            // error reply.
            if(result == null) {
                throw new SerializationException("Missing `result` field.");
            }

            PromotionCampaignConfigurationResponse response;

            // Both conditions are needed: any nonzero result, or a false or missing isactive,
            // gives the short response and drops whatever promodata held. Boolean.TRUE.equals
            // treats a missing isactive as false without unboxing null.
            if(result == 0 && Boolean.TRUE.equals(isActive)) {
                // The light layout is built and validated first, so when both layouts lack
                // something, the light layout's error is the one reported. A reply with every
                // light field but no darkbgrcolor still fails, because the dark build demands its
                // own background color too.
                PromoCampaignLayoutConfiguration lightConfiguration = buildPromoCampaignLayoutConfiguration(
                        bgrColor,
                        titleText,
                        titleColor,
                        subtitleText,
                        subtitleColor,
                        image,
                        ctaText,
                        ctaTextColor,
                        ctaButtonColor,
                        bulletText1,
                        bulletColor1,
                        bulletText2,
                        bulletColor2,
                        bulletText3,
                        bulletColor3,
                        bulletText4,
                        bulletColor4,
                        disclaimerText
                );

                // The dark layout shares all texts with the light one, only colors and image differ.
                PromoCampaignLayoutConfiguration darkLayoutConfiguration = buildPromoCampaignLayoutConfiguration(
                        darkBgrColor,
                        titleText,
                        darkTitleColor,
                        subtitleText,
                        darkSubtitleColor,
                        darkImage,
                        ctaText,
                        darkCtaTextColor,
                        darkCtaButtonColor,
                        bulletText1,
                        darkBulletColor1,
                        bulletText2,
                        darkBulletColor2,
                        bulletText3,
                        darkBulletColor3,
                        bulletText4,
                        darkBulletColor4,
                        disclaimerText
                );

                // Checked after both layouts are built, so layout errors take precedence over a
                // missing product.
                if(product == null) {
                    throw new SerializationException("Missing product.");
                }
                // Full form with the active flag set to true. adminNote and errorMessage may still
                // be null here, since nothing requires them.
                response = new PromotionCampaignConfigurationResponse(
                        result,
                        errorMessage,
                        true,
                        lightConfiguration,
                        darkLayoutConfiguration,
                        product,
                        adminNote
                );
            } else {
                // Short form for error or inactive replies: only result, the optional error text
                // and false are kept.
                response = new PromotionCampaignConfigurationResponse(
                        result,
                        errorMessage,
                        false
                );
            }

            return response;
        }

        /**
         * Writing this type is not supported: after the null checks it always throws
         * UnserializableTypeException.
         */
        @Override
        public void serialize(ProtocolWriter protocolWriter, PromotionCampaignConfigurationResponse value) throws IOException {
            Intrinsics.checkNotNullParameter(protocolWriter, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            throw new UnserializableTypeException(PromotionCampaignConfigurationResponse.class);
        }

        /**
         * Validates one layout's values and assembles them. It throws SerializationException
         * naming the first missing piece, in a fixed order: background, title text then color,
         * subtitle text then color, image, then button text, text color and button color. Bullets
         * are optional, and the disclaimer is passed through as is, possibly null.
         */
        private PromoCampaignLayoutConfiguration buildPromoCampaignLayoutConfiguration(
                Integer bgrColor,
                String titleText,
                Integer titleColor,
                String subtitleText,
                Integer subtitleColor,
                ContentLink image,
                String ctaText,
                Integer ctaTextColor,
                Integer ctaButtonColor,
                String bulletText1,
                Integer bulletColor1,
                String bulletText2,
                Integer bulletColor2,
                String bulletText3,
                Integer bulletColor3,
                String bulletText4,
                Integer bulletColor4,
                String disclaimerText
        ) throws IOException {
            if(bgrColor == null) {
                throw new SerializationException("Missing background color.");
            }
            // A Label pairs a text with its color; a text present without its color is rejected,
            // not defaulted.
            PromoCampaignLayoutConfiguration.Label title;
            if(titleText == null) {
                throw new SerializationException("Missing title.");
            } else {
                if(titleColor == null) {
                    throw new SerializationException("Missing title color.");
                } else {
                    title = new PromoCampaignLayoutConfiguration.Label(titleText, titleColor);
                }
            }

            PromoCampaignLayoutConfiguration.Label subtitle;
            if(subtitleText == null) {
                throw new SerializationException("Missing subtitle.");
            } else {
                if(subtitleColor == null) {
                    throw new SerializationException("Missing subtitle color.");
                } else {
                    subtitle = new PromoCampaignLayoutConfiguration.Label(subtitleText, subtitleColor);
                }
            }
            // The image has no fallback; a layout without one is rejected.
            if(image == null) {
                throw new SerializationException("Missing image");
            }
            PromoCampaignLayoutConfiguration.Button button;
            if(ctaText == null) {
                throw new SerializationException("Missing button text");
            } else {
                if(ctaTextColor == null) {
                    throw new SerializationException("Missing button text color");
                } else if(ctaButtonColor == null) {
                    throw new SerializationException("Missing button color");
                }
                // Reached only when all three button values are present, because each null case
                // above throws.
                button = new PromoCampaignLayoutConfiguration.Button(ctaText, ctaTextColor, ctaButtonColor);
            }

            // Bullets are optional and compacted. With texts 1 and 3 present and 2 and 4 absent,
            // the list holds two labels, in order 1 then 3. A color given without its text is
            // ignored, while a text without its color throws.
            List<PromoCampaignLayoutConfiguration.Label> bullets = CollectionsKt.createListBuilder();
            if(bulletText1 != null) {
                if(bulletColor1 == null) {
                    throw new SerializationException("Missing bullet #1 color");
                }
                bullets.add(new PromoCampaignLayoutConfiguration.Label(bulletText1, bulletColor1));
            }
            if(bulletText2 != null) {
                if(bulletColor2 == null) {
                    throw new SerializationException("Missing bullet #2 color");
                }
                bullets.add(new PromoCampaignLayoutConfiguration.Label(bulletText2, bulletColor2));
            }
            if(bulletText3 != null) {
                if(bulletColor3 == null) {
                    throw new SerializationException("Missing bullet #3 color");
                }
                bullets.add(new PromoCampaignLayoutConfiguration.Label(bulletText3, bulletColor3));
            }
            if(bulletText4 != null) {
                if(bulletColor4 == null) {
                    throw new SerializationException("Missing bullet #4 color");
                }
                bullets.add(new PromoCampaignLayoutConfiguration.Label(bulletText4, bulletColor4));
            }
            // Finishing the builder yields a read-only list, so the layout cannot have bullets
            // added to it afterwards.
            List<PromoCampaignLayoutConfiguration.Label> unmodifiableBullets = CollectionsKt.build(bullets);
            return new PromoCampaignLayoutConfiguration(bgrColor, title, subtitle, image, unmodifiableBullets, button, disclaimerText);
        }

        /**
         * Prepends a hash and hands the result to Color.parseColor, so the wire value is hex
         * digits without one. For example, FF0000 becomes opaque red 0xFFFF0000, and 80FF0000 is a
         * partly transparent red, with alpha in the first two digits. Any failure, including a
         * missing string that concatenates to the literal #null, is rethrown as
         * SerializationException carrying the offending text.
         */
        private int readColor(ProtocolReader reader) throws IOException {
            String color = reader.readString();
            try {
                return Color.parseColor("#" +  color);
            } catch (Exception e) {
                throw new SerializationException("Invalid color value `" + color + "`.", e);
            }
        }

        /**
         * Returns the value when it is non-null; otherwise it throws SerializationException. The
         * message is built by the provider only at that point, so composing it costs nothing on
         * the normal path.
         */
        private <T> T requirePresent(T value, Function0<String> errorMessageProvider) throws IOException {
            if(value == null) {
                throw new SerializationException(errorMessageProvider.invoke());
            }
            return value;
        }
    }
}
