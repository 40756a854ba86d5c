/*
 * Acts as a startup activity: it registers itself with EagleSDK as context and listener, starts
 * Baidu initialisation, and launches the game's main activity when a result code of 1 arrives. The
 * main activity's class name comes from SDK metadata and is loaded by reflection. After launching,
 * it clears the SDK's listener list and finishes itself; other codes are only logged.
 */
package com.dalrerio.mixsdk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.dalrerio.mixsdk.sdk.base.IEagleSDKListener;
import com.dalrerio.mixsdk.sdk.verify.EagleToken;

import java.util.List;

public class BaiDuInitActivity extends Activity implements IEagleSDKListener{
	
	private String mainActivity;

	/** 游戏主activity */
	private static final String GAME_MAIN_NAME = "Eagle_Game_Main_Activity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		EagleSDK.getInstance().setContext(this);
		// Registering before initSDK lets the init result reach onResult.
		EagleSDK.getInstance().setSDKListener(this);
		BaiduSDK.getInstance().initSDK();//初始化百度sdk
	}

	protected void onResume() {
		super.onResume();
		getMainActivity();
	}

	private void getMainActivity() {
		// Skips the metadata lookup once a name is cached.
		if (TextUtils.isEmpty(mainActivity)) {
			Bundle metaData = EagleSDK.getInstance().getMetaData();
			if (metaData != null) {
				mainActivity = metaData.getString(GAME_MAIN_NAME);
			}
		}
	}


	public void onSplashStop() {
		getMainActivity();
		try {
			// 反射
			Class<?> clazz = Class.forName(mainActivity);
			Intent intent = new Intent(this, clazz);
			startActivity(intent);
			List<IEagleSDKListener> listener = EagleSDK.getInstance().getEagleSDKListener();
			if((listener!=null) && (listener.size()>0))
			{
			    listener.clear();
			}
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onLoginResult(String resultStr) {
		
	}

	@Override
	public void onResult(int code, String msg) {
		
		if(1==code )
		{
			onSplashStop();
		}
		else
		{
			Log.w("EagleSDK","onResult.code:"+code+";msg:"+msg);
		}
	}

	@Override
	public void onSwitchAccount() {
		
	}

	@Override
	public void onSwitchAccount(String resultStr) {
		
	}

	@Override
	public void onLogout() {
		
	}

	@Override
	public void onLoginFail(int code, String msg) {
		
	}

	@Override
	public void onAuthResult(EagleToken eStationAuthResult) {
		
	}

	@Override
	public void onProductQueryResult(List<ProductQueryResult> results) {
		
	}
}
