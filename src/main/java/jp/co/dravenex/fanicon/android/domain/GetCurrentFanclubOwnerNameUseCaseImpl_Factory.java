/*
 * Supplies GetCurrentFanclubOwnerNameUseCaseImpl objects, which need no dependencies, so create()
 * hands out one shared factory while get() still builds a new use case each time.
 */
package jp.co.dravenex.fanicon.android.domain;

import dagger.internal.Factory;

public final class GetCurrentFanclubOwnerNameUseCaseImpl_Factory implements Factory<GetCurrentFanclubOwnerNameUseCaseImpl> {
  @Override
  public GetCurrentFanclubOwnerNameUseCaseImpl get() {
    return newInstance();
  }

  public static GetCurrentFanclubOwnerNameUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentFanclubOwnerNameUseCaseImpl newInstance() {
    return new GetCurrentFanclubOwnerNameUseCaseImpl();
  }

  /**
   * INSTANCE is built only when create() first reads it, using the JVM's lazy, thread-safe class
   * initialization.
   */
  private static final class InstanceHolder {
    static final GetCurrentFanclubOwnerNameUseCaseImpl_Factory INSTANCE = new GetCurrentFanclubOwnerNameUseCaseImpl_Factory();
  }
}
