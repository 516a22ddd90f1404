/*
 * Builds ActivityLifecycleAwareEventManager for Dagger by pairing an ApplicationEventProvider with
 * an ActivityLifecycleAwareEventConsumer. create() stores a provider for each, and get() resolves
 * both and passes them to newInstance(), which runs the constructor. Because a new manager is
 * constructed on each get(), any sharing of the provider or consumer between managers depends on
 * what the two providers return.
 */
package jp.co.dravenex.fanicon.core.common.android.application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityLifecycleAwareEventManager_Factory implements Factory<ActivityLifecycleAwareEventManager> {
  private final Provider<ApplicationEventProvider> applicationEventProvider;

  /**
   * This field supplies the consumer, not a second ApplicationEventProvider. It is named for the
   * constructor parameter it feeds.
   */
  private final Provider<ActivityLifecycleAwareEventConsumer> applicationEventConsumerProvider;

  private ActivityLifecycleAwareEventManager_Factory(
      Provider<ApplicationEventProvider> applicationEventProvider,
      Provider<ActivityLifecycleAwareEventConsumer> applicationEventConsumerProvider) {
    this.applicationEventProvider = applicationEventProvider;
    this.applicationEventConsumerProvider = applicationEventConsumerProvider;
  }

  @Override
  public ActivityLifecycleAwareEventManager get() {
    // The event provider is resolved before the consumer, in argument order, and both go to the
    // constructor in that same order.
    return newInstance(applicationEventProvider.get(), applicationEventConsumerProvider.get());
  }

  public static ActivityLifecycleAwareEventManager_Factory create(
      Provider<ApplicationEventProvider> applicationEventProvider,
      Provider<ActivityLifecycleAwareEventConsumer> applicationEventConsumerProvider) {
    return new ActivityLifecycleAwareEventManager_Factory(applicationEventProvider, applicationEventConsumerProvider);
  }

  public static ActivityLifecycleAwareEventManager newInstance(
      ApplicationEventProvider applicationEventProvider,
      ActivityLifecycleAwareEventConsumer applicationEventConsumer) {
    return new ActivityLifecycleAwareEventManager(applicationEventProvider, applicationEventConsumer);
  }
}
