/*
 * Supplies DefaultDialogComponentFactory objects to Dagger. It needs no dependencies, so create()
 * hands back one shared factory held in InstanceHolder, which the JVM initialises on first access.
 * Each get() still builds a new DefaultDialogComponentFactory.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.dialog;

import dagger.internal.Factory;

public final class DefaultDialogComponentFactory_Factory implements Factory<DefaultDialogComponentFactory> {
  @Override
  public DefaultDialogComponentFactory get() {
    return newInstance();
  }

  public static DefaultDialogComponentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultDialogComponentFactory newInstance() {
    return new DefaultDialogComponentFactory();
  }

  private static final class InstanceHolder {
    static final DefaultDialogComponentFactory_Factory INSTANCE = new DefaultDialogComponentFactory_Factory();
  }
}
