/*
 * Builds LiveArchiveDetailViewModel instances from three providers. create() stores the providers;
 * each get() resolves all three and passes them to newInstance, which calls the ViewModel
 * constructor, so every get() returns a new ViewModel.
 */
package jp.co.dravenex.fanicon.live.archive.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.analytics.api.Analytics;
import jp.co.dravenex.fanicon.core.data.database.api.LiveArchivePlaybackHistoryDao;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class LiveArchiveDetailViewModel_Factory implements Factory<LiveArchiveDetailViewModel> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Typed as the playback-history DAO though the matching constructor parameter is named as a
   * repository; the value goes straight into the ViewModel constructor.
   */
  private final Provider<LiveArchivePlaybackHistoryDao> playbackHistoryRepositoryProvider;

  private LiveArchiveDetailViewModel_Factory(Provider<LogManager> logManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LiveArchivePlaybackHistoryDao> playbackHistoryRepositoryProvider) {
    this.logManagerProvider = logManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.playbackHistoryRepositoryProvider = playbackHistoryRepositoryProvider;
  }

  /**
   * Argument order matches the constructor: log manager, analytics, playback history; Java
   * evaluates the three get() calls left to right.
   */
  @Override
  public LiveArchiveDetailViewModel get() {
    return newInstance(logManagerProvider.get(), analyticsProvider.get(), playbackHistoryRepositoryProvider.get());
  }

  public static LiveArchiveDetailViewModel_Factory create(Provider<LogManager> logManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LiveArchivePlaybackHistoryDao> playbackHistoryRepositoryProvider) {
    return new LiveArchiveDetailViewModel_Factory(logManagerProvider, analyticsProvider, playbackHistoryRepositoryProvider);
  }

  /**
   * Usable without a factory when the three dependencies are already at hand; nothing is checked
   * here.
   */
  public static LiveArchiveDetailViewModel newInstance(LogManager logManager, Analytics analytics,
      LiveArchivePlaybackHistoryDao playbackHistoryRepository) {
    return new LiveArchiveDetailViewModel(logManager, analytics, playbackHistoryRepository);
  }
}
