/*
 * Immutable bundle of the settings, raw JSON body and metadata for one ad response; the three
 * final fields are set once in the constructor.
 */
package ads.video.client;

import org.json.JSONObject;

public final class AdResponse {
    
    public static final Creator<AdResponse> CREATOR = new AdResponseCreator();
    public final AdSettings settings;
    public final JSONObject json;
    public final AdMetadata metadata;

    public AdResponse(AdSettings settings, JSONObject json,
            AdMetadata metadata) {
        this.settings = settings;
        this.json = json;
        this.metadata = metadata;
    }

}
