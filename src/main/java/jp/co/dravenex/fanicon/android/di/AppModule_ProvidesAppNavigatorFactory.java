/*
 * Exposes the module's AppNavigator for injection through a single shared factory that needs no
 * dependencies; get() and the static method both call the module and reject a null result.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.common.android.navigation.AppNavigator;

public final class AppModule_ProvidesAppNavigatorFactory implements Factory<AppNavigator> {
  @Override
  public AppNavigator get() {
    return providesAppNavigator();
  }

  public static AppModule_ProvidesAppNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppNavigator providesAppNavigator() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppNavigator());
  }

  /**
   * The holder class delays building the shared factory until create() first runs, and the JVM's
   * class-initialization locking makes that safe across threads.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvidesAppNavigatorFactory INSTANCE = new AppModule_ProvidesAppNavigatorFactory();
  }
}
