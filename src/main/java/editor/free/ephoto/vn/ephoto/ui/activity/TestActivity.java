/*
 * A minimal screen that gives BaseActivity its layout and a pager type of zero, then looks up the
 * native express ad view from that layout once creation has run.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.os.Bundle;

import com.google.android.gms.ads.NativeExpressAdView;
import com.text.metal.effect.R;

public class TestActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.test_activity_layout;
    }

    @Override
    public int getPagerType() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeExpressAdView adNativeExpressAdView = (NativeExpressAdView) findViewById(R.id.adNativeExpress);
    }
}
