/*
 * Registers a user token with the server by GET, sending the token plus every entry of the
 * caller's map as extra query parameters.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NotificationClient {
    String TAG = NotificationClient.class.getSimpleName();

    @GET("save-user-token/v15")
    Observable<BaseResponse> saveUserToken(@Query("token") String token, @QueryMap Map<String, String> params);

    /**
     * Same call aimed at the vtest path.
     */
    @GET("save-user-token/vtest")
    Observable<BaseResponse> saveUserTokenTest(@Query("token") String token, @QueryMap Map<String, String> params);
}
