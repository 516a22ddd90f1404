/*
 * Binds a settings header row: a FrameLayout root around one title text. With a single required
 * child, bind skips the labeled block the other bindings use and checks tv_title directly,
 * throwing if it is absent.
 */
package jp.co.dravenex.fanicon.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.developer.R;

public final class ItemSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemSettingHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned binding is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.tv_title;
    MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      // getResourceName resolves the id to its package-qualified name, so the message shows the
      // full resource name of tv_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires item_setting_header's root to be a FrameLayout.
    return new ItemSettingHeaderBinding((FrameLayout) rootView, tvTitle);
  }
}
