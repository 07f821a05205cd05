package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.MessageEntity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.UpdateInfoEntity;

import s.Call;
import s.z.GET;

/**
 * Returns plain Call objects, so callers run them with execute or enqueue rather than through h_2.
 */
public interface CheckVersionClient {

    @GET("check-app-version/v15")
    Call<UpdateInfoEntity> getUpdateInfo();

    @GET("get-message/v15")
    Call<MessageEntity> getMessageInfo();
}
