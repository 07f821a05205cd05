/*
 * Submits user feedback with app version, OS, OS version, device name, brand and email as a
 * form-encoded POST body, one field per parameter. Null arguments are left out of the form, and
 * the Call lets callers choose execute or enqueue.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.FeedbackEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackClient {

    @FormUrlEncoded
    @POST("feedback/v15")
    Call<FeedbackEntity> feedback(@Field("content") String feedback,
                                  @Field("app_version")String version,
                                  @Field("device_os")String os,
                                  @Field("device_os_version")String osVersion,
                                  @Field("device_name")String device,
                                  @Field("device_brand")String brand,
                                  @Field("email")String email);
}
