/*
 * Supplies OpenIconTwitterSettingsContract to Dagger by calling the matching provides method on
 * the TimelineModule passed to create(). get() forwards the stored module to the static method,
 * which passes the module's result through a check that throws on null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.feature.timeline.contract.OpenIconTwitterSettingsContract;

public final class TimelineModule_ProvidesOpenIconTwitterSettingsContractFactory implements Factory<OpenIconTwitterSettingsContract> {
  /**
   * The same module object serves every get(); the factory never replaces it, so any state it
   * keeps is shared across calls.
   */
  private final TimelineModule module;

  private TimelineModule_ProvidesOpenIconTwitterSettingsContractFactory(TimelineModule module) {
    this.module = module;
  }

  @Override
  public OpenIconTwitterSettingsContract get() {
    return providesOpenIconTwitterSettingsContract(module);
  }

  public static TimelineModule_ProvidesOpenIconTwitterSettingsContractFactory create(
      TimelineModule module) {
    return new TimelineModule_ProvidesOpenIconTwitterSettingsContractFactory(module);
  }

  public static OpenIconTwitterSettingsContract providesOpenIconTwitterSettingsContract(
      TimelineModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpenIconTwitterSettingsContract());
  }
}
