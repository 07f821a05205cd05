/*
 * Fetches theme settings as a Call, parsed into ThemeEntity.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.ThemeEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ThemeClient {

    @GET("get-theme/v15")
    Call<ThemeEntity> getTheme();
}
