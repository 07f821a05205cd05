/*
 * Screen that hosts a WebView with a title and a progress bar; subclasses choose the page with
 * loadPage and the heading with setTitleText. The layout comes from getLayoutId and is bound by
 * BaseActivity.onCreate. The inner client shows the progress bar while a page loads and hides it
 * when loading ends. The back key steps through the web history before leaving the screen.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.text.metal.effect.R;

public class BaseWebViewActivity extends BaseActivity {
    public TextView mTitleName;
    public WebView mWebView;
    public ProgressBar mProgressBar;



    /**
     * Only valid after onCreate has bound mWebView.
     */
    public void loadPage(String url) {
        mWebView.loadUrl(url);
    }

    public void setTitleText(String title) {
        mTitleName.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so mWebView is already bound.
        mWebView.setWebViewClient(new ProgressWebViewClient());
        setStatusBarColor(R.color.colorPrimary);
    }

    /**
     * Back goes one page back while history exists; only with no history does the key reach the
     * default handling, which closes the screen.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getPagerType() {
        // This screen has no pager, so type 0 is passed to FragmentSwitcher.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_main;
    }

    /**
     * Inner class so it can reach the activity's mProgressBar.
     */
    public class ProgressWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // With false, the WebView keeps navigation to links inside itself instead of handing
            // them to another app.
            return false;// let the WebView load every URL itself
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
