/*
 * Downloads from any URL given at call time, absolute or relative, and returns the raw body
 * unparsed.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadImageClient {

    @GET
    Observable<ResponseBody> downloadFile(@Url String urlString);
}
