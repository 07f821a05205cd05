/*
 * Jackson data model for a focus setting made of a type and an options object, both required,
 * written with type first and unknown JSON properties ignored. Type is an enum that reads and
 * writes its lowercase string instead of the constant name.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({
        "type",
        "options"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileGaussianFocus {

    /**
     * 
     * (required)
     */
    @JsonProperty(value = "type", required = true)
    public Type type;
    /**
     * 
     * (required)
     */
    @JsonProperty(value = "options", required = true)
    public PESDKFileGaussianFocusOptions options;

    /**
     * 
     * (required)
     */
    @JsonProperty("options")
    public PESDKFileGaussianFocusOptions getOptions() {
        return options;
    }

    /**
     * 
     * (required)
     */
    @JsonProperty("type")
    public Type getType() {
        return type;
    }

    /**
     * 
     * (required)
     */
    @JsonProperty("options")
    public PESDKFileGaussianFocus setOptions(PESDKFileGaussianFocusOptions v) {
        options = v;
        return this;
    }

    /**
     * 
     * (required)
     */
    @JsonProperty("type")
    public PESDKFileGaussianFocus setType(Type v) {
        type = v;
        return this;
    }

    public enum Type {

        GAUSSIAN("gaussian");
        /**
         * Filled by the static block once all constants exist, mapping each JSON string to its
         * constant for fromValue.
         */
        public final static Map<String, Type> CONSTANTS = new HashMap<>();

        static {
            for (Type c : Type.values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        public final String value;

        Type(String value) {
            this.value = value;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.value;
        }

        @JsonCreator
        public static Type fromValue(String value) {
            // The lookup is exact and case-sensitive, so only "gaussian" is accepted; any other
            // string, or null, throws IllegalArgumentException, which makes Jackson reject the
            // value.
            Type constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
