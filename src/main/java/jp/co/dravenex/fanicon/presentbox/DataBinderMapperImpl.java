/*
 * Lets the data binding runtime build binding objects for the two present-box layouts and
 * translate tags and property ids back and forth. A layout resource id is first reduced to a
 * private code through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag picks the binding
 * class. Layouts this mapper doesn't know yield null or 0, and collectDependencies names the other
 * mappers that can handle them.
 */
package jp.co.dravenex.fanicon.presentbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.presentbox.databinding.PresentBoxDialogFragmentBindingImpl;
import jp.co.dravenex.fanicon.presentbox.databinding.PresentBoxWebviewActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PRESENTBOXDIALOGFRAGMENT = 1;

  private static final int LAYOUT_PRESENTBOXWEBVIEWACTIVITY = 2;

  /**
   * Keys are resource ids and values are the private codes 1 and 2. Code 0 is never stored,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.presentbox.R.layout.present_box_dialog_fragment, LAYOUT_PRESENTBOXDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.presentbox.R.layout.present_box_webview_activity, LAYOUT_PRESENTBOXWEBVIEWACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated from one of these layouts must carry its layout tag, so a known layout id
      // paired with an untagged view is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRESENTBOXDIALOGFRAGMENT: {
          // The tag, including its _0 suffix, must match exactly; for example, a view tagged
          // layout/present_box_webview_activity_0 but passed with the dialog layout id throws here
          // instead of building the wrong binding.
          if ("layout/present_box_dialog_fragment_0".equals(tag)) {
            return new PresentBoxDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for present_box_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESENTBOXWEBVIEWACTIVITY: {
          if ("layout/present_box_webview_activity_0".equals(tag)) {
            return new PresentBoxWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for present_box_webview_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views this mapper never builds a binding: it returns null in every case,
    // and only checks that the first view is tagged when the layout is known.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check above: layout/present_box_dialog_fragment_0 gives
    // R.layout.present_box_dialog_fragment, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 30 map to names in a numbering of their own, not BR's: 1 gives asIcon, which BR
    // numbers 2, and 31 or more gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because these tables sit in nested classes, they are filled only when a lookup first touches
   * them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "badge");
      sKeys.put(3, "badgeList");
      sKeys.put(4, "card");
      sKeys.put(5, "data");
      sKeys.put(6, "description");
      sKeys.put(7, "fanclub");
      sKeys.put(8, "fanclubId");
      sKeys.put(9, "fanibadge");
      sKeys.put(10, "gift");
      sKeys.put(11, "heroImage");
      sKeys.put(12, "image");
      sKeys.put(13, "images");
      sKeys.put(14, "index");
      sKeys.put(15, "isFan");
      sKeys.put(16, "item");
      sKeys.put(17, "log");
      sKeys.put(18, "online");
      sKeys.put(19, "page");
      sKeys.put(20, "planName");
      sKeys.put(21, "point");
      sKeys.put(22, "shareContent");
      sKeys.put(23, "showUpgradeMemberCard");
      sKeys.put(24, "sideMenu");
      sKeys.put(25, "stamps");
      sKeys.put(26, "title");
      sKeys.put(27, "url");
      sKeys.put(28, "user");
      sKeys.put(29, "userId");
      sKeys.put(30, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/present_box_dialog_fragment_0", jp.co.dravenex.fanicon.presentbox.R.layout.present_box_dialog_fragment);
      sKeys.put("layout/present_box_webview_activity_0", jp.co.dravenex.fanicon.presentbox.R.layout.present_box_webview_activity);
    }
  }
}
