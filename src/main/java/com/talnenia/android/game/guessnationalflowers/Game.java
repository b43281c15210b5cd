/*
 * Runs a ten-round quiz in which each round shows one picture and four text choices, and the
 * player's pick is checked against the picture. onCreate binds the views and calls init, which
 * draws four indices, keeps the first as the answer strID, shuffles them across the buttons and
 * sets the picture from Model.resId[strID]. onCheckedChanged locks the other buttons, reads the
 * picked text through strNUM and calls checkStr. checkStr scores the answer, plays a sound, then
 * either starts the next round or, after the tenth answer, shows the score and returns to
 * MenuActivity.
 */
package com.talnenia.android.game.guessnationalflowers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.Random;

public class Game extends Activity implements RadioGroup.OnCheckedChangeListener{
	public ImageView iv_animals ;
	public RadioGroup rg_country;
	public RadioButton rb_01,rb_02,rb_03,rb_04;
	public Random rand,rd_img,rd_radioButtonStr1,rd_radioButtonStr2,rd_radioButtonStr3;
	public int[] strNUM;//一个存放随机组数，同时用做判断输入的结果
	public int strID;//显示花的图片随机数
	public int right,count;//正确数,计数器(控制最多显示10次)
	public String groupStr;
	final int Long = 1;
	public Model m;
	public MediaPlayer mp = new MediaPlayer();//建立MediaPlayer对象mp
	/**
	 * Start values 100 to 109 lie outside the 0 to 29 range that nextInt(30) returns, so unfilled
	 * slots never match a drawn index in init's repeat scan.
	 */
	public int strCount[]= {100,101,102,103,104,105,106,107,108,109};//计数用，因为显示图片的顺序不能相同
	private static final String APP_NAME = "Guessing Animals";
	private static final String COMPANY_NAME = "Sample Studio Ltd";
	private static final double LEVEL_UP_THRESHOLD = 0.80;

	private static final int COLLISION_VIBRATE_MILLIS = 50;
	
	private static final String KEYWORDS = "game";
	private static final String CLIENT_ID = "ca-mb-app-pub-0000000000000000";
	private static final String CHANNEL_ID = "0000000000";


	private static final int NEW_GAME_NUM_BALLS = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while a round is on screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,  
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.setContentView(R.layout.guess);// 引用layout.guess作为内容界面
        System.out.println("--------> guess");
        rd_img = new Random();
        rand = new Random();
        rd_radioButtonStr1 = new Random();
        rd_radioButtonStr2 = new Random();
        rd_radioButtonStr3 = new Random();
        iv_animals = findViewById(R.id.iv_animals);
        
        rg_country = findViewById(R.id.rg_country);
        rb_01 = findViewById(R.id.RadioButton01);
        rb_02 = findViewById(R.id.RadioButton02);
        rb_03 = findViewById(R.id.RadioButton03);
        rb_04 = findViewById(R.id.RadioButton04);
        init();//初始化
        // Registered after init has filled strNUM, so no check event can read the array before it
        // exists.
        rg_country.setOnCheckedChangeListener(this);//注册RadioGroup的ChangeListener监听
        
	}
     public void Rand() {
	 }
     /*
      * 重写键盘监听事件
      * */
	    @Override
	    public boolean onKeyDown(int keyCode,  KeyEvent event) 
	    {	//返回上级菜单
	    	// Back opens the menu as a new activity and closes this one, then still passes the key
	    	// to the default handling.
	    	if(keyCode==KeyEvent.KEYCODE_BACK)
	    	{
	    		Intent i = new Intent(Game.this,MenuActivity.class);     
	            startActivity(i); 
	            Game.this.finish();
	    	}
	    	return super.onKeyDown(keyCode, event);
	    }
	    @Override
	    protected void onDestroy() {
	    	// mp is never null here, because it is created with the field and only replaced in
	    	// checkStr.
	    	mp.release();  //释放资源
	    	super.onDestroy();
	    }
	    /*
	     * RadioGroup的单项选择事件
	     * */
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			//禁用没有选择到的按钮，并记录所选答案
			if (checkedId == R.id.RadioButton01) {
				rb_02.setClickable(false);
				rb_03.setClickable(false);
				rb_04.setClickable(false);
				// strNUM[0] is the same slot init used for rb_01's label, so groupStr is exactly
				// the text the player tapped.
				groupStr = Model.str[strNUM[0]];
				checkStr();
			} else if (checkedId == R.id.RadioButton02) {
				rb_01.setClickable(false);
				rb_03.setClickable(false);
				rb_04.setClickable(false);
				groupStr = Model.str[strNUM[1]];
				checkStr();
			}else if (checkedId == R.id.RadioButton03) {
				rb_01.setClickable(false);
				rb_02.setClickable(false);
				rb_04.setClickable(false);
				groupStr = Model.str[strNUM[2]];
				checkStr();
		        }else if (checkedId == R.id.RadioButton04) {
					rb_01.setClickable(false);
					rb_02.setClickable(false);
					rb_03.setClickable(false);
					groupStr = Model.str[strNUM[3]];
					checkStr();
					
				}
		}
		/*
		 * checkStr()方法
		 * 用于判断所选结果是否正确，并显示提示信息
		 * */
		public void checkStr(){
			// != compares references; groupStr comes from the same Model.str array, so it is the
			// same object as Model.str[strID] when the picked index equals strID.
			if(groupStr != Model.str[strID]) {
				String no = "The answer is wrong! zhe answer is "+Model.str[strID];;
				System.out.println("no ----->"+no);
				Toast t1 = Toast.makeText(getApplicationContext(), no, Toast.LENGTH_LONG);
				t1.show();
				// The previous player is released before being replaced, so only one player is
				// held at a time.
				mp.release();  //释放资源 
				mp = MediaPlayer.create(this.getBaseContext(), R.raw.media_wrong);   
				mp.start(); 
				
			}else if(groupStr != ""){
				right++;
				String cool = "COOL! You are right!";
				Toast t2 = Toast.makeText(getApplicationContext(), cool, Toast.LENGTH_LONG);
				t2.show();	
				mp.release();  //释放资源 
				mp = MediaPlayer.create(this.getBaseContext(), R.raw.media_right);   
				mp.start();     //播放
			}
	
			//等待音效播放完毕后再出下一题（忙等待）
			while(mp.isPlaying())
    		{
    		    int ms=10;
    		    int numi;
    		    for(numi=0;numi<=ms*1000;numi++);
    		}
			// 计数，控制到10次后显示提示框
			this.count++;
			// count rises once per answer: answers one to nine give count 1 to 9 and a new round,
			// and the tenth makes count 10 and shows the score.
			if(count<10){
				init();//初始化	
			}else if(count>=10){
				 new AlertDialog.Builder(Game.this).setMessage("You have guessed " + right + " correct answers.")
				    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
				    	// OK returns to the menu and closes the game, so the score dialog ends the
				    	// session.
				    	public void onClick(DialogInterface dialog, int which) {
				    		Intent i = new Intent(Game.this,MenuActivity.class);     
				            startActivity(i); 
				            Game.this.finish();
				    	} 
				     }).setTitle("YOUR SCORE:").create().show();
		}
	}
		public void init(){
			System.out.println("--------> init()");
			// clearCheck reports checkedId -1 to the listener, which matches no branch, so
			// clearing does not score anything.
			rg_country.clearCheck();//清除选择
			rb_01.setClickable(true);
			rb_02.setClickable(true);
			rb_03.setClickable(true);
			rb_04.setClickable(true);
			strNUM = new int[4];
			// Each draw gives 0 to 29; strNUM[0] becomes the answer and is saved in strID before
			// the shuffle moves it.
			strNUM[0] = rd_img.nextInt(30);
			strNUM[1] = rd_radioButtonStr1.nextInt(30);
			strNUM[2] = rd_radioButtonStr2.nextInt(30);
			strNUM[3] = rd_radioButtonStr3.nextInt(30);
			strID = strNUM[0];
			// count is 0 to 9 whenever init runs, so this stays inside strCount's ten slots and
			// records each round's answer.
			strCount[count] = strNUM[0];
//		      判断该数组的值是否重复  
			for (int i = 0; i < strCount.length; i++) {
	            for (int j = 0; j < strCount.length; j++) {  
	                if (i != j && strCount[i] == strCount[j]) {  
	                	this.init();  
	                }  
	            }  
	        }
			// The same rule for the four choices of one round, so no index is offered twice.
			for (int i = 0; i < strNUM.length; i++) {
	            for (int j = 0; j < strNUM.length; j++) {  
	                if (i != j && strNUM[i] == strNUM[j]) {  
	                	this.init();  
	                }  
	            }  
	        }

			//打乱顺序
	        for(int i=0;i<strNUM.length;i++){
	        	int temp = strNUM[i];
        		int s=rand.nextInt(strNUM.length);
        		strNUM[i] = strNUM[s];
        		strNUM[s] = temp;
        	}
			//设置图片
        	iv_animals.setBackgroundResource(Model.resId[strID]);
			//设置指定的rb的string值
			rb_01.setText(Model.str[strNUM[0]]);
			rb_02.setText(Model.str[strNUM[1]]);
			rb_03.setText(Model.str[strNUM[2]]);
			rb_04.setText(Model.str[strNUM[3]]);
	}
}
