/*
 * Supplies the module's UserInfoProvider through one lazily created, dependency-free factory
 * shared by all callers of create(). get() delegates to the static method, which rejects a null
 * module result.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.common.android.datadog.UserInfoProvider;

public final class AppModule_ProvidesUserInfoProviderFactory implements Factory<UserInfoProvider> {
  @Override
  public UserInfoProvider get() {
    return providesUserInfoProvider();
  }

  public static AppModule_ProvidesUserInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoProvider providesUserInfoProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUserInfoProvider());
  }

  /**
   * The instance is created on first access to this holder, which is the first create() call.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvidesUserInfoProviderFactory INSTANCE = new AppModule_ProvidesUserInfoProviderFactory();
  }
}
