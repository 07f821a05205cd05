/*
 * Presents JsonParsers.parseNode as an ObjectParser, and the class keeps no state, so INSTANCE can
 * be shared freely.
 */
package json.reader.adapter;

import android.util.JsonReader;

public final class JsonReaderAdapterE implements JsonParsers.ObjectParser {

  public static final JsonReaderAdapterE INSTANCE = new JsonReaderAdapterE();

  /**
   * Returns the same object as INSTANCE on every call.
   */
  public static JsonParsers.ObjectParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object read(JsonReader reader) {
    return JsonParsers.parseNode(reader);
  }
}
