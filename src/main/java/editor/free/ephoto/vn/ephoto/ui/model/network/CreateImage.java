/*
 * Declares POST calls to create-image/v15 that send every input in the URL query string rather
 * than in a request body. The variants differ in return style (Call or Observable, entity or
 * String) and in which input lists they carry: text, image, radio and face_detect.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.UploadImageEntity;

import java.util.ArrayList;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CreateImage {

    /**
     * Each list element becomes one repeated parameter in list order, so texts ["a", "b"] send
     * text[]=a&text[]=b. An empty list adds nothing, and a null list omits the key.
     */
    @POST("create-image/v15")
    Call<UploadImageEntity> uploadImage(@Query("effect_id") String effect_id,
                                        @Query("text[]") ArrayList<String> charater,
                                        @Query("image[]") ArrayList<String> inputType,
                                        @Query("screen_width") String valueSize);

    /**
     * Sends all four list kinds in one request, and radio[] appears only here.
     */
    @POST("create-image/v15")
    Observable<UploadImageEntity> uploadImageV3(@Query("effect_id") String effect_id,
                                                @Query("text[]") ArrayList<String> character,
                                                @Query("image[]") ArrayList<String> inputType,
                                                @Query("radio[]") ArrayList<String> inputOption,
                                                @Query("screen_width") String valueSize,
                                                @Query("face_detect[]") ArrayList<String> facesId);

    @POST("create-image/v15")
    Observable<UploadImageEntity> uploadImageV2(@Query("effect_id") String effect_id,
                                                @Query("text[]") ArrayList<String> charater,
                                                @Query("image[]") ArrayList<String> inputType,
                                                @Query("screen_width") String valueSize);

    @POST("create-image/v15")
    Observable<UploadImageEntity> uploadImageWithFace(@Query("effect_id") String effect_id,
                                                      @Query("image[]") ArrayList<String> inputType,
                                                      @Query("screen_width") String valueSize,
                                                      @Query("face_detect[]") ArrayList<String> face_detect);

    /**
     * Reads the reply as a String instead of UploadImageEntity.
     */
    @POST("create-image/v15")
    Observable<String> testUpload(@Query("effect_id") String effect_id,
                                  @Query("image[]") ArrayList<String> inputType,
                                  @Query("screen_width") String valueSize,
                                  @Query("face_detect[]") ArrayList<String> face_detect);

}
