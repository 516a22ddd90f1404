/*
 * Binds one settings row of the button kind: a LinearLayoutCompat root with a name text, a value
 * text, an arrow image and a divider view. inflate builds the row from item_setting_button, and
 * bind resolves the four children in the order divider, arrow, name, value. Only a complete set
 * yields a binding, so each instance pairs one inflated row with typed handles to its parts.
 */
package jp.co.dravenex.fanicon.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.developer.R;

public final class ItemSettingButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivSettingArrow;

  @NonNull
  public final MaterialTextView tvSettingName;

  @NonNull
  public final MaterialTextView tvSettingValue;

  private ItemSettingButtonBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivSettingArrow, @NonNull MaterialTextView tvSettingName,
      @NonNull MaterialTextView tvSettingValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSettingArrow = ivSettingArrow;
    this.tvSettingName = tvSettingName;
    this.tvSettingValue = tvSettingValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the row root
    // that suit that parent.
    View root = inflater.inflate(R.layout.item_setting_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The divider is looked up first, so a row missing it fails before the arrow or texts are
      // checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_setting_arrow;
      AppCompatImageView ivSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingArrow == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      MaterialTextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_setting_value;
      MaterialTextView tvSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingValue == null) {
        break missingId;
      }

      // rootView must be the LinearLayoutCompat from item_setting_button; any other root type
      // fails this cast.
      return new ItemSettingButtonBinding((LinearLayoutCompat) rootView, divider, ivSettingArrow,
          tvSettingName, tvSettingValue);
    }
    // Example: a root with divider and arrow but no tv_setting_name leaves id at that view's id,
    // which getResourceName resolves for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
