/*
 * Supplies DefaultPostEditConfirmationComponentFactory objects through Dagger's Factory contract.
 * Because the factory needs no dependencies, one shared factory object serves every caller, while
 * get() still builds a new component factory each time.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation;

import dagger.internal.Factory;

public final class DefaultPostEditConfirmationComponentFactory_Factory implements Factory<DefaultPostEditConfirmationComponentFactory> {
  @Override
  public DefaultPostEditConfirmationComponentFactory get() {
    return newInstance();
  }

  public static DefaultPostEditConfirmationComponentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPostEditConfirmationComponentFactory newInstance() {
    return new DefaultPostEditConfirmationComponentFactory();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE, and
   * the JVM initializes it exactly once.
   */
  private static final class InstanceHolder {
    static final DefaultPostEditConfirmationComponentFactory_Factory INSTANCE = new DefaultPostEditConfirmationComponentFactory_Factory();
  }
}
