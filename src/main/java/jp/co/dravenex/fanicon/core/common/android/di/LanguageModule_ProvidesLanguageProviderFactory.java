/*
 * Supplies LanguageHelper from LanguageModule's providesLanguageProvider, which takes no
 * dependencies. The factory therefore has no state, and create hands out one shared instance.
 */
package jp.co.dravenex.fanicon.core.common.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper;

public final class LanguageModule_ProvidesLanguageProviderFactory implements Factory<LanguageHelper> {
  @Override
  public LanguageHelper get() {
    return providesLanguageProvider();
  }

  public static LanguageModule_ProvidesLanguageProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageHelper providesLanguageProvider() {
    return Preconditions.checkNotNullFromProvides(LanguageModule.INSTANCE.providesLanguageProvider());
  }

  /**
   * The holder class is initialized on first use of INSTANCE, and the JVM guarantees this happens
   * once, even across threads.
   */
  private static final class InstanceHolder {
    static final LanguageModule_ProvidesLanguageProviderFactory INSTANCE = new LanguageModule_ProvidesLanguageProviderFactory();
  }
}
