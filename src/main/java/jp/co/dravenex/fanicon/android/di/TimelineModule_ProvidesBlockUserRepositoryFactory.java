/*
 * Supplies BlockUserRepository to Dagger by calling providesBlockUserRepository on the
 * TimelineModule instance given to create(). get() delegates to the static method, which returns
 * the module's result or throws if it is null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di.BlockUserRepository;

public final class TimelineModule_ProvidesBlockUserRepositoryFactory implements Factory<BlockUserRepository> {
  /**
   * Unlike the DomainModule factories, this one holds a module instance, so the caller must pass
   * the module it owns; every get() reuses it.
   */
  private final TimelineModule module;

  private TimelineModule_ProvidesBlockUserRepositoryFactory(TimelineModule module) {
    this.module = module;
  }

  @Override
  public BlockUserRepository get() {
    return providesBlockUserRepository(module);
  }

  public static TimelineModule_ProvidesBlockUserRepositoryFactory create(TimelineModule module) {
    return new TimelineModule_ProvidesBlockUserRepositoryFactory(module);
  }

  public static BlockUserRepository providesBlockUserRepository(TimelineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlockUserRepository());
  }
}
