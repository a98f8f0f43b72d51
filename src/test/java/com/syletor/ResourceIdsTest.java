package com.syletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The given code wrote these resource ids as numbers; values/public.xml must keep them, and the
 * resources behind them must be what the callers read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void literalIdsKeepTheirValues() {
        assertEquals(2131362056, R.id.categoryNameLayout);            // sViewsWithIds in list_item_quiz
        assertEquals(2131886695, R.string.night_mode);                // SideMenuAdapter
        assertEquals(2131099793, R.color.colorPrimary);
        assertEquals(2131166057, R.dimen.card_corner_radius);         // AppCardView
        assertEquals(2131231169, R.drawable.ic_lang_english);
        assertEquals(2131689496, R.mipmap.gk);                        // ColorUtility
        assertEquals(2131952084, R.style.SpotsAlert);
        assertEquals(2130903049, R.array.side_menu_data);
        // LiveTestFragment compares SpeedTestItem.getButtonText() with these numbers
        assertEquals(R.string.button_text_start, 2131886177);
        assertEquals(R.string.button_text_active_result, 2131886984);
    }

    @Test
    public void literalResourcesGiveWhatTheCallersRead() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // SideMenuAdapter: the rows with a switch are found by comparing titles with two strings
        String[] titles = res.getStringArray(2130903049);
        assertEquals(res.getString(2131886695), titles[0]);
        assertEquals(res.getString(2131886746), titles[1]);
        TypedArray icons = res.obtainTypedArray(2130903048);
        assertEquals(titles.length, icons.length());
        assertNotNull(res.getDrawable(icons.getResourceId(titles.length - 1, 0), null));
        icons.recycle();
        // DiscussAdapter reads the primary colour as a string and parses it
        assertEquals(res.getColor(2131099793, null), Color.parseColor(res.getString(2131099793)));
        // AboutCourseFragment formats the player error with its reason
        assertTrue(String.format(res.getString(2131886420), "SERVICE_MISSING").contains("SERVICE_MISSING"));
        // the test screens route to the result when the label passed on equals their own string
        assertEquals(res.getString(2131886984), res.getString(R.string.label_speedtest));
        assertTrue(res.getDimension(2131166058) > 0);
    }
}
