/*
 * Wraps JsonParsers.parseEntity as an ObjectParser, with one shared instance that keeps no state
 * between calls.
 */
package json.reader.adapter;

import android.util.JsonReader;

public final class JsonReaderAdapterG implements JsonParsers.ObjectParser {

  public static final JsonReaderAdapterG INSTANCE = new JsonReaderAdapterG();

  public static JsonParsers.ObjectParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object read(JsonReader reader) {
    // Returns whatever parseEntity produces, without converting it.
    return JsonParsers.parseEntity(reader);
  }
}
