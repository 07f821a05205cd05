package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.ThemeEntity;

import s.Call;
import s.z.GET;

public interface ThemeClient {

    @GET("get-theme/v15")
    Call<ThemeEntity> getTheme();
}
