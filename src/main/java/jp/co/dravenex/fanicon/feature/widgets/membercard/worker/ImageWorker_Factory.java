/*
 * Builds ImageWorker instances in two steps. The constructor receives the runtime Context and
 * WorkerParameters. Then four dependencies are pulled from providers and written into the worker's
 * fields through ImageWorker_MembersInjector. The providers are stored once per factory, and get
 * asks each one for a value once per worker. So every worker receives whatever its provider
 * returns at that moment.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.notification.NotificationUtil;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.widgets.membercard.data.MemberCardWidgetRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageWorker_Factory {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MemberCardWidgetRepository> memberCardWidgetRepositoryProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private ImageWorker_Factory(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MemberCardWidgetRepository> memberCardWidgetRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider) {
    this.logManagerProvider = logManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.memberCardWidgetRepositoryProvider = memberCardWidgetRepositoryProvider;
    this.notificationUtilProvider = notificationUtilProvider;
  }

  /**
   * Injection runs only after construction, so ImageWorker's constructor cannot use logManager,
   * ioDispatcher, the repository or notificationUtil. All four are set before get returns the
   * worker.
   */
  public ImageWorker get(Context context, WorkerParameters params) {
    ImageWorker instance = newInstance(context, params);
    ImageWorker_MembersInjector.injectLogManager(instance, logManagerProvider.get());
    ImageWorker_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    ImageWorker_MembersInjector.injectMemberCardWidgetRepository(instance, memberCardWidgetRepositoryProvider.get());
    ImageWorker_MembersInjector.injectNotificationUtil(instance, notificationUtilProvider.get());
    return instance;
  }

  public static ImageWorker_Factory create(Provider<LogManager> logManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MemberCardWidgetRepository> memberCardWidgetRepositoryProvider,
      Provider<NotificationUtil> notificationUtilProvider) {
    return new ImageWorker_Factory(logManagerProvider, ioDispatcherProvider, memberCardWidgetRepositoryProvider, notificationUtilProvider);
  }

  /**
   * Constructs without injecting anything; the four fields stay unset unless the caller injects
   * them.
   */
  public static ImageWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new ImageWorker(appContext, workerParams);
  }
}
