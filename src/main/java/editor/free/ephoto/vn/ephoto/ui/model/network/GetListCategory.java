package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryData;

import l.a.h_2;

import s.Call;
import s.z.GET;

public interface GetListCategory {

    /**
     * Both methods hit the same endpoint: one returns a Call, the other an h_2.
     */
    @GET("get-effect-category-list/v15")
    Call<CategoryData> getCategoryList();

    @GET("get-effect-category-list/v15")
    h_2<CategoryData> listCategory();
}
