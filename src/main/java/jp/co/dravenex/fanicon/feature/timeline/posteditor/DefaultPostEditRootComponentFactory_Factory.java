/*
 * Builds a DefaultPostEditRootComponentFactory from four providers held since creation: a
 * LogManager and the factories for the editor, schedule and unsent-list components. get wraps only
 * the LogManager provider in a lazy, caching handle. The three component-factory providers are
 * passed on as they are, so the root factory receives providers rather than built factories and
 * decides itself when to obtain them. create is the only way to build this class, because its
 * constructor is private.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorComponent;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.ScheduleComponent;
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.UnsentComponent;

public final class DefaultPostEditRootComponentFactory_Factory implements Factory<DefaultPostEditRootComponentFactory> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<PostEditorComponent.Factory> postEditorFactoryProvider;

  private final Provider<ScheduleComponent.Factory> scheduleFactoryProvider;

  private final Provider<UnsentComponent.Factory> unsentListFactoryProvider;

  private DefaultPostEditRootComponentFactory_Factory(
      Provider<LogManager> logManagerProvider,
      Provider<PostEditorComponent.Factory> postEditorFactoryProvider,
      Provider<ScheduleComponent.Factory> scheduleFactoryProvider,
      Provider<UnsentComponent.Factory> unsentListFactoryProvider) {
    this.logManagerProvider = logManagerProvider;
    this.postEditorFactoryProvider = postEditorFactoryProvider;
    this.scheduleFactoryProvider = scheduleFactoryProvider;
    this.unsentListFactoryProvider = unsentListFactoryProvider;
  }

  @Override
  public DefaultPostEditRootComponentFactory get() {
    // A new Lazy is made on every call, so each root factory caches its own LogManager once it is
    // first used. The component-factory providers are shared unchanged by all root factories this
    // class returns.
    return newInstance(DoubleCheck.lazy(logManagerProvider), postEditorFactoryProvider, scheduleFactoryProvider, unsentListFactoryProvider);
  }

  public static DefaultPostEditRootComponentFactory_Factory create(
      Provider<LogManager> logManagerProvider,
      Provider<PostEditorComponent.Factory> postEditorFactoryProvider,
      Provider<ScheduleComponent.Factory> scheduleFactoryProvider,
      Provider<UnsentComponent.Factory> unsentListFactoryProvider) {
    return new DefaultPostEditRootComponentFactory_Factory(logManagerProvider, postEditorFactoryProvider, scheduleFactoryProvider, unsentListFactoryProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider, while the fields hold
   * dagger.internal.Provider. Passing the fields compiles because Dagger's Provider type extends
   * the javax.inject one. Callers outside Dagger can therefore supply plain javax.inject
   * providers.
   */
  public static DefaultPostEditRootComponentFactory newInstance(Lazy<LogManager> logManager,
      javax.inject.Provider<PostEditorComponent.Factory> postEditorFactoryProvider,
      javax.inject.Provider<ScheduleComponent.Factory> scheduleFactoryProvider,
      javax.inject.Provider<UnsentComponent.Factory> unsentListFactoryProvider) {
    return new DefaultPostEditRootComponentFactory(logManager, postEditorFactoryProvider, scheduleFactoryProvider, unsentListFactoryProvider);
  }
}
