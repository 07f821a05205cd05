package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import f.b.b;
import f.b.c_2;

/**
 * Binds the version text and the four link rows to their screen-opening methods.
 */
public class Ephoto360Activity_ViewBinding implements Unbinder {
  public Ephoto360Activity_ViewBinding(Ephoto360Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ephoto360Activity_ViewBinding(final Ephoto360Activity target, View source) {
    target.tvVersionInfo = c_2.b(source, R.id.ephotoVersionInfo, "field 'tvVersionInfo'", TextView.class);

    // One local view is reused for each click target because only its listener is kept.
    View view;
    view = c_2.a(source, R.id.about, "method 'aboutActivity'");
    view.setOnClickListener(new b() {
      @Override public void a(View p0) { target.aboutActivity(); }
    });

    view = c_2.a(source, R.id.privacy, "method 'privacy'");
    view.setOnClickListener(new b() {
      @Override public void a(View p0) { target.privacy(); }
    });

    view = c_2.a(source, R.id.copyright, "method 'copyright'");
    view.setOnClickListener(new b() {
      @Override public void a(View p0) { target.copyright(); }
    });

    view = c_2.a(source, R.id.feedback, "method 'feedBack'");
    view.setOnClickListener(new b() {
      @Override public void a(View p0) { target.feedBack(); }
    });
  }

  @Override public void unbind() {
    // No references are kept, so there is nothing to clear.
  }
}
