/*
 * Models a flow type as an integer code. Two known singletons exist, Default at 0 and
 * GooglePhotosPicker at 1, and Unknown carries any other code. Companion.fromCode maps codes onto
 * these cases, and FlowTypeSerializer uses it, so codes it does not recognize come back as Unknown
 * rather than failing. isHandled checks membership in the shared list of the two singletons.
 */
package com.jallevo.backups;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable(with = FlowTypeSerializer.class)
public abstract class FlowType {
    private static final List<FlowType> handledFlows = CollectionsKt.listOf(Default.INSTANCE, GooglePhotosPicker.INSTANCE);
    public static final Companion Companion = new Companion(null);
    private final int code;

    private FlowType(int code) {
        this.code = code;
    }

    public /* synthetic */ FlowType(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * FlowType does not override equals, so contains matches by identity. An Unknown is therefore
     * never handled, even one built directly with code 0.
     */
    public final boolean isHandled() {
        return handledFlows.contains(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Known codes are checked first. For example, 1 returns the GooglePhotosPicker singleton,
         * while 5 returns a fresh Unknown(5) on each call.
         */
        public final FlowType fromCode(int code) {
            FlowType flowType = Default.INSTANCE;
            if (code == flowType.getCode()) {
                return flowType;
            }
            FlowType flowType2 = GooglePhotosPicker.INSTANCE;
            if (code == flowType2.getCode()) {
                return flowType2;
            }
            return new Unknown(code);
        }

        public final List<FlowType> getHandledFlows() {
            return FlowType.handledFlows;
        }

        public final KSerializer<FlowType> serializer() {
            return new FlowTypeSerializer();
        }
    }

    public static final class Default extends FlowType {
        public static final Default INSTANCE = new Default();

        private Default() {
            super(0, null);
        }
    }

    public static final class GooglePhotosPicker extends FlowType {
        public static final GooglePhotosPicker INSTANCE = new GooglePhotosPicker();

        private GooglePhotosPicker() {
            super(1, null);
        }
    }

    public static final class Unknown extends FlowType {
        public Unknown(int unknownCode) {
            super(unknownCode, null);
        }
    }
}
