package ui.callback;

import l.a.i_2;

/**
 * Adapts an i_2 to BooleanCallback by forwarding the result.
 */
public final class BooleanCallbackWrapper implements BooleanCallback {
  private final i_2 callback;

  public BooleanCallbackWrapper(i_2 callback) {
    this.callback = callback;
  }

  @Override public final void onResult(boolean result) {
    callback.a(result);
  }
}
