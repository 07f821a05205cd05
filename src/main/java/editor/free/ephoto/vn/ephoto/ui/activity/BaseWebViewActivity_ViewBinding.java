/*
 * Binds the web view screen's title text, WebView and progress bar by id.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
    public BaseWebViewActivity_ViewBinding(BaseWebViewActivity baseWebViewActivity) {
        this(baseWebViewActivity, baseWebViewActivity.getWindow().getDecorView());
    }

    public BaseWebViewActivity_ViewBinding(BaseWebViewActivity baseWebViewActivity, View view) {
        // Each lookup throws if its id is missing or has the wrong view type.
        baseWebViewActivity.mTitleName = Utils.findRequiredViewAsType(view, R.id.titleName, "field 'mTitleName'", TextView.class);
        baseWebViewActivity.mWebView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'mWebView'", WebView.class);
        baseWebViewActivity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    /**
     * Fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
