/*
 * Maps the billing module's three data-binding layouts to their binding classes. getDataBinder
 * turns a resource layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and builds the matching binding. getLayoutId and convertBrIdToString answer
 * reverse lookups from two static tables, and collectDependencies names two more mappers.
 */
package jp.co.dravenex.fanicon.billing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.billing.databinding.PointPurchaseDialogBindingImpl;
import jp.co.dravenex.fanicon.billing.databinding.PointPurchaseProductItemBindingImpl;
import jp.co.dravenex.fanicon.billing.databinding.PointPurchaseViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean that the layout is not one of these.
   */
  private static final int LAYOUT_POINTPURCHASEDIALOG = 1;

  private static final int LAYOUT_POINTPURCHASEPRODUCTITEM = 2;

  private static final int LAYOUT_POINTPURCHASEVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.billing.R.layout.point_purchase_dialog, LAYOUT_POINTPURCHASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.billing.R.layout.point_purchase_product_item, LAYOUT_POINTPURCHASEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.billing.R.layout.point_purchase_view, LAYOUT_POINTPURCHASEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not one of the three, the lookup gives 0, the check below fails and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which layout variant was inflated. Without it no binding can be
      // chosen, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_POINTPURCHASEDIALOG: {
          // Only the variant tag ending in _0 is accepted. A known layout carrying any other tag
          // raises IllegalArgumentException naming the tag received.
          if ("layout/point_purchase_dialog_0".equals(tag)) {
            return new PointPurchaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_purchase_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTPURCHASEPRODUCTITEM: {
          if ("layout/point_purchase_product_item_0".equals(tag)) {
            return new PointPurchaseProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_purchase_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTPURCHASEVIEW: {
          if ("layout/point_purchase_view_0".equals(tag)) {
            return new PointPurchaseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_purchase_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload checks the first view's tag for the three layouts but builds nothing, so it
    // returns null in every case that does not throw.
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
    // For example, the tag layout/point_purchase_view_0 gives R.layout.point_purchase_view, while
    // a tag not in the three-entry table gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 32 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base adapters mapper and the core module's mapper, so lookups can reach layouts
    // defined there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for its 33 entries, keyed by consecutive ids 0 to 32 with the names in sorted order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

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
      sKeys.put(22, "pointPurchaeListener");
      sKeys.put(23, "product");
      sKeys.put(24, "shareContent");
      sKeys.put(25, "showUpgradeMemberCard");
      sKeys.put(26, "sideMenu");
      sKeys.put(27, "stamps");
      sKeys.put(28, "title");
      sKeys.put(29, "url");
      sKeys.put(30, "user");
      sKeys.put(31, "userId");
      sKeys.put(32, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same three tag strings that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/point_purchase_dialog_0", jp.co.dravenex.fanicon.billing.R.layout.point_purchase_dialog);
      sKeys.put("layout/point_purchase_product_item_0", jp.co.dravenex.fanicon.billing.R.layout.point_purchase_product_item);
      sKeys.put("layout/point_purchase_view_0", jp.co.dravenex.fanicon.billing.R.layout.point_purchase_view);
    }
  }
}
