package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.BaseResponse;

import java.util.Map;

import l.a.h_2;

import s.z.GET;
import s.z.Query;
import s.z.r_2;

public interface NotificationClient {
    /**
     * Holds the simple name of this interface.
     */
    String TAG = NotificationClient.class.getSimpleName();

    @GET("save-user-token/v15")
    h_2<BaseResponse> saveUserToken(@Query("token") String token, @r_2 Map<String, String> params);

    /**
     * Identical to saveUserToken except for the vtest path segment.
     */
    @GET("save-user-token/vtest")
    h_2<BaseResponse> saveUserTokenTest(@Query("token") String token, @r_2 Map<String, String> params);
}
