/*
 * Supplies TimestampGenerator to Dagger through one shared factory, whose get() returns a new
 * generator on each call.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.helper;

import dagger.internal.Factory;

public final class TimestampGenerator_Factory implements Factory<TimestampGenerator> {
  @Override
  public TimestampGenerator get() {
    return newInstance();
  }

  public static TimestampGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimestampGenerator newInstance() {
    return new TimestampGenerator();
  }

  /**
   * The holder is loaded on the first create() call, so the shared factory exists only once it is
   * asked for.
   */
  private static final class InstanceHolder {
    static final TimestampGenerator_Factory INSTANCE = new TimestampGenerator_Factory();
  }
}
