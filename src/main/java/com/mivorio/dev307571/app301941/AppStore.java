/*
 * Lists three app stores, each with an int code. detect returns the first constant whose code is 0
 * and falls back to GOOGLE_PLAY; with the codes as assigned, it returns GOOGLE_PLAY.
 */
package com.mivorio.dev307571.app301941;

/**
 * For tracking which store the app is released on
 */
public enum AppStore {
	GOOGLE_PLAY(0),
	AMAZON_APP_STORE(1),
	SAMSUNG_APP_STORE(2);
	
	private final int code;
	
	private AppStore(int code) {
		this.code = code;
	}
	
	public static AppStore detect() {
		if(GOOGLE_PLAY.code == 0) {
			return GOOGLE_PLAY; 
		} else if(AMAZON_APP_STORE.code == 0) {
			return AMAZON_APP_STORE;
		} else if(SAMSUNG_APP_STORE.code == 0) {
			return SAMSUNG_APP_STORE;
		} else {
			return GOOGLE_PLAY;
		}
	}
}
