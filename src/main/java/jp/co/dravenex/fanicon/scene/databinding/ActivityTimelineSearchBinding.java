/*
 * Binds the activity_timeline_search layout, whose root view is itself a FragmentContainerView, so
 * rootView and container are the same object. Both inflate overloads inflate the layout and hand
 * its root to bind, which wraps it.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import jp.co.dravenex.fanicon.scene.R;

public final class ActivityTimelineSearchBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView container;

  private ActivityTimelineSearchBinding(FragmentContainerView rootView,
      FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityTimelineSearchBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityTimelineSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_timeline_search, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  public static ActivityTimelineSearchBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast directly, so a root of any other type throws ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityTimelineSearchBinding((FragmentContainerView) rootView, container);
  }
}
