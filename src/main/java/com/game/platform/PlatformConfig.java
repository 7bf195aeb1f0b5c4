/*
 * App id and key sent to the Sjyx SDK on init, login and payment.
 */
package com.game.platform;

public class PlatformConfig {
	public static int appid = 933;
	public static String appKey = "YOUR_APP_KEY";
}
