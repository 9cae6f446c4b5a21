/*
 * Reads a ChartDate from a protocol string of the form year-month-day and refuses to write one.
 * Deserialization splits the string on '-', parses each piece with the shared int-parsing
 * function, and builds the date from the first three values. A single INSTANCE is shared because
 * the constructor is private.
 */
package com.jallevo.links.networking;

import com.jallevo.links.model.ChartDate;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.TypeAdapter;

import java.io.IOException;
import java.io.NotSerializableException;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;

public final class ChartDateTypeAdapter extends TypeAdapter<ChartDate> {

    public static final ChartDateTypeAdapter INSTANCE = new ChartDateTypeAdapter();

    private ChartDateTypeAdapter() {
    }

    @Override
    public ChartDate deserialize(ProtocolReader protocolReader) throws IOException {
        ChartDate dateChartEntry;
        try {
            String datestamp = protocolReader.readString();
            // Splits "year-month-day" on '-' and parses each part as an int
            List dateList = SequencesKt.toList(SequencesKt.map(StringsKt.splitToSequence$default(datestamp, new char[]{'-'}, false, 0, 6, null), ChartDateTypeAdapter$deserialize$1.INSTANCE));
            // The string "Y-M-D" yields year Y, month M and day D, with the month taken as
            // starting at 1. Pieces after the third are ignored. With fewer than three pieces, get
            // throws IndexOutOfBoundsException, which is not caught here.
            int customYear = ((Number) dateList.get(0)).intValue();
            int customMonth = ((Number) dateList.get(1)).intValue();
            int customDay = ((Number) dateList.get(2)).intValue();
            dateChartEntry = new ChartDate(customYear, customMonth, customDay);
        } catch (NumberFormatException exception) {
            throw new SerializationException("Cannot deserialize object.", exception);
        }
        return dateChartEntry;
    }

    @Override
    public void serialize(ProtocolWriter protocolWriter, ChartDate chartDate) throws IOException {
        throw new NotSerializableException(ChartDate.class.getName());
    }
}
