/*
 * Fetches the advertising list as an Observable that emits one parsed AdvertiseModel.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface GetAdverClient {

    @GET("get-advertising-list/v15")
    Observable<AdvertiseModel> getAdvertise();
}
