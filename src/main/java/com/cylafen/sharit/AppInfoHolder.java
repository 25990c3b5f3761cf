/*
 * Mutable holder for one ApplicationInfo, which stays null until setAppInfo stores a value.
 */
package com.cylafen.sharit;

import android.content.pm.ApplicationInfo;

public class AppInfoHolder{
	ApplicationInfo appInfo; 
	
	public ApplicationInfo getAppInfo() {
		return appInfo;
	}
	public void setAppInfo(ApplicationInfo appInfo) {
		this.appInfo = appInfo;
	}
}
