/*
 * Builds DefaultPostCommentsComponentFactory objects from five dependencies: a store factory, a
 * store mapper, a clipboard manager, a dialog component factory and a coroutine dispatcher.
 * create() captures one Provider per dependency. get() asks each Provider for its value and passes
 * the results to newInstance(), which calls the constructor. Dependencies are fetched only inside
 * get(), so nothing is resolved until an instance is asked for. Each get() call returns a new
 * object.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent;
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.mapper.PostCommentsStoreMapper;
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store.PostCommentsStoreFactory;
import jp.co.dravenex.fanicon.util.android.util.ClipboardManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultPostCommentsComponentFactory_Factory implements Factory<DefaultPostCommentsComponentFactory> {
  private final Provider<PostCommentsStoreFactory> storeFactoryProvider;

  private final Provider<PostCommentsStoreMapper> postCommentsStoreMapperProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<DialogComponent.Factory> dialogComponentFactoryProvider;

  private final Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider;

  /**
   * Private, so instances come only from create(). The five providers are stored as given and are
   * final, so a factory keeps them for its whole life.
   */
  private DefaultPostCommentsComponentFactory_Factory(
      Provider<PostCommentsStoreFactory> storeFactoryProvider,
      Provider<PostCommentsStoreMapper> postCommentsStoreMapperProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<DialogComponent.Factory> dialogComponentFactoryProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.postCommentsStoreMapperProvider = postCommentsStoreMapperProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.dialogComponentFactoryProvider = dialogComponentFactoryProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
  }

  @Override
  public DefaultPostCommentsComponentFactory get() {
    // Arguments are evaluated left to right in the constructor's parameter order. Whether a
    // Provider hands back a shared or a fresh dependency is decided by that Provider, not here.
    return newInstance(storeFactoryProvider.get(), postCommentsStoreMapperProvider.get(), clipboardManagerProvider.get(), dialogComponentFactoryProvider.get(), mainCoroutineDispatcherProvider.get());
  }

  /**
   * Unlike the dialog factory's create(), this builds a new wrapper on every call, because each
   * wrapper must hold the providers it is given.
   */
  public static DefaultPostCommentsComponentFactory_Factory create(
      Provider<PostCommentsStoreFactory> storeFactoryProvider,
      Provider<PostCommentsStoreMapper> postCommentsStoreMapperProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<DialogComponent.Factory> dialogComponentFactoryProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider) {
    return new DefaultPostCommentsComponentFactory_Factory(storeFactoryProvider, postCommentsStoreMapperProvider, clipboardManagerProvider, dialogComponentFactoryProvider, mainCoroutineDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the dependencies skip the Provider layer. Arguments go to the
   * constructor by position, so a change to that constructor's parameter order must be mirrored
   * here.
   */
  public static DefaultPostCommentsComponentFactory newInstance(
      PostCommentsStoreFactory storeFactory, PostCommentsStoreMapper postCommentsStoreMapper,
      ClipboardManager clipboardManager, DialogComponent.Factory dialogComponentFactory,
      CoroutineDispatcher mainCoroutineDispatcher) {
    return new DefaultPostCommentsComponentFactory(storeFactory, postCommentsStoreMapper, clipboardManager, dialogComponentFactory, mainCoroutineDispatcher);
  }
}
