package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Ephoto360Activity_ViewBinding implements Unbinder {
  public Ephoto360Activity_ViewBinding(Ephoto360Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ephoto360Activity_ViewBinding(final Ephoto360Activity target, View source) {
    target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.ephotoVersionInfo, "field 'tvVersionInfo'", TextView.class);

    // One local is reused for each row, because only the listener set on each view lasts.
    View view;
    view = Utils.findRequiredView(source, R.id.about, "method 'aboutActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) { target.aboutActivity(); }
    });

    view = Utils.findRequiredView(source, R.id.privacy, "method 'privacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) { target.privacy(); }
    });

    view = Utils.findRequiredView(source, R.id.copyright, "method 'copyright'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) { target.copyright(); }
    });

    view = Utils.findRequiredView(source, R.id.feedback, "method 'feedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) { target.feedBack(); }
    });
  }

  @Override public void unbind() {
    // No references are kept, so there is nothing to clear.
  }
}
