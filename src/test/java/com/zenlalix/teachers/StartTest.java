/*
 * Checks the very first start on a plain Robolectric runner without the AppTest helpers: after the
 * splash delay the agreement dialog is showing, and confirming it stores the first-start flag as
 * false and opens the welcome guide.
 */
package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.zenlalix.teachers.ui.activity.SplashActivity;
import com.zenlalix.teachers.ui.activity.WelcomeGuideActivity;
import com.zenlalix.teachers.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartShowsAgreementAndConfirmOpensWelcomeGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper 2.1 seconds runs the splash's delayed step, which shows the
        // agreement dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btAgreementConfirm).performClick();
        // Confirming stores false, so later starts skip the agreement.
        assertEquals(false, SPUtils.get("is_one_start", true));
        assertEquals(WelcomeGuideActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
