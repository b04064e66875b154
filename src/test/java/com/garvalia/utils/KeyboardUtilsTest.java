/*
 * Shows, hides and toggles the soft keyboard through KeyboardUtils on an EditText in a Robolectric
 * activity, reading the visibility from the shadow input method manager after each step. It also
 * counts live threads named Timer-, the default name a java.util.Timer gives its thread, to check
 * that none remain afterwards.
 */
package com.garvalia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilsTest {

    /** Lets the utility's 100 ms timer fire, then runs what it posted to the main thread. */
    private static void settle() throws InterruptedException {
        // 500 ms leaves margin over the timer's delay, since the timer runs on a real thread that
        // idling the looper does not advance.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void showHideAndToggleTheSoftInput() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText edit = new EditText(activity);
        edit.setText("abc");
        activity.setContentView(edit);
        ShadowInputMethodManager input =
                shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        KeyboardUtils keyboard = new KeyboardUtils(activity);
        // Taken before any call, so timer threads from other sources do not count against the
        // utility.
        long timers = timerThreads();

        keyboard.showSoftInput(edit);
        settle();
        assertTrue(input.isSoftInputVisible());
        // Showing also moves the cursor to the end: 3 is the length of abc.
        assertEquals(3, edit.getSelectionStart());

        keyboard.dissmissSoftInput(edit);
        settle();
        assertFalse(input.isSoftInputVisible());

        keyboard.toggleInput();
        settle();
        assertTrue(input.isSoftInputVisible());
        assertEquals("each timer ends after its one task", timers, timerThreads());
    }
}
