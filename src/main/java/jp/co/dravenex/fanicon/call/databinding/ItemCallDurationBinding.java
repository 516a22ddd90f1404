/*
 * Binds the item_call_duration layout, a LinearLayoutCompat root holding a radio button and a
 * title text view, to typed fields. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, then pass the root to bind. bind resolves the children
 * by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package jp.co.dravenex.fanicon.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.call.R;

public final class ItemCallDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton radioBtnDuration;

  @NonNull
  public final MaterialTextView tvDurationTitle;

  private ItemCallDurationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton radioBtnDuration, @NonNull MaterialTextView tvDurationTitle) {
    this.rootView = rootView;
    this.radioBtnDuration = radioBtnDuration;
    this.tvDurationTitle = tvDurationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout root
    // itself and not the parent; attaching is done separately through addView.
    View root = inflater.inflate(R.layout.item_call_duration, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallDurationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call, leaving id set to the
    // ID that was being looked up so it can be turned into a resource name below.
    missingId: {
      id = R.id.radio_btn_duration;
      AppCompatRadioButton radioBtnDuration = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      MaterialTextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemCallDurationBinding((LinearLayoutCompat) rootView, radioBtnDuration,
          tvDurationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
