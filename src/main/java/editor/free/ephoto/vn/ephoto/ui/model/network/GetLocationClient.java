/*
 * GETs the relative path json from the client's base URL and parses the reply into LocationItem.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.LocationItem;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface GetLocationClient {

    @GET("json")
    Observable<LocationItem> getLocation();

}
