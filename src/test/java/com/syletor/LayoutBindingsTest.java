/*
 * Reads the generated mapper's private layout table by reflection and, for each layout id in it,
 * inflates a binding, checks the binding's class name against the layout's resource name, and
 * checks every public final View or nested binding field of that class. A fresh activity is built
 * for each layout.
 */
package com.syletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout the mapper knows inflates through DataBindingUtil into its binding class, with each
 * bound and id-found view present and of the type the binding declares.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyMapperLayoutInflatesIntoItsBinding() throws Exception {
        Field table = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        table.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) table.get(null);
        // The expected count is fixed, so adding or removing a data-binding layout means changing
        // it.
        assertEquals(255, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            // an activity's inflater, a new one each time: some layouts hold <fragment> tags
            AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            LayoutInflater inflater = context.getLayoutInflater();
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            // A FrameLayout parent with attach false gives the root its layout params without
            // adding it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
            assertNotNull(name, binding);
            // The object returned is a generated subclass; the class named after the layout is its
            // superclass.
            Class<?> type = binding.getClass().getSuperclass();
            // For a layout named list_item_quiz, camel gives ListItemQuiz, so the expected class
            // is com.syletor.databinding.ListItemQuizBinding.
            assertEquals(name, "com.syletor.databinding." + camel(name) + "Binding", type.getName());
            for (Field field : type.getFields()) {
                if (Modifier.isFinal(field.getModifiers())
                        && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    Object view = field.get(binding);
                    // isInstance is false for null, so a declared view that was not found also
                    // fails here.
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                }
            }
        }
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
