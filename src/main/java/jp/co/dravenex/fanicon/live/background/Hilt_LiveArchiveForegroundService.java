/*
 * Base for LiveArchiveForegroundService that injects its dependencies when the service is created.
 * onCreate calls inject() before super.onCreate(), so injected fields are already set when the
 * subclass code that follows super.onCreate() runs. componentManager() lazily creates one
 * ServiceComponentManager whose component supplies the injector.
 */
package jp.co.dravenex.fanicon.live.background;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveArchiveForegroundService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs first, so super.onCreate and all later code see the dependencies already
    // filled.
    inject();
    super.onCreate();
  }

  /**
   * Overridable hook; componentManager() calls it at most once.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the manager is created once, on first use.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call does nothing.
      injected = true;
      ((LiveArchiveForegroundService_GeneratedInjector) this.generatedComponent()).injectLiveArchiveForegroundService(UnsafeCasts.<LiveArchiveForegroundService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
