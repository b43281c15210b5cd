/*
 * Shows three image buttons served by one click listener that switches on the view id: start opens
 * the game, help shows a dialog, and quit ends the process.
 */
package com.talnenia.android.game.guessnationalflowers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

public class MenuActivity extends Activity implements View.OnClickListener{
	private ImageView iv_start,iv_help,iv_quit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.menu);//显示Menu菜单界面menu
		System.out.println("------->3");
		init();
	}
	//初始化菜单按钮
	private void init(){
		iv_start = findViewById(R.id.menu_start);
		iv_help= findViewById(R.id.menu_help);
		iv_quit = findViewById(R.id.menu_quit);
		iv_start.setOnClickListener(this);//开始游戏
		iv_help.setOnClickListener(this);//帮助帮助
		iv_quit.setOnClickListener(this);//退出
	
	}
	//点击监听
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.menu_start://开始游戏--跳转到主界面
			Intent intent2GuessActivity = new Intent(MenuActivity.this,Game.class);
			startActivity(intent2GuessActivity);
			// Finishing the menu leaves only Game on the stack; Game's back key and final dialog
			// recreate the menu.
			MenuActivity.this.finish();
			break;
		case R.id.menu_help://帮助
			// The OK button has a null listener, so it only dismisses the dialog.
			new AlertDialog.Builder(MenuActivity.this).setMessage(R.string.helpContent)
		    .setPositiveButton(R.string.OK, null).setTitle(R.string.help).create().show();

			break;
		case R.id.menu_quit://退出游戏
			// killProcess ends the app's own process, closing every activity at once rather than
			// only this menu.
			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid);
			MenuActivity.this.finish();

			break;
		}
	}


}
