/*
 * Jackson data model for a serialized edit document: a version string, optional vendor meta, the
 * input image and a list of operations, written in that order with null fields omitted. Each field
 * has a fluent setter returning this, and getOperation looks up one operation's value by its
 * configuration class.
 */
package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.backend.model.config.SemVersion;

@JsonInclude(JsonInclude.Include.NON_NULL)

@JsonPropertyOrder({
        "version",
        "meta",
        "image",
        "operations"
})
public class PESDKFile {

    /**
     * The version describes the version of this
     * (required)
     */
    @JsonProperty(value = "version", required = true)
    public String version;
    /**
     * Optional vendor information
     */
    @JsonProperty("meta")
    public PESDKFileMeta meta;
    /**
     * The input image.
     * (required)
     */
    @JsonProperty(value = "image", required = true)
    public PESDKFileImage image;
    /**
     * 
     * (required)
     */
    @JsonProperty(value = "operations", required = true)
    public List<PESDKFileOperation> operations = new ArrayList<>();

    /**
     * The input image.
     * (required)
     */
    @JsonProperty("image")
    public PESDKFileImage getImage() {
        return image;
    }

    /**
     * Optional vendor information
     */
    @JsonProperty("meta")
    public PESDKFileMeta getMeta() {
        return meta;
    }

    /**
     * Gets the when exists correct Config class value-object
     */
    public <T> T getOperation(Class<T> configClass) {
        // Returns the first operation whose ONE_OF class is exactly configClass, skipping null
        // entries, and null when none matches; the cast holds because PESDKFileOperation.fromValue
        // reads each value into that class.
        for (PESDKFileOperation operation : operations) {
            if (operation != null && operation.oneOf().clazz == configClass) {
                //noinspection unchecked
                return (T) operation.getValue();
            }
        }
        return null;
    }


    /**
     * 
     * (required)
     */
    @JsonProperty("operations")
    public List<PESDKFileOperation> getOperations() {
        return operations;
    }

    /**
     * The version describes the version of this
     * (required)
     */
    @JsonProperty("version")
    public String getVersion() {
        // Files from the iOS platform with a version from 3.1.1 up to but not including 3.5.0 are
        // reported as 3.5.0, e.g. 3.2.0 becomes 3.5.0 while 3.0.0 and 3.5.0 stay as they are.
        if (meta != null && meta.getPlatform() == PESDKFileMeta.Platform.IOS) {
            SemVersion v = SemVersion.parse(version);

            SemVersion minJsonIosVersion = new SemVersion(3, 1, 1);
            SemVersion maxJsonIosVersion = new SemVersion(3, 5, 0);

            if (v.compareTo(minJsonIosVersion) >= 0 && v.compareTo(maxJsonIosVersion) < 0) {
                // The stored field keeps its value; only this getter, which also serves as the
                // JSON property, reports the raised version.
                return "3.5.0";
            }
        }

        return version;
    }

    /**
     * The input image.
     * (required)
     */
    @JsonProperty("image")
    public PESDKFile setImage(PESDKFileImage v) {
        image = v;
        return this;
    }

    /**
     * Optional vendor information
     */
    @JsonProperty("meta")
    public PESDKFile setMeta(PESDKFileMeta v) {
        meta = v;
        return this;
    }

    /**
     * 
     * (required)
     */
    @JsonProperty("operations")
    public PESDKFile setOperations(List<PESDKFileOperation> v) {
        operations = v;
        return this;
    }

    /**
     * The version describes the version of this
     * (required)
     */
    @JsonProperty("version")
    public PESDKFile setVersion(String v) {
        version = v;
        return this;
    }

}
