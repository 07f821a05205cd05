package ui.callback;

import io.reactivex.ObservableEmitter;

/**
 * Adapts an ObservableEmitter to BooleanCallback by forwarding the result.
 */
public final class BooleanCallbackWrapper implements BooleanCallback {
  private final ObservableEmitter<Boolean> callback;

  public BooleanCallbackWrapper(ObservableEmitter<Boolean> callback) {
    this.callback = callback;
  }

  @Override public final void onResult(boolean result) {
    callback.onNext(result);
  }
}
