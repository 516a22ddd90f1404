/*
 * Maps this module's two bound layouts to their generated binding classes for androidx data
 * binding. getDataBinder turns a resource layout id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root tag and builds the binding. getLayoutId and
 * convertBrIdToString answer reverse lookups from two inner tables, and collectDependencies lists
 * the mappers this one builds on.
 */
package jp.co.dravenex.fanicon.statistic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.statistic.databinding.ShopFragmentBindingImpl;
import jp.co.dravenex.fanicon.statistic.databinding.StatisticFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SHOPFRAGMENT = 1;

  private static final int LAYOUT_STATISTICFRAGMENT = 2;

  /**
   * Zero is reserved as the miss value: SparseIntArray.get returns 0 for an unknown key, which is
   * why the local codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.statistic.R.layout.shop_fragment, LAYOUT_SHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.statistic.R.layout.statistic_fragment, LAYOUT_STATISTICFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not in the table reads as 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHOPFRAGMENT: {
          // The tag must match exactly, e.g. layout/shop_fragment_0; any other tag on a
          // shop_fragment view throws rather than returning null.
          if ("layout/shop_fragment_0".equals(tag)) {
            return new ShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICFRAGMENT: {
          if ("layout/statistic_fragment_0".equals(tag)) {
            return new StatisticFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistic_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays yield null; otherwise only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id reaches the null return once the first
      // view has a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both give 0; checking the boxed value first avoids a
    // NullPointerException when unboxing a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, here anything outside 0 to 30.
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

  private static class InnerBrLookup {
    /**
     * Holds 31 names under consecutive ids 0 to 30 in sorted order; the class is only loaded on
     * the first lookup.
     */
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
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by root tag, so a tag such as
     * layout/statistic_fragment_0 resolves to R.layout.statistic_fragment.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/shop_fragment_0", jp.co.dravenex.fanicon.statistic.R.layout.shop_fragment);
      sKeys.put("layout/statistic_fragment_0", jp.co.dravenex.fanicon.statistic.R.layout.statistic_fragment);
    }
  }
}
