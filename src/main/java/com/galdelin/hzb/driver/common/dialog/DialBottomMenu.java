/*
 * Shows a bottom-anchored dialog with two configurable buttons and a cancel button, built from one
 * layout inflated in the constructor. Callers set the button texts and listeners, then call show,
 * which creates a fresh AlertDialog, moves the shared view into its window and makes cancel close
 * it. dismiss closes the dialog from the most recent show, so it must come after a show call.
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
import android.widget.Button;

import com.galdelin.hzb.driver.R;

/**
 * 底部弹框布局 拨打电话
 */

public class DialBottomMenu {

  Context context;
  AlertDialog.Builder builder;
  Button button1;
  Button button2;
  Button buttonCancel;

  View view;

  public DialBottomMenu(Context context) {
    this.context=context;
    builder=new AlertDialog.Builder(context);
    // Inflated once with no parent so the same view can be reused by every show call.
    view= LayoutInflater.from(context).inflate(R.layout.layout_bottom_menu_dial,null);
    button1=view.findViewById(R.id.btn1_bottom_menu);
    button2=view.findViewById(R.id.btn2_bottom_menu);
    buttonCancel=view.findViewById(R.id.btn_bottom_menu_cancel);

  }

  public void setButtonAbove(String text, View.OnClickListener listener){
    button1.setText(text);
    button1.setOnClickListener(listener);

  }

  public void setButtonMiddle(String text, View.OnClickListener listener){
    button2.setText(text);
    button2.setOnClickListener(listener);

  }

  AlertDialog mDialog;
  public void show(){
    mDialog= new AlertDialog.Builder(context).create();
    mDialog.show();
    // Rebound on each show so cancel closes the dialog created by this call.
    buttonCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mDialog.dismiss();
      }
    });
    Window window = mDialog.getWindow();
    // After an earlier show the view still belongs to that dialog's window, and a view can have
    // only one parent, so it is detached first.
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    window.setContentView(view);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
    params.gravity = Gravity.BOTTOM;
    params.x = 0;
    // With bottom gravity, y lifts the dialog 35 pixels above the screen's bottom edge.
    params.y = 35;
    window.setWindowAnimations(R.style.animation_bottom_menu);
    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

  }

  public void dismiss(){
    mDialog.dismiss();
  }
}
