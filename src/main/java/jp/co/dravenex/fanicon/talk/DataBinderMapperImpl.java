/*
 * Maps this module's layout resource ids to the binding classes that wrap its inflated views, and
 * answers the reverse and name lookups that the data binding runtime asks of a module mapper. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number and checks the root view's tag against the one string
 * accepted for that layout before building the binding. getLayoutId runs the other way, from that
 * tag string back to the resource id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * binding variable names from InnerBrLookup. The static tables are filled once in class
 * initializers and are only read afterwards.
 */
package jp.co.dravenex.fanicon.talk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.talk.databinding.IconTalkDetailActivityBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallLeftBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageCallRightBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageGiftLeftBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageGiftRightBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageImageLeftBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageImageRightBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieLeftBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageMovieRightBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageStampLeftBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageStampRightBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageTextLeftBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageTextRightBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceLeftBindingImpl;
import jp.co.dravenex.fanicon.talk.databinding.TalkMessageVoiceRightBindingImpl;

/**
 * Each lookup here returns 0 or null for a layout, tag or id it does not know, rather than
 * throwing, so a caller can go on to other mappers. Exceptions come only from a known layout whose
 * view tag is missing or does not match.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers run from 1 through 18 with no gaps, one per layout. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that as an unknown
   * layout. Adding a layout needs a new constant here, a put in the static block, a case in the
   * switch and an entry in InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_ICONTALKDETAILACTIVITY = 1;
  private static final int LAYOUT_TALKMESSAGECALL = 2;
  private static final int LAYOUT_TALKMESSAGECALLLEFT = 3;
  private static final int LAYOUT_TALKMESSAGECALLRIGHT = 4;
  private static final int LAYOUT_TALKMESSAGEGIFTLEFT = 5;
  private static final int LAYOUT_TALKMESSAGEGIFTRIGHT = 6;
  private static final int LAYOUT_TALKMESSAGEIMAGELEFT = 7;
  private static final int LAYOUT_TALKMESSAGEIMAGERIGHT = 8;
  private static final int LAYOUT_TALKMESSAGEMOVIE = 9;
  private static final int LAYOUT_TALKMESSAGEMOVIELEFT = 10;
  private static final int LAYOUT_TALKMESSAGEMOVIERIGHT = 11;
  private static final int LAYOUT_TALKMESSAGESTAMPLEFT = 12;
  private static final int LAYOUT_TALKMESSAGESTAMPRIGHT = 13;
  private static final int LAYOUT_TALKMESSAGETEXTLEFT = 14;
  private static final int LAYOUT_TALKMESSAGETEXTRIGHT = 15;
  private static final int LAYOUT_TALKMESSAGEVOICE = 16;
  private static final int LAYOUT_TALKMESSAGEVOICELEFT = 17;
  private static final int LAYOUT_TALKMESSAGEVOICERIGHT = 18;
  /**
   * Keyed by R.layout resource id, with the local number above as the value. The capacity of 18
   * matches the 18 puts below, so the array does not need to grow while filling.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(18);
  static {
    // Runs once when the class is loaded, so the table is complete before any getDataBinder call
    // can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.icon_talk_detail_activity, LAYOUT_ICONTALKDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_call, LAYOUT_TALKMESSAGECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_call_left, LAYOUT_TALKMESSAGECALLLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_call_right, LAYOUT_TALKMESSAGECALLRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_gift_left, LAYOUT_TALKMESSAGEGIFTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_gift_right, LAYOUT_TALKMESSAGEGIFTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_image_left, LAYOUT_TALKMESSAGEIMAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_image_right, LAYOUT_TALKMESSAGEIMAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_movie, LAYOUT_TALKMESSAGEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_movie_left, LAYOUT_TALKMESSAGEMOVIELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_movie_right, LAYOUT_TALKMESSAGEMOVIERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_stamp_left, LAYOUT_TALKMESSAGESTAMPLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_stamp_right, LAYOUT_TALKMESSAGESTAMPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_text_left, LAYOUT_TALKMESSAGETEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_text_right, LAYOUT_TALKMESSAGETEXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_voice, LAYOUT_TALKMESSAGEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_voice_left, LAYOUT_TALKMESSAGEVOICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.talk.R.layout.talk_message_voice_right, LAYOUT_TALKMESSAGEVOICERIGHT);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.talk_message_text_left gives 14, so the
    // LAYOUT_TALKMESSAGETEXTLEFT case is taken. A layoutId that belongs to another module gives 0,
    // skips the whole block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the view to a layout here. A null tag is rejected up
      // front with a plain RuntimeException, before any case compares strings.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ICONTALKDETAILACTIVITY: {
          // The literal comes first in equals, so a tag that is not a String simply compares false
          // and falls to the throw below. Example: a view tagged "layout/talk_message_call_left_0"
          // but passed with R.layout.talk_message_call fails this test and throws
          // IllegalArgumentException, whose message includes the received tag.
          if ("layout/icon_talk_detail_activity_0".equals(tag)) {
            return new IconTalkDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_talk_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGECALL: {
          if ("layout/talk_message_call_0".equals(tag)) {
            return new TalkMessageCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_call is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGECALLLEFT: {
          if ("layout/talk_message_call_left_0".equals(tag)) {
            return new TalkMessageCallLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_call_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGECALLRIGHT: {
          if ("layout/talk_message_call_right_0".equals(tag)) {
            return new TalkMessageCallRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_call_right is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEGIFTLEFT: {
          if ("layout/talk_message_gift_left_0".equals(tag)) {
            return new TalkMessageGiftLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_gift_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEGIFTRIGHT: {
          if ("layout/talk_message_gift_right_0".equals(tag)) {
            return new TalkMessageGiftRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_gift_right is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEIMAGELEFT: {
          if ("layout/talk_message_image_left_0".equals(tag)) {
            return new TalkMessageImageLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_image_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEIMAGERIGHT: {
          if ("layout/talk_message_image_right_0".equals(tag)) {
            return new TalkMessageImageRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_image_right is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEMOVIE: {
          if ("layout/talk_message_movie_0".equals(tag)) {
            return new TalkMessageMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEMOVIELEFT: {
          if ("layout/talk_message_movie_left_0".equals(tag)) {
            return new TalkMessageMovieLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_movie_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEMOVIERIGHT: {
          if ("layout/talk_message_movie_right_0".equals(tag)) {
            return new TalkMessageMovieRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_movie_right is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGESTAMPLEFT: {
          if ("layout/talk_message_stamp_left_0".equals(tag)) {
            return new TalkMessageStampLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_stamp_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGESTAMPRIGHT: {
          if ("layout/talk_message_stamp_right_0".equals(tag)) {
            return new TalkMessageStampRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_stamp_right is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGETEXTLEFT: {
          if ("layout/talk_message_text_left_0".equals(tag)) {
            return new TalkMessageTextLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_text_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGETEXTRIGHT: {
          if ("layout/talk_message_text_right_0".equals(tag)) {
            return new TalkMessageTextRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_text_right is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEVOICE: {
          if ("layout/talk_message_voice_0".equals(tag)) {
            return new TalkMessageVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEVOICELEFT: {
          if ("layout/talk_message_voice_left_0".equals(tag)) {
            return new TalkMessageVoiceLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_voice_left is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKMESSAGEVOICERIGHT: {
          if ("layout/talk_message_voice_right_0".equals(tag)) {
            return new TalkMessageVoiceRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_message_voice_right is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module and its local number is 0. Every
    // one of the 18 cases above either returns a binding or throws, so none falls through to here.
    return null;
  }

  /**
   * Array form of the lookup for a binding spread over several root views. For every layout in
   * this module it returns null. A known layout differs from an unknown one only in that views[0]
   * must carry a non-null tag, or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only when the layout is one of this module's 18.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag strings checked in getDataBinder. For example,
   * "layout/talk_message_voice_0" yields R.layout.talk_message_voice. A null tag or any unlisted
   * tag yields 0, the same value the layout table uses for "none".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry directly
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 through 35, so an unknown id gives null
    // rather than an exception. Example: 21 gives "message".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fresh mapper instances are created on every call, and the capacity of 3 matches the three
    // adds. Listing the base adapters mapper and the call and core module mappers lets their
    // layouts and ids be resolved when this module's tables answer 0 or null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.call.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class, so the table is built only when
   * convertBrIdToString first touches sKeys, not when the outer class loads. Ids 0 through 35 are
   * contiguous, and the capacity of 36 matches the puts.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(36);

    static {
      // After id 0, the names are listed in alphabetical order with consecutive ids, so a new name
      // inserted in the middle shifts every id after it.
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
      sKeys.put(20, "longClickMessageListener");
      sKeys.put(21, "message");
      sKeys.put(22, "online");
      sKeys.put(23, "page");
      sKeys.put(24, "planName");
      sKeys.put(25, "point");
      sKeys.put(26, "shareContent");
      sKeys.put(27, "showUpgradeMemberCard");
      sKeys.put(28, "sideMenu");
      sKeys.put(29, "stamps");
      sKeys.put(30, "thumbnailUrl");
      sKeys.put(31, "title");
      sKeys.put(32, "url");
      sKeys.put(33, "user");
      sKeys.put(34, "userId");
      sKeys.put(35, "viewModel");
    }
  }

  /**
   * Uses the same nested-holder pattern, so this map is built on the first getLayoutId call.
   * Because the class is private, getLayoutId is its only reader. Each key must stay identical to
   * the literal accepted in the matching getDataBinder case, or a view that binds there will
   * report 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the tag,
      // the resource id and the local number stay linked across the two tables.
      sKeys.put("layout/icon_talk_detail_activity_0", jp.co.dravenex.fanicon.talk.R.layout.icon_talk_detail_activity);
      sKeys.put("layout/talk_message_call_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_call);
      sKeys.put("layout/talk_message_call_left_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_call_left);
      sKeys.put("layout/talk_message_call_right_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_call_right);
      sKeys.put("layout/talk_message_gift_left_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_gift_left);
      sKeys.put("layout/talk_message_gift_right_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_gift_right);
      sKeys.put("layout/talk_message_image_left_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_image_left);
      sKeys.put("layout/talk_message_image_right_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_image_right);
      sKeys.put("layout/talk_message_movie_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_movie);
      sKeys.put("layout/talk_message_movie_left_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_movie_left);
      sKeys.put("layout/talk_message_movie_right_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_movie_right);
      sKeys.put("layout/talk_message_stamp_left_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_stamp_left);
      sKeys.put("layout/talk_message_stamp_right_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_stamp_right);
      sKeys.put("layout/talk_message_text_left_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_text_left);
      sKeys.put("layout/talk_message_text_right_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_text_right);
      sKeys.put("layout/talk_message_voice_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_voice);
      sKeys.put("layout/talk_message_voice_left_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_voice_left);
      sKeys.put("layout/talk_message_voice_right_0", jp.co.dravenex.fanicon.talk.R.layout.talk_message_voice_right);
    }
  }
}
