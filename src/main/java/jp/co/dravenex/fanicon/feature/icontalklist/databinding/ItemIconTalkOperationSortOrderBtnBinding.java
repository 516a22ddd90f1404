/*
 * Wraps the item_icon_talk_operation_sort_order_btn layout, a single MaterialButton that is both
 * the root and the sort order button. inflate produces the view, and bind casts it after a null
 * check, with no child lookups.
 */
package jp.co.dravenex.fanicon.feature.icontalklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.feature.icontalklist.R;

public final class ItemIconTalkOperationSortOrderBtnBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * 並び替え順
   */
  @NonNull
  public final MaterialButton btnSortOrder;

  private ItemIconTalkOperationSortOrderBtnBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnSortOrder) {
    this.rootView = rootView;
    this.btnSortOrder = btnSortOrder;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTalkOperationSortOrderBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTalkOperationSortOrderBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters here, but the view is added only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_icon_talk_operation_sort_order_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTalkOperationSortOrderBtnBinding bind(@NonNull View rootView) {
    // The annotation gives no run-time guarantee, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; the cast throws ClassCastException if the layout root
    // is not a MaterialButton.
    MaterialButton btnSortOrder = (MaterialButton) rootView;

    return new ItemIconTalkOperationSortOrderBtnBinding((MaterialButton) rootView, btnSortOrder);
  }
}
