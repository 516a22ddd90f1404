/*
 * Supplies NoOpLeakcanaryManager objects, which take no dependencies, so create() always returns
 * one shared factory.
 */
package jp.co.dravenex.fanicon.android.leakcanary;

import dagger.internal.Factory;

public final class NoOpLeakcanaryManager_Factory implements Factory<NoOpLeakcanaryManager> {
  @Override
  public NoOpLeakcanaryManager get() {
    return newInstance();
  }

  public static NoOpLeakcanaryManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpLeakcanaryManager newInstance() {
    return new NoOpLeakcanaryManager();
  }

  /**
   * Holds the shared factory, built on first use by JVM class initialization.
   */
  private static final class InstanceHolder {
    static final NoOpLeakcanaryManager_Factory INSTANCE = new NoOpLeakcanaryManager_Factory();
  }
}
