package jp.co.dravenex.yappli;

import androidx.annotation.CallSuper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import jp.co.dravenex.fanicon.core.App;

/**
 * The application base: the role of Hilt's generated Hilt_FaniconApp (the component and FaniconApp's injection), the
 * Firebase apps the code reads, the app-wide collectors (ApplicationCollectors.kt), and what FaniconApp overrides beside
 * App's members.
 */
public abstract class FaniconApplication extends App implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFaniconApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(FaniconApplication.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
    // The default app (analytics, crashlytics, messaging) and the one provideFireStore() reads.
    if (FirebaseApp.getApps(this).isEmpty()) {
      FirebaseApp.initializeApp(this);
    }
    FirebaseOptions options = FirebaseOptions.fromResource(this);
    boolean hasFirestoreApp = false;
    for (FirebaseApp app : FirebaseApp.getApps(this)) {
      hasFirestoreApp |= app.getName().equals("firestore");
    }
    if (options != null && !hasFirestoreApp) {
      FirebaseApp.initializeApp(this, options, "firestore");
    }
    ApplicationCollectorsKt.startCollectors(UnsafeCasts.<FaniconApp>unsafeCast(this));
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // FaniconApp extends FaniconApplication
      ((FaniconApp_GeneratedInjector) generatedComponent()).injectFaniconApp(UnsafeCasts.<FaniconApp>unsafeCast(this));
    }
  }

  public abstract int getVersionCode();
}
