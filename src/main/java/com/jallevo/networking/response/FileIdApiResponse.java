/*
 * Extends the id response with an optional metadata object read from the "metadata" parameter, and
 * makes equality and hashing cover that metadata on top of whatever the parent class compares.
 */
package com.jallevo.networking.response;

import com.jallevo.file.Metadata;
import com.jallevo.networking.serialization.ParameterValue;

public class FileIdApiResponse extends IdApiResponse {

    @ParameterValue("metadata")
    private Metadata metadata;

    public Metadata metadata() {
        return metadata;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileIdApiResponse)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        FileIdApiResponse that = (FileIdApiResponse) obj;
        boolean result = true;
        // A null metadata equals only another null metadata; otherwise Metadata.equals decides.
        if (metadata != null) {
            result = metadata.equals(that.metadata);
        } else if (that.metadata != null) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        // Null metadata adds nothing, so the hash is then just 31 times the parent's hash; for
        // example, a parent hash of 7 gives 217.
        if (metadata != null) {
            result += metadata.hashCode();
        }
        return result;
    }

}
