/*
 * Supplies ValidatePostInputUseCase, which has no dependencies, through one shared factory; get
 * returns a new use case each time.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor;

import dagger.internal.Factory;

public final class ValidatePostInputUseCase_Factory implements Factory<ValidatePostInputUseCase> {
  @Override
  public ValidatePostInputUseCase get() {
    return newInstance();
  }

  public static ValidatePostInputUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePostInputUseCase newInstance() {
    return new ValidatePostInputUseCase();
  }

  /**
   * Initialized by the JVM on first access, so the single INSTANCE exists only after create is
   * first called.
   */
  private static final class InstanceHolder {
    static final ValidatePostInputUseCase_Factory INSTANCE = new ValidatePostInputUseCase_Factory();
  }
}
