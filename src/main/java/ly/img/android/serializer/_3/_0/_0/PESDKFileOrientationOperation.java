package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * The "orientation" operation of a serialized edit: its type name and its options as read.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileOrientationOperation {
    @JsonProperty(value = "type", required = true)
    public String type = "orientation";

    @JsonProperty(value = "options", required = true)
    public Map<String, Object> options = new HashMap<>();
}
