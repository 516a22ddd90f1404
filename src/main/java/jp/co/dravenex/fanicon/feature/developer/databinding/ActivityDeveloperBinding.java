/*
 * Binds the developer activity layout to typed fields: a fragment container and a toolbar under a
 * LinearLayoutCompat root. Both inflate overloads lead into bind, which looks up each required
 * view by id and either builds the binding or throws. Callers reach the children through the
 * public fields and the root through getRoot.
 */
package jp.co.dravenex.fanicon.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.dravenex.fanicon.feature.developer.R;

public final class ActivityDeveloperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDeveloperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView navHost, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.navHost = navHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while
    // parent is still used to build layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new ActivityDeveloperBinding((LinearLayoutCompat) rootView, navHost, toolbar);
    }
    // id still holds the lookup that failed: if nav_host is found but toolbar is absent, id is
    // R.id.toolbar, so the message names toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
