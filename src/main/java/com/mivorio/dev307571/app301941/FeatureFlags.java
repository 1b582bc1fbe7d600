package com.mivorio.dev307571.app301941;

public final class FeatureFlags {
	
	public static int flagA = 0, flagB = 0;

	/**
	 * Puts both flags back to their initial state.
	 */
	public static void init() {
		flagA = 0;
		flagB = 0;
	}
	
	/**
	 * Always reports disabled, whatever flagA and flagB hold.
	 */
	public static boolean isFeatureEnabled() {
		return false;
	}
}
