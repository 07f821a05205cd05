package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Where and with which version a serialized edit was made.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileMeta {
    @JsonProperty(value = "platform", required = true)
    public Platform platform = Platform.ANDROID;

    @JsonProperty(value = "version", required = true)
    public String version;

    /**
     * The getter carries the same JSON name as the field, so "platform" is written once.
     */
    @JsonProperty("platform")
    public Platform getPlatform() {
        return platform;
    }

    public enum Platform {
        ANDROID("android"), IOS("ios"), HTML5("html5");

        private final String value;

        Platform(String value) {
            this.value = value;
        }

        /**
         * Makes the lowercase string, such as "android", the JSON form instead of the constant
         * name.
         */
        @JsonValue
        @Override
        public String toString() {
            return value;
        }
    }
}
