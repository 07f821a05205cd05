/*
 * Holds one ImageView field, assigned by FaceDetectFragment_ViewBinding.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.widget.ImageView;

public class FaceDetectFragment {

  public ImageView imageView;
}
