/*
 * Resolves data-binding requests for the app's layouts: given a layout resource id and an inflated
 * root view, it picks and constructs the matching binding class. It also turns tag strings back
 * into layout ids and numeric binding-variable ids into their names. getDataBinder first narrows
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then switches on
 * that constant and checks the root view's tag before building the binding. getLayoutId and
 * convertBrIdToString read two nested tables that are filled once in static initializers and not
 * modified by any method here. The layout constants, the lookup entries, the switch cases and the
 * tag table all describe the same 42 layouts and must stay consistent with one another.
 */
package com.app.storyteller;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.storyteller.databinding.ActivityArchiveDetailsBindingImpl;
import com.app.storyteller.databinding.ActivityChangePasswordBindingImpl;
import com.app.storyteller.databinding.ActivityDashBoardBindingImpl;
import com.app.storyteller.databinding.ActivityDevotionDetailBindingImpl;
import com.app.storyteller.databinding.ActivityFaqBindingImpl;
import com.app.storyteller.databinding.ActivityForgotPasswordBindingImpl;
import com.app.storyteller.databinding.ActivityLoginBindingImpl;
import com.app.storyteller.databinding.ActivityPagesBindingImpl;
import com.app.storyteller.databinding.ActivityProfileBindingImpl;
import com.app.storyteller.databinding.ActivityPurchaseHistoryBindingImpl;
import com.app.storyteller.databinding.ActivityRegisterBindingImpl;
import com.app.storyteller.databinding.ActivitySeriesDetailsBindingImpl;
import com.app.storyteller.databinding.ActivityShareDevotionBindingImpl;
import com.app.storyteller.databinding.ActivitySubscriptionDetailBindingImpl;
import com.app.storyteller.databinding.DevotionListBindingImpl;
import com.app.storyteller.databinding.DialogShareDevotionBindingImpl;
import com.app.storyteller.databinding.DialogUnlockDevotionBindingImpl;
import com.app.storyteller.databinding.FragmentArchiveBindingImpl;
import com.app.storyteller.databinding.FragmentEmailSignupBindingImpl;
import com.app.storyteller.databinding.FragmentFavoritesBindingImpl;
import com.app.storyteller.databinding.FragmentLibraryBindingImpl;
import com.app.storyteller.databinding.FragmentMessagesBindingImpl;
import com.app.storyteller.databinding.FragmentProfileBindingImpl;
import com.app.storyteller.databinding.FragmentSeriesBindingImpl;
import com.app.storyteller.databinding.FragmentSettingsBindingImpl;
import com.app.storyteller.databinding.FragmentShopArchiveBindingImpl;
import com.app.storyteller.databinding.FragmentShopBindingImpl;
import com.app.storyteller.databinding.FragmentSubscriptionsBindingImpl;
import com.app.storyteller.databinding.FullPageActivityBindingImpl;
import com.app.storyteller.databinding.ItemArchiveBindingImpl;
import com.app.storyteller.databinding.ItemArchiveDevotionListBindingImpl;
import com.app.storyteller.databinding.ItemDevotionListBindingImpl;
import com.app.storyteller.databinding.ItemFaqListBindingImpl;
import com.app.storyteller.databinding.ItemLibraryArchiveBindingImpl;
import com.app.storyteller.databinding.ItemPurchaseHistoryBindingImpl;
import com.app.storyteller.databinding.ItemSeriesDevotionListBindingImpl;
import com.app.storyteller.databinding.ItemSeriesListBindingImpl;
import com.app.storyteller.databinding.ItemShopArchiveListBindingImpl;
import com.app.storyteller.databinding.ItemSubscriptionsBindingImpl;
import com.app.storyteller.databinding.LayoutNavBarBindingImpl;
import com.app.storyteller.databinding.LayoutTrasparentToolbarBindingImpl;
import com.app.storyteller.databinding.LayoutWhiteToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables, so any instance gives the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 42 with no gaps. The value 0 is not assigned, which lets
   * a 0 from SparseIntArray.get (its result for an absent key) mean the layout is not handled by
   * this mapper.
   */
  private static final int LAYOUT_ACTIVITYARCHIVEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYDEVOTIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFAQ = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYPAGES = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYSERIESDETAILS = 12;

  private static final int LAYOUT_ACTIVITYSHAREDEVOTION = 13;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL = 14;

  private static final int LAYOUT_DEVOTIONLIST = 15;

  private static final int LAYOUT_DIALOGSHAREDEVOTION = 16;

  private static final int LAYOUT_DIALOGUNLOCKDEVOTION = 17;

  private static final int LAYOUT_FRAGMENTARCHIVE = 18;

  private static final int LAYOUT_FRAGMENTEMAILSIGNUP = 19;

  private static final int LAYOUT_FRAGMENTFAVORITES = 20;

  private static final int LAYOUT_FRAGMENTLIBRARY = 21;

  private static final int LAYOUT_FRAGMENTMESSAGES = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTSERIES = 24;

  private static final int LAYOUT_FRAGMENTSETTINGS = 25;

  private static final int LAYOUT_FRAGMENTSHOP = 26;

  private static final int LAYOUT_FRAGMENTSHOPARCHIVE = 27;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 28;

  private static final int LAYOUT_FULLPAGEACTIVITY = 29;

  private static final int LAYOUT_ITEMARCHIVE = 30;

  private static final int LAYOUT_ITEMARCHIVEDEVOTIONLIST = 31;

  private static final int LAYOUT_ITEMDEVOTIONLIST = 32;

  private static final int LAYOUT_ITEMFAQLIST = 33;

  private static final int LAYOUT_ITEMLIBRARYARCHIVE = 34;

  private static final int LAYOUT_ITEMPURCHASEHISTORY = 35;

  private static final int LAYOUT_ITEMSERIESDEVOTIONLIST = 36;

  private static final int LAYOUT_ITEMSERIESLIST = 37;

  private static final int LAYOUT_ITEMSHOPARCHIVELIST = 38;

  private static final int LAYOUT_ITEMSUBSCRIPTIONS = 39;

  private static final int LAYOUT_LAYOUTNAVBAR = 40;

  private static final int LAYOUT_LAYOUTTRASPARENTTOOLBAR = 41;

  /**
   * At 42, this is the highest constant and equals the number of layouts, matching the capacity of
   * 42 given to both layout tables.
   */
  private static final int LAYOUT_LAYOUTWHITETOOLBAR = 42;

  /**
   * Maps each R.layout resource id, an arbitrary resource integer, to the dense constant that the
   * switch in getDataBinder uses. The initial capacity of 42 equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs a layout resource with its constant. A layout given a switch case but not
    // registered here would never reach that case: its lookup returns 0 and getDataBinder returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_details, LAYOUT_ACTIVITYARCHIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devotion_detail, LAYOUT_ACTIVITYDEVOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pages, LAYOUT_ACTIVITYPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_details, LAYOUT_ACTIVITYSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_devotion, LAYOUT_ACTIVITYSHAREDEVOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_detail, LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL);
    // devotion_list and item_devotion_list are separate resources with separate constants, 15 and
    // 32, and must not be confused when entries are edited.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devotion_list, LAYOUT_DEVOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_devotion, LAYOUT_DIALOGSHAREDEVOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_devotion, LAYOUT_DIALOGUNLOCKDEVOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_signup, LAYOUT_FRAGMENTEMAILSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series, LAYOUT_FRAGMENTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_archive, LAYOUT_FRAGMENTSHOPARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_page_activity, LAYOUT_FULLPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive, LAYOUT_ITEMARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_devotion_list, LAYOUT_ITEMARCHIVEDEVOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devotion_list, LAYOUT_ITEMDEVOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_list, LAYOUT_ITEMFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_archive, LAYOUT_ITEMLIBRARYARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_history, LAYOUT_ITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_devotion_list, LAYOUT_ITEMSERIESDEVOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_list, LAYOUT_ITEMSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_archive_list, LAYOUT_ITEMSHOPARCHIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscriptions, LAYOUT_ITEMSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_bar, LAYOUT_LAYOUTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trasparent_toolbar, LAYOUT_LAYOUTTRASPARENTTOOLBAR);
    // The order of these calls does not matter, because SparseIntArray keeps its keys sorted and
    // finds them by binary search. A repeated key would overwrite the earlier constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_white_toolbar, LAYOUT_LAYOUTWHITETOOLBAR);
  }

  /**
   * Builds the binding for a single root view. Example: with layoutId R.layout.activity_login the
   * lookup gives 7 and the switch reaches LAYOUT_ACTIVITYLOGIN. If the view's tag is
   * "layout/activity_login_0", an ActivityLoginBindingImpl is returned for that view and
   * component. An unknown layout id returns null rather than throwing, while a known layout with a
   * missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default yields 0 for ids not in the table, and the check below
    // treats 0 as a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the inflated view to a particular layout file. It is read
      // once here and compared against the expected string in whichever case is taken.
      final Object tag = view.getTag();
      // A missing tag stops the call here for any registered layout, before the switch is reached,
      // so this error message names no layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each constant from 1 to 42 has a case, and each case either returns a binding or throws.
      // The final return null is therefore reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARCHIVEDETAILS: {
          // The literal is on the left of equals, so a tag that is not a String simply fails the
          // match and reaches the throw, where it is reported through its toString.
          if ("layout/activity_archive_details_0".equals(tag)) {
            return new ActivityArchiveDetailsBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found. Example: a
          // view tagged "layout/activity_faq_0" passed with R.layout.activity_archive_details
          // lands here and reports "Received: layout/activity_faq_0".
          throw new IllegalArgumentException("The tag for activity_archive_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVOTIONDETAIL: {
          if ("layout/activity_devotion_detail_0".equals(tag)) {
            return new ActivityDevotionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_devotion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // "layout/activity_login_0" must stay identical to the key registered for activity_login
        // in InnerLayoutIdLookup, since getLayoutId maps that same string back to
        // R.layout.activity_login.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGES: {
          if ("layout/activity_pages_0".equals(tag)) {
            return new ActivityPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
          if ("layout/activity_purchase_history_0".equals(tag)) {
            return new ActivityPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESDETAILS: {
          if ("layout/activity_series_details_0".equals(tag)) {
            return new ActivitySeriesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDEVOTION: {
          if ("layout/activity_share_devotion_0".equals(tag)) {
            return new ActivityShareDevotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_devotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONDETAIL: {
          if ("layout/activity_subscription_detail_0".equals(tag)) {
            return new ActivitySubscriptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_detail is invalid. Received: " + tag);
        }
        // devotion_list has no activity, fragment or item prefix. Its constant and tag still
        // follow the resource name exactly as written.
        case  LAYOUT_DEVOTIONLIST: {
          if ("layout/devotion_list_0".equals(tag)) {
            return new DevotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for devotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREDEVOTION: {
          if ("layout/dialog_share_devotion_0".equals(tag)) {
            return new DialogShareDevotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_devotion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKDEVOTION: {
          if ("layout/dialog_unlock_devotion_0".equals(tag)) {
            return new DialogUnlockDevotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_devotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVE: {
          if ("layout/fragment_archive_0".equals(tag)) {
            return new FragmentArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILSIGNUP: {
          if ("layout/fragment_email_signup_0".equals(tag)) {
            return new FragmentEmailSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new FragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIES: {
          if ("layout/fragment_series_0".equals(tag)) {
            return new FragmentSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPARCHIVE: {
          if ("layout/fragment_shop_archive_0".equals(tag)) {
            return new FragmentShopArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONS: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new FragmentSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
        // full_page_activity puts "activity" at the end of its name. Its constant is the resource
        // name upper-cased with underscores removed, following the same pattern as the other
        // entries.
        case  LAYOUT_FULLPAGEACTIVITY: {
          if ("layout/full_page_activity_0".equals(tag)) {
            return new FullPageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_page_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHIVE: {
          if ("layout/item_archive_0".equals(tag)) {
            return new ItemArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHIVEDEVOTIONLIST: {
          if ("layout/item_archive_devotion_list_0".equals(tag)) {
            return new ItemArchiveDevotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_archive_devotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVOTIONLIST: {
          if ("layout/item_devotion_list_0".equals(tag)) {
            return new ItemDevotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQLIST: {
          if ("layout/item_faq_list_0".equals(tag)) {
            return new ItemFaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARYARCHIVE: {
          if ("layout/item_library_archive_0".equals(tag)) {
            return new ItemLibraryArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEHISTORY: {
          if ("layout/item_purchase_history_0".equals(tag)) {
            return new ItemPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIESDEVOTIONLIST: {
          if ("layout/item_series_devotion_list_0".equals(tag)) {
            return new ItemSeriesDevotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series_devotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIESLIST: {
          if ("layout/item_series_list_0".equals(tag)) {
            return new ItemSeriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPARCHIVELIST: {
          if ("layout/item_shop_archive_list_0".equals(tag)) {
            return new ItemShopArchiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_archive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONS: {
          if ("layout/item_subscriptions_0".equals(tag)) {
            return new ItemSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVBAR: {
          if ("layout/layout_nav_bar_0".equals(tag)) {
            return new LayoutNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nav_bar is invalid. Received: " + tag);
        }
        // The spelling "trasparent" matches the resource name layout_trasparent_toolbar. Changing
        // it in only one place, here, in the constant or in the tag table, would make this equals
        // check fail and throw.
        case  LAYOUT_LAYOUTTRASPARENTTOOLBAR: {
          if ("layout/layout_trasparent_toolbar_0".equals(tag)) {
            return new LayoutTrasparentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trasparent_toolbar is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs a constant above 42, an
        // INTERNAL_LAYOUT_ID_LOOKUP entry, a case here and an InnerLayoutIdLookup entry, or one of
        // the lookups will miss it.
        case  LAYOUT_LAYOUTWHITETOOLBAR: {
          if ("layout/layout_white_toolbar_0".equals(tag)) {
            return new LayoutWhiteToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_white_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above returns or throws.
    return null;
  }

  /**
   * Variant for a layout that yields several root views. It returns null for a null or empty
   * array; otherwise it checks only that the first view carries a tag when the layout is
   * registered. Every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to read a tag from, so both the null and the empty case
    // return before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view method: a 0 from the lookup means the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a registered layout whose first view has no tag throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // null here also covers registered layouts whose first view does have a tag, so this overload
    // returns no binding for any of the 42 layouts.
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: it returns the R.layout id registered for
   * a tag string, or 0 when the tag is null or unknown. Example: "layout/fragment_shop_0" gives
   * R.layout.fragment_shop, while "layout/fragment_shop_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, so that table is built
    // only when a real tag is looked up.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup triggers its static initializer, so the tag table
    // is built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here instead of being unboxed,
    // which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name. SparseArray.get returns null for any
   * unregistered id, so only 0 through 15 yield a name. Example: 14 gives "viewModel", and 16
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag table, InnerBrLookup is initialized by the first call that reaches this
    // line.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh base-adapters mapper that the
   * caller can consult for layouts or ids this mapper does not recognize. The list is sized 1 for
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding-variable ids. Id 0 is "_all", the id the data-binding library uses to signal
   * that every property changed.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 matches the 16 entries, ids 0 through 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Image");
      sKeys.put(2, "avatar");
      sKeys.put(3, "dashBoardViewModel");
      // "dashBoardViewModel" at 3 and "dashboardViewModel" at 4 differ only in letter case. They
      // are distinct names with distinct ids, and each id returns exactly the spelling stored for
      // it.
      sKeys.put(4, "dashboardViewModel");
      sKeys.put(5, "date");
      sKeys.put(6, "endTrialStatus");
      sKeys.put(7, "isBought");
      sKeys.put(8, "isFbLoggedIn");
      sKeys.put(9, "isPurchased");
      sKeys.put(10, "itemModel");
      sKeys.put(11, "leftIcon");
      sKeys.put(12, "monthName");
      sKeys.put(13, "title");
      sKeys.put(14, "viewModel");
      // "year" at 15 is the highest id. After "_all" at 0, the names are ordered by character
      // code, which is why "Image" sorts before "avatar".
      sKeys.put(15, "year");
    }
  }

  /**
   * Tag-to-layout table backing getLayoutId. Its keys are exactly the strings compared in the
   * switch of getDataBinder: each is the layout name with the prefix "layout/" and the suffix
   * "_0".
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 42, HashMap uses a 64-slot table with a resize threshold of 48
     * at the default 0.75 load factor, so the 42 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // If a key here drifts from the string in the matching switch case, getLayoutId and
      // getDataBinder would disagree about which layout a tagged view belongs to.
      sKeys.put("layout/activity_archive_details_0", R.layout.activity_archive_details);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_dash_board_0", R.layout.activity_dash_board);
      sKeys.put("layout/activity_devotion_detail_0", R.layout.activity_devotion_detail);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_pages_0", R.layout.activity_pages);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_series_details_0", R.layout.activity_series_details);
      sKeys.put("layout/activity_share_devotion_0", R.layout.activity_share_devotion);
      sKeys.put("layout/activity_subscription_detail_0", R.layout.activity_subscription_detail);
      sKeys.put("layout/devotion_list_0", R.layout.devotion_list);
      sKeys.put("layout/dialog_share_devotion_0", R.layout.dialog_share_devotion);
      sKeys.put("layout/dialog_unlock_devotion_0", R.layout.dialog_unlock_devotion);
      sKeys.put("layout/fragment_archive_0", R.layout.fragment_archive);
      sKeys.put("layout/fragment_email_signup_0", R.layout.fragment_email_signup);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_library_0", R.layout.fragment_library);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_series_0", R.layout.fragment_series);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_archive_0", R.layout.fragment_shop_archive);
      sKeys.put("layout/fragment_subscriptions_0", R.layout.fragment_subscriptions);
      sKeys.put("layout/full_page_activity_0", R.layout.full_page_activity);
      sKeys.put("layout/item_archive_0", R.layout.item_archive);
      sKeys.put("layout/item_archive_devotion_list_0", R.layout.item_archive_devotion_list);
      sKeys.put("layout/item_devotion_list_0", R.layout.item_devotion_list);
      sKeys.put("layout/item_faq_list_0", R.layout.item_faq_list);
      sKeys.put("layout/item_library_archive_0", R.layout.item_library_archive);
      sKeys.put("layout/item_purchase_history_0", R.layout.item_purchase_history);
      sKeys.put("layout/item_series_devotion_list_0", R.layout.item_series_devotion_list);
      sKeys.put("layout/item_series_list_0", R.layout.item_series_list);
      sKeys.put("layout/item_shop_archive_list_0", R.layout.item_shop_archive_list);
      sKeys.put("layout/item_subscriptions_0", R.layout.item_subscriptions);
      sKeys.put("layout/layout_nav_bar_0", R.layout.layout_nav_bar);
      sKeys.put("layout/layout_trasparent_toolbar_0", R.layout.layout_trasparent_toolbar);
      // A duplicate key anywhere in this block would replace the earlier layout id without error,
      // since HashMap.put overwrites existing entries.
      sKeys.put("layout/layout_white_toolbar_0", R.layout.layout_white_toolbar);
    }
  }
}
