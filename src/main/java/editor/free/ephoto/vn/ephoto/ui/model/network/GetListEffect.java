/*
 * Declares the effect-list queries, each parsed into EffectData, some returned as Call and some as
 * Observable. Paging uses a page string, and page size, where set, is fixed in the path: 20 for
 * most lists and 40 for search.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetListEffect {

    @GET("get-effect-list/v15?line_per_page=20")
    Observable<EffectData> getListEffects(@Query("category_id") String ctId,
                                          @Query("page") String page);

    @GET("search-effect/v15?line_per_page=40")
    Call<EffectData> searchEffect(@Query("page") String page,
                                  @Query("search") String key);

    @GET("get-other-app-effect-list/v15?line_per_page=20")
    Observable<EffectData> getListEffectOtherApps(@Query("category_id") String ctId,
                                                  @Query("page") String page);

    @GET("get-popular-effect-list/v15?line_per_page=20")
    Call<EffectData> getListPopularEffect(@Query("page") String page);

    /**
     * The first argument, named idEffect, is sent as page and the second as effect_id.
     * relationEffectRx uses the same mapping.
     */
    @GET("get-related-effect-list/v15?line_per_page=20")
    Call<EffectData> relationEffect(@Query("page") String idEffect, @Query("effect_id") String id);

    @GET("get-related-effect-list/v15?line_per_page=20")
    Observable<EffectData> relationEffectRx(@Query("page") String idEffect, @Query("effect_id") String id);

    /**
     * Sends the id under the key effectId and sets no page size.
     */
    @GET("get-popup-effect-list/v15")
    Observable<EffectData> popupEffectList(@Query("effectId") String id);

    @GET("get-notification-effect-list/v15")
    Observable<EffectData> numberListNewEffect(@Query("id") String page);

    @GET("get-event-effect-list/v15?line_per_page=20")
    Observable<EffectData> getListEventEffect(@Query("page") String page);

    /**
     * Here id goes to the id query and the argument named idEffect goes to page.
     */
    @GET("get-new-effect-list/v15?line_per_page=20")
    Observable<EffectData> listNewEffect(@Query("id") String id, @Query("page") String idEffect);

    @GET("get-popular-effect-list/v15?line_per_page=20")
    Observable<EffectData> listPopularEffect(@Query("page") String idEffect);

}
