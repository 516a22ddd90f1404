/*
 * Gives typed access to the views of the information list fragment layout. inflate builds the view
 * tree from that layout, and bind finds four required children by ID and stores them with the
 * root. The first missing child stops bind with a NullPointerException that names its ID. The root
 * must be a ConstraintLayout, or the cast in bind fails.
 */
package jp.co.dravenex.fanicon.feature.informationlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.dravenex.fanicon.feature.informationlist.R;

public final class FragmentInformationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filter button, kept as MaterialButton, so the layout view with this ID must be of that type.
   */
  @NonNull
  public final MaterialButton btnInformationFilter;

  /**
   * Typed as plain View, so any view class is accepted for this ID.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView rvInformationList;

  @NonNull
  public final TextView tvEmpty;

  private FragmentInformationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnInformationFilter, @NonNull View indicator,
      @NonNull RecyclerView rvInformationList, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnInformationFilter = btnInformationFilter;
    this.indicator = indicator;
    this.rvInformationList = rvInformationList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's own view; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_information_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks here with id set to the missing view's ID; success returns from
    // inside the block.
    missingId: {
      id = R.id.btn_information_filter;
      MaterialButton btnInformationFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnInformationFilter == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Because the declared type is View, the unchecked cast on this lookup cannot fail; only a
      // missing ID stops binding.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_information_list;
      RecyclerView rvInformationList = ViewBindings.findChildViewById(rootView, id);
      if (rvInformationList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // A view of a class that is not a TextView would throw ClassCastException here, not the
      // missing-view error.
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root class throws ClassCastException.
      return new FragmentInformationListBinding((ConstraintLayout) rootView, btnInformationFilter,
          indicator, rvInformationList, tvEmpty);
    }
    // Example: without tv_empty in the layout, the earlier three lookups pass, id holds
    // R.id.tv_empty, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
