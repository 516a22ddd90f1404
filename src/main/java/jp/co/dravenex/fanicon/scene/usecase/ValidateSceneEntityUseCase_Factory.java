/*
 * Supplies new ValidateSceneEntityUseCase objects for Dagger: create hands back one shared
 * factory, built lazily through InstanceHolder, while get and newInstance construct a fresh use
 * case on every call.
 */
package jp.co.dravenex.fanicon.scene.usecase;

import dagger.internal.Factory;

public final class ValidateSceneEntityUseCase_Factory implements Factory<ValidateSceneEntityUseCase> {
  @Override
  public ValidateSceneEntityUseCase get() {
    return newInstance();
  }

  public static ValidateSceneEntityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateSceneEntityUseCase newInstance() {
    return new ValidateSceneEntityUseCase();
  }

  private static final class InstanceHolder {
    static final ValidateSceneEntityUseCase_Factory INSTANCE = new ValidateSceneEntityUseCase_Factory();
  }
}
