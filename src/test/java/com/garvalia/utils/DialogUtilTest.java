/*
 * Drives DialogUtil's two dialogs inside a Robolectric activity. The system dialog test clicks
 * each button of the latest alert dialog and counts the listener's calls. The bottom dialog test
 * checks that a SimpleAdapter's rows appear in the dialog's list and that its window spans the
 * full width at the bottom.
 */
package com.garvalia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.garvalia.R;
import com.garvalia.base.SimpleAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Shows a fresh dialog on each call, checks its message and clicks the given button. It then
     * idles the main looper so the click's effects, such as dismissal, have run before the dialog
     * is returned.
     */
    private AlertDialog click(int button, DialogInterface.OnClickListener listener) {
        DialogUtil.showSysDialog(activity, "标题", "消息", listener);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("消息", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void sysDialogConfirmRunsListenerAndBackOnlyDismisses() {
        // A one-element array is used because the lambda may only capture an effectively final
        // local.
        int[] clicks = {0};
        DialogInterface.OnClickListener listener = (dialog, which) -> clicks[0]++;
        assertEquals("返回", click(DialogInterface.BUTTON_NEGATIVE, listener)
                .getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The back button dismisses without calling the listener, so the count stays 0 until
        // confirm is clicked.
        assertEquals(0, clicks[0]);
        AlertDialog confirmed = click(DialogInterface.BUTTON_POSITIVE, listener);
        assertEquals("确定", confirmed.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(1, clicks[0]);
        assertFalse(confirmed.isShowing());
    }

    @Test
    public void bottomDialogListsTheItemsFullWidthAtTheBottom() {
        Dialog dialog = DialogUtil.showBottomDialog(android.R.style.Theme_Dialog, activity,
                new SimpleAdapter<>(Arrays.asList("甲", "乙")), "标题");
        // Idling lets the RecyclerView lay out; without it the list would have no child views to
        // count.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recycler);
        assertEquals(2, list.getChildCount());
        assertEquals("乙", ((TextView) list.getChildAt(1)).getText().toString());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(Gravity.BOTTOM, lp.gravity);
    }
}
