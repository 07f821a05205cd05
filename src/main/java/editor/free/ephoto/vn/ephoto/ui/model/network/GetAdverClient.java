package editor.free.ephoto.vn.ephoto.ui.model.network;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseModel;

import l.a.h_2;

import s.z.GET;

public interface GetAdverClient {

    /**
     * Takes no parameters. The request relies only on the shared headers.
     */
    @GET("get-advertising-list/v15")
    h_2<AdvertiseModel> getAdvertise();
}
