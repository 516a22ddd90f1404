/*
 * Turns inflated views of this module's fifteen layouts into their binding classes, and answers
 * the reverse lookups a data binding module mapper must serve. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number, the switch on that
 * number picks the binding class, and the view's tag must equal that layout's expected tag string
 * before the binding is built. getLayoutId and convertBrIdToString read two holder tables loaded
 * on first use, and collectDependencies lists the mappers of other modules. All tables are static,
 * filled once at class initialization and only read afterwards.
 */
package jp.co.dravenex.fanicon.mypage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.mypage.databinding.DialogQrCodeBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.EnableExternalLinkDialogBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.IconInvoiceMonthSelectDialogFragmentBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.IconMypageTabFragmentBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.IconProfileFragment2BindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.InfoFilterSelectionDialogBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.MemberCardFragmentBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.MypageSubSettingFragmentBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.MypageTabFragmentBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.SettingAccountEmailActivityBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.SettingDeliveryInfoActivityBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.SettingPointHistoryActivityBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.SettingPointHistoryListItemBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.SettingPointPurchaseActivityBindingImpl;
import jp.co.dravenex.fanicon.mypage.databinding.SettingSwitchThemeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as not a layout of this module; each number must stay unique and match
   * its switch case.
   */
  private static final int LAYOUT_DIALOGQRCODE = 1;

  private static final int LAYOUT_ENABLEEXTERNALLINKDIALOG = 2;

  private static final int LAYOUT_ICONINVOICEMONTHSELECTDIALOGFRAGMENT = 3;

  private static final int LAYOUT_ICONMYPAGETABFRAGMENT = 4;

  private static final int LAYOUT_ICONPROFILEFRAGMENT2 = 5;

  private static final int LAYOUT_INFOFILTERSELECTIONDIALOG = 6;

  private static final int LAYOUT_MEMBERCARDFRAGMENT = 7;

  private static final int LAYOUT_MYPAGESUBSETTINGFRAGMENT = 8;

  private static final int LAYOUT_MYPAGETABFRAGMENT = 9;

  private static final int LAYOUT_SETTINGACCOUNTEMAILACTIVITY = 10;

  private static final int LAYOUT_SETTINGDELIVERYINFOACTIVITY = 11;

  private static final int LAYOUT_SETTINGPOINTHISTORYACTIVITY = 12;

  private static final int LAYOUT_SETTINGPOINTHISTORYLISTITEM = 13;

  private static final int LAYOUT_SETTINGPOINTPURCHASEACTIVITY = 14;

  /**
   * Fifteen layouts in total, numbered 1 to 15 with no gaps.
   */
  private static final int LAYOUT_SETTINGSWITCHTHEME = 15;

  /**
   * Maps R.layout resource ids to the local numbers above; the initial capacity of 15 equals the
   * number of entries put below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table; a
    // layout left out here falls through to the null return even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enable_external_link_dialog, LAYOUT_ENABLEEXTERNALLINKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_invoice_month_select_dialog_fragment, LAYOUT_ICONINVOICEMONTHSELECTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_mypage_tab_fragment, LAYOUT_ICONMYPAGETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_profile_fragment2, LAYOUT_ICONPROFILEFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_filter_selection_dialog, LAYOUT_INFOFILTERSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_card_fragment, LAYOUT_MEMBERCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_sub_setting_fragment, LAYOUT_MYPAGESUBSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_tab_fragment, LAYOUT_MYPAGETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_account_email_activity, LAYOUT_SETTINGACCOUNTEMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_delivery_info_activity, LAYOUT_SETTINGDELIVERYINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_point_history_activity, LAYOUT_SETTINGPOINTHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_point_history_list_item, LAYOUT_SETTINGPOINTHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_point_purchase_activity, LAYOUT_SETTINGPOINTPURCHASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_switch_theme, LAYOUT_SETTINGSWITCHTHEME);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.dialog_qr_code maps to
   * 1, the tag must equal "layout/dialog_qr_code_0", and a DialogQrCodeBindingImpl is returned;
   * the same layout with any other tag throws IllegalArgumentException, and a layout id not in the
   * table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this module's layouts, so no tag is read and the method
    // returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose root has no tag is treated as
      // an error rather than as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGQRCODE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw, with its toString in the message.
          if ("layout/dialog_qr_code_0".equals(tag)) {
            return new DialogQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ENABLEEXTERNALLINKDIALOG: {
          if ("layout/enable_external_link_dialog_0".equals(tag)) {
            return new EnableExternalLinkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enable_external_link_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONINVOICEMONTHSELECTDIALOGFRAGMENT: {
          if ("layout/icon_invoice_month_select_dialog_fragment_0".equals(tag)) {
            return new IconInvoiceMonthSelectDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_invoice_month_select_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONMYPAGETABFRAGMENT: {
          if ("layout/icon_mypage_tab_fragment_0".equals(tag)) {
            return new IconMypageTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_mypage_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONPROFILEFRAGMENT2: {
          if ("layout/icon_profile_fragment2_0".equals(tag)) {
            return new IconProfileFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_profile_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOFILTERSELECTIONDIALOG: {
          if ("layout/info_filter_selection_dialog_0".equals(tag)) {
            return new InfoFilterSelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_filter_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERCARDFRAGMENT: {
          if ("layout/member_card_fragment_0".equals(tag)) {
            return new MemberCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPAGESUBSETTINGFRAGMENT: {
          if ("layout/mypage_sub_setting_fragment_0".equals(tag)) {
            return new MypageSubSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mypage_sub_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPAGETABFRAGMENT: {
          if ("layout/mypage_tab_fragment_0".equals(tag)) {
            return new MypageTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mypage_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACCOUNTEMAILACTIVITY: {
          if ("layout/setting_account_email_activity_0".equals(tag)) {
            return new SettingAccountEmailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_account_email_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDELIVERYINFOACTIVITY: {
          if ("layout/setting_delivery_info_activity_0".equals(tag)) {
            return new SettingDeliveryInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_delivery_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPOINTHISTORYACTIVITY: {
          if ("layout/setting_point_history_activity_0".equals(tag)) {
            return new SettingPointHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_point_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPOINTHISTORYLISTITEM: {
          if ("layout/setting_point_history_list_item_0".equals(tag)) {
            return new SettingPointHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_point_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGPOINTPURCHASEACTIVITY: {
          if ("layout/setting_point_purchase_activity_0".equals(tag)) {
            return new SettingPointPurchaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_point_purchase_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWITCHTHEME: {
          if ("layout/setting_switch_theme_0".equals(tag)) {
            return new SettingSwitchThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_switch_theme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the lookup, since every switch case either
    // returns or throws.
    return null;
  }

  /**
   * Multi-view variant: returns null for a null or empty array and for unknown layouts, and after
   * the tag check also returns null for known ones, as no case here builds a binding from several
   * root views. It still throws when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag cannot be a key in the table, so 0 is returned, the same value as for an
    // unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // Keys are the "layout/<name>_0" strings that getDataBinder checks, and values are R.layout
    // ids, so "layout/mypage_tab_fragment_0" yields R.layout.mypage_tab_fragment; the first access
    // here loads InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids an unboxing NullPointerException for tags this module does not know.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 through 33, so unknown ids come back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call; its capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // These mappers are only returned, for the data binding runtime to consult alongside this one;
    // this class never calls them itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.billing.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.presentbox.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for 34 id-to-name pairs numbered 0 through 33 with no gaps; as a nested static class it
   * is initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Each id maps back to the property name as spelled, so 0 gives "_all" and 33 gives
      // "viewModel".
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
      sKeys.put(18, "model");
      sKeys.put(19, "online");
      sKeys.put(20, "page");
      sKeys.put(21, "planName");
      sKeys.put(22, "point");
      sKeys.put(23, "pointPurchaeListener");
      sKeys.put(24, "product");
      sKeys.put(25, "shareContent");
      sKeys.put(26, "showUpgradeMemberCard");
      sKeys.put(27, "sideMenu");
      sKeys.put(28, "stamps");
      sKeys.put(29, "title");
      sKeys.put(30, "url");
      sKeys.put(31, "user");
      sKeys.put(32, "userId");
      sKeys.put(33, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId; it is the inverse of the tag checks in
   * getDataBinder and is loaded on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key must stay identical to the tag literal compared in the matching getDataBinder
      // case, or getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/dialog_qr_code_0", jp.co.dravenex.fanicon.mypage.R.layout.dialog_qr_code);
      sKeys.put("layout/enable_external_link_dialog_0", jp.co.dravenex.fanicon.mypage.R.layout.enable_external_link_dialog);
      sKeys.put("layout/icon_invoice_month_select_dialog_fragment_0", jp.co.dravenex.fanicon.mypage.R.layout.icon_invoice_month_select_dialog_fragment);
      sKeys.put("layout/icon_mypage_tab_fragment_0", jp.co.dravenex.fanicon.mypage.R.layout.icon_mypage_tab_fragment);
      sKeys.put("layout/icon_profile_fragment2_0", jp.co.dravenex.fanicon.mypage.R.layout.icon_profile_fragment2);
      sKeys.put("layout/info_filter_selection_dialog_0", jp.co.dravenex.fanicon.mypage.R.layout.info_filter_selection_dialog);
      sKeys.put("layout/member_card_fragment_0", jp.co.dravenex.fanicon.mypage.R.layout.member_card_fragment);
      sKeys.put("layout/mypage_sub_setting_fragment_0", jp.co.dravenex.fanicon.mypage.R.layout.mypage_sub_setting_fragment);
      sKeys.put("layout/mypage_tab_fragment_0", jp.co.dravenex.fanicon.mypage.R.layout.mypage_tab_fragment);
      sKeys.put("layout/setting_account_email_activity_0", jp.co.dravenex.fanicon.mypage.R.layout.setting_account_email_activity);
      sKeys.put("layout/setting_delivery_info_activity_0", jp.co.dravenex.fanicon.mypage.R.layout.setting_delivery_info_activity);
      sKeys.put("layout/setting_point_history_activity_0", jp.co.dravenex.fanicon.mypage.R.layout.setting_point_history_activity);
      sKeys.put("layout/setting_point_history_list_item_0", jp.co.dravenex.fanicon.mypage.R.layout.setting_point_history_list_item);
      sKeys.put("layout/setting_point_purchase_activity_0", jp.co.dravenex.fanicon.mypage.R.layout.setting_point_purchase_activity);
      sKeys.put("layout/setting_switch_theme_0", jp.co.dravenex.fanicon.mypage.R.layout.setting_switch_theme);
    }
  }
}
