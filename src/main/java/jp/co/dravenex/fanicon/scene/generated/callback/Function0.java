/*
 * Adapts a Kotlin no-argument function to a Listener. invoke forwards the stored source id, so one
 * listener can tell several callbacks apart, and returns the listener's Unit result.
 */
package jp.co.dravenex.fanicon.scene.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0 {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    Unit _result = this.mListener._internalCallbackInvoke(this.mSourceId);
    return _result;
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
