package info.selvatia.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsDrawerAndButtonsAndStartsTargets() {
        MozcProxyPreferenceActivity activity =
                Robolectric.buildActivity(MozcProxyPreferenceActivity.class).setup().get();

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.navigation);
        assertNotNull(drawer);
        assertNotNull(navigation);
        assertNotNull(navigation.getMenu().findItem(R.id.menu_version));
        for (int id : new int[] {R.id.button_preference, R.id.button_theme, R.id.button_emoticon_setting,
                R.id.button_data, R.id.button_upgrade, R.id.button_info}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        // A button starts its target activity by class name.
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(activity.findViewById(R.id.button_upgrade).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("info.selvatia.android.inputmethod.japanese.UpgradeActivity",
                started.getComponent().getClassName());

        activity.findViewById(R.id.button_data).performClick();
        assertEquals("info.selvatia.android.inputmethod.japanese.data.DataFragmentActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
