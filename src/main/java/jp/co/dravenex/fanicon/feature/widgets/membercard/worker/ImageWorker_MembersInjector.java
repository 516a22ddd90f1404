/*
 * Writes four dependencies into an existing ImageWorker's fields. injectMembers takes one value
 * from each provider and passes it to a static setter. ImageWorker_Factory calls the same static
 * setters directly, so both paths assign the fields in the same order: logger, IO dispatcher,
 * repository, notification helper.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.worker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher;
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers;
import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageWorker_MembersInjector implements MembersInjector<ImageWorker> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MemberCardWidgetRepository> memberCardWidgetRepositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private ImageWorker_MembersInjector(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MemberCardWidgetRepository> memberCardWidgetRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider) {
    this.logManagerProvider = logManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.memberCardWidgetRepositoryProvider = memberCardWidgetRepositoryProvider;
    this.notificationUtilProvider = notificationUtilProvider;
  }

  /**
   * Only stores the four providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<ImageWorker> create(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MemberCardWidgetRepository> memberCardWidgetRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider) {
    return new ImageWorker_MembersInjector(logManagerProvider, ioDispatcherProvider, memberCardWidgetRepositoryProvider, notificationUtilProvider);
  }

  /**
   * Calls each provider's get on every invocation, so injecting the same worker twice overwrites
   * its fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(ImageWorker instance) {
    injectLogManager(instance, logManagerProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectMemberCardWidgetRepository(instance, memberCardWidgetRepositoryProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
  }

  /**
   * Plain assignment with no null check, so these setters need the worker's fields to be reachable
   * from this package.
   */
  public static void injectLogManager(ImageWorker instance, LogManager logManager) {
    instance.logManager = logManager;
  }

  /**
   * The annotations record which field this setter fills and that the dispatcher bound under the
   * IO qualifier is the one expected; the setter itself only assigns.
   */
  @InjectedFieldSignature("jp.co.dravenex.fanicon.feature.widgets.membercard.worker.ImageWorker.ioDispatcher")
  @Dispatcher(
      dispatcher = FaniconDispatchers.IO
  )
  public static void injectIoDispatcher(ImageWorker instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectMemberCardWidgetRepository(ImageWorker instance,
      MemberCardWidgetRepository memberCardWidgetRepository) {
    instance.memberCardWidgetRepository = memberCardWidgetRepository;
  }

  public static void injectNotificationUtil(ImageWorker instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }
}
