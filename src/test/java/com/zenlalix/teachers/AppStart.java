package com.zenlalix.teachers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlalix.teachers.constant.Constant;
import com.zenlalix.teachers.ui.activity.HomeActivity;
import com.zenlalix.teachers.ui.activity.SplashActivity;
import com.zenlalix.teachers.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start as its launcher runs it: SplashActivity against the server stand-in, the looper run past the
 * splash, and each screen reached printed with its visible texts. Run: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTest {
    @Test
    public void firstStartThenStoredSignIn() {
        SPUtils.put("is_one_start", true);
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("AgreementDialog", dialog.getWindow().getDecorView());

        SPUtils.put("is_one_start", false);
        signIn();
        splash = launch();
        waitFor(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        settle();
        print(home.getClass().getSimpleName(), home.getWindow().getDecorView());
        assertEquals(false, SPUtils.get(Constant.TOKEN, "").toString().isEmpty());
    }

    private static Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return splash;
    }

    private static void print(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
