package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

/** Parsed response that tells how long to wait before the next request. */
@AutoValue
public abstract class RetryInfo {

  /** The duration in milliseconds to wait before the next request. */
  public abstract long getNextRequestWaitMillis();

  public static RetryInfo of(long nextRequestWaitMillis) {
    return new AutoValue_RetryInfo(nextRequestWaitMillis);
  }

  /**
   * Returns on the first nextRequestWaitMillis field and skips any other field. The value may be a
   * JSON number or a numeric string. If the field is absent, an IOException is thrown.
   */
  public static RetryInfo parse(Reader in) throws IOException {
    try (JsonReader reader = new JsonReader(in)) {
      reader.beginObject();
      while (reader.hasNext()) {
        if (reader.nextName().equals("nextRequestWaitMillis")) {
          // Long.parseLong throws NumberFormatException for a non-numeric string, not IOException.
          if (reader.peek() == JsonToken.STRING) {
            return RetryInfo.of(Long.parseLong(reader.nextString()));
          } else {
            return RetryInfo.of(reader.nextLong());
          }
        } else {
          reader.skipValue();
        }
      }
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    }
  }
}
