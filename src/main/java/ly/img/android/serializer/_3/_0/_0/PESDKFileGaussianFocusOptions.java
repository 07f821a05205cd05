package ly.img.android.serializer._3._0._0;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Options of a gaussian focus: the blur strength.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PESDKFileGaussianFocusOptions {
    /**
     * Boxed, so a missing value stays null, and NON_NULL then leaves it out on write.
     */
    @JsonProperty(value = "intensity", required = true)
    public Double intensity;
}
