/*
 * Declares the app's Dagger/Hilt component tree: a root singleton component and, beneath it,
 * components for retained activity state, activities, ViewModels, fragments, views and services.
 * Parent-child links come from the small builder modules at the end. Each one names one
 * subcomponent and binds that subcomponent's Builder to Hilt's generic builder type, and a
 * component gains a child by installing that module. Each component lists the modules whose
 * bindings it owns and implements the injector interfaces of the Android types it can inject.
 * Bindings in a parent are visible to its children and never the reverse, so where a module is
 * installed decides which types can use it.
 */
package jp.co.dravenex.yappli;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import jp.co.dravenex.fanicon.android.di.AppModule;
import jp.co.dravenex.fanicon.android.di.DomainModule;
import jp.co.dravenex.fanicon.android.di.TimelineModule;
import jp.co.dravenex.fanicon.android.leakcanary.HiltWrapper_LeakCanaryModule;
import jp.co.dravenex.fanicon.android.maint.MaintenanceActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.android.maint.MaintenanceViewModel_HiltModules;
import jp.co.dravenex.fanicon.android.splash.SplashActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.billing.point.PointPurchaseFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.core.analytics.firebase.di.HiltWrapper_AnalyticsModule;
import jp.co.dravenex.fanicon.core.cache.android.di.HiltWrapper_CacheModule;
import jp.co.dravenex.fanicon.core.common.android.di.FaniconBaseAppModule;
import jp.co.dravenex.fanicon.core.common.android.di.FaniconBaseErrorHandlerModule;
import jp.co.dravenex.fanicon.core.common.android.di.HiltWrapper_AudioModule;
import jp.co.dravenex.fanicon.core.common.android.di.LanguageModule;
import jp.co.dravenex.fanicon.core.common.android.di.NavigationModule;
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.CoroutineScopesModule;
import jp.co.dravenex.fanicon.core.common.android.dispatcher.di.DispatchersModule;
import jp.co.dravenex.fanicon.core.crashlytics.firebase.di.CrashlyticsModule;
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.di.GCSModule;
import jp.co.dravenex.fanicon.core.data.database.di.HiltWrapper_FaniconDatabaseModule;
import jp.co.dravenex.fanicon.core.data.di.HiltWrapper_RepositoryModule;
import jp.co.dravenex.fanicon.core.data.di.RetrofitModule;
import jp.co.dravenex.fanicon.core.data.information.impl.di.InformationModule;
import jp.co.dravenex.fanicon.core.data.post.di.HiltWrapper_PostRepositoryModule;
import jp.co.dravenex.fanicon.core.data.post.di.PostServiceModule;
import jp.co.dravenex.fanicon.core.domain.di.HiltWrapper_DomainModule;
import jp.co.dravenex.fanicon.core.logging.timber.di.LoggingModule;
import jp.co.dravenex.fanicon.core.network.di.HiltWrapper_NetworkModule;
import jp.co.dravenex.fanicon.core.preferences.datastore.di.DataStoreModule;
import jp.co.dravenex.fanicon.core.remoteconfig.firebase.di.RemoteConfigModule;
import jp.co.dravenex.fanicon.core.repository.di.RepositoryModule;
import jp.co.dravenex.fanicon.core.repository.di.RetrofitService;
import jp.co.dravenex.fanicon.core.util.OnBoardDialogFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.fan.FanMainActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.fan.FanMainViewModel_HiltModules;
import jp.co.dravenex.fanicon.fan.FanTabContainerActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.fan.maint.BanActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.fanclub.FanclubTopActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.fanclub.search.SearchFanclubActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.developer.DeveloperActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.developer.developer.DeveloperFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.developer.environment.EnvironmentFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.icontalklist.IconTalkListFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.informationlist.InformationFilterSelectDialog_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.informationlist.InformationListFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.informationlist.InformationListViewModel_HiltModules;
import jp.co.dravenex.fanicon.feature.shared.di.HiltWrapper_OnboardingModule;
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di.HiltWrapper_PostCommentsModule;
import jp.co.dravenex.fanicon.feature.timeline.di.HiltWrapper_CommonModule;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.PostEditorActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.di.HiltWrapper_PostEditorModule;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.InitVideoConversionWorker_HiltModule;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendImagePostWorker_HiltModule;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendTextPostWorker_HiltModule;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendVideoPostAfterConversionWorker_HiltModule;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.SendVoicePostWorker_HiltModule;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.VideoThumbnailUploadWorker_HiltModule;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.work.VideoUploadWorker_HiltModule;
import jp.co.dravenex.fanicon.feature.timeline.unsent.UnsentActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthViewModel_HiltModules;
import jp.co.dravenex.fanicon.feature.twitter.di.TwitterAuthModule;
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidget;
import jp.co.dravenex.fanicon.feature.widgets.membercard.configuration.MemberCardConfigActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.feature.widgets.membercard.configuration.MemberCardConfigViewModel_HiltModules;
import jp.co.dravenex.fanicon.feature.widgets.membercard.di.HiltWrapper_MemberCardWidgetModule;
import jp.co.dravenex.fanicon.feature.widgets.membercard.worker.ImageWorker_HiltModule;
import jp.co.dravenex.fanicon.groupchat.GroupChatContentFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.groupchat.GroupChatFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.groupchat.GroupChatViewModel_HiltModules;
import jp.co.dravenex.fanicon.groupchat.IconGroupChatFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.icon.IconMainActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.icon.view.LotCreateWebActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.icon.view.SalesFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.icon.view.SalesViewModel_HiltModules;
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailLandscapeActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailPortraitActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.live.archive.detail.LiveArchiveDetailViewModel_HiltModules;
import jp.co.dravenex.fanicon.live.background.LiveArchiveForegroundService_GeneratedInjector;
import jp.co.dravenex.fanicon.live.background.LiveForegroundService_GeneratedInjector;
import jp.co.dravenex.fanicon.live.publish.LivePublishActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.live.publish.LivePublishControllerFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.live.publish.horizontal.LivePublishHorizontalActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.live.publish.multihost.guest.MultihostLiveRequestJoinDialog_GeneratedInjector;
import jp.co.dravenex.fanicon.live.publish.multihost.host.MultihostLiveInviteDialog_GeneratedInjector;
import jp.co.dravenex.fanicon.live.publish.setting.LivePublishSettingFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.live.viewing.LiveViewingActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.live.viewing.di.HiltWrapper_LiveViewingModule;
import jp.co.dravenex.fanicon.login.fan.LoginActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.login.fan.LoginFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.login.fan.LoginViewModel_HiltModules;
import jp.co.dravenex.fanicon.login.fan.XLoginFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.lot.top.LotContainerActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.lot.top.LotContainerFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.lot.top.LotSubItemViewModel_HiltModules;
import jp.co.dravenex.fanicon.lot.top.LotViewModel_HiltModules;
import jp.co.dravenex.fanicon.lot.top.empty.LotEmptyFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.lot.top.open.LotFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.mypage.MyPageTabFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.mypage.di.MyPageModule;
import jp.co.dravenex.fanicon.mypage.icon.IconMypageFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.mypage.membercard.MemberCardFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.mypage.qr.QRCodeDialog_GeneratedInjector;
import jp.co.dravenex.fanicon.mypage.qr.QRCodeViewModel_HiltModules;
import jp.co.dravenex.fanicon.mypage.setting.OtherSettingFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.mypage.setting.PointPurchaseActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.mypage.setting.SettingFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.mypage.setting.SwitchThemeActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.privatechat.PrivateChatActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.privatechat.PrivateChatFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.privatechat.di.PrivateChatModule;
import jp.co.dravenex.fanicon.privatechat.view.PrivateChatSelectIconListDialog_GeneratedInjector;
import jp.co.dravenex.fanicon.scene.collection.CollectionActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.scene.detail.SceneDetailActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.scene.di.HiltWrapper_SceneModule;
import jp.co.dravenex.fanicon.scene.list.SceneFragment2_GeneratedInjector;
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.scene.search.refactoring.TimelineSearchViewModel_HiltModules;
import jp.co.dravenex.fanicon.scene.view.PowerTapThankDialogFragment_GeneratedInjector;
import jp.co.dravenex.fanicon.scene.view.TimelineTextView_GeneratedInjector;
import jp.co.dravenex.fanicon.talk.di.TalkModule;
import jp.co.dravenex.fanicon.talk.icon.detail.IconTalkDetailActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.topic.detail.TopicDetailActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.topic.post.quiz.QuizPostActivity_GeneratedInjector;
import jp.co.dravenex.fanicon.topic.post.topic.TopicPostActivity_GeneratedInjector;

/**
 * Holds only nested component types and builder modules. The tree is: SingletonC parents
 * ActivityRetainedC and ServiceC; ActivityRetainedC parents ActivityC and ViewModelC; ActivityC
 * parents FragmentC and ViewC; FragmentC parents ViewWithFragmentC.
 */
public final class FaniconApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are referenced.
   */
  private FaniconApp_HiltComponents() {
  }

  /**
   * Child of SingletonC through ActivityRetainedCBuilderModule, and parent of ActivityC and
   * ViewModelC through the two builder modules it installs, so bindings here are shared by an
   * activity and its ViewModels. The PrivateChatModule here is the feature-level one imported
   * above. The data-level module of the same simple name sits in SingletonC under its full name.
   * Each ViewModel KeyModule listed here has a matching BindsModule in ViewModelC (13 pairs), so
   * add or remove them together.
   */
  @Subcomponent(
      modules = {
          FanMainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FaniconBaseErrorHandlerModule.class,
          GroupChatViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HiltWrapper_AudioModule.class,
          HiltWrapper_CommonModule.class,
          HiltWrapper_LiveViewingModule.class,
          HiltWrapper_OnboardingModule.class,
          HiltWrapper_PostCommentsModule.class,
          HiltWrapper_PostEditorModule.class,
          InformationListViewModel_HiltModules.KeyModule.class,
          LiveArchiveDetailViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LotSubItemViewModel_HiltModules.KeyModule.class,
          LotViewModel_HiltModules.KeyModule.class,
          MaintenanceViewModel_HiltModules.KeyModule.class,
          MemberCardConfigViewModel_HiltModules.KeyModule.class,
          PrivateChatModule.class,
          QRCodeViewModel_HiltModules.KeyModule.class,
          SalesViewModel_HiltModules.KeyModule.class,
          TalkModule.class,
          TimelineSearchViewModel_HiltModules.KeyModule.class,
          TwitterAuthViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extending ActivityRetainedComponentBuilder lets Hilt's retained-component manager build this
    // component through the generic type returned by the entry point on SingletonC, without naming
    // this class.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, with one instance per activity, so it sees retained and singleton
   * bindings plus its own, such as NavigationModule and the Activity instance supplied by Hilt's
   * activity module. An activity is injected only if its injector interface appears in this
   * implements list. The two ViewModel-factory entry points work here because the ViewModelC
   * builder is bound in the parent ActivityRetainedC, which this component inherits.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          NavigationModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MaintenanceActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, FanMainActivity_GeneratedInjector, FanTabContainerActivity_GeneratedInjector,
      BanActivity_GeneratedInjector, FanclubTopActivity_GeneratedInjector, SearchFanclubActivity_GeneratedInjector,
      DeveloperActivity_GeneratedInjector, PostEditorActivity_GeneratedInjector, UnsentActivity_GeneratedInjector,
      TwitterAuthActivity_GeneratedInjector, MemberCardConfigActivity_GeneratedInjector, IconMainActivity_GeneratedInjector,
      LotCreateWebActivity_GeneratedInjector, LiveArchiveDetailActivity_GeneratedInjector, LiveArchiveDetailLandscapeActivity_GeneratedInjector,
      LiveArchiveDetailPortraitActivity_GeneratedInjector, LivePublishActivity_GeneratedInjector, LivePublishHorizontalActivity_GeneratedInjector,
      LiveViewingActivity_GeneratedInjector, LoginActivity_GeneratedInjector, LotContainerActivity_GeneratedInjector,
      PointPurchaseActivity_GeneratedInjector, SwitchThemeActivity_GeneratedInjector, PrivateChatActivity_GeneratedInjector,
      CollectionActivity_GeneratedInjector, SceneDetailActivity_GeneratedInjector, TimelineSearchActivity_GeneratedInjector,
      IconTalkDetailActivity_GeneratedInjector, TopicDetailActivity_GeneratedInjector, QuizPostActivity_GeneratedInjector,
      TopicPostActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule. That binding is what the
    // builder entry point on ActivityRetainedC returns when an activity needs its component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FanMainViewModel_HiltModules.BindsModule.class,
          GroupChatViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InformationListViewModel_HiltModules.BindsModule.class,
          LiveArchiveDetailViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LotSubItemViewModel_HiltModules.BindsModule.class,
          LotViewModel_HiltModules.BindsModule.class,
          MaintenanceViewModel_HiltModules.BindsModule.class,
          MemberCardConfigViewModel_HiltModules.BindsModule.class,
          QRCodeViewModel_HiltModules.BindsModule.class,
          SalesViewModel_HiltModules.BindsModule.class,
          TimelineSearchViewModel_HiltModules.BindsModule.class,
          TwitterAuthModule.class,
          TwitterAuthViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule, which lets
    // HiltViewModelFactory create one of these per ViewModel without knowing this class.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so fragments and dialog fragments also see activity-level bindings such as
   * NavigationModule. MyPageModule is installed here, making its bindings fragment-only.
   * Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child. A fragment is
   * injected only if its injector interface appears in this list.
   */
  @Subcomponent(
      modules = {ViewWithFragmentCBuilderModule.class, MyPageModule.class}
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      PointPurchaseFragment_GeneratedInjector, OnBoardDialogFragment_GeneratedInjector, DeveloperFragment_GeneratedInjector,
      EnvironmentFragment_GeneratedInjector, IconTalkListFragment_GeneratedInjector, InformationFilterSelectDialog_GeneratedInjector,
      InformationListFragment_GeneratedInjector, GroupChatContentFragment_GeneratedInjector, GroupChatFragment_GeneratedInjector,
      IconGroupChatFragment_GeneratedInjector, SalesFragment_GeneratedInjector, LivePublishControllerFragment_GeneratedInjector,
      MultihostLiveRequestJoinDialog_GeneratedInjector, MultihostLiveInviteDialog_GeneratedInjector, LivePublishSettingFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, XLoginFragment_GeneratedInjector, LotContainerFragment_GeneratedInjector,
      LotEmptyFragment_GeneratedInjector, LotFragment_GeneratedInjector, MyPageTabFragment_GeneratedInjector,
      IconMypageFragment_GeneratedInjector, MemberCardFragment_GeneratedInjector, QRCodeDialog_GeneratedInjector,
      OtherSettingFragment_GeneratedInjector, SettingFragment_GeneratedInjector, PrivateChatFragment_GeneratedInjector,
      PrivateChatSelectIconListDialog_GeneratedInjector, SceneFragment2_GeneratedInjector, TimelineSearchFragment_GeneratedInjector,
      PowerTapThankDialogFragment_GeneratedInjector {
    /**
     * Bound to FragmentComponentBuilder in FragmentCBuilderModule. That binding satisfies the
     * fragment builder entry point implemented by ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own, so it only inherits. TimelineTextView is
   * injected from here. It therefore sees activity-level bindings but not fragment-level ones such
   * as MyPageModule, even when the view sits inside a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, TimelineTextView_GeneratedInjector {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule, reached through
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule, reached through
     * the entry point on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC, so the two live foreground services see only singleton bindings.
   * They see nothing retained, activity- or fragment-scoped, and a binding they need must live in
   * a SingletonC module.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, LiveArchiveForegroundService_GeneratedInjector, LiveForegroundService_GeneratedInjector {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule, reached through
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree, with one instance for the app, holding the bindings every other component
   * inherits. It carries both the jakarta and javax Singleton annotations, so bindings scoped with
   * either variant attach here. Its only direct children are ActivityRetainedC and ServiceC, via
   * the two builder modules it installs. The worker modules sit beside
   * HiltWrapper_WorkerFactoryModule, so workers resolve from this graph. MemberCardWidget pulls
   * its dependencies through its entry point, and FaniconApp_GeneratedInjector injects the
   * application.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoroutineScopesModule.class,
          CrashlyticsModule.class,
          DataStoreModule.class,
          DispatchersModule.class,
          DomainModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          FaniconBaseAppModule.class,
          GCSModule.class,
          HiltWrapper_AnalyticsModule.class,
          HiltWrapper_CacheModule.class,
          HiltWrapper_DomainModule.class,
          HiltWrapper_FaniconDatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_LeakCanaryModule.class,
          HiltWrapper_MemberCardWidgetModule.class,
          HiltWrapper_NetworkModule.class,
          HiltWrapper_PostRepositoryModule.class,
          HiltWrapper_RepositoryModule.class,
          HiltWrapper_SceneModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ImageWorker_HiltModule.class,
          InformationModule.class,
          InitVideoConversionWorker_HiltModule.class,
          LanguageModule.class,
          LoggingModule.class,
          PostServiceModule.class,
          jp.co.dravenex.fanicon.core.data.privatechat.impl.di.PrivateChatModule.class,
          RemoteConfigModule.class,
          RepositoryModule.class,
          RetrofitModule.class,
          RetrofitService.class,
          SendImagePostWorker_HiltModule.class,
          SendTextPostWorker_HiltModule.class,
          SendVideoPostAfterConversionWorker_HiltModule.class,
          SendVoicePostWorker_HiltModule.class,
          TimelineModule.class,
          VideoThumbnailUploadWorker_HiltModule.class,
          VideoUploadWorker_HiltModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FaniconApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, MemberCardWidget.MemberCardWidgetEntryPoint {
  }

  /**
   * Installed in SingletonC. Naming ActivityRetainedC as a subcomponent makes it a child of the
   * root and lets Dagger supply ActivityRetainedC.Builder.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, which makes ActivityC a child of the
   * retained component. Because Hilt keeps that component across configuration changes, a
   * recreated activity gets a new ActivityC under the same parent.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder returned by ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which is why ViewModelC is a sibling of ActivityC instead
   * of its child. Activity-scoped bindings are therefore out of reach for ViewModels.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lives in ActivityRetainedC, yet ActivityC inherits it. This is how the activity's default
     * ViewModel factory gets a builder for a fresh ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is created under its host activity's
   * component and inherits its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder returned by FragmentComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside the fragment builder module, so ViewC and FragmentC are
   * siblings under the same activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder returned by ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, the only place this subcomponent is declared, so it always has a
   * fragment component as its parent.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Supplies the ViewWithFragmentComponentBuilder returned by
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root rather than of any
   * activity-level component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder returned by ServiceComponentBuilderEntryPoint, which
     * SingletonC implements for Hilt's service component manager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
