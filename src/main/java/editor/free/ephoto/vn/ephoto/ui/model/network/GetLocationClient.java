package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.LocationItem;

import l.a.h_2;

import s.z.GET;

public interface GetLocationClient {

    /**
     * "json" is relative, so it resolves against whatever base URL the Retrofit instance was built
     * with.
     */
    @GET("json")
    h_2<LocationItem> getLocation();

}
