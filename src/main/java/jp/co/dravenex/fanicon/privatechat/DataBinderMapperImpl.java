/*
 * Maps this chat module's Android layout resource ids and view tags to their binding classes for
 * the data binding library. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the root view's tag and
 * builds the matching binding. getLayoutId runs the reverse path, from a tag string back to a
 * layout id. Two nested holder classes keep the tag table and the binding-variable name table,
 * each filled once when its class is first used, and collectDependencies passes the library three
 * further mappers.
 */
package jp.co.dravenex.fanicon.privatechat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatFragmentBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageCallBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageGiftBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageImageLeftBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageImageRightBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageItemCallBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageItemMovieBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageItemVoiceBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageMovieBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageMovieRightBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageStampLeftBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageStampRightBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageTextLeftBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageTextRightBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatMessageVoiceBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatSelectionIconDialogBindingImpl;
import jp.co.dravenex.fanicon.privatechat.databinding.PrivatechatSelectionIconDialogItemBindingImpl;

/**
 * Has no instance fields; every lookup reads static tables, so all instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 17 and must stay positive and distinct, because SparseIntArray.get
   * returns 0 for an unknown key and getDataBinder treats 0 as a layout this mapper does not own.
   * Adding a layout takes a new constant, a put in the static block below, a switch case and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PRIVATECHATFRAGMENT = 1;

  private static final int LAYOUT_PRIVATECHATMESSAGECALL = 2;

  private static final int LAYOUT_PRIVATECHATMESSAGEGIFT = 3;

  private static final int LAYOUT_PRIVATECHATMESSAGEIMAGELEFT = 4;

  private static final int LAYOUT_PRIVATECHATMESSAGEIMAGERIGHT = 5;

  private static final int LAYOUT_PRIVATECHATMESSAGEITEMCALL = 6;

  private static final int LAYOUT_PRIVATECHATMESSAGEITEMMOVIE = 7;

  private static final int LAYOUT_PRIVATECHATMESSAGEITEMVOICE = 8;

  private static final int LAYOUT_PRIVATECHATMESSAGEMOVIE = 9;

  private static final int LAYOUT_PRIVATECHATMESSAGEMOVIERIGHT = 10;

  private static final int LAYOUT_PRIVATECHATMESSAGESTAMPLEFT = 11;

  private static final int LAYOUT_PRIVATECHATMESSAGESTAMPRIGHT = 12;

  private static final int LAYOUT_PRIVATECHATMESSAGETEXTLEFT = 13;

  private static final int LAYOUT_PRIVATECHATMESSAGETEXTRIGHT = 14;

  private static final int LAYOUT_PRIVATECHATMESSAGEVOICE = 15;

  private static final int LAYOUT_PRIVATECHATSELECTIONICONDIALOG = 16;

  private static final int LAYOUT_PRIVATECHATSELECTIONICONDIALOGITEM = 17;

  /**
   * The initial capacity of 17 matches the number of entries put below, so the array is sized for
   * its full contents from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are the app-wide R.layout ids and values are the local constants above; the static
    // block runs when the class loads, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_fragment, LAYOUT_PRIVATECHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_call, LAYOUT_PRIVATECHATMESSAGECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_gift, LAYOUT_PRIVATECHATMESSAGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_image_left, LAYOUT_PRIVATECHATMESSAGEIMAGELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_image_right, LAYOUT_PRIVATECHATMESSAGEIMAGERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_item_call, LAYOUT_PRIVATECHATMESSAGEITEMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_item_movie, LAYOUT_PRIVATECHATMESSAGEITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_item_voice, LAYOUT_PRIVATECHATMESSAGEITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_movie, LAYOUT_PRIVATECHATMESSAGEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_movie_right, LAYOUT_PRIVATECHATMESSAGEMOVIERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_stamp_left, LAYOUT_PRIVATECHATMESSAGESTAMPLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_stamp_right, LAYOUT_PRIVATECHATMESSAGESTAMPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_text_left, LAYOUT_PRIVATECHATMESSAGETEXTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_text_right, LAYOUT_PRIVATECHATMESSAGETEXTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_message_voice, LAYOUT_PRIVATECHATMESSAGEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_selection_icon_dialog, LAYOUT_PRIVATECHATSELECTIONICONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privatechat_selection_icon_dialog_item, LAYOUT_PRIVATECHATSELECTIONICONDIALOGITEM);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.privatechat_message_gift maps to
   * 3, the view's tag must be exactly "layout/privatechat_message_gift_0", and a
   * PrivatechatMessageGiftBindingImpl is returned over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 and skips straight to the null return, which tells
    // the caller this mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view from
      // another module falls through to null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must equal that layout's own tag string, the
      // same key InnerLayoutIdLookup uses, or an IllegalArgumentException naming the layout and
      // the received tag is thrown. A tag belonging to a different layout of this module fails
      // too.
      switch(localizedLayoutId) {
        case  LAYOUT_PRIVATECHATFRAGMENT: {
          if ("layout/privatechat_fragment_0".equals(tag)) {
            return new PrivatechatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGECALL: {
          if ("layout/privatechat_message_call_0".equals(tag)) {
            return new PrivatechatMessageCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_call is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEGIFT: {
          if ("layout/privatechat_message_gift_0".equals(tag)) {
            return new PrivatechatMessageGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEIMAGELEFT: {
          if ("layout/privatechat_message_image_left_0".equals(tag)) {
            return new PrivatechatMessageImageLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_image_left is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEIMAGERIGHT: {
          if ("layout/privatechat_message_image_right_0".equals(tag)) {
            return new PrivatechatMessageImageRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_image_right is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEITEMCALL: {
          if ("layout/privatechat_message_item_call_0".equals(tag)) {
            return new PrivatechatMessageItemCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_item_call is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEITEMMOVIE: {
          if ("layout/privatechat_message_item_movie_0".equals(tag)) {
            return new PrivatechatMessageItemMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_item_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEITEMVOICE: {
          if ("layout/privatechat_message_item_voice_0".equals(tag)) {
            return new PrivatechatMessageItemVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_item_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEMOVIE: {
          if ("layout/privatechat_message_movie_0".equals(tag)) {
            return new PrivatechatMessageMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEMOVIERIGHT: {
          if ("layout/privatechat_message_movie_right_0".equals(tag)) {
            return new PrivatechatMessageMovieRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_movie_right is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGESTAMPLEFT: {
          if ("layout/privatechat_message_stamp_left_0".equals(tag)) {
            return new PrivatechatMessageStampLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_stamp_left is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGESTAMPRIGHT: {
          if ("layout/privatechat_message_stamp_right_0".equals(tag)) {
            return new PrivatechatMessageStampRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_stamp_right is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGETEXTLEFT: {
          if ("layout/privatechat_message_text_left_0".equals(tag)) {
            return new PrivatechatMessageTextLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_text_left is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGETEXTRIGHT: {
          if ("layout/privatechat_message_text_right_0".equals(tag)) {
            return new PrivatechatMessageTextRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_text_right is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATMESSAGEVOICE: {
          if ("layout/privatechat_message_voice_0".equals(tag)) {
            return new PrivatechatMessageVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_message_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATSELECTIONICONDIALOG: {
          if ("layout/privatechat_selection_icon_dialog_0".equals(tag)) {
            return new PrivatechatSelectionIconDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_selection_icon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECHATSELECTIONICONDIALOGITEM: {
          if ("layout/privatechat_selection_icon_dialog_item_0".equals(tag)) {
            return new PrivatechatSelectionIconDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privatechat_selection_icon_dialog_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, since the switch covers all 17 local numbers
    // and each case either returns or throws.
    return null;
  }

  /**
   * For an array of views, this returns null in every case that does not throw. For an owned
   * layout it only checks that the first view carries a tag and builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which also keeps the views[0] read below
    // from indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of later views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/privatechat_fragment_0" becomes
   * R.layout.privatechat_fragment. It uses 0 as the not-found value, the same 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP gives for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag gives 0 without ever loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup and runs its static block. An unknown tag gives a
    // null Integer, which is turned into 0 rather than unboxed, since unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for an id: 0 gives "_all" and 36 gives "viewModel". Ids
   * outside 0 to 36 get null from SparseArray.get, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Passes the library three more mappers to consult: one from the androidx base adapters and two
   * from other app modules. A new module dependency that has its own bindings would need its
   * mapper added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds, and each call creates fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.billing.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own class so that Java's class initialization builds the 37-entry name table only
   * on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Ids are dense from 0 to 36, with names in alphabetical order after "_all". Each number has
      // to agree with the id the bindings pass in, or convertBrIdToString returns the wrong name.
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
      sKeys.put(16, "isOwnerOnline");
      sKeys.put(17, "item");
      sKeys.put(18, "log");
      sKeys.put(19, "longClickOwnMessageListener");
      sKeys.put(20, "message");
      sKeys.put(21, "online");
      sKeys.put(22, "page");
      sKeys.put(23, "planName");
      sKeys.put(24, "point");
      sKeys.put(25, "pointPurchaeListener");
      sKeys.put(26, "product");
      sKeys.put(27, "shareContent");
      sKeys.put(28, "showUpgradeMemberCard");
      sKeys.put(29, "sideMenu");
      sKeys.put(30, "stamps");
      sKeys.put(31, "title");
      sKeys.put(32, "unreadCounts");
      sKeys.put(33, "url");
      sKeys.put(34, "user");
      sKeys.put(35, "userId");
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId; it is loaded on first use only.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must match, character for character, the tag string that getDataBinder compares
      // for the same layout. Otherwise getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/privatechat_fragment_0", R.layout.privatechat_fragment);
      sKeys.put("layout/privatechat_message_call_0", R.layout.privatechat_message_call);
      sKeys.put("layout/privatechat_message_gift_0", R.layout.privatechat_message_gift);
      sKeys.put("layout/privatechat_message_image_left_0", R.layout.privatechat_message_image_left);
      sKeys.put("layout/privatechat_message_image_right_0", R.layout.privatechat_message_image_right);
      sKeys.put("layout/privatechat_message_item_call_0", R.layout.privatechat_message_item_call);
      sKeys.put("layout/privatechat_message_item_movie_0", R.layout.privatechat_message_item_movie);
      sKeys.put("layout/privatechat_message_item_voice_0", R.layout.privatechat_message_item_voice);
      sKeys.put("layout/privatechat_message_movie_0", R.layout.privatechat_message_movie);
      sKeys.put("layout/privatechat_message_movie_right_0", R.layout.privatechat_message_movie_right);
      sKeys.put("layout/privatechat_message_stamp_left_0", R.layout.privatechat_message_stamp_left);
      sKeys.put("layout/privatechat_message_stamp_right_0", R.layout.privatechat_message_stamp_right);
      sKeys.put("layout/privatechat_message_text_left_0", R.layout.privatechat_message_text_left);
      sKeys.put("layout/privatechat_message_text_right_0", R.layout.privatechat_message_text_right);
      sKeys.put("layout/privatechat_message_voice_0", R.layout.privatechat_message_voice);
      sKeys.put("layout/privatechat_selection_icon_dialog_0", R.layout.privatechat_selection_icon_dialog);
      sKeys.put("layout/privatechat_selection_icon_dialog_item_0", R.layout.privatechat_selection_icon_dialog_item);
    }
  }
}
