/*
 * Builds DefaultReservedListComponentFactory objects for Dagger from four providers: a coroutine
 * dispatcher, the reserved-list store factory, the dialog component factory and the string
 * resource provider. create stores the providers. Each get() takes one value from each and passes
 * them to newInstance, which calls the constructor in that order. The draft-list counterpart lists
 * the same kinds of dependency but puts its store factory before the dispatcher. Take care when
 * copying code between the two.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.resources.StringResourceProvider;
import jp.co.dravenex.fanicon.feature.timeline.common.dialog.DialogComponent;
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.store.ReservedListStoreFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultReservedListComponentFactory_Factory implements Factory<DefaultReservedListComponentFactory> {
  private final Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider;

  private final Provider<ReservedListStoreFactory> reservedListStoreFactoryProvider;

  private final Provider<DialogComponent.Factory> dialogComponentFactoryProvider;

  /**
   * Holds a Provider despite its name, and get() unwraps it.
   */
  private final Provider<StringResourceProvider> stringResourceProvider;

  private DefaultReservedListComponentFactory_Factory(
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<ReservedListStoreFactory> reservedListStoreFactoryProvider,
      Provider<DialogComponent.Factory> dialogComponentFactoryProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
    this.reservedListStoreFactoryProvider = reservedListStoreFactoryProvider;
    this.dialogComponentFactoryProvider = dialogComponentFactoryProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public DefaultReservedListComponentFactory get() {
    // Builds a new DefaultReservedListComponentFactory on every call. Nothing here is cached, so
    // sharing depends on the providers' scopes.
    return newInstance(mainCoroutineDispatcherProvider.get(), reservedListStoreFactoryProvider.get(), dialogComponentFactoryProvider.get(), stringResourceProvider.get());
  }

  public static DefaultReservedListComponentFactory_Factory create(
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<ReservedListStoreFactory> reservedListStoreFactoryProvider,
      Provider<DialogComponent.Factory> dialogComponentFactoryProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new DefaultReservedListComponentFactory_Factory(mainCoroutineDispatcherProvider, reservedListStoreFactoryProvider, dialogComponentFactoryProvider, stringResourceProvider);
  }

  /**
   * Order is dispatcher, store factory, dialog factory, string resources. The arguments are
   * positional, so swapping two of the same type would compile but pass the wrong values.
   */
  public static DefaultReservedListComponentFactory newInstance(
      CoroutineDispatcher mainCoroutineDispatcher,
      ReservedListStoreFactory reservedListStoreFactory,
      DialogComponent.Factory dialogComponentFactory,
      StringResourceProvider stringResourceProvider) {
    return new DefaultReservedListComponentFactory(mainCoroutineDispatcher, reservedListStoreFactory, dialogComponentFactory, stringResourceProvider);
  }
}
