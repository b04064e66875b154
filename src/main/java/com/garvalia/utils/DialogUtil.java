/*
 * Builds and shows two dialogs. One is a system alert whose back button only dismisses and whose
 * confirm button runs the caller's listener. The other is a full-width dialog pinned to the screen
 * bottom that lists the caller's adapter items in a vertical RecyclerView.
 */
package com.garvalia.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garvalia.R;
import com.garvalia.base.SimpleAdapter;

public class DialogUtil {

    /**
     * 系统弹出框，左边返回，右边确定
     */

    public static AlertDialog.Builder showSysDialog(Context context, String title, String msg, DialogInterface.OnClickListener listener){
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setNegativeButton("返回",null);
        dialog.setPositiveButton("确定", listener);
        dialog.show();
        // Returns the builder, not the dialog already shown; calling show on it again creates a
        // second dialog.
        return dialog;
    }

    public static <T> Dialog showBottomDialog(int styleId,Context context, SimpleAdapter<T> adapter, String title){
        // styleId is the theme for the dialog window.
        Dialog dialog = new Dialog(context,styleId);
        //获取布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_recycle, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setAdapter(adapter);
        // Items are laid out in a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dialog.setContentView(view);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT reaches the screen edges only because the decor padding was zeroed above.
        // The changed attributes take effect through setAttributes below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        //显示dialog
        dialog.show();

        return dialog;
    }

}
