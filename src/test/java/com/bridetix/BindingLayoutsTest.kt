/*
 * Checks that each layout known to the generated data-binding mapper inflates into a binding whose
 * view fields are all set. The test walks the R.layout fields by reflection and keeps those whose
 * id the mapper returns under the "layout/<name>_0" tag. It inflates each kept layout with the app
 * theme and counts them against a fixed total.
 */
package com.bridetix

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /** Every layout the mapper knows inflates through DataBindingUtil with each binding field bound to its view. */
    @Test
    fun everyMappedLayoutBindsEveryField() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = com.bridetix.DataBinderMapperImpl()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val layoutId = field.getInt(null)
            // Layouts the mapper does not know, or maps to a different id, are skipped and not
            // counted.
            if (mapper.getLayoutId("layout/" + field.name + "_0") != layoutId) continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            assertNotNull(field.name, binding)
            assertEquals(field.name, binding, binding.root.tag)
            // Only instance fields of a View type are checked. Static fields on the binding class
            // are filtered out.
            for (view in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }) {
                assertNotNull(field.name + "." + view.name, view.get(binding))
            }
            bound++
        }
        // 45 is the number of mapped layouts, so adding or removing a bound layout means changing
        // this count.
        assertEquals(45, bound)
    }
}
