package editor.free.ephoto.vn.ephoto.ui.model.network;

import l.a.h_2;

import p.ResponseBody;

import s.z.GET;
import s.z.Url;

public interface DownloadImageClient {

    @GET
    h_2<ResponseBody> downloadFile(@Url String urlString);
}
