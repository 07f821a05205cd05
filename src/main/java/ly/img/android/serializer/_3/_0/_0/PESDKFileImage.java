package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out of the JSON, so a missing data array or type produces no key at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({
        "type",
        "data",
        "width",
        "height"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileImage {

    /**
     * Optional Content Type of the image.
     */
    @JsonProperty("type")
    public String type;

    /**
     * With binary data embedded as base64 encoded string
     */
    @JsonProperty("data")
    @JsonPropertyDescription("")
    public byte[] data;
    /**
     * Width of this image in pixels.
     * (required)
     */
    @JsonProperty(value = "width", required = true)
    public Integer width;
    /**
     * Height of this image in pixels.
     * (required)
     */
    @JsonProperty(value = "height", required = true)
    public Integer height;

    /**
     * Optional Content Type of the image.
     */
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    /**
     * With binary data embedded as base64 encoded string
     */
    @JsonProperty("data")
    public byte[] getData() {
        return data;
    }

    /**
     * Width of this image in pixels.
     * (required)
     */
    @JsonProperty("width")
    public Integer getWidth() {
        return width;
    }

    /**
     * Height of this image in pixels.
     * (required)
     */
    @JsonProperty("height")
    public Integer getHeight() {
        return height;
    }

    /**
     * Optional Content Type of the image.
     */
    @JsonProperty("type")
    public PESDKFileImage setType(String v) {
        type = v;
        return this;
    }

    /**
     * With binary data embedded as base64 encoded string
     */
    @JsonProperty("data")
    public PESDKFileImage setData(byte[] v) {
        data = v;
        return this;
    }

    /**
     * Width of this image in pixels.
     * (required)
     */
    @JsonProperty("width")
    public PESDKFileImage setWidth(Integer v) {
        width = v;
        return this;
    }

    /**
     * Height of this image in pixels.
     * (required)
     */
    @JsonProperty("height")
    public PESDKFileImage setHeight(Integer v) {
        height = v;
        return this;
    }

}
