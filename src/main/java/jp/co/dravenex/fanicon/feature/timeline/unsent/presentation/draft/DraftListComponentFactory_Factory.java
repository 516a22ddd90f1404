/*
 * Builds DraftListComponentFactory objects for Dagger from four providers: the draft-list store
 * factory, a coroutine dispatcher, the dialog component factory and the string resource provider.
 * create stores the providers. Each get() takes one value from each, in field order, and
 * newInstance passes them to the constructor by position. The reserved-list counterpart takes the
 * same kinds of dependency but puts the dispatcher first. Keep each argument order matched to its
 * own constructor.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider;
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent;
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.store.DraftListStoreFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DraftListComponentFactory_Factory implements Factory<DraftListComponentFactory> {
  private final Provider<DraftListStoreFactory> draftListStoreFactoryProvider;

  private final Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider;

  private final Provider<DialogComponent.Factory> dialogComponentFactoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it still holds a Provider.
   * get() unwraps it before use.
   */
  private final Provider<StringResourceProvider> stringResourceProvider;

  private DraftListComponentFactory_Factory(
      Provider<DraftListStoreFactory> draftListStoreFactoryProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<DialogComponent.Factory> dialogComponentFactoryProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.draftListStoreFactoryProvider = draftListStoreFactoryProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
    this.dialogComponentFactoryProvider = dialogComponentFactoryProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public DraftListComponentFactory get() {
    // Builds a new DraftListComponentFactory on every call. A provider that throws stops
    // construction before newInstance runs.
    return newInstance(draftListStoreFactoryProvider.get(), mainCoroutineDispatcherProvider.get(), dialogComponentFactoryProvider.get(), stringResourceProvider.get());
  }

  public static DraftListComponentFactory_Factory create(
      Provider<DraftListStoreFactory> draftListStoreFactoryProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<DialogComponent.Factory> dialogComponentFactoryProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new DraftListComponentFactory_Factory(draftListStoreFactoryProvider, mainCoroutineDispatcherProvider, dialogComponentFactoryProvider, stringResourceProvider);
  }

  /**
   * Constructor order here: store factory, dispatcher, dialog factory, string resources.
   */
  public static DraftListComponentFactory newInstance(
      DraftListStoreFactory draftListStoreFactory, CoroutineDispatcher mainCoroutineDispatcher,
      DialogComponent.Factory dialogComponentFactory, StringResourceProvider stringResourceProvider) {
    return new DraftListComponentFactory(draftListStoreFactory, mainCoroutineDispatcher, dialogComponentFactory, stringResourceProvider);
  }
}
