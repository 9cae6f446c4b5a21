package com.jallevo.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

final class LoggingDiffChangeCollector implements DiffChangeCollector {

    private final List<?> stateList;
    private final DiffChangeCollector delegate;
    private final Function1<String, Unit> logger;

    public LoggingDiffChangeCollector(@Nullable List<?> stateList, @NonNull DiffChangeCollector delegate, @NonNull Function1<? super String, Unit> logger) {

        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.stateList = stateList;
        this.delegate = delegate;
        this.logger = (Function1<String, Unit>) logger;
    }

    public LoggingDiffChangeCollector(List<?> stateList, DiffChangeCollector delegate, Function1 logger,
                                      int $mask, DefaultConstructorMarker $constructor_marker) {
        this((($mask & 1) != 0 ? (List<?>) null : stateList), delegate,
                ($mask & 4) != 0 ? (Function1<String, Unit>) (message -> {
                    Intrinsics.checkNotNullParameter(message, "it");
                    System.out.print(message);
                    return Unit.INSTANCE;
                }) : logger);
    }

    @Override
    public void onChanged(int pos, int newPos, int count, @Nullable Object payload) {
        logger.invoke(StringsKt.padEnd$default("C(pos=" + pos + ", newPos=" + newPos + ", count=" + count + "):", 25, '\u0000', 2, null));
        String stateBefore = stateList != null ? stateList.toString() : null;
        delegate.onChanged(pos, newPos, count, payload);
        List<?> stateAfter = stateList;
        if (stateAfter != null) {
            logger.invoke(stateBefore + " -> " + stateAfter);
        }

        logger.invoke(System.lineSeparator());
    }

    @Override
    public void onInserted(int pos, int newPos, int count) {
        logger.invoke(StringsKt.padEnd$default("I(pos=" + pos + ", newPos=" + newPos + ", count=" + count + "):", 25, '\u0000', 2, null));
        String stateBefore = stateList != null ? stateList.toString() : null;
        delegate.onInserted(pos, newPos, count);
        List<?> stateAfter = stateList;
        if (stateAfter != null) {
            logger.invoke(stateBefore + " -> " + stateAfter);
        }

        logger.invoke(System.lineSeparator());
    }

    @Override
    public void onMoved(int from, int to) {
        logger.invoke(StringsKt.padEnd$default("M(from=" + from + ", to=" + to + "):", 25, '\u0000', 2, null));
        String stateBefore = stateList != null ? stateList.toString() : null;
        delegate.onMoved(from, to);
        List<?> stateAfter = stateList;
        if (stateAfter != null) {
            logger.invoke(stateBefore + " -> " + stateAfter);
        }

        logger.invoke(System.lineSeparator());
    }

    @Override
    public void onRemoved(int pos, int count) {
        logger.invoke(StringsKt.padEnd$default("R(pos=" + pos + ", count=" + count + "):", 25, '\u0000', 2, null));

        String stateBefore = stateList != null ? stateList.toString() : null;
        delegate.onRemoved(pos, count);
        List<?> stateAfter = stateList;
        if (stateAfter != null) {
            logger.invoke(stateBefore + " -> " + stateAfter);
        }

        logger.invoke(System.lineSeparator());
    }
}
