/*
 * Supplies ValidateSelectedDateTimeUseCase to Dagger through one shared factory that holds no
 * state. Both get() and newInstance() construct a new use case per call and cache nothing.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.schedule;

import dagger.internal.Factory;

public final class ValidateSelectedDateTimeUseCase_Factory implements Factory<ValidateSelectedDateTimeUseCase> {
  @Override
  public ValidateSelectedDateTimeUseCase get() {
    return newInstance();
  }

  public static ValidateSelectedDateTimeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateSelectedDateTimeUseCase newInstance() {
    return new ValidateSelectedDateTimeUseCase();
  }

  /**
   * JVM class initialization runs once, so every create() call returns this same object.
   */
  private static final class InstanceHolder {
    static final ValidateSelectedDateTimeUseCase_Factory INSTANCE = new ValidateSelectedDateTimeUseCase_Factory();
  }
}
