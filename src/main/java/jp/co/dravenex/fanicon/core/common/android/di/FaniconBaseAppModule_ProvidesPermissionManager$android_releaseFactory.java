/*
 * Binds PermissionManager by taking an AndroidPermissionManager from implProvider on each get()
 * and passing it to FaniconBaseAppModule's providesPermissionManager$android_release.
 */
package jp.co.dravenex.fanicon.core.common.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.permission.AndroidPermissionManager;
import jp.co.dravenex.fanicon.core.common.android.permission.PermissionManager;

/**
 * The $android_release suffix is part of the module method's name. The static helper calls that
 * method by that exact name, so the two must stay in step.
 */
public final class FaniconBaseAppModule_ProvidesPermissionManager$android_releaseFactory implements Factory<PermissionManager> {
  private final Provider<AndroidPermissionManager> implProvider;

  private FaniconBaseAppModule_ProvidesPermissionManager$android_releaseFactory(
      Provider<AndroidPermissionManager> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PermissionManager get() {
    return providesPermissionManager$android_release(implProvider.get());
  }

  public static FaniconBaseAppModule_ProvidesPermissionManager$android_releaseFactory create(
      Provider<AndroidPermissionManager> implProvider) {
    return new FaniconBaseAppModule_ProvidesPermissionManager$android_releaseFactory(implProvider);
  }

  public static PermissionManager providesPermissionManager$android_release(
      AndroidPermissionManager impl) {
    // checkNotNullFromProvides rejects a null result by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FaniconBaseAppModule.INSTANCE.providesPermissionManager$android_release(impl));
  }
}
