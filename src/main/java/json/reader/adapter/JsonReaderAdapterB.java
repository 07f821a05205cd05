/*
 * Wraps JsonParsers.parseEntry behind the ObjectParser interface, with one stateless instance for
 * all callers.
 */
package json.reader.adapter;

import android.util.JsonReader;

public final class JsonReaderAdapterB implements JsonParsers.ObjectParser {

  public static final JsonReaderAdapterB INSTANCE = new JsonReaderAdapterB();

  /**
   * Typed as the interface, so callers do not depend on this concrete class.
   */
  public static JsonParsers.ObjectParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object read(JsonReader reader) {
    return JsonParsers.parseEntry(reader);
  }
}
