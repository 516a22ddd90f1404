/*
 * Supplies UrlForOGPValidatorUseCase, which needs no dependencies, from one shared factory whose
 * get constructs a new validator on each call.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor;

import dagger.internal.Factory;

public final class UrlForOGPValidatorUseCase_Factory implements Factory<UrlForOGPValidatorUseCase> {
  @Override
  public UrlForOGPValidatorUseCase get() {
    return newInstance();
  }

  public static UrlForOGPValidatorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlForOGPValidatorUseCase newInstance() {
    return new UrlForOGPValidatorUseCase();
  }

  /**
   * Holder class the JVM initializes on first access, creating INSTANCE once, when create is first
   * called.
   */
  private static final class InstanceHolder {
    static final UrlForOGPValidatorUseCase_Factory INSTANCE = new UrlForOGPValidatorUseCase_Factory();
  }
}
