/*
 * Extends MultiDexApplication so the adapter interface can forward attach, create, low-memory and
 * terminate events to the superclass; configuration changes are ignored.
 */
package com.dordavex.rh.channel.newrh;

import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDexApplication;

import com.dordavex.rh.adapter.IApplicationAdapter;

public class IApplicationImpl extends MultiDexApplication implements IApplicationAdapter {

	@Override
	public void applicationAttachBaseContext(Context context) {
	    // Exposes the protected attachBaseContext through a public adapter method.
	    super.attachBaseContext(context);
	}

	@Override
	public void onApplicationConfigurationChanged(Configuration newConfig) {
		
	}

	@Override
	public void onApplicationCreate() {
	    super.onCreate();
	}

	@Override
	public void onApplicationLowMemory() {
	    super.onLowMemory();
	}

	@Override
	public void onApplicationTerminate() {
	    super.onTerminate();
	}

}
