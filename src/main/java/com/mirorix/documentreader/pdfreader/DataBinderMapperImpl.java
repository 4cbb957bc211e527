/*
 * Turns a layout resource id and a root view into the matching ViewDataBinding through a table
 * that maps each resource id to a local index from 1 to 78. The single-view getDataBinder looks
 * the id up, demands a tag on the root view, and builds a binding class only when that tag equals
 * "layout/<name>_0" for the layout. getLayoutId runs the other way: it turns such a tag back into
 * a resource id by reflection on R.layout, checked against the same table. The table is filled
 * once at class load, and this class only reads it afterwards.
 */
package com.mirorix.documentreader.pdfreader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.text.StringConcat;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityAllDocumentBindingImpl;
import app.databinding.BookmarkBinding;
import app.databinding.DocumentReaderBinding;
import databinding.ActivityDirectoryBindingImpl;
import app.databinding.LanguageBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityPdfReaderBindingImpl;
import app.databinding.ActivityQrScanBindingImpl;
import app.databinding.ActivityRecentFileBindingImpl;
import app.databinding.ActivityScreenshotBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.TutorialBindingImpl;
import app.databinding.ActivityViewImageBindingImpl;
import app.databinding.ActivityViewScreenshotBindingImpl;
import app.databinding.AdBannerBinding;
import app.databinding.DeleteDialogBinding;
import databinding.DialogChooseDateBindingImpl;
import app.databinding.TimePickerBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogDeleteHistoryBindingImpl;
import app.databinding.DialogDetailFileBindingImpl;
import app.databinding.ExitDialogBindingImpl;
import app.databinding.PageNumberDialogBindingImpl;
import app.databinding.PasswordDialogBinding;
import app.databinding.FileOptionsBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.RateDialogBinding;
import app.databinding.DialogRemoveAdBindingImpl;
import app.databinding.RenameDialogBinding;
import databinding.DialogShareQrBindingImpl;
import app.databinding.ImageDialogBinding;
import app.databinding.FragmentCreateBindingImpl;
import app.databinding.FragmentCreateQrBindingImpl;
import app.databinding.DocumentListBinding;
import app.databinding.ScanHistoryBindingImpl;
import app.databinding.FragmentResultCreateBindingImpl;
import app.databinding.ScanResultBinding;
import app.databinding.CameraBinding;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.ScaleImageBinding;
import databinding.ItemColorBindingImpl;
import databinding.ItemCreateQrBindingImpl;
import app.databinding.ItemDocumentBindingImpl;
import app.databinding.FileItemBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.TutorialItemBindingImpl;
import app.databinding.ItemImageBinding;
import app.databinding.HomeMenuBinding;
import app.databinding.DrawToolsBindingImpl;
import app.databinding.EmptyLayoutBindingImpl;
import app.databinding.DocumentMenuBinding;
import app.databinding.LayoutTabBarBindingImpl;
import databinding.ReaderToolbarBindingImpl;
import databinding.DialogSortBindingImpl;
import app.databinding.ShareDeleteBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.ContactFormBinding;
import app.databinding.EmailComposeBinding;
import app.databinding.EventFormBindingImpl;
import app.databinding.LocationInputBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.SmsComposeBindingImpl;
import app.databinding.TextInputBindingImpl;
import app.databinding.UrlInputBinding;
import app.databinding.WifiBinding;
import databinding.LayoutQrContactBindingImpl;
import databinding.LayoutQrEmailBindingImpl;
import app.databinding.QREventBinding;
import app.databinding.QrIsbnBindingImpl;
import app.databinding.QrLocationBinding;
import app.databinding.QrPhoneBinding;
import app.databinding.QrProductBindingImpl;
import app.databinding.QrSmsBinding;
import app.databinding.QrTextBinding;
import app.databinding.QrUrlBindingImpl;
import app.databinding.WifiDetailBindingImpl;

/**
 * Each layout needs three pieces kept in step: a LAYOUT_ constant, a put in the static block, and
 * a case in the single-view getDataBinder with a matching tag literal and class. getLayoutId needs
 * nothing extra, because it accepts any R.layout name whose id is in the table. A layout put in
 * the table without a case would pass getLayoutId yet leave the switch and reach the null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key. Both getDataBinder
   * methods and getLayoutId treat a result above 0 as a known layout, so no constant may be 0 or
   * negative.
   */
  private static final int LAYOUT_ACTIVITYALLDOCUMENT = 1;

  /**
   * Each constant is private, so the index values never leave this class. Callers deal only in
   * resource ids and tags.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARKFILE = 2;

  private static final int LAYOUT_ACTIVITYDOCUMENTREADER = 3;

  private static final int LAYOUT_ACTIVITYFOLDERFILE = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPDFREADER = 7;

  private static final int LAYOUT_ACTIVITYQRSCAN = 8;

  private static final int LAYOUT_ACTIVITYRECENTFILE = 9;

  private static final int LAYOUT_ACTIVITYSCREENSHOT = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 12;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 13;

  private static final int LAYOUT_ACTIVITYVIEWSCREENSHOT = 14;

  /**
   * Index 15 is the only ad_ layout; the activity_ layouts take 1 to 14 above it. The groups run
   * in the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ADBANNERBOTTOM = 15;

  /**
   * Indices 16 to 31 cover the dialog_ layouts. The numbers are only keys inside this class, and
   * both the table and the switch use the constants by name. Renumbering therefore changes
   * nothing, as long as every value stays unique and above 0.
   */
  private static final int LAYOUT_DIALOGCANCEL = 16;

  private static final int LAYOUT_DIALOGCHOOSEDATE = 17;

  private static final int LAYOUT_DIALOGCHOOSETIME = 18;

  private static final int LAYOUT_DIALOGDELETEFILE = 19;

  private static final int LAYOUT_DIALOGDELETEHISTORY = 20;

  private static final int LAYOUT_DIALOGDETAILFILE = 21;

  private static final int LAYOUT_DIALOGEXITAPP = 22;

  private static final int LAYOUT_DIALOGGOTOPAGE = 23;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 24;

  private static final int LAYOUT_DIALOGMOREFILE = 25;

  private static final int LAYOUT_DIALOGMYPROGRESS = 26;

  private static final int LAYOUT_DIALOGRATE = 27;

  private static final int LAYOUT_DIALOGREMOVEAD = 28;

  private static final int LAYOUT_DIALOGRENAMEFILE = 29;

  private static final int LAYOUT_DIALOGSHAREQR = 30;

  private static final int LAYOUT_DIALOGVIEWIMAGE = 31;

  /**
   * Indices 32 to 41 cover the fragment_ layouts, from fragment_create to fragment_view_image.
   */
  private static final int LAYOUT_FRAGMENTCREATE = 32;

  private static final int LAYOUT_FRAGMENTCREATEQR = 33;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 34;

  private static final int LAYOUT_FRAGMENTHISTORYQR = 35;

  private static final int LAYOUT_FRAGMENTRESULTCREATE = 36;

  private static final int LAYOUT_FRAGMENTRESULTSCAN = 37;

  private static final int LAYOUT_FRAGMENTSCANQR = 38;

  private static final int LAYOUT_FRAGMENTSEARCH = 39;

  private static final int LAYOUT_FRAGMENTSETTINGQR = 40;

  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 41;

  /**
   * Indices 42 to 49 cover the item_ layouts. Each is checked in its own case with the same tag
   * rule as every other layout.
   */
  private static final int LAYOUT_ITEMCOLOR = 42;

  private static final int LAYOUT_ITEMCREATEQR = 43;

  private static final int LAYOUT_ITEMDOCUMENT = 44;

  private static final int LAYOUT_ITEMFILE = 45;

  private static final int LAYOUT_ITEMHISTORYSCAN = 46;

  private static final int LAYOUT_ITEMLANGUAGE = 47;

  private static final int LAYOUT_ITEMTUTORIAL = 48;

  private static final int LAYOUT_ITEMVIEWIMAGE = 49;

  /**
   * Indices 50 to 55 cover the layout_ layouts, whose constants repeat the word, as in
   * LAYOUT_LAYOUTEMPTY for layout_empty.
   */
  private static final int LAYOUT_LAYOUTCONTENTMAIN = 50;

  private static final int LAYOUT_LAYOUTDRAWVIEW = 51;

  private static final int LAYOUT_LAYOUTEMPTY = 52;

  private static final int LAYOUT_LAYOUTNAVIGATIONBOTTOMDOCUMENT = 53;

  private static final int LAYOUT_LAYOUTTABBAR = 54;

  private static final int LAYOUT_LAYOUTTOOLBARDOCUMENT = 55;

  /**
   * popup_menu_sort and popup_more_history take 56 and 57.
   */
  private static final int LAYOUT_POPUPMENUSORT = 56;

  private static final int LAYOUT_POPUPMOREHISTORY = 57;

  /**
   * Indices 58 to 78 cover the view_ layouts: 58 for the colour palette, 59 to 67 for the nine
   * view_create_ layouts and 68 to 78 for the eleven view_scan_ layouts.
   */
  private static final int LAYOUT_VIEWCOLORPALETTE = 58;

  private static final int LAYOUT_VIEWCREATECONTACT = 59;

  private static final int LAYOUT_VIEWCREATEEMAIL = 60;

  private static final int LAYOUT_VIEWCREATEEVENT = 61;

  private static final int LAYOUT_VIEWCREATELOCATION = 62;

  private static final int LAYOUT_VIEWCREATEPHONE = 63;

  private static final int LAYOUT_VIEWCREATESMS = 64;

  private static final int LAYOUT_VIEWCREATETEXT = 65;

  private static final int LAYOUT_VIEWCREATEURL = 66;

  private static final int LAYOUT_VIEWCREATEWIFI = 67;

  private static final int LAYOUT_VIEWSCANCONTACT = 68;

  private static final int LAYOUT_VIEWSCANEMAIL = 69;

  private static final int LAYOUT_VIEWSCANEVENT = 70;

  private static final int LAYOUT_VIEWSCANISBN = 71;

  private static final int LAYOUT_VIEWSCANLOCATION = 72;

  private static final int LAYOUT_VIEWSCANPHONE = 73;

  private static final int LAYOUT_VIEWSCANPRODUCT = 74;

  private static final int LAYOUT_VIEWSCANSMS = 75;

  private static final int LAYOUT_VIEWSCANTEXT = 76;

  private static final int LAYOUT_VIEWSCANURL = 77;

  /**
   * 78 is the highest index and equals the number of layouts, which is also the initial capacity
   * given to the table. A capacity set too small would only make SparseIntArray grow; it would not
   * lose entries.
   */
  private static final int LAYOUT_VIEWSCANWIFI = 78;

  // Maps layout resource ids to the local binding indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // The puts run once, when the class is initialised, so the table is complete before any
    // getDataBinder or getLayoutId call reads it. Keys are R.layout resource ids and values are
    // the constants above. If two puts used the same resource id, the later one would replace the
    // earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_document, LAYOUT_ACTIVITYALLDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark_file, LAYOUT_ACTIVITYBOOKMARKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_reader, LAYOUT_ACTIVITYDOCUMENTREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_file, LAYOUT_ACTIVITYFOLDERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_reader, LAYOUT_ACTIVITYPDFREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_file, LAYOUT_ACTIVITYRECENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screenshot, LAYOUT_ACTIVITYSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_screenshot, LAYOUT_ACTIVITYVIEWSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_banner_bottom, LAYOUT_ADBANNERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel, LAYOUT_DIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_date, LAYOUT_DIALOGCHOOSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_time, LAYOUT_DIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_history, LAYOUT_DIALOGDELETEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_file, LAYOUT_DIALOGDETAILFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_go_to_page, LAYOUT_DIALOGGOTOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_password, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_file, LAYOUT_DIALOGMOREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_progress, LAYOUT_DIALOGMYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_ad, LAYOUT_DIALOGREMOVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_file, LAYOUT_DIALOGRENAMEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_qr, LAYOUT_DIALOGSHAREQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_image, LAYOUT_DIALOGVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_qr, LAYOUT_FRAGMENTCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_qr, LAYOUT_FRAGMENTHISTORYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_create, LAYOUT_FRAGMENTRESULTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_scan, LAYOUT_FRAGMENTRESULTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr, LAYOUT_FRAGMENTSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_qr, LAYOUT_FRAGMENTSETTINGQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_qr, LAYOUT_ITEMCREATEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_scan, LAYOUT_ITEMHISTORYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_image, LAYOUT_ITEMVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_main, LAYOUT_LAYOUTCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_draw_view, LAYOUT_LAYOUTDRAWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigation_bottom_document, LAYOUT_LAYOUTNAVIGATIONBOTTOMDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_bar, LAYOUT_LAYOUTTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_document, LAYOUT_LAYOUTTOOLBARDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_sort, LAYOUT_POPUPMENUSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_more_history, LAYOUT_POPUPMOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_color_palette, LAYOUT_VIEWCOLORPALETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_contact, LAYOUT_VIEWCREATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_email, LAYOUT_VIEWCREATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_event, LAYOUT_VIEWCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_location, LAYOUT_VIEWCREATELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_phone, LAYOUT_VIEWCREATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_sms, LAYOUT_VIEWCREATESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_text, LAYOUT_VIEWCREATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_url, LAYOUT_VIEWCREATEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_create_wifi, LAYOUT_VIEWCREATEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_contact, LAYOUT_VIEWSCANCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_email, LAYOUT_VIEWSCANEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_event, LAYOUT_VIEWSCANEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_isbn, LAYOUT_VIEWSCANISBN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_location, LAYOUT_VIEWSCANLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_phone, LAYOUT_VIEWSCANPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_product, LAYOUT_VIEWSCANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_sms, LAYOUT_VIEWSCANSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_text, LAYOUT_VIEWSCANTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_url, LAYOUT_VIEWSCANURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_wifi, LAYOUT_VIEWSCANWIFI);
  }

  /**
   * Returns a fresh list on each call, holding one new mapper from the androidx base adapters
   * library. This class keeps no reference to either object, so a caller may change the list
   * without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that mapper has the same simple name,
    // DataBinderMapperImpl, as the class being declared; an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a root view inflated from layoutId. An unknown id gives null. A known
   * id needs a tag on the view, and that tag must be the exact String for the layout, or an
   * IllegalArgumentException names the layout and shows the tag it received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_file finds 45, which selects the LAYOUT_ITEMFILE case. A tag of
    // "layout/item_file_0" then yields a FileItemBinding, while "layout/item_file_1" or another
    // layout's tag throws. An id that is not in the table finds 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 78, so this test passes every id in the table and
    // rejects only the 0 that SparseIntArray returns for an absent id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an untagged view passed with an unknown
      // layout id returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // This RuntimeException ends the call before the switch, in the same way for every known
        // layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls from one case
      // into the next. The cases cover all 78 constants.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLDOCUMENT: {
          // equals is called on the literal, so the Object tag may be of any type. A tag that is
          // not a String, or that names another layout or another suffix, fails the test and
          // reaches the throw below.
          if ("layout/activity_all_document_0".equals(tag)) {
            return new ActivityAllDocumentBindingImpl(component, view);
          }
          // The layout name in this message repeats the one in the tag literal above.
          // StringConcat.concat receives that prefix and the tag as received, so renaming a layout
          // means changing both strings.
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_all_document is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBOOKMARKFILE: {
          if ("layout/activity_bookmark_file_0".equals(tag)) {
            // activity_bookmark_file builds BookmarkBinding, one of several classes here without
            // an Impl suffix. Every case calls the constructor in the same (component, view) form,
            // whatever the class name.
            return new BookmarkBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_bookmark_file is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDOCUMENTREADER: {
          if ("layout/activity_document_reader_0".equals(tag)) {
            return new DocumentReaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_document_reader is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFOLDERFILE: {
          if ("layout/activity_folder_file_0".equals(tag)) {
            // ActivityDirectoryBindingImpl is imported from the databinding package, not from
            // app.databinding like most bindings here. Moving either class means changing its
            // import as well as this case.
            return new ActivityDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_folder_file is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPDFREADER: {
          if ("layout/activity_pdf_reader_0".equals(tag)) {
            return new ActivityPdfReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_pdf_reader is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYQRSCAN: {
          if ("layout/activity_qr_scan_0".equals(tag)) {
            return new ActivityQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_qr_scan is invalid. Received: ", tag));
        }
        // activity_recent_file builds ActivityRecentFileBindingImpl, while activity_all_document builds
        // ActivityAllDocumentBindingImpl. The two layouts do not share a class.
        case  LAYOUT_ACTIVITYRECENTFILE: {
          if ("layout/activity_recent_file_0".equals(tag)) {
            return new ActivityRecentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_recent_file is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSCREENSHOT: {
          if ("layout/activity_screenshot_0".equals(tag)) {
            return new ActivityScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_screenshot is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new TutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_tutorial is invalid. Received: ", tag));
        }
        // activity_view_image and activity_view_screenshot build different classes,
        // ActivityViewImageBindingImpl and ActivityViewScreenshotBindingImpl. activity_screenshot builds a third,
        // ActivityScreenshotBindingImpl.
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if ("layout/activity_view_image_0".equals(tag)) {
            return new ActivityViewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_view_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIEWSCREENSHOT: {
          if ("layout/activity_view_screenshot_0".equals(tag)) {
            return new ActivityViewScreenshotBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_view_screenshot is invalid. Received: ", tag));
        }
        case  LAYOUT_ADBANNERBOTTOM: {
          if ("layout/ad_banner_bottom_0".equals(tag)) {
            return new AdBannerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for ad_banner_bottom is invalid. Received: ", tag));
        }
        // dialog_cancel builds DeleteDialogBinding. dialog_delete_history builds
        // DialogDeleteHistoryBindingImpl, and dialog_delete_file builds DialogButtonsBinding.
        case  LAYOUT_DIALOGCANCEL: {
          if ("layout/dialog_cancel_0".equals(tag)) {
            return new DeleteDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_cancel is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCHOOSEDATE: {
          if ("layout/dialog_choose_date_0".equals(tag)) {
            // DialogChooseDateBindingImpl also comes from the databinding package, while
            // dialog_choose_time below builds TimePickerBinding from app.databinding.
            return new DialogChooseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_choose_date is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCHOOSETIME: {
          if ("layout/dialog_choose_time_0".equals(tag)) {
            return new TimePickerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_choose_time is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_delete_file is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDELETEHISTORY: {
          if ("layout/dialog_delete_history_0".equals(tag)) {
            return new DialogDeleteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_delete_history is invalid. Received: ", tag));
        }
        // dialog_detail_file builds DialogDetailFileBindingImpl, while item_file builds FileItemBinding.
        case  LAYOUT_DIALOGDETAILFILE: {
          if ("layout/dialog_detail_file_0".equals(tag)) {
            return new DialogDetailFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_detail_file is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEXITAPP: {
          if ("layout/dialog_exit_app_0".equals(tag)) {
            return new ExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_exit_app is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGGOTOPAGE: {
          if ("layout/dialog_go_to_page_0".equals(tag)) {
            // dialog_go_to_page builds PageNumberDialogBindingImpl. The case, the tag literal and
            // the message all use dialog_go_to_page, but the class name does not.
            return new PageNumberDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_go_to_page is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGINPUTPASSWORD: {
          if ("layout/dialog_input_password_0".equals(tag)) {
            return new PasswordDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_input_password is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMOREFILE: {
          if ("layout/dialog_more_file_0".equals(tag)) {
            // dialog_more_file builds FileOptionsBinding, a third class beside the two named for
            // dialog_detail_file and item_file.
            return new FileOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_more_file is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMYPROGRESS: {
          if ("layout/dialog_my_progress_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_my_progress is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new RateDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_rate is invalid. Received: ", tag));
        }
        // dialog_remove_ad builds DialogRemoveAdBindingImpl, while dialog_exit_app builds
        // ExitDialogBindingImpl.
        case  LAYOUT_DIALOGREMOVEAD: {
          if ("layout/dialog_remove_ad_0".equals(tag)) {
            return new DialogRemoveAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_remove_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGRENAMEFILE: {
          if ("layout/dialog_rename_file_0".equals(tag)) {
            return new RenameDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_rename_file is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSHAREQR: {
          if ("layout/dialog_share_qr_0".equals(tag)) {
            // DialogShareQrBindingImpl is another class imported from the databinding package.
            return new DialogShareQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_share_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGVIEWIMAGE: {
          if ("layout/dialog_view_image_0".equals(tag)) {
            // dialog_view_image builds ImageDialogBinding, fragment_view_image builds
            // ScaleImageBinding and item_view_image builds ItemImageBinding. These are three
            // layouts with three tags and three classes.
            return new ImageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_view_image is invalid. Received: ", tag));
        }
        // fragment_create builds FragmentCreateBindingImpl and fragment_create_qr builds FragmentCreateQrBindingImpl.
        // The pairing follows these cases, not the names.
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_create is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATEQR: {
          if ("layout/fragment_create_qr_0".equals(tag)) {
            return new FragmentCreateQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_create_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new DocumentListBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_document is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHISTORYQR: {
          if ("layout/fragment_history_qr_0".equals(tag)) {
            // fragment_history_qr builds ScanHistoryBindingImpl, while item_history_scan at 46
            // builds HistoryItemBinding. The two layouts are told apart only by their own tags.
            return new ScanHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_history_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESULTCREATE: {
          if ("layout/fragment_result_create_0".equals(tag)) {
            return new FragmentResultCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_result_create is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESULTSCAN: {
          if ("layout/fragment_result_scan_0".equals(tag)) {
            return new ScanResultBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_result_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCANQR: {
          if ("layout/fragment_scan_qr_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_scan_qr is invalid. Received: ", tag));
        }
        // fragment_search builds FragmentSearchBindingImpl, while fragment_document builds
        // DocumentListBinding.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGQR: {
          if ("layout/fragment_setting_qr_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_setting_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIEWIMAGE: {
          if ("layout/fragment_view_image_0".equals(tag)) {
            return new ScaleImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_view_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            // item_color and item_create_qr below both build classes imported from the databinding
            // package.
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_color is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCREATEQR: {
          if ("layout/item_create_qr_0".equals(tag)) {
            return new ItemCreateQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_create_qr is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDOCUMENT: {
          if ("layout/item_document_0".equals(tag)) {
            return new ItemDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_document is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_file is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHISTORYSCAN: {
          if ("layout/item_history_scan_0".equals(tag)) {
            return new HistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_history_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new TutorialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIEWIMAGE: {
          if ("layout/item_view_image_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_view_image is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCONTENTMAIN: {
          if ("layout/layout_content_main_0".equals(tag)) {
            // layout_content_main builds HomeMenuBinding, and no other case builds that class.
            return new HomeMenuBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_content_main is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDRAWVIEW: {
          if ("layout/layout_draw_view_0".equals(tag)) {
            return new DrawToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_draw_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTNAVIGATIONBOTTOMDOCUMENT: {
          if ("layout/layout_navigation_bottom_document_0".equals(tag)) {
            // layout_navigation_bottom_document builds DocumentMenuBinding, while
            // layout_toolbar_document below builds ReaderToolbarBindingImpl from the databinding
            // package.
            return new DocumentMenuBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_navigation_bottom_document is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTABBAR: {
          if ("layout/layout_tab_bar_0".equals(tag)) {
            return new LayoutTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_tab_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTOOLBARDOCUMENT: {
          if ("layout/layout_toolbar_document_0".equals(tag)) {
            return new ReaderToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_toolbar_document is invalid. Received: ", tag));
        }
        case  LAYOUT_POPUPMENUSORT: {
          if ("layout/popup_menu_sort_0".equals(tag)) {
            // popup_menu_sort builds DialogSortBindingImpl, also from the databinding package,
            // even though it is a popup_ layout.
            return new DialogSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for popup_menu_sort is invalid. Received: ", tag));
        }
        case  LAYOUT_POPUPMOREHISTORY: {
          if ("layout/popup_more_history_0".equals(tag)) {
            return new ShareDeleteBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for popup_more_history is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCOLORPALETTE: {
          if ("layout/view_color_palette_0".equals(tag)) {
            return new ColorPickerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_color_palette is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATECONTACT: {
          if ("layout/view_create_contact_0".equals(tag)) {
            // The view_create_ cases from here to view_create_wifi all build classes from
            // app.databinding, some with the Impl suffix and some without.
            return new ContactFormBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATEEMAIL: {
          if ("layout/view_create_email_0".equals(tag)) {
            return new EmailComposeBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_email is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATEEVENT: {
          if ("layout/view_create_event_0".equals(tag)) {
            return new EventFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_event is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATELOCATION: {
          if ("layout/view_create_location_0".equals(tag)) {
            return new LocationInputBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_location is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATEPHONE: {
          if ("layout/view_create_phone_0".equals(tag)) {
            return new PhoneNumberBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATESMS: {
          if ("layout/view_create_sms_0".equals(tag)) {
            return new SmsComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_sms is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATETEXT: {
          if ("layout/view_create_text_0".equals(tag)) {
            return new TextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_text is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATEURL: {
          if ("layout/view_create_url_0".equals(tag)) {
            return new UrlInputBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_url is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCREATEWIFI: {
          if ("layout/view_create_wifi_0".equals(tag)) {
            // view_create_wifi builds WifiBinding, while view_scan_wifi at the end builds
            // WifiDetailBindingImpl.
            return new WifiBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_create_wifi is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANCONTACT: {
          if ("layout/view_scan_contact_0".equals(tag)) {
            // view_scan_contact and view_scan_email build LayoutQrContactBindingImpl and
            // LayoutQrEmailBindingImpl from the databinding package. The other view_scan_ cases
            // use app.databinding.
            return new LayoutQrContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_contact is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANEMAIL: {
          if ("layout/view_scan_email_0".equals(tag)) {
            return new LayoutQrEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_email is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANEVENT: {
          if ("layout/view_scan_event_0".equals(tag)) {
            return new QREventBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_event is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANISBN: {
          if ("layout/view_scan_isbn_0".equals(tag)) {
            // view_scan_isbn and view_scan_product have no view_create_ counterpart among these
            // cases, and both build Impl classes.
            return new QrIsbnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_isbn is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANLOCATION: {
          if ("layout/view_scan_location_0".equals(tag)) {
            return new QrLocationBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_location is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANPHONE: {
          if ("layout/view_scan_phone_0".equals(tag)) {
            return new QrPhoneBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_phone is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANPRODUCT: {
          if ("layout/view_scan_product_0".equals(tag)) {
            return new QrProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_product is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANSMS: {
          if ("layout/view_scan_sms_0".equals(tag)) {
            return new QrSmsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_sms is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANTEXT: {
          if ("layout/view_scan_text_0".equals(tag)) {
            return new QrTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_text is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANURL: {
          if ("layout/view_scan_url_0".equals(tag)) {
            return new QrUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_url is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSCANWIFI: {
          if ("layout/view_scan_wifi_0".equals(tag)) {
            return new WifiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_scan_wifi is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids not in the table, because every case returns or throws.
    return null;
  }

  /**
   * The variant for a binding spread over several root views. Every path that does not throw
   * returns null: an empty array, an unknown id, or a known id whose first view has a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup. A null array would throw a
    // NullPointerException here, when its length is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No multi-view bindings exist; known layouts only get their tag checked.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and its value is never compared, so any non-null tag
      // passes; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first view throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** Layout id of a "layout/<name>_0" tag, for the layouts this mapper builds; 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    // The prefix and suffix checks come first so the substring below stays in range. Because
    // "layout/" ends in '/' and "_0" starts with '_', any tag that passes both is at least nine
    // characters long, so the end index never falls below the start index 7.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" and the 2-character "_0", then reads the int field of
      // that name from R.layout; "layout/item_file_0" gives the field name "item_file". getInt is
      // given null as the target, which reads a static field, and an unknown name raises
      // NoSuchFieldException.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but has no table entry gives 0 rather than its id.
      // getLayoutId and getDataBinder therefore accept the same set of layouts.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /** No layout declares a BR variable id other than _all (0). */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: convertBrIdToString(0) returns "_all", and convertBrIdToString(3) returns null.
    return localId == 0 ? "_all" : null;
  }
}
