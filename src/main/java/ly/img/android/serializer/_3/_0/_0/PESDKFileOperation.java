/*
 * Wraps one entry of an operations list as a pair of its kind and a typed value object. Jackson
 * builds it through fromValue, which matches the "type" key against ONE_OF, checks the map's keys
 * against the JsonProperty fields of the target class and re-reads the map into that class;
 * writing emits only the wrapped value. ONE_OF works out each class's required and optional key
 * names by reflection when the enum is first loaded.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileOperation {
    public final ONE_OF oneOf;
    public final Object value;

    public PESDKFileOperation(ONE_OF oneOf, Object value) {
        this.oneOf = oneOf;
        this.value = value;
    }

    @JsonCreator
    public static PESDKFileOperation fromValue(HashMap<String, Object> stringStringHashMap) throws IOException {
        List<String> keys = new ArrayList<>(stringStringHashMap.keySet());

        ObjectMapper mapper = new ObjectMapper();
        // A missing type gives null here, which matches no constant; a non-string type fails the
        // cast with a ClassCastException.
        String value = (String) stringStringHashMap.get("type");
        ONE_OF oneOf = null;
        for (ONE_OF c : ONE_OF.values()) {
            // Type names match ignoring case, so "FILTER" selects FILTER_OPERATION.
            if (c.value.equalsIgnoreCase(value)) {
                oneOf = c;
                break;
            }
        }

        if (oneOf != null) {
            List<String> requiredFields = new ArrayList<>(Arrays.asList(oneOf.requiredFields));
            // A required key missing from the map, or any key the class does not declare, makes
            // the method return null; the "type" key itself must therefore be a declared field of
            // the target class.
            requiredFields.removeAll(keys);
            if (requiredFields.isEmpty()) {

                List<String> optionalFields = new ArrayList<>(Arrays.asList(oneOf.optionalFields));
                List<String> foundFieldsWitNoInfo = new ArrayList<>(keys);
                foundFieldsWitNoInfo.removeAll(Arrays.asList(oneOf.requiredFields));
                foundFieldsWitNoInfo.removeAll(optionalFields);

                if (foundFieldsWitNoInfo.isEmpty()) {
                    try {
                        // The map is written back to a JSON string and parsed into oneOf.clazz; a
                        // mapping failure is printed and gives null, while other IOExceptions
                        // propagate to the caller.
                        return new PESDKFileOperation(oneOf, mapper.readValue(mapper.writeValueAsString(stringStringHashMap), oneOf.clazz));
                    } catch (JsonMappingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    @JsonValue
    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public ONE_OF oneOf() {
        return oneOf;
    }


    @SuppressWarnings("ALL")
    public enum ONE_OF {
        TRANSFORM_OPERATION("transform", PESDKFileTransformOperation.class),
        ORIENTATION_OPERATION("orientation", PESDKFileOrientationOperation.class),
        FILTER_OPERATION("filter", PESDKFileFilterOperation.class),
        ADJUSTMENTS_OPERATION("adjustments", PESDKFileAdjustmentsOperation.class),
        SPRITE_OPERATION("sprite", PESDKFileSpriteOperation.class),
        FOCUS_OPERATION("focus", PESDKFileFocusOperation.class),
        AUTO_ENHANCEMENT_OPERATION("autoEnhancement", PESDKFileAutoEnhancementOperation.class);

        public final String value;
        public final Class clazz;
        public final String[] requiredFields;
        public final String[] optionalFields;

        ONE_OF(String value, Class clazz) {
            this.value = value;
            this.clazz = clazz;

            List<String> requiredList = new ArrayList<>();
            List<String> optionalList = new ArrayList<>();
            // Only fields declared on the class itself are scanned, not inherited ones, and fields
            // without JsonProperty do not count as known keys.
            for (Field declaredField : clazz.getDeclaredFields()) {
                JsonProperty annotation = declaredField.getAnnotation(JsonProperty.class);
                if (annotation != null) {
                    String name = annotation.value();
                    if (name == null) {
                        name = declaredField.getName();
                    }
                    if (annotation.required()) {
                        requiredList.add(name);
                    } else {
                        optionalList.add(name);
                    }
                }
            }

            requiredFields = requiredList.toArray(new String[0]);
            optionalFields = optionalList.toArray(new String[0]);
        }

        /**
         * Serializes each constant as its type string rather than its enum name.
         */
        @Override
        @JsonValue
        public String toString() {
            return value;
        }

    }
}
