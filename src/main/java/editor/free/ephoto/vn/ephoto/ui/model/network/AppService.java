package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.BaseResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.LocationEntity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.NotificationTrackingResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RationInputOptionListResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerDataResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerItemResponse;

import l.a.h_2;

import s.z.GET;
import s.z.Query;

/**
 * Each call returns h_2. The caller supplies paging and ids as strings, which are sent unchanged
 * as query parameters.
 */
public interface AppService {

    @GET("get-sticker-category-list/v15")
    h_2<StickerDataResponse> getStickerData(@Query("line_per_page") String limit);

    @GET("get-default-sticker-category-list/v15")
    h_2<StickerDataResponse> getStickerDefault();

    @GET("count-sticker-download/v15")
    h_2<BaseResponse> countStickerDownload(@Query("sticker_category_id") String categoryId);

    @GET("get-sticker-list/v15")
    h_2<StickerItemResponse> getStickerItemData(@Query("sticker_category_id") String cateId,
                                                       @Query("line_per_page") String limit);

    /**
     * The notification_id value comes from the argument named logId, and log_id comes from logId1.
     */
    @GET("notification-tracking/v15")
    h_2<NotificationTrackingResponse> trackNotification(@Query("notification_id") String logId,
                                                               @Query("log_id") String logId1,
                                                               @Query("type") String type);

    @GET("get-nation-code/v15")
    h_2<LocationEntity> getLocation();

    @GET("get-effect-detail/v15")
    h_2<EffectDetail> getEffectDetail(@Query("effect_id") String effectId);

    /**
     * The page size of 10 is fixed in the path. Callers choose only the page number.
     */
    @GET("get-effect-option-list/v15?line_per_page=10")
    h_2<RationInputOptionListResponse> getOptionList(@Query("effect_id") String effect_id,
                                                            @Query("option_key") String option_key,
                                                            @Query("page") String page);

    /**
     * Search results use the same fixed page size of 10 as getOptionList.
     */
    @GET("search-effect-option/v15?line_per_page=10")
    h_2<RationInputOptionListResponse> searchOptionList(@Query("effect_id") String effect_id,
                                                               @Query("option_key") String option_key,
                                                               @Query("search") String search);
}
