package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.UploadImageEntity;

import l.a.h_2;

import s.z.Field;
import s.z.FormUrlEncoded;
import s.z.POST;

public interface UploadImageToServer {

    /**
     * The image goes as a single base64 string in a form-encoded field, so the request body grows
     * with the image size.
     */
    @FormUrlEncoded
    @POST("upload-image/v15")
    h_2<UploadImageEntity> uploadImageV2(@Field("image") String imageBase64);
}
