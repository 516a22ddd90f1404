/*
 * Supplies CreateDraftPostUseCase, which takes no dependencies, through one shared factory object
 * whose get builds a new use case on every call.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor;

import dagger.internal.Factory;

public final class CreateDraftPostUseCase_Factory implements Factory<CreateDraftPostUseCase> {
  @Override
  public CreateDraftPostUseCase get() {
    return newInstance();
  }

  public static CreateDraftPostUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateDraftPostUseCase newInstance() {
    return new CreateDraftPostUseCase();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created once, when
   * create is first called.
   */
  private static final class InstanceHolder {
    static final CreateDraftPostUseCase_Factory INSTANCE = new CreateDraftPostUseCase_Factory();
  }
}
