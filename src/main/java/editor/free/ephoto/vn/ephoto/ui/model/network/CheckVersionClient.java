package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.MessageEntity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.UpdateInfoEntity;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Returns plain Call objects, so callers run them with execute or enqueue rather than through Observable.
 */
public interface CheckVersionClient {

    @GET("check-app-version/v15")
    Call<UpdateInfoEntity> getUpdateInfo();

    @GET("get-message/v15")
    Call<MessageEntity> getMessageInfo();
}
