/*
 * Supplies GetDefaultDateUseCase to Dagger: one shared factory object, whose get() builds a new
 * use case on each call.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.schedule;

import dagger.internal.Factory;

public final class GetDefaultDateUseCase_Factory implements Factory<GetDefaultDateUseCase> {
  @Override
  public GetDefaultDateUseCase get() {
    return newInstance();
  }

  public static GetDefaultDateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDefaultDateUseCase newInstance() {
    return new GetDefaultDateUseCase();
  }

  /**
   * The nested class defers creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final GetDefaultDateUseCase_Factory INSTANCE = new GetDefaultDateUseCase_Factory();
  }
}
