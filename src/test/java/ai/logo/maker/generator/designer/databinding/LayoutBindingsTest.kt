/*
 * Walks every layout field of R.layout by reflection and inflates each one. Layouts listed in
 * plain are inflated directly, and only the ids the code looks up in them are checked. Every other
 * layout must produce the binding class named after it. Each public instance field of that binding
 * must then be non-null and of its declared type, so a view that goes missing or changes type
 * fails. The count of 42 makes adding or removing a layout fail until the number is updated.
 */
package ai.logo.maker.generator.designer.databinding

import ai.logo.maker.generator.designer.R
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/** Every layout of R.layout inflates, through DataBindingUtil where it has a binding, with every bound view in place. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    @Test
    fun everyLayoutGivesItsBindingWithEveryViewOfTheRightType() {
        // Inflating with the app theme lets attributes that refer to the theme resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        // Layouts that the code inflates without a binding, and the ids it looks up in them.
        val plain = mapOf(
            "show_double_button_new_popup_dialog" to listOf(R.id.tvtitle, R.id.tvMessage, R.id.tvNegative, R.id.tvPositive),
            "loading_dialog" to listOf(R.id.progressBar),
            "ad_loading_dialog" to listOf(R.id.adLoadProgress),
            "ad_white_loading_dialog" to listOf(R.id.adLoadProgress)
        )
        val layouts = R.layout::class.java.fields
        // The exact count guards against a layout being added or removed without the test
        // noticing.
        assertEquals(42, layouts.size)
        for (field in layouts) {
            val name = field.name
            val id = field.getInt(null)
            if (name in plain) {
                // A plain layout is inflated without a binding, and only its listed ids must be
                // found.
                val view = inflater.inflate(id, parent, false)
                plain.getValue(name).forEach { assertNotNull("$name/$it", view.findViewById(it)) }
                continue
            }
            // The class name is built from the layout name: activity_login becomes
            // ActivityLoginBinding in this package.
            val cls = Class.forName(javaClass.`package`!!.name + "." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
            // activity_login goes through its binding's own inflate; every other layout goes
            // through DataBindingUtil with the parent but not attached.
            val binding: Any = if (name == "activity_login") ActivityLoginBinding.inflate(inflater)
            else DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)!!
            assertTrue(name, cls.isInstance(binding))
            // Only public instance fields are the bound views; static members of the binding class
            // are skipped.
            for (f in cls.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }) {
                val view = f.get(binding)
                assertNotNull("$name.${f.name}", view)
                assertTrue("$name.${f.name}", f.type.isInstance(view))
            }
        }
    }
}
