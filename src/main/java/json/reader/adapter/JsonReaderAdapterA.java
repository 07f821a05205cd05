/*
 * Exposes JsonParsers.parseRecord as an ObjectParser through one shared instance, which works
 * because the class holds no fields.
 */
package json.reader.adapter;

import android.util.JsonReader;

public final class JsonReaderAdapterA implements JsonParsers.ObjectParser {

  public static final JsonReaderAdapterA INSTANCE = new JsonReaderAdapterA();

  public static JsonParsers.ObjectParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object read(JsonReader reader) {
    // Passes the caller's reader through and returns parseRecord's result unchanged.
    return JsonParsers.parseRecord(reader);
  }
}
