/*
 * Injects the landscape archive-detail activity once, through the component this activity object
 * exposes. The constructor registers a listener that calls inject() when a context becomes
 * available, and the injected flag makes any later call do nothing.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveArchiveDetailLandscapeActivity extends LiveArchiveDetailActivity {
  private boolean injected = false;

  Hilt_LiveArchiveDetailLandscapeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the lookup, so a repeat call returns early; the casts throw ClassCastException
      // if this object is not a GeneratedComponentManagerHolder.
      injected = true;
      ((LiveArchiveDetailLandscapeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLiveArchiveDetailLandscapeActivity(UnsafeCasts.<LiveArchiveDetailLandscapeActivity>unsafeCast(this));
    }
  }
}
