/*
 * Inflates a spinner layout with a text label and registers with the editor's StateHandler as a
 * settings event listener. Its export callbacks show the view with a progress text while an export
 * runs and hide it once the export stops.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.views.abstracts.ImgLyUIRelativeContainer;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.activity.ImgLyActivity;

/**
 * A popup info view
 */
public class ProgressView extends ImgLyUIRelativeContainer {

  public TextView textView;
  public Resources resources;

  public ProgressView(Context context) {
    this(context, null, 0);
  }

  public ProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    resources = getResources();

    LayoutInflater inflater = ImgLyActivity.getInflater(getContext());
    View content = inflater.inflate(R.layout.imgly_popup_activity_spinner, this);
    textView = (TextView) content.findViewById(R.id.progress);

    initSateHandler();
  }

  public void initSateHandler() {
    try {
      // Registration is skipped in the layout editor preview. Elsewhere a missing StateHandler is
      // rethrown unchecked, so construction fails.
      if (!isInEditMode()) {
        StateHandler.findInViewContext(getContext()).registerSettingsEventListener(this);
      }
    } catch (StateHandler.StateHandlerNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  public void onExportProgressChanged(ProgressState state) {
    if (state.isExportRunning()) {
      // Truncates to one decimal: 0.4567 becomes 456, then 45.6, giving "45.6%".
      String percent = ((int) (state.getExportProgress() * 1000) / 10f) + "%";
      String text = resources.getString(R.string.pesdk_editor_text_exportProgress, percent);
      textView.setText(text);
    }
  }

  public void onExportStateChanged(ProgressState state) {
    if (state.isExportRunning()) {
      // When an export starts, the unknown-progress text shows until the first progress update
      // replaces it.
      textView.setText(R.string.pesdk_editor_text_exportProgressUnknown);
      setVisibility(VISIBLE);
    } else {
      setVisibility(GONE);
    }
  }
}
