/*
 * Builds DefaultPostEditorComponentFactory for Dagger from seven dependencies: an Android Context,
 * the editor store factory, factories for the media selector, edit confirmation and dialog
 * components, an app info repository, and a main coroutine dispatcher. create() keeps one provider
 * per dependency in a new factory. Each get() asks all seven providers for values in constructor
 * order and passes them to newInstance, which calls the constructor. This class keeps no built
 * instance, so reuse of dependencies depends on how the bindings behind the providers are scoped.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.MediaSelectorComponent;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation.PostEditConfirmationComponent;
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.store.PostEditorStoreFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultPostEditorComponentFactory_Factory implements Factory<DefaultPostEditorComponentFactory> {
  /**
   * Which Context arrives here is fixed by the binding behind this provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PostEditorStoreFactory> editorStoreFactoryProvider;

  /**
   * Factories, not ready components, are passed for the media selector, confirmation and dialog
   * parts, and this class builds none of those children itself.
   */
  private final Provider<MediaSelectorComponent.Factory> mediaComponentFactoryProvider;

  private final Provider<PostEditConfirmationComponent.Factory> confirmationComponentFactoryProvider;

  private final Provider<DialogComponent.Factory> dialogComponentFactoryProvider;

  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  /**
   * This dispatcher is passed through unchanged as the component factory's main dispatcher. Its
   * type alone does not tell it apart from other CoroutineDispatcher bindings, so the provider
   * wiring decides which one it is.
   */
  private final Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider;

  private DefaultPostEditorComponentFactory_Factory(Provider<Context> contextProvider,
      Provider<PostEditorStoreFactory> editorStoreFactoryProvider,
      Provider<MediaSelectorComponent.Factory> mediaComponentFactoryProvider,
      Provider<PostEditConfirmationComponent.Factory> confirmationComponentFactoryProvider,
      Provider<DialogComponent.Factory> dialogComponentFactoryProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.editorStoreFactoryProvider = editorStoreFactoryProvider;
    this.mediaComponentFactoryProvider = mediaComponentFactoryProvider;
    this.confirmationComponentFactoryProvider = confirmationComponentFactoryProvider;
    this.dialogComponentFactoryProvider = dialogComponentFactoryProvider;
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
  }

  @Override
  public DefaultPostEditorComponentFactory get() {
    // Every get() pulls a value from each of the seven providers, so building several component
    // factories may also build their dependencies several times unless the bindings are scoped.
    return newInstance(contextProvider.get(), editorStoreFactoryProvider.get(), mediaComponentFactoryProvider.get(), confirmationComponentFactoryProvider.get(), dialogComponentFactoryProvider.get(), appInfoRepositoryProvider.get(), mainCoroutineDispatcherProvider.get());
  }

  public static DefaultPostEditorComponentFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<PostEditorStoreFactory> editorStoreFactoryProvider,
      Provider<MediaSelectorComponent.Factory> mediaComponentFactoryProvider,
      Provider<PostEditConfirmationComponent.Factory> confirmationComponentFactoryProvider,
      Provider<DialogComponent.Factory> dialogComponentFactoryProvider,
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider) {
    return new DefaultPostEditorComponentFactory_Factory(contextProvider, editorStoreFactoryProvider, mediaComponentFactoryProvider, confirmationComponentFactoryProvider, dialogComponentFactoryProvider, appInfoRepositoryProvider, mainCoroutineDispatcherProvider);
  }

  /**
   * The parameter order mirrors DefaultPostEditorComponentFactory's constructor, so changing that
   * constructor means updating this signature, create() and get() together.
   */
  public static DefaultPostEditorComponentFactory newInstance(Context context,
      PostEditorStoreFactory editorStoreFactory,
      MediaSelectorComponent.Factory mediaComponentFactory,
      PostEditConfirmationComponent.Factory confirmationComponentFactory,
      DialogComponent.Factory dialogComponentFactory, AppInfoRepository appInfoRepository,
      CoroutineDispatcher mainCoroutineDispatcher) {
    return new DefaultPostEditorComponentFactory(context, editorStoreFactory, mediaComponentFactory, confirmationComponentFactory, dialogComponentFactory, appInfoRepository, mainCoroutineDispatcher);
  }
}
