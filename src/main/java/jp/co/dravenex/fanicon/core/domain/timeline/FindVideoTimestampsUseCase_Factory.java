/*
 * Supplies FindVideoTimestampsUseCase objects for Dagger; the use case needs no dependencies, so
 * every get() just calls its no-argument constructor.
 */
package jp.co.dravenex.fanicon.core.domain.timeline;

import dagger.internal.Factory;

public final class FindVideoTimestampsUseCase_Factory implements Factory<FindVideoTimestampsUseCase> {
  @Override
  public FindVideoTimestampsUseCase get() {
    return newInstance();
  }

  public static FindVideoTimestampsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindVideoTimestampsUseCase newInstance() {
    return new FindVideoTimestampsUseCase();
  }

  /**
   * Initialized by the JVM on the first create() call, so INSTANCE is built once and then shared.
   */
  private static final class InstanceHolder {
    static final FindVideoTimestampsUseCase_Factory INSTANCE = new FindVideoTimestampsUseCase_Factory();
  }
}
