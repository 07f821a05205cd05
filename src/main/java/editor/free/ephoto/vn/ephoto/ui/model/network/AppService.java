/*
 * Declares the Observable-returning GET endpoints for stickers, notification tracking, nation
 * code, effect details and effect options. Each response is parsed into an entity class, so the
 * Retrofit behind it needs the Gson converter, as AppClient.getClient registers.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.BaseResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.LocationEntity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.NotificationTrackingResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RationInputOptionListResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerDataResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerItemResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each call returns Observable. The caller supplies paging and ids as strings, which are sent unchanged
 * as query parameters.
 */
public interface AppService {

    @GET("get-sticker-category-list/v15")
    Observable<StickerDataResponse> getStickerData(@Query("line_per_page") String limit);

    @GET("get-default-sticker-category-list/v15")
    Observable<StickerDataResponse> getStickerDefault();

    @GET("count-sticker-download/v15")
    Observable<BaseResponse> countStickerDownload(@Query("sticker_category_id") String categoryId);

    /**
     * Retrofit leaves a query parameter out when its value is null, so passing null for limit
     * sends no line_per_page at all.
     */
    @GET("get-sticker-list/v15")
    Observable<StickerItemResponse> getStickerItemData(@Query("sticker_category_id") String cateId,
                                                       @Query("line_per_page") String limit);

    @GET("notification-tracking/v15")
    Observable<NotificationTrackingResponse> trackNotification(@Query("notification_id") String notificationId,
                                                               @Query("log_id") String notificationLogId,
                                                               @Query("type") String type);

    @GET("get-nation-code/v15")
    Observable<LocationEntity> getLocation();

    @GET("get-effect-detail/v15")
    Observable<EffectDetail> getEffectDetail(@Query("effect_id") String effectId);

    /**
     * The fixed line_per_page=10 in the path is kept and the parameters are appended, so
     * getOptionList("5", "color", "2") requests
     * get-effect-option-list/v15?line_per_page=10&effect_id=5&option_key=color&page=2.
     */
    @GET("get-effect-option-list/v15?line_per_page=10")
    Observable<RationInputOptionListResponse> getOptionList(@Query("effect_id") String effect_id,
                                                            @Query("option_key") String option_key,
                                                            @Query("page") String page);

    /**
     * Same page size, effect_id and option_key as getOptionList, but with search text in place of
     * a page number. Retrofit URL-encodes that text, so it may contain spaces.
     */
    @GET("search-effect-option/v15?line_per_page=10")
    Observable<RationInputOptionListResponse> searchOptionList(@Query("effect_id") String effect_id,
                                                               @Query("option_key") String option_key,
                                                               @Query("search") String search);
}
