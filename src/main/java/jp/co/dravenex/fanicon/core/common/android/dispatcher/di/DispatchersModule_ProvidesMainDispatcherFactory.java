/*
 * Exposes the main dispatcher bound in DispatchersModule, through get() for the component or
 * through the static providesMainDispatcher() for direct callers.
 */
package jp.co.dravenex.fanicon.core.common.android.dispatcher.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stateless, so one shared instance serves every caller; each get() still asks the module for its
 * dispatcher.
 */
public final class DispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatchersModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // A null returned by the module method becomes an exception rather than an injected null.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesMainDispatcher());
  }

  /**
   * Lazily initialised: the JVM builds INSTANCE on the first create() call.
   */
  private static final class InstanceHolder {
    static final DispatchersModule_ProvidesMainDispatcherFactory INSTANCE = new DispatchersModule_ProvidesMainDispatcherFactory();
  }
}
