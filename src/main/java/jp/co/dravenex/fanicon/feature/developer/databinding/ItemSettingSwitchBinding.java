/*
 * Binds a settings row of the switch kind: a LinearLayoutCompat root with a name label, a
 * SwitchCompat for the value and a divider view. inflate builds the row from item_setting_switch,
 * and bind resolves divider, toggle and name in that order, so the first one missing is the one
 * reported. Unlike the button row, there is no separate value text; the switch itself carries the
 * value.
 */
package jp.co.dravenex.fanicon.feature.developer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.developer.R;

public final class ItemSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Plain View type, so only View methods are reachable through it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SwitchCompat toggleSettingValue;

  @NonNull
  public final MaterialTextView tvSettingName;

  private ItemSettingSwitchBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull SwitchCompat toggleSettingValue, @NonNull MaterialTextView tvSettingName) {
    this.rootView = rootView;
    this.divider = divider;
    this.toggleSettingValue = toggleSettingValue;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only when attachToParent is true, so
    // the result is always the row root.
    View root = inflater.inflate(R.layout.item_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSwitchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toggle_setting_value;
      SwitchCompat toggleSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (toggleSettingValue == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      MaterialTextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      // Reached with all three children found; the root must be a LinearLayoutCompat for this
      // cast.
      return new ItemSettingSwitchBinding((LinearLayoutCompat) rootView, divider,
          toggleSettingValue, tvSettingName);
    }
    // Example: if divider and the switch exist but tv_setting_name does not, the message carries
    // tv_setting_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
