/*
 * Holds the default service location setting, falling back to the EU known location, and stores it
 * as a JSON object with id, label, api and binapi keys. The reader collects those keys, passes
 * over others, and throws a JsonParsingException for the first missing one; the writer emits the
 * same four keys.
 */
package com.jallevo.networking

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.networking.location.KnownServiceLocations
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextLong
import com.jallevo.utils.nextString
import javax.json.stream.JsonParsingException

object DefaultServiceLocation : Property<ServiceLocation> by property(
    "default_service_location",
    "The default ServiceLocation",
    KnownServiceLocations.EU,
    { reader ->
        reader.beginObject()

        /**
         * Long.MIN_VALUE marks id as absent, so a stored id equal to Long.MIN_VALUE is reported as
         * missing.
         */
        var id = Long.MIN_VALUE
        var label: String? = null
        var api: String? = null
        var binApi: String? = null

        while (reader.hasMoreKeys()) {
            when (reader.string) {
                "label" -> label = reader.nextString()
                "api" -> api = reader.nextString()
                "id" -> id = reader.nextLong()
                "binapi" -> binApi = reader.nextString()
                else -> reader.next()
            }
        }
        reader.skipObject()
        /**
         * Checks run in order id, label, api, binapi, so only the first absent field is reported;
         * an object holding just "id": 3 fails on label.
         */
        when {
            id == Long.MIN_VALUE -> throw JsonParsingException("Missing 'id' field.", reader.location)
            label == null -> throw JsonParsingException("Missing 'label field.", reader.location)
            api == null -> throw JsonParsingException("Missing 'api' field.", reader.location)
            binApi == null -> throw JsonParsingException("Missing 'binapi' field.", reader.location)
        }
        /**
         * The non-null assertions hold because the checks above threw for any null field.
         */
        ServiceLocation(
            id = id,
            label = label!!,
            apiHost = api!!,
            binApiHost = binApi!!
        )
    },
    { writer, serviceLocation ->
        writer.writeStartObject()
        // Keys match those the reader expects, so a written location reads back with the same four
        // values.
        writer.writeKey("id").write(serviceLocation.id)
        writer.writeKey("label").write(serviceLocation.label)
        writer.writeKey("api").write(serviceLocation.apiHost)
        writer.writeKey("binapi").write(serviceLocation.binApiHost)
        writer.writeEnd()
    },
    "Networking",
    KnownServiceLocations.INSTANCE::contains,
    true
) {
    init {
        // Registration runs once, when the object is first accessed.
        register()
    }
}
