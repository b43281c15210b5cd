/*
 * Shows a splash layout while a worker thread sleeps 3000 ms and then sends MSG_OK to the handler
 * on the main thread, which opens MenuActivity and finishes the splash. The shared running flag
 * ends the worker loop once the message is handled or the activity is destroyed.
 */
package com.talnenia.android.game.guessnationalflowers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class Logo extends Activity{
	Thread t;
	 boolean running = true;
	 int sleepTime = 3000;//延迟时间3秒
	 final int MSG_OK = 1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.main);
		 System.out.println("--------> 1");
		Runnable runnable = new Runnable() {

			public void run() {

				// If the handler has not yet run after a send, running is still true and the
				// thread sleeps again.
				while (running) {
					try {
						Thread.sleep(sleepTime);
						Message msg = new Message();
						msg.what = MSG_OK;
						handler.sendMessage(msg);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		};
		t = new Thread(runnable);
		t.start();//启动线程，延迟后发送消息
	}
	@Override
	protected void onDestroy() {
		// Leaving the splash early stops the worker and drops a pending MSG_OK, so no menu opens.
		running = false;
		t.interrupt();
		handler.removeMessages(MSG_OK);
		super.onDestroy();
	}
	Handler handler= new Handler() {   
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_OK:
				// Cleared before finishing so the worker does not send another MSG_OK.
				running = false;							
				System.out.println("------>2");
				Intent intent = new Intent(Logo.this,MenuActivity.class);					     
				startActivity(intent); 
				t.interrupt(); 
				Logo.this.finish();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
}
