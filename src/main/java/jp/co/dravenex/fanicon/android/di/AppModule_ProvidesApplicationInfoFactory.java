/*
 * Provides an ApplicationInfo that the module builds from an application Context. The context is
 * taken from its provider on each get(), and a null result from the module fails at once with
 * NullPointerException.
 */
package jp.co.dravenex.fanicon.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;

public final class AppModule_ProvidesApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final Provider<Context> appProvider;

  private AppModule_ProvidesApplicationInfoFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ApplicationInfo get() {
    return providesApplicationInfo(appProvider.get());
  }

  public static AppModule_ProvidesApplicationInfoFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvidesApplicationInfoFactory(appProvider);
  }

  /**
   * This method is static, so generated components can call it directly with a Context they have
   * already resolved and skip the factory object.
   */
  public static ApplicationInfo providesApplicationInfo(Context app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplicationInfo(app));
  }
}
