/*
 * Supplies OpenVideoPlayerContract to Dagger through providesOpenVideoPlayerContract on the
 * TimelineModule instance handed to create(). get() hands the stored module to the static method,
 * which returns its result or throws when the module yields null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.feature.timeline.contract.OpenVideoPlayerContract;

public final class TimelineModule_ProvidesOpenVideoPlayerContractFactory implements Factory<OpenVideoPlayerContract> {
  /**
   * Held for the factory's lifetime and used on each get(); create() is the only way to set it.
   */
  private final TimelineModule module;

  private TimelineModule_ProvidesOpenVideoPlayerContractFactory(TimelineModule module) {
    this.module = module;
  }

  @Override
  public OpenVideoPlayerContract get() {
    return providesOpenVideoPlayerContract(module);
  }

  public static TimelineModule_ProvidesOpenVideoPlayerContractFactory create(TimelineModule module) {
    return new TimelineModule_ProvidesOpenVideoPlayerContractFactory(module);
  }

  public static OpenVideoPlayerContract providesOpenVideoPlayerContract(TimelineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpenVideoPlayerContract());
  }
}
