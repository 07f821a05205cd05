/*
 * Adapts JsonParsers.parseElement to ObjectParser, and one instance serves all callers because
 * nothing is stored per use.
 */
package json.reader.adapter;

import android.util.JsonReader;

public final class JsonReaderAdapterD implements JsonParsers.ObjectParser {

  public static final JsonReaderAdapterD INSTANCE = new JsonReaderAdapterD();

  public static JsonParsers.ObjectParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object read(JsonReader reader) {
    // Returns parseElement's result as is.
    return JsonParsers.parseElement(reader);
  }
}
