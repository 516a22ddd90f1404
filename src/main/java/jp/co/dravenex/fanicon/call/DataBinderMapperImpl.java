/*
 * Turns an inflated view of one of this module's five call-screen layouts into its generated
 * binding class, and converts between layout tags, layout resource ids and property-name ids. Each
 * layout resource id is first mapped to a small local code. The view's root tag must then exactly
 * match the expected "layout/<name>_0" string before the binding is built. Lookups for layouts not
 * in the table return null or 0, which leaves them to the mappers listed in collectDependencies.
 */
package jp.co.dravenex.fanicon.call;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.call.databinding.CallVideoControllerBindingImpl;
import jp.co.dravenex.fanicon.call.databinding.FanCallActivityBindingImpl;
import jp.co.dravenex.fanicon.call.databinding.IconCallActivityBindingImpl;
import jp.co.dravenex.fanicon.call.databinding.IconDialActivityBindingImpl;
import jp.co.dravenex.fanicon.call.databinding.VideoActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_CALLVIDEOCONTROLLER = 1;

  private static final int LAYOUT_FANCALLACTIVITY = 2;

  private static final int LAYOUT_ICONCALLACTIVITY = 3;

  private static final int LAYOUT_ICONDIALACTIVITY = 4;

  private static final int LAYOUT_VIDEOACTIVITY = 5;

  /**
   * Keyed by layout resource id and valued by the local codes above, it is sized for exactly the
   * five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.call.R.layout.call_video_controller, LAYOUT_CALLVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.call.R.layout.fan_call_activity, LAYOUT_FANCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.call.R.layout.icon_call_activity, LAYOUT_ICONCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.call.R.layout.icon_dial_activity, LAYOUT_ICONDIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.call.R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.agora_call_notification is not in the table, so the lookup yields 0,
    // the branch is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALLVIDEOCONTROLLER: {
          // The tag is compared with equals, so only the exact _0 variant string is accepted; a
          // matching layout id with any other tag throws instead of returning null.
          if ("layout/call_video_controller_0".equals(tag)) {
            return new CallVideoControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FANCALLACTIVITY: {
          if ("layout/fan_call_activity_0".equals(tag)) {
            return new FanCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fan_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONCALLACTIVITY: {
          if ("layout/icon_call_activity_0".equals(tag)) {
            return new IconCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONDIALACTIVITY: {
          if ("layout/icon_dial_activity_0".equals(tag)) {
            return new IconDialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_dial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOACTIVITY: {
          if ("layout/video_activity_0".equals(tag)) {
            return new VideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/video_activity_0" yields R.layout.video_activity, and any string
    // outside the five keys yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // The argument is an index into the table below, not a BR constant; an id with no entry gives
    // null.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added: the library's base adapters and the core
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 33 names numbered 0 to 32 in sorted order; as a nested class, its table is built only
     * when it is first read.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "badge");
      sKeys.put(3, "badgeList");
      sKeys.put(4, "callee");
      sKeys.put(5, "callerName");
      sKeys.put(6, "card");
      sKeys.put(7, "data");
      sKeys.put(8, "description");
      sKeys.put(9, "fanclub");
      sKeys.put(10, "fanclubId");
      sKeys.put(11, "fanibadge");
      sKeys.put(12, "gift");
      sKeys.put(13, "heroImage");
      sKeys.put(14, "image");
      sKeys.put(15, "images");
      sKeys.put(16, "index");
      sKeys.put(17, "isFan");
      sKeys.put(18, "item");
      sKeys.put(19, "log");
      sKeys.put(20, "online");
      sKeys.put(21, "page");
      sKeys.put(22, "planName");
      sKeys.put(23, "point");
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
     * The inverse of the lookup above: each exact tag string maps to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/call_video_controller_0", jp.co.dravenex.fanicon.call.R.layout.call_video_controller);
      sKeys.put("layout/fan_call_activity_0", jp.co.dravenex.fanicon.call.R.layout.fan_call_activity);
      sKeys.put("layout/icon_call_activity_0", jp.co.dravenex.fanicon.call.R.layout.icon_call_activity);
      sKeys.put("layout/icon_dial_activity_0", jp.co.dravenex.fanicon.call.R.layout.icon_dial_activity);
      sKeys.put("layout/video_activity_0", jp.co.dravenex.fanicon.call.R.layout.video_activity);
    }
  }
}
