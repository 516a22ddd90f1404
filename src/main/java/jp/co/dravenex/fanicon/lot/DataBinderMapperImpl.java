/*
 * Turns layout resource IDs and the tags on inflated root views into binding objects for the
 * thirty layouts listed here, and translates binding-variable IDs and layout tags back into names
 * and resource IDs. getDataBinder first maps a resource ID to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one string accepted for
 * that layout before constructing the matching BindingImpl. getLayoutId runs the other way, from
 * tag string to resource ID, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies hands back mappers for four other packages. Every table is
 * filled once in a static initializer and only read afterwards.
 */
package jp.co.dravenex.fanicon.lot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.lot.databinding.EventHistoryTabActivityBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotApiWaitingDialogBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionDetailActivityBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionDetailItemBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionDetailItemWarningBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionDetailRankItemBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionListFragmentBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionListItemBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotCollectionListItemV2BindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotEmptyFragmentBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotErrorFragmentBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotFragmentV2BindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotHistoryActivityBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotHistoryListItemBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotListItemBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultActivityBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultEventBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultImageBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultItemFragmentBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultMovieBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultOnsiteExchangeBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultRealPrizeBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultSerialActivityBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultTextBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultUrlBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotResultVoiceBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotSerialCardDialogBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotSingleCardDialogBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotSubItemListItemBindingImpl;
import jp.co.dravenex.fanicon.lot.databinding.LotWaitingDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 30 with no gaps, so the value 0 never names a layout
   * here; getDataBinder relies on that when it treats 0 from the lookup as "not ours".
   */
  private static final int LAYOUT_EVENTHISTORYTABACTIVITY = 1;

  private static final int LAYOUT_LOTAPIWAITINGDIALOG = 2;

  private static final int LAYOUT_LOTCOLLECTIONDETAILACTIVITY = 3;

  private static final int LAYOUT_LOTCOLLECTIONDETAILITEM = 4;

  private static final int LAYOUT_LOTCOLLECTIONDETAILITEMWARNING = 5;

  private static final int LAYOUT_LOTCOLLECTIONDETAILRANKITEM = 6;

  private static final int LAYOUT_LOTCOLLECTIONLISTFRAGMENT = 7;

  private static final int LAYOUT_LOTCOLLECTIONLISTITEM = 8;

  private static final int LAYOUT_LOTCOLLECTIONLISTITEMV2 = 9;

  private static final int LAYOUT_LOTEMPTYFRAGMENT = 10;

  private static final int LAYOUT_LOTERRORFRAGMENT = 11;

  private static final int LAYOUT_LOTFRAGMENTV2 = 12;

  private static final int LAYOUT_LOTHISTORYACTIVITY = 13;

  private static final int LAYOUT_LOTHISTORYLISTITEM = 14;

  private static final int LAYOUT_LOTLISTITEM = 15;

  private static final int LAYOUT_LOTRESULTACTIVITY = 16;

  private static final int LAYOUT_LOTRESULTEVENT = 17;

  private static final int LAYOUT_LOTRESULTIMAGE = 18;

  private static final int LAYOUT_LOTRESULTITEMFRAGMENT = 19;

  private static final int LAYOUT_LOTRESULTMOVIE = 20;

  private static final int LAYOUT_LOTRESULTONSITEEXCHANGE = 21;

  private static final int LAYOUT_LOTRESULTREALPRIZE = 22;

  private static final int LAYOUT_LOTRESULTSERIALACTIVITY = 23;

  private static final int LAYOUT_LOTRESULTTEXT = 24;

  private static final int LAYOUT_LOTRESULTURL = 25;

  private static final int LAYOUT_LOTRESULTVOICE = 26;

  private static final int LAYOUT_LOTSERIALCARDDIALOG = 27;

  private static final int LAYOUT_LOTSINGLECARDDIALOG = 28;

  private static final int LAYOUT_LOTSUBITEMLISTITEM = 29;

  /**
   * The highest constant, 30, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LOTWAITINGDIALOG = 30;

  /**
   * Maps resource IDs from R.layout to the local constants above; it is sized for exactly the
   * thirty entries added in the static block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one layout resource with one local constant, and every constant has a
    // matching case in getDataBinder and a matching tag in InnerLayoutIdLookup. A layout added
    // here needs all four places updated, or it gets a constant but no case, or a case but no tag
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.event_history_tab_activity, LAYOUT_EVENTHISTORYTABACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_api_waiting_dialog, LAYOUT_LOTAPIWAITINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_collection_detail_activity, LAYOUT_LOTCOLLECTIONDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_collection_detail_item, LAYOUT_LOTCOLLECTIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_collection_detail_item_warning, LAYOUT_LOTCOLLECTIONDETAILITEMWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_collection_detail_rank_item, LAYOUT_LOTCOLLECTIONDETAILRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_collection_list_fragment, LAYOUT_LOTCOLLECTIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_collection_list_item, LAYOUT_LOTCOLLECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_collection_list_item_v2, LAYOUT_LOTCOLLECTIONLISTITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_empty_fragment, LAYOUT_LOTEMPTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_error_fragment, LAYOUT_LOTERRORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_fragment_v2, LAYOUT_LOTFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_history_activity, LAYOUT_LOTHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_history_list_item, LAYOUT_LOTHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_list_item, LAYOUT_LOTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_activity, LAYOUT_LOTRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_event, LAYOUT_LOTRESULTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_image, LAYOUT_LOTRESULTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_item_fragment, LAYOUT_LOTRESULTITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_movie, LAYOUT_LOTRESULTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_onsite_exchange, LAYOUT_LOTRESULTONSITEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_real_prize, LAYOUT_LOTRESULTREALPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_serial_activity, LAYOUT_LOTRESULTSERIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_text, LAYOUT_LOTRESULTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_url, LAYOUT_LOTRESULTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_result_voice, LAYOUT_LOTRESULTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_serial_card_dialog, LAYOUT_LOTSERIALCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_single_card_dialog, LAYOUT_LOTSINGLECARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_sub_item_list_item, LAYOUT_LOTSUBITEMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.lot.R.layout.lot_waiting_dialog, LAYOUT_LOTWAITINGDIALOG);
  }

  /**
   * Builds the binding for a layout whose inflated root is a single view, choosing the BindingImpl
   * class from the layout ID and confirming the view's tag before constructing it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout ID outside the thirty
    // registered ones yields 0 here. For example, R.layout.lot_result_text yields 24
    // (LAYOUT_LOTRESULTTEXT).
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value means the layout belongs to this table; for 0 the method skips the tag
    // check entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views of unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to its expected tag
      // string, so this is reported as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local constant from 1 to 30 has a case below, and each case either returns a binding
      // or throws, so control leaves the switch only through one of those two paths.
      switch(localizedLayoutId) {
        case  LAYOUT_EVENTHISTORYTABACTIVITY: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // a different value, simply fails the comparison and leads to the exception below
          // instead of a ClassCastException. The expected form is the layout name prefixed with
          // "layout/" and suffixed with "_0".
          if ("layout/event_history_tab_activity_0".equals(tag)) {
            return new EventHistoryTabActivityBindingImpl(component, view);
          }
          // The message names the layout and echoes the actual tag, so a mismatch between the
          // layout ID passed in and the view's tag can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for event_history_tab_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTAPIWAITINGDIALOG: {
          if ("layout/lot_api_waiting_dialog_0".equals(tag)) {
            return new LotApiWaitingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_api_waiting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTCOLLECTIONDETAILACTIVITY: {
          if ("layout/lot_collection_detail_activity_0".equals(tag)) {
            return new LotCollectionDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_collection_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTCOLLECTIONDETAILITEM: {
          if ("layout/lot_collection_detail_item_0".equals(tag)) {
            return new LotCollectionDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_collection_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTCOLLECTIONDETAILITEMWARNING: {
          if ("layout/lot_collection_detail_item_warning_0".equals(tag)) {
            return new LotCollectionDetailItemWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_collection_detail_item_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTCOLLECTIONDETAILRANKITEM: {
          if ("layout/lot_collection_detail_rank_item_0".equals(tag)) {
            return new LotCollectionDetailRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_collection_detail_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTCOLLECTIONLISTFRAGMENT: {
          if ("layout/lot_collection_list_fragment_0".equals(tag)) {
            return new LotCollectionListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_collection_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTCOLLECTIONLISTITEM: {
          if ("layout/lot_collection_list_item_0".equals(tag)) {
            return new LotCollectionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_collection_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTCOLLECTIONLISTITEMV2: {
          if ("layout/lot_collection_list_item_v2_0".equals(tag)) {
            return new LotCollectionListItemV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_collection_list_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTEMPTYFRAGMENT: {
          if ("layout/lot_empty_fragment_0".equals(tag)) {
            return new LotEmptyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_empty_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTERRORFRAGMENT: {
          if ("layout/lot_error_fragment_0".equals(tag)) {
            return new LotErrorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_error_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTFRAGMENTV2: {
          if ("layout/lot_fragment_v2_0".equals(tag)) {
            return new LotFragmentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTHISTORYACTIVITY: {
          if ("layout/lot_history_activity_0".equals(tag)) {
            return new LotHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTHISTORYLISTITEM: {
          if ("layout/lot_history_list_item_0".equals(tag)) {
            return new LotHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTLISTITEM: {
          if ("layout/lot_list_item_0".equals(tag)) {
            return new LotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_list_item is invalid. Received: " + tag);
        }
        // Tracing layoutId = R.layout.lot_result_activity: the lookup gives 16, this case is
        // taken, and the view's tag must equal "layout/lot_result_activity_0" for a
        // LotResultActivityBindingImpl to be built.
        case  LAYOUT_LOTRESULTACTIVITY: {
          if ("layout/lot_result_activity_0".equals(tag)) {
            return new LotResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTEVENT: {
          if ("layout/lot_result_event_0".equals(tag)) {
            return new LotResultEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTIMAGE: {
          if ("layout/lot_result_image_0".equals(tag)) {
            return new LotResultImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTITEMFRAGMENT: {
          if ("layout/lot_result_item_fragment_0".equals(tag)) {
            return new LotResultItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTMOVIE: {
          if ("layout/lot_result_movie_0".equals(tag)) {
            return new LotResultMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTONSITEEXCHANGE: {
          if ("layout/lot_result_onsite_exchange_0".equals(tag)) {
            return new LotResultOnsiteExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_onsite_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTREALPRIZE: {
          if ("layout/lot_result_real_prize_0".equals(tag)) {
            return new LotResultRealPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_real_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTSERIALACTIVITY: {
          if ("layout/lot_result_serial_activity_0".equals(tag)) {
            return new LotResultSerialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_serial_activity is invalid. Received: " + tag);
        }
        // Tracing layoutId = R.layout.lot_result_text: the lookup gives 24, this case is taken,
        // and only a tag of "layout/lot_result_text_0" produces a LotResultTextBindingImpl; any
        // other non-null tag throws.
        case  LAYOUT_LOTRESULTTEXT: {
          if ("layout/lot_result_text_0".equals(tag)) {
            return new LotResultTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTURL: {
          if ("layout/lot_result_url_0".equals(tag)) {
            return new LotResultUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_url is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTRESULTVOICE: {
          if ("layout/lot_result_voice_0".equals(tag)) {
            return new LotResultVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_result_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTSERIALCARDDIALOG: {
          if ("layout/lot_serial_card_dialog_0".equals(tag)) {
            return new LotSerialCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_serial_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTSINGLECARDDIALOG: {
          if ("layout/lot_single_card_dialog_0".equals(tag)) {
            return new LotSingleCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_single_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTSUBITEMLISTITEM: {
          if ("layout/lot_sub_item_list_item_0".equals(tag)) {
            return new LotSubItemListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_sub_item_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOTWAITINGDIALOG: {
          if ("layout/lot_waiting_dialog_0".equals(tag)) {
            return new LotWaitingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lot_waiting_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID was not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // layout returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-ID lookup as the single-view overload, with 0 again meaning the
    // layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout the first root view must carry a tag, otherwise the same "view
      // must have a tag" exception as in the single-view overload is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so whenever no exception is thrown
    // the result is null, for registered and unregistered layouts alike.
    return null;
  }

  /**
   * Converts a root-view tag such as "layout/lot_list_item_0" into its layout resource ID, the
   * reverse of the tag check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; since HashMap accepts null keys, the early
    // return keeps the outcome explicit rather than relying on the map.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here loads that nested class on its first use, so its
    // thirty entries are built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer; mapping it to 0 avoids the NullPointerException that
    // unboxing null into the int return would cause, and keeps 0 as the single "not found" value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable ID, for example 24 gives "lot" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for a key it lacks, so any ID outside 0 to 44 produces null,
    // which is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other packages whose layouts and variables this module also depends
   * on; a new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Besides the androidx base adapters, the list holds the mappers of three sibling packages:
    // billing, core and mypage.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.billing.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.mypage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table read by convertBrIdToString. As a nested class it is loaded only on first
   * access to sKeys, so the table costs nothing until a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the 45 entries added below, with keys 0 through 44 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // IDs follow the alphabetical order of the names, and ID 0 is reserved for "_all"; the names
      // are kept exactly as written because they are returned verbatim to callers.
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "attention");
      sKeys.put(3, "badge");
      sKeys.put(4, "badgeList");
      sKeys.put(5, "card");
      sKeys.put(6, "data");
      sKeys.put(7, "description");
      sKeys.put(8, "detail");
      sKeys.put(9, "fanclub");
      sKeys.put(10, "fanclubId");
      sKeys.put(11, "fanibadge");
      sKeys.put(12, "gift");
      sKeys.put(13, "heroImage");
      sKeys.put(14, "holdingItem");
      sKeys.put(15, "image");
      sKeys.put(16, "images");
      sKeys.put(17, "index");
      sKeys.put(18, "isFan");
      sKeys.put(19, "item");
      sKeys.put(20, "itemIndex");
      sKeys.put(21, "itemListener");
      sKeys.put(22, "items");
      sKeys.put(23, "log");
      sKeys.put(24, "lot");
      sKeys.put(25, "model");
      sKeys.put(26, "needGoldCover");
      sKeys.put(27, "online");
      sKeys.put(28, "page");
      sKeys.put(29, "planName");
      sKeys.put(30, "point");
      sKeys.put(31, "pointPurchaeListener");
      sKeys.put(32, "product");
      sKeys.put(33, "rankItem");
      sKeys.put(34, "retryable");
      sKeys.put(35, "shareContent");
      sKeys.put(36, "showUpgradeMemberCard");
      sKeys.put(37, "sideMenu");
      sKeys.put(38, "stamps");
      sKeys.put(39, "title");
      sKeys.put(40, "url");
      sKeys.put(41, "user");
      sKeys.put(42, "userId");
      sKeys.put(43, "viewModel");
      // The last entry, 44, closes the contiguous range that began at 0; any ID above it misses
      // the table and yields null.
      sKeys.put(44, "waitingSecond");
    }
  }

  /**
   * Holds the table read by getLayoutId, keyed by the same "layout/<name>_0" strings that
   * getDataBinder compares against, so the two methods agree on which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the same thirty layouts registered in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each tag maps back to the resource ID that INTERNAL_LAYOUT_ID_LOOKUP maps forward, so a
      // tag resolved here and passed to getDataBinder reaches the case that accepts that same tag.
      sKeys.put("layout/event_history_tab_activity_0", jp.co.dravenex.fanicon.lot.R.layout.event_history_tab_activity);
      sKeys.put("layout/lot_api_waiting_dialog_0", jp.co.dravenex.fanicon.lot.R.layout.lot_api_waiting_dialog);
      sKeys.put("layout/lot_collection_detail_activity_0", jp.co.dravenex.fanicon.lot.R.layout.lot_collection_detail_activity);
      sKeys.put("layout/lot_collection_detail_item_0", jp.co.dravenex.fanicon.lot.R.layout.lot_collection_detail_item);
      sKeys.put("layout/lot_collection_detail_item_warning_0", jp.co.dravenex.fanicon.lot.R.layout.lot_collection_detail_item_warning);
      sKeys.put("layout/lot_collection_detail_rank_item_0", jp.co.dravenex.fanicon.lot.R.layout.lot_collection_detail_rank_item);
      sKeys.put("layout/lot_collection_list_fragment_0", jp.co.dravenex.fanicon.lot.R.layout.lot_collection_list_fragment);
      sKeys.put("layout/lot_collection_list_item_0", jp.co.dravenex.fanicon.lot.R.layout.lot_collection_list_item);
      sKeys.put("layout/lot_collection_list_item_v2_0", jp.co.dravenex.fanicon.lot.R.layout.lot_collection_list_item_v2);
      sKeys.put("layout/lot_empty_fragment_0", jp.co.dravenex.fanicon.lot.R.layout.lot_empty_fragment);
      sKeys.put("layout/lot_error_fragment_0", jp.co.dravenex.fanicon.lot.R.layout.lot_error_fragment);
      sKeys.put("layout/lot_fragment_v2_0", jp.co.dravenex.fanicon.lot.R.layout.lot_fragment_v2);
      sKeys.put("layout/lot_history_activity_0", jp.co.dravenex.fanicon.lot.R.layout.lot_history_activity);
      sKeys.put("layout/lot_history_list_item_0", jp.co.dravenex.fanicon.lot.R.layout.lot_history_list_item);
      sKeys.put("layout/lot_list_item_0", jp.co.dravenex.fanicon.lot.R.layout.lot_list_item);
      sKeys.put("layout/lot_result_activity_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_activity);
      sKeys.put("layout/lot_result_event_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_event);
      sKeys.put("layout/lot_result_image_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_image);
      sKeys.put("layout/lot_result_item_fragment_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_item_fragment);
      sKeys.put("layout/lot_result_movie_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_movie);
      sKeys.put("layout/lot_result_onsite_exchange_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_onsite_exchange);
      sKeys.put("layout/lot_result_real_prize_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_real_prize);
      sKeys.put("layout/lot_result_serial_activity_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_serial_activity);
      sKeys.put("layout/lot_result_text_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_text);
      sKeys.put("layout/lot_result_url_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_url);
      sKeys.put("layout/lot_result_voice_0", jp.co.dravenex.fanicon.lot.R.layout.lot_result_voice);
      sKeys.put("layout/lot_serial_card_dialog_0", jp.co.dravenex.fanicon.lot.R.layout.lot_serial_card_dialog);
      sKeys.put("layout/lot_single_card_dialog_0", jp.co.dravenex.fanicon.lot.R.layout.lot_single_card_dialog);
      sKeys.put("layout/lot_sub_item_list_item_0", jp.co.dravenex.fanicon.lot.R.layout.lot_sub_item_list_item);
      sKeys.put("layout/lot_waiting_dialog_0", jp.co.dravenex.fanicon.lot.R.layout.lot_waiting_dialog);
    }
  }
}
