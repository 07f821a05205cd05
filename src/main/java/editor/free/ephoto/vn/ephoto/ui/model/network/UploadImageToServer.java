/*
 * Posts one image as a Base64 string in the form field image, URL-encoded in the body, and emits
 * the parsed UploadImageEntity.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.UploadImageEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UploadImageToServer {

    @FormUrlEncoded
    @POST("upload-image/v15")
    Observable<UploadImageEntity> uploadImageV2(@Field("image") String imageBase64);
}
