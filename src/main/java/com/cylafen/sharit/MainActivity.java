/*
 * Hosts the toolbar, the navigation drawer and one content slot, container_body, which the options
 * menu switches between a DownloadFragment and a BackupAppsFragment. Back presses are counted in
 * the default SharedPreferences under "Rate". Ordinary presses show an exit hint, the press at
 * count 4 loads an interstitial ad, and the press at count 5 opens a rating dialog, unless
 * "isRate" is true. A second back press within one second goes to the default back handling.
 */
package com.cylafen.sharit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cylafen.sharit.Fragment.BackupAppsFragment;
import com.cylafen.sharit.Fragment.DownloadFragment;
import com.cylafen.sharit.Fragment.FragmentDrawer;
import com.cylafen.sharit.Fragment.NavigationDrawerCallbacks;

public class MainActivity extends AppCompatActivity implements NavigationDrawerCallbacks {
	
	private InterstitialAd interstitialAd;
	SharedPreferences prefs ;
	private static String TAG = MainActivity.class.getSimpleName();
	private Toolbar toolbar;
	private FragmentDrawer drawer;
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;
	private long lastBackPressTime;
	int rateCount ;
	
	/**
	 * Rate goes to RateDialogListener and Cancel goes to ExitDialogListener, each given this
	 * activity, and the dialog is shown at once.
	 */
	private void showRateDialog() {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
			builder.setMessage("If you like share app please rate us");
			  builder.setTitle("Share Apps")
			         .setPositiveButton("Rate", new RateDialogListener(this))
			         .setNegativeButton("Cancel", new ExitDialogListener(this))
			         .show();
		}
		/**
		 * Reached through AdLoadListener, which is only attached in onBackPressed after
		 * interstitialAd has been created. The isLoaded check skips showing when the ad is not
		 * ready.
		 */
		final void showInterstitialAd() {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} 
		}
	
	/**
	 * A press within 1000 ms of the last recorded press exits, and lastBackPressTime is recorded
	 * only on the non-exiting path. Otherwise the stored count picks the branch. For example,
	 * starting from 0 with slow presses, the stored value goes to 1, 2, 3 and 4 with a toast each
	 * time; the press at 4 stores 5 and loads an ad; the press at 5 stores 0 and shows the rating
	 * dialog.
	 */
	@Override
	public void onBackPressed() {
		 if (lastBackPressTime + 1000  > System.currentTimeMillis()) {
		        super.onBackPressed();
		      } else {
		    	  boolean rateAlreadyUs= prefs.getBoolean("isRate", false);
		    	  if(rateAlreadyUs){
		    		  Toast.makeText(getBaseContext(),"Tap back button in order to exit" , Toast.LENGTH_SHORT).show();
		    	  }else{
		    		  Log.d("tag", "i :: "+rateCount);
		    		  // The branch is chosen from the stored value, but the value written back is
		    		  // the rateCount field. For example, a Cancel after the reset makes the field
		    		  // 1 while 0 is stored, so the next press takes the toast branch and stores
		    		  // 2.
		    		  int rate = prefs.getInt("Rate", 0);
		    		  if(rate == 5){
		    			  rateCount = 0;
		    			  SharedPreferences.Editor editor = prefs.edit();
				    	  editor.putInt("Rate", rateCount);
				    	  editor.commit();
		    			  showRateDialog();
		    		  }else if(rate == 4){
		    			 	// A new InterstitialAd is built each time this branch runs and
		    			 	// replaces any earlier one in the field.
		    			 	interstitialAd = new InterstitialAd(this);
							interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
							
							AdRequest adRequest = new AdRequest.Builder().build();
							interstitialAd.loadAd(adRequest);
							// Nothing is shown here; AdLoadListener is what calls
							// showInterstitialAd().
							interstitialAd.setAdListener(new AdLoadListener(this));
		    				rateCount ++;
	    				  	SharedPreferences.Editor editor = prefs.edit();
					    	editor.putInt("Rate", rateCount);
					    	editor.commit();
					    	
		    		  }else{
		    			 
		    			  Toast.makeText(getBaseContext(),"Tap back button in order to exit" , Toast.LENGTH_SHORT).show();
		    			  rateCount ++;
		    			  SharedPreferences.Editor editor = prefs.edit();
				    	  editor.putInt("Rate", rateCount);
				    	  editor.commit();
		    		  }
		    	  }
		    	  
		    	  lastBackPressTime = System.currentTimeMillis();
		      }
	}
	
	/**
	 * prefs and rateCount must be read here because onBackPressed uses both. The drawer fragment
	 * comes from the layout that setContentView inflates, so that call has to come first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		 prefs= PreferenceManager.getDefaultSharedPreferences(this);
         rateCount = prefs.getInt("Rate", 0);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		drawer = (FragmentDrawer)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
		drawer.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
		drawer.setCallbacks(this);
		
		DownloadFragment fragment = new DownloadFragment();
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.container_body, fragment);
		fragmentTransaction.commit();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	
	/**
	 * Returns true for the five ids handled here and passes any other id to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.download:
			DownloadFragment fragment = new DownloadFragment();
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.container_body, fragment);
			fragmentTransaction.commit();
			break;
			
		case R.id.share:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			String text = "Hey, i just downlod this app from market. You can also download from below link and enjoy app. \nhttps://play.google.com/store/apps/details?id=com.cylafen.sharit";
			sendIntent.putExtra(Intent.EXTRA_TEXT, text);
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Share via"));
			break;
			
		case R.id.more:
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en")));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en")));
			}
			break;
			
		case R.id.rate:
			String packageName = getPackageName();
			try {
				// The market: scheme opens a store app. If no activity can handle it, the
				// ActivityNotFoundException falls back to the store's web page.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id="+ packageName)));
			}
			break;
			
		case R.id.backup:
			BackupAppsFragment backupAppsFragment = new BackupAppsFragment();
			fragmentManager = getSupportFragmentManager();
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.container_body, backupAppsFragment);
			fragmentTransaction.commit();
			break;
			
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
