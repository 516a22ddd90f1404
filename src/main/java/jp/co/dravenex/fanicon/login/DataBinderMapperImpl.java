/*
 * Maps this module's two layouts to their binding classes. A layout resource id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag is checked
 * before the binding is built. getLayoutId maps the other way, from tag to resource id.
 * convertBrIdToString names only two BR ids. collectDependencies returns the mappers of three
 * other modules.
 */
package jp.co.dravenex.fanicon.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.login.databinding.IconLoginActivityBindingImpl;
import jp.co.dravenex.fanicon.login.databinding.RegisterFaniconIdActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ICONLOGINACTIVITY = 1;

  private static final int LAYOUT_REGISTERFANICONIDACTIVITY = 2;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means
   * the layout is not in this table, and such a layout returns null instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.login.R.layout.icon_login_activity, LAYOUT_ICONLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.login.R.layout.register_fanicon_id_activity, LAYOUT_REGISTERFANICONIDACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag cannot be matched to a layout, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ICONLOGINACTIVITY: {
          // The tag must match exactly. Any other tag on a view passed in with this layout id
          // throws IllegalArgumentException.
          if ("layout/icon_login_activity_0".equals(tag)) {
            return new IconLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFANICONIDACTIVITY: {
          if ("layout/register_fanicon_id_activity_0".equals(tag)) {
            return new RegisterFaniconIdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fanicon_id_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup is made. Only the first view's tag is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout ends at the final null; this module builds
      // no binding from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except _all and viewModel, even for ids defined in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and each call makes a fresh instance of
    // each one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.mypage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/icon_login_activity_0", jp.co.dravenex.fanicon.login.R.layout.icon_login_activity);
      sKeys.put("layout/register_fanicon_id_activity_0", jp.co.dravenex.fanicon.login.R.layout.register_fanicon_id_activity);
    }
  }
}
