/*
 * Lets JsonParsers.parseItem be used wherever an ObjectParser is expected, through one shared
 * stateless instance.
 */
package json.reader.adapter;

import android.util.JsonReader;

public final class JsonReaderAdapterC implements JsonParsers.ObjectParser {

  public static final JsonReaderAdapterC INSTANCE = new JsonReaderAdapterC();

  public static JsonParsers.ObjectParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object read(JsonReader reader) {
    // Reading happens on the caller's reader and its position, with no buffering here.
    return JsonParsers.parseItem(reader);
  }
}
