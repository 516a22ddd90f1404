/*
 * Fills two fields of an InformationListFragment after it exists. create stores one provider per
 * field, and injectMembers takes one value from each provider and passes it to that field's static
 * setter. The static setters can also be called on their own to set a single field. Nothing is
 * injected through the constructor, so the fields stay unset until injectMembers runs.
 */
package jp.co.dravenex.fanicon.feature.informationlist;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.logging.api.LogManager;

public final class InformationListFragment_MembersInjector implements MembersInjector<InformationListFragment> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<InformationListCommunicator> informationListCommunicatorProvider;

  private InformationListFragment_MembersInjector(Provider<LogManager> logManagerProvider,
      Provider<InformationListCommunicator> informationListCommunicatorProvider) {
    this.logManagerProvider = logManagerProvider;
    this.informationListCommunicatorProvider = informationListCommunicatorProvider;
  }

  @Override
  public void injectMembers(InformationListFragment instance) {
    // Each provider is asked once per call, log manager first, then communicator; neither setter
    // reads the other field, so this order does not change the result.
    injectLogManager(instance, logManagerProvider.get());
    injectInformationListCommunicator(instance, informationListCommunicatorProvider.get());
  }

  public static MembersInjector<InformationListFragment> create(
      Provider<LogManager> logManagerProvider,
      Provider<InformationListCommunicator> informationListCommunicatorProvider) {
    return new InformationListFragment_MembersInjector(logManagerProvider, informationListCommunicatorProvider);
  }

  public static void injectLogManager(InformationListFragment instance, LogManager logManager) {
    // Plain assignment with no null check; a provider that yields null leaves the field null.
    instance.logManager = logManager;
  }

  public static void injectInformationListCommunicator(InformationListFragment instance,
      InformationListCommunicator informationListCommunicator) {
    // Like the log manager setter, this overwrites any earlier value, so injecting twice replaces
    // the communicator.
    instance.informationListCommunicator = informationListCommunicator;
  }
}
