/*
 * A Robolectric test that inflates each layout named in USER_TYPES through DataBindingUtil under
 * the app theme and checks three things in turn. The binding it gets must be an instance of the
 * expected type, its first executePendingBindings must not throw, and every instance field of View
 * or binding type, on its class and superclasses up to ViewDataBinding, must be non-null. A single
 * test method loops over the whole map, so the first failing layout ends the run and the failure
 * message names it.
 */
package com.mirorix.documentreader.pdfreader

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Every layout inflates through the app's mapper into a binding of the type its users take, with all its views found;
 * its first pass, before any model is set, binds without failing.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    /**
     * Because all layouts share this one test, an assertion failure or exception on one layout
     * stops it there, and later layouts stay unchecked until that one passes.
     */
    @Test
    fun everyLayoutBindsThroughTheMapper() {
        // Views that resolve theme attributes can fail to inflate under a plain application
        // context, so the app theme is wrapped around the Robolectric application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // LayoutInflater.from takes the themed wrapper, so every inflated view sees the app theme.
        val inflater = LayoutInflater.from(context)
        // The parent only supplies layout params for each root. Since attachToParent is false, no
        // root is ever added to it, so one FrameLayout serves every layout.
        val parent = FrameLayout(context)
        // mapOf keeps insertion order, so layouts are checked in the order they are listed.
        for ((layout, type) in USER_TYPES) {
            // Finds the R.layout field by name through reflection. A name that is not in R.layout
            // throws NoSuchFieldException and fails the test.
            val id = R.layout::class.java.getField(layout).getInt(null)
            // DataBindingUtil picks the binding class through the app's generated mapper. If it
            // gives no binding for a layout, the test fails before any assertion.
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, parent, false)
            // Class.forName loads the expected type by name, so a moved binding class fails with
            // ClassNotFoundException rather than an assertion. isInstance accepts the concrete
            // class or any superclass or interface it has.
            assertTrue("$layout gave ${binding.javaClass.name}", Class.forName(type).isInstance(binding))
            // Runs the first binding pass with every variable still unset, so binding expressions
            // must cope with null models. Any exception here fails the test.
            binding.executePendingBindings()
            // A binding's view fields may be declared on any class between the concrete one and
            // ViewDataBinding, so the walk starts at the concrete class.
            var cls: Class<*> = binding.javaClass
            // The walk stops at ViewDataBinding, which every binding extends, so that base class's
            // own internal fields are never checked.
            while (cls != ViewDataBinding::class.java) {
                for (field in cls.declaredFields) {
                    // Static fields hold nothing that belongs to one binding, so they are skipped.
                    if (Modifier.isStatic(field.modifiers)) continue
                    // Only fields typed as a View or a nested binding, such as one from an
                    // include, are checked. Variables, listeners and flag fields may rightly be
                    // null or primitive.
                    if (!View::class.java.isAssignableFrom(field.type) && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                    // Fields of generated classes can be private, so access is forced before
                    // reading.
                    field.isAccessible = true
                    // A null here means the inflated layout has no view for that field, for
                    // example an id that one configuration's variant of the layout lacks. The
                    // message names the layout, the declaring class and the field.
                    assertNotNull("$layout: ${cls.simpleName}.${field.name}", field.get(binding))
                }
                // Moves up one class, from the concrete binding through its parents, until
                // ViewDataBinding ends the loop.
                cls = cls.superclass
            }
        }
    }

    /**
     * USER_TYPES maps each layout resource name to the fully qualified name of the binding type
     * expected for it, and the test checks it with isInstance. A layout left out of the map is
     * never inflated here. Most entries name types in app.databinding, but item_file,
     * popup_menu_sort and view_scan_contact point to other packages, so moving a binding class
     * means updating its entry here as well.
     */
    companion object {
        /** Layout name to the binding type the app's code takes it as. */
        val USER_TYPES = mapOf(
            "activity_all_document" to "app.databinding.ActivityAllDocumentBindingImpl",
            "activity_bookmark_file" to "app.databinding.BookmarkBinding",
            "activity_document_reader" to "app.databinding.DocumentBindingBase",
            "activity_folder_file" to "app.databinding.DirectoryBinding",
            "activity_language" to "app.databinding.LanguageBaseBinding",
            "activity_main" to "app.databinding.MainDrawerBinding",
            "activity_pdf_reader" to "app.databinding.PdfViewerBindingBase",
            "activity_qr_scan" to "app.databinding.ActivityQrScanBinding",
            "activity_recent_file" to "app.databinding.ActivityRecentFileBinding",
            "activity_screenshot" to "app.databinding.EditImageBinding",
            "activity_splash" to "app.databinding.ActivitySplashBinding",
            "activity_tutorial" to "app.databinding.OnboardingBinding",
            "activity_view_image" to "app.databinding.ActivityViewImageBinding",
            "activity_view_screenshot" to "app.databinding.ActivityViewScreenshotBinding",
            "ad_banner_bottom" to "app.databinding.BaseFrameBinding",
            "dialog_cancel" to "app.databinding.DeleteDialogBindingBase",
            "dialog_choose_date" to "app.databinding.DatePickerDialogBinding",
            "dialog_choose_time" to "app.databinding.TimePickerDialogBinding",
            "dialog_delete_file" to "app.databinding.DialogButtonsBaseBinding",
            "dialog_delete_history" to "app.databinding.DeleteHistoryDialogBinding",
            "dialog_detail_file" to "app.databinding.DetailFileBinding",
            "dialog_exit_app" to "app.databinding.IconTextBindingBase",
            "dialog_go_to_page" to "app.databinding.PageNumberDialogBinding",
            "dialog_input_password" to "app.databinding.PasswordDialogBindingBase",
            "dialog_more_file" to "app.databinding.FileOptionsBaseBinding",
            "dialog_my_progress" to "app.databinding.BaseProgressBinding",
            "dialog_rate" to "app.databinding.BaseRateDialogBinding",
            "dialog_remove_ad" to "app.databinding.BaseIconTextBinding",
            "dialog_rename_file" to "app.databinding.RenameDialogBindingBase",
            "dialog_share_qr" to "app.databinding.ShareQrDialogBinding",
            "dialog_view_image" to "app.databinding.ImageTextBinding",
            "fragment_create" to "app.databinding.RecyclerPairBinding",
            "fragment_create_qr" to "app.databinding.FragmentCreateQrBinding",
            "fragment_document" to "app.databinding.DocumentListBinding",
            "fragment_history_qr" to "app.databinding.FragmentHistoryQrBinding",
            "fragment_result_create" to "app.databinding.FragmentResultCreateBinding",
            "fragment_result_scan" to "app.databinding.FragmentResultScanBinding",
            "fragment_scan_qr" to "app.databinding.CameraBaseBinding",
            "fragment_search" to "app.databinding.FragmentSearchBinding",
            "fragment_setting_qr" to "app.databinding.BaseSettingsBinding",
            "fragment_view_image" to "app.databinding.BaseImageViewerBinding",
            "item_color" to "app.databinding.SingleViewBinding",
            "item_create_qr" to "app.databinding.CreateQrBinding",
            "item_document" to "app.databinding.DocumentViewBinding",
            "item_file" to "com.mirorix.documentreader.pdfreader.databinding.ItemFileBinding",
            "item_history_scan" to "app.databinding.HistoryItemBinding",
            "item_language" to "app.databinding.LanguageItemBinding",
            "item_tutorial" to "app.databinding.ItemTutorialBinding",
            "item_view_image" to "app.databinding.ItemPreviewBinding",
            "layout_content_main" to "app.databinding.HomeMenuBinding",
            "layout_draw_view" to "app.databinding.DrawToolsBindingImpl",
            "layout_empty" to "app.databinding.EmptyLayoutBinding",
            "layout_navigation_bottom_document" to "app.databinding.DocumentMenuBinding",
            "layout_tab_bar" to "app.databinding.LayoutTabBarBindingImpl",
            "layout_toolbar_document" to "app.databinding.ToolbarBinding",
            "popup_menu_sort" to "databinding.DialogSortBindingImpl",
            "popup_more_history" to "app.databinding.ShareDeleteBinding",
            "view_color_palette" to "app.databinding.ColorPickerBinding",
            "view_create_contact" to "app.databinding.ContactFormBinding",
            "view_create_email" to "app.databinding.EmailComposeBinding",
            "view_create_event" to "app.databinding.EventFormBindingImpl",
            "view_create_location" to "app.databinding.LocationInputBinding",
            "view_create_phone" to "app.databinding.PhoneNumberBinding",
            "view_create_sms" to "app.databinding.SmsComposeBindingImpl",
            "view_create_text" to "app.databinding.TextInputBindingImpl",
            "view_create_url" to "app.databinding.UrlInputBinding",
            "view_create_wifi" to "app.databinding.WifiBinding",
            "view_scan_contact" to "databinding.LayoutQrContactBindingImpl",
            "view_scan_email" to "app.databinding.EmailQrBinding",
            "view_scan_event" to "app.databinding.QREventBaseBinding",
            "view_scan_isbn" to "app.databinding.QrIsbnBindingImpl",
            "view_scan_location" to "app.databinding.QrLocationBindingBase",
            "view_scan_phone" to "app.databinding.QrPhoneBindingBase",
            "view_scan_product" to "app.databinding.QrProductBindingImpl",
            "view_scan_sms" to "app.databinding.SmsQrBinding",
            "view_scan_text" to "app.databinding.QrTextBinding",
            "view_scan_url" to "app.databinding.QrUrlBindingImpl",
            "view_scan_wifi" to "app.databinding.WifiDetailBinding",
        )
    }
}
