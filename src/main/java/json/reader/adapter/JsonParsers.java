package json.reader.adapter;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shared parser table behind JsonReaderAdapterA to G. Each parser reads the next JSON value
 * from the reader: an object as a Map, an array as a List, a number as a Double, and strings,
 * booleans and null as themselves.
 */
public final class JsonParsers {

    public interface ObjectParser {
        Object read(JsonReader reader);
    }

    /**
     * All seven entry points behave the same: each reads exactly one value and leaves the reader
     * just past it.
     */
    public static Object parseRecord(JsonReader reader) {
        return parse(reader);
    }

    public static Object parseEntry(JsonReader reader) {
        return parse(reader);
    }

    public static Object parseItem(JsonReader reader) {
        return parse(reader);
    }

    public static Object parseElement(JsonReader reader) {
        return parse(reader);
    }

    public static Object parseNode(JsonReader reader) {
        return parse(reader);
    }

    public static Object parseValue(JsonReader reader) {
        return parse(reader);
    }

    public static Object parseEntity(JsonReader reader) {
        return parse(reader);
    }

    static Object parse(JsonReader reader) {
        try {
            // The IOException is rethrown unchecked so these parsers fit ObjectParser, whose read
            // declares no checked exception.
            return readValue(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                // LinkedHashMap keeps the keys in document order; a repeated key keeps its first
                // position but takes the last value.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            case NUMBER:
                // Every number, whole or not, comes back as a Double; e.g. 3 reads as 3.0.
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
