/*
 * Builds DefaultInformationListCommunicator objects for Dagger. Each call to get asks the stored
 * provider for a Fragment and passes it to newInstance, so every call makes a new communicator.
 * Because the constructor is private, the factory itself can only come from create.
 */
package jp.co.dravenex.fanicon.mypage.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultInformationListCommunicator_Factory implements Factory<DefaultInformationListCommunicator> {
  private final Provider<Fragment> fragmentProvider;

  private DefaultInformationListCommunicator_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DefaultInformationListCommunicator get() {
    // The fragment is resolved on each call rather than captured when the factory is built.
    return newInstance(fragmentProvider.get());
  }

  public static DefaultInformationListCommunicator_Factory create(
      Provider<Fragment> fragmentProvider) {
    return new DefaultInformationListCommunicator_Factory(fragmentProvider);
  }

  /**
   * Lets callers that already have a Fragment build the communicator without a provider.
   */
  public static DefaultInformationListCommunicator newInstance(Fragment fragment) {
    return new DefaultInformationListCommunicator(fragment);
  }
}
