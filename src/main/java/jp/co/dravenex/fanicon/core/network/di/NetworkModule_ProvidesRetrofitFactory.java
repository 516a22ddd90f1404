/*
 * Produces the Retrofit binding by gathering a kotlinx serialization Json, an OkHttpClient, a
 * CallAdapter.Factory and a BuildInfo from four providers. These are handed, in that order, to
 * NetworkModule.INSTANCE.providesRetrofit. The client and call adapter types match those provided
 * by NetworkModule_ProvidesClientFactory and NetworkModule_ProvideCallAdapterFactoryFactory in
 * this package. create stores the providers and get resolves them for each injection.
 */
package jp.co.dravenex.fanicon.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private NetworkModule_ProvidesRetrofitFactory(Provider<Json> jsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.jsonProvider = jsonProvider;
    this.clientProvider = clientProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are read on each get, in parameter order. The factory itself does not
    // cache the Retrofit, so repeated calls give separate instances unless the component scopes
    // this binding.
    return providesRetrofit(jsonProvider.get(), clientProvider.get(), callAdapterFactoryProvider.get(), buildInfoProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(Provider<Json> jsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(jsonProvider, clientProvider, callAdapterFactoryProvider, buildInfoProvider);
  }

  public static Retrofit providesRetrofit(Json json, OkHttpClient client,
      CallAdapter.Factory callAdapterFactory, BuildInfo buildInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // services built from this Retrofit never receive a null instance.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesRetrofit(json, client, callAdapterFactory, buildInfo));
  }
}
