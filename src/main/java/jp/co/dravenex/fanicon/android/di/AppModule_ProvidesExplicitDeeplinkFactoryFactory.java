/*
 * Hands out the module's ExplicitDeeplinkFactory with no inputs, using one factory instance shared
 * by every caller of create(). Each get() asks the module again and rejects null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.ExplicitDeeplinkFactory;

public final class AppModule_ProvidesExplicitDeeplinkFactoryFactory implements Factory<ExplicitDeeplinkFactory> {
  @Override
  public ExplicitDeeplinkFactory get() {
    return providesExplicitDeeplinkFactory();
  }

  public static AppModule_ProvidesExplicitDeeplinkFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExplicitDeeplinkFactory providesExplicitDeeplinkFactory() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesExplicitDeeplinkFactory());
  }

  /**
   * The instance is created on the first create() call, and JVM class initialization lets that
   * single instance be shared across threads.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvidesExplicitDeeplinkFactoryFactory INSTANCE = new AppModule_ProvidesExplicitDeeplinkFactoryFactory();
  }
}
