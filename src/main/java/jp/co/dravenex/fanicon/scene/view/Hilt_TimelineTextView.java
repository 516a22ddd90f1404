/*
 * Base text view that has Hilt inject the dependencies of its TimelineTextView subclass while the
 * view is being constructed. Each of the three constructors calls inject() unless the view is in
 * edit mode. inject() gets the view's component through a ViewComponentManager that is created on
 * first use, then hands the cast instance to the component's injector. The injected flag stops a
 * second call from injecting again.
 */
package jp.co.dravenex.fanicon.scene.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimelineTextView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_TimelineTextView(Context context) {
    super(context);
    // A layout editor preview runs in edit mode, and there injection is skipped so the view can
    // still render without its dependencies.
    if(!isInEditMode()) {
      inject();
    }
  }

  Hilt_TimelineTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if(!isInEditMode()) {
      inject();
    }
  }

  Hilt_TimelineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if(!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // Passing false means the component is built without fragment bindings.
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimelineTextView_GeneratedInjector) this.generatedComponent()).injectTimelineTextView(UnsafeCasts.<TimelineTextView>unsafeCast(this));
    }
  }
}
