/*
 * Turns a string of two comma-separated numbers into Coordinates when reading, and refuses to
 * write Coordinates at all.
 */
package com.jallevo.networking.serialization;

import com.jallevo.model.Coordinates;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;

import java.io.IOException;

public class CoordinatesTypeAdapter extends TypeAdapter<Coordinates> {

    @Override
    public Coordinates deserialize(ProtocolReader reader) throws IOException {
        String xyPointString = reader.readString();
        // Splits at the first comma, so "12.5,-3" gives x 12.5 and y -3. With no comma, indexOf
        // returns -1 and substring throws. A non-numeric part makes parseFloat throw
        // NumberFormatException.
        int separatorIndex = xyPointString.indexOf(',');
        String xPointString = xyPointString.substring(0, separatorIndex);
        String yPointString = xyPointString.substring(separatorIndex + 1);

        return new Coordinates(Float.parseFloat(xPointString), Float.parseFloat(yPointString));
    }

    @Override
    public void serialize(ProtocolWriter writer, Coordinates value) throws IOException {
        throw new UnserializableTypeException(Coordinates.class);
    }
}
