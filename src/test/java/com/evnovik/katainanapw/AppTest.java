/*
 * Robolectric tests check the built app against its generated R and BuildConfig classes: the
 * manifest's package, launcher icon and debuggable flag must match, and each drawable and raw
 * resource ID must map back to its own type and name and load content.
 */
package com.evnovik.katainanapw;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void hostLoadsTheReleaseApp() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(R.class.getPackage().getName(), info.packageName);
        assertEquals(R.drawable.ic_launcher, info.icon);
        // A debug build must carry the debuggable flag and a release build must not.
        assertEquals(BuildConfig.DEBUG, (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            for (Field field : type.getFields()) {
                // R fields are static, so a null receiver suffices.
                int id = field.getInt(null);
                // The nested class simple name, such as "drawable", equals the resource type name.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                if (type == R.drawable.class) assertNotNull(res.getDrawable(id, null));
                else try (InputStream in = res.openRawResource(id)) {
                    // read() returns -1 on an empty stream, so an empty raw file fails, reported
                    // under its field name.
                    assertTrue(field.getName(), in.read() >= 0);
                }
            }
        }
    }
}
