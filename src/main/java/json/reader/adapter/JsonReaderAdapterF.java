/*
 * Bridges JsonParsers.parseValue to the ObjectParser interface through one reusable instance
 * holding no state.
 */
package json.reader.adapter;

import android.util.JsonReader;

public final class JsonReaderAdapterF implements JsonParsers.ObjectParser {

  public static final JsonReaderAdapterF INSTANCE = new JsonReaderAdapterF();

  public static JsonParsers.ObjectParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object read(JsonReader reader) {
    // Gives the caller's reader to parseValue and returns its result unchanged.
    return JsonParsers.parseValue(reader);
  }
}
