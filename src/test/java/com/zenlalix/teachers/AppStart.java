package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.ui.activity.HomeActivity;
import com.zenlalix.teachers.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start as its launcher runs it: SplashActivity against the server stand-in, the looper run past the
 * splash, and each screen reached printed with its visible texts. Run: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTest {
    @Test
    public void firstStartThenStoredSignIn() {
        SPUtils.put("is_one_start", true);
        Activity splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("AgreementDialog", dialog.getWindow().getDecorView());

        SPUtils.put("is_one_start", false);
        signIn();
        splash = splash();
        waitFor(splash::isFinishing);
        Intent intent = next(splash);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        print(home.getClass().getSimpleName(), home.getWindow().getDecorView());
        assertEquals(false, SPUtils.get(Constant.TOKEN, "").toString().isEmpty());
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen + ": " + texts(root));
    }
}
