/*
 * Checks under Robolectric that each generated resource id maps back to its own type and entry
 * name, that every style can be applied to a theme, and that the app label, icon and ad view
 * attributes read back as declared.
 */
package com.veldadex.studio.game.helix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        var res = context.getResources();
        for (var type : R.class.getClasses()) {
            // R.styleable holds attribute index arrays and offsets rather than resource ids, so
            // its fields cannot be looked up this way.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Dots in resource names become underscores in field names, so a style named A.B
                // is reached as field A_B.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                // A fresh theme per style keeps one style's attributes from masking another's.
                if (type == R.style.class) res.newTheme().applyStyle(id, true);
            }
        }
        var app = context.getApplicationInfo();
        assertEquals("Helix", context.getPackageManager().getApplicationLabel(app));
        assertEquals(R.mipmap.app_icon, app.icon);
        // Reading these attributes back through AdsAttrs confirms that each attribute sits at the
        // index R reports for it.
        var ad = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adSizes, "SMART_BANNER")
                .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", ad.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("SMART_BANNER", ad.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", ad.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
