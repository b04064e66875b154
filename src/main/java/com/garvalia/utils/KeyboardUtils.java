/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from the activity
 * given to the constructor. Showing first focuses the field and moves the caret to the end, then
 * waits 100 ms on a one-shot Timer and posts back to the view's thread. Hiding clears focus and
 * posts the hide request. Toggling waits 100 ms and acts straight from the Timer thread.
 */
package com.garvalia.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtils {

    InputMethodManager mInputManager;//软键盘管理类

    public KeyboardUtils(Activity context) {
        mInputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 显示软键盘
     *
     * @param mEditText
     */
    public void showSoftInput(final EditText mEditText) {
        // Each call creates its own Timer, which runs on a background thread and ends after its task.
        final Timer timer = new Timer();
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mEditText.performClick();//模拟一次点击
        // The caret goes after the existing text, for example at index 5 for "hello".
        mEditText.setSelection(mEditText.getText().toString().length());
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task lets this Timer's thread end after its single run.
                timer.cancel();
                // The Timer task runs off the UI thread, so the show request is posted to the
                // view's thread.
                mEditText.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mInputManager != null) {
                            mInputManager.showSoftInput(mEditText, 0);
                        }
                    }
                });

            }
        }, 100);//设置延迟弹出
    }


    /**
     * 隐藏软键盘
     */
    public void dissmissSoftInput(final EditText mEditText) {
        mEditText.clearFocus();
        mEditText.post(new Runnable() {

            @Override
            public void run() {
                if (mInputManager != null) {
                    // The window token picks the window whose keyboard is hidden. Posting defers
                    // the request to a later pass of the view's message queue.
                    mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                }
            }

        });
    }

    /**
     * 切换软键盘
     *
     */
    public void toggleInput() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                timer.cancel();
                if (mInputManager != null) {
                    // Show flags 0 and HIDE_NOT_ALWAYS: the keyboard is shown if hidden and hidden
                    // if shown, unless it was opened with SHOW_FORCED.
                    mInputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 100);//设置延迟弹出
    }
}
