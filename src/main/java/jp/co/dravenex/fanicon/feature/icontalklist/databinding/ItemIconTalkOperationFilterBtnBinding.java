/*
 * Wraps the item_icon_talk_operation_filter_btn layout, whose root view is itself the filter
 * button, so there are no child views to look up. inflate creates the view and passes it to bind,
 * which only checks the root for null and casts it.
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

public final class ItemIconTalkOperationFilterBtnBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Youトーク絞り込み
   */
  @NonNull
  public final MaterialButton btnFilter;

  private ItemIconTalkOperationFilterBtnBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnFilter) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconTalkOperationFilterBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTalkOperationFilterBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without adding it. addView below attaches it only on request and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.item_icon_talk_operation_filter_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconTalkOperationFilterBtnBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnFilter and the root are the same MaterialButton. The cast throws ClassCastException if
    // the layout's root is another view type.
    MaterialButton btnFilter = (MaterialButton) rootView;

    return new ItemIconTalkOperationFilterBtnBinding((MaterialButton) rootView, btnFilter);
  }
}
