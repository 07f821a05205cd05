package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryData;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetListCategory {

    /**
     * Both methods hit the same endpoint: one returns a Call, the other an Observable.
     */
    @GET("get-effect-category-list/v15")
    Call<CategoryData> getCategoryList();

    @GET("get-effect-category-list/v15")
    Observable<CategoryData> listCategory();
}
