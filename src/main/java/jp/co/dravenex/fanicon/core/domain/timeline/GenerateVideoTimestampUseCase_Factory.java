/*
 * Supplies GenerateVideoTimestampUseCase objects for Dagger with no dependencies; create() returns
 * one shared factory, while each get() constructs a fresh use case.
 */
package jp.co.dravenex.fanicon.core.domain.timeline;

import dagger.internal.Factory;

public final class GenerateVideoTimestampUseCase_Factory implements Factory<GenerateVideoTimestampUseCase> {
  @Override
  public GenerateVideoTimestampUseCase get() {
    return newInstance();
  }

  public static GenerateVideoTimestampUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenerateVideoTimestampUseCase newInstance() {
    return new GenerateVideoTimestampUseCase();
  }

  /**
   * Loaded lazily, so the singleton factory exists only after create() is first called.
   */
  private static final class InstanceHolder {
    static final GenerateVideoTimestampUseCase_Factory INSTANCE = new GenerateVideoTimestampUseCase_Factory();
  }
}
