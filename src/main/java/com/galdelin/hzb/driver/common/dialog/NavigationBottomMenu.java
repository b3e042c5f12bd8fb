/*
 * Shows a centered dialog with four configurable text buttons and a cancel button, reusing one
 * layout view inflated in the constructor. Callers fill the buttons through the setters, then call
 * show; each call builds a new AlertDialog, moves the view into its window and makes cancel close
 * that dialog. The dialog lives only in a local, so this class has no method to close it; the
 * cancel button dismisses the dialog from the latest show.
 */
package com.galdelin.hzb.driver.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;

/**
 * 底部弹框布局 跳转导航栏
 */

public class NavigationBottomMenu {

  Context context;
  AlertDialog.Builder builder;
  TextView button1;
  TextView button2;
  TextView button3;
  TextView button4;
  TextView buttonCancel;

  View view;

  public NavigationBottomMenu(Context context) {
    this.context=context;
    builder=new AlertDialog.Builder(context);
    view= LayoutInflater.from(context).inflate(R.layout.layout_bottom_menu_navigition,null);
    button1=view.findViewById(R.id.btn1_bottom_menu);
    button2=view.findViewById(R.id.btn2_bottom_menu);
    button3=view.findViewById(R.id.btn3_bottom_menu);
    button4=view.findViewById(R.id.btn4_bottom_menu);
    buttonCancel=view.findViewById(R.id.btn_bottom_menu_cancel);

  }

  public void setButton1(String text, View.OnClickListener listener){
    button1.setText(text);
    button1.setOnClickListener(listener);

  }

  public void setButton2(String text, View.OnClickListener listener){
    button2.setText(text);
    button2.setOnClickListener(listener);

  }
  public void setButton3(String text, View.OnClickListener listener){
    button3.setText(text);
    button3.setOnClickListener(listener);

  }
  public void setButton4(String text, View.OnClickListener listener){
    button4.setText(text);
    button4.setOnClickListener(listener);

  }
  public void show(){
    final AlertDialog dialog=new AlertDialog.Builder(context).create();
    dialog.show();
    // The listener captures the local dialog, so it is rebound on every show to close the dialog
    // from that call.
    buttonCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    Window window = dialog.getWindow();
    // Detaches the view from an earlier dialog's window, since a view cannot be added to a second
    // parent.
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    window.setContentView(view);
    // Transparent window background so only the layout's own drawables show around the buttons.
    window.setBackgroundDrawableResource(android.R.color.transparent);
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    params.gravity = Gravity.CENTER;
    params.x = 0;
    // With center gravity, y shifts the dialog 35 pixels down from the vertical center.
    params.y = 35;
    window.setWindowAnimations(R.style.animation_bottom_menu);
    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

  }
}
