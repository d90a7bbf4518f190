/*
 * Displays a text one page at a time, using Hindi or English pages from string-array resources
 * according to the "result" intent extra, with a typeface to match. mCurrentPageIndex is the
 * shared cursor: the next, back and go handlers move it and then call showPage, which draws the
 * page text and a "Page n of m" label. The index is saved under "photo_index" when the activity is
 * recreated. A banner ad loads at start, and an interstitial is loaded and shown as soon as it is
 * ready.
 */
package com.dorlaren.manacheshlok;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Paath extends Activity {

	private int mCurrentPageIndex = 0;
	private List<String> mPages;
	 String[] section1;
	 String[] section2;
	 String[] section3;
	 String[] section4;
	 String[] section5;
	 String[] section6;
	 String[] section7;
	 String[] eng1;
	 String[] eng2;
	 String[] eng3;
	 String[] eng4;
	 String[] eng5;
	 String[] eng6;
	 String[] eng7;
	List<String> mPagesHindi = new ArrayList<String>();
	List<String>  mPagesEnglish = new ArrayList<String>();
	private AdView adView;
    private InterstitialAd mInterstitialAd;
    
    
    
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Only the value 1 selects the Hindi pages and font. A missing extra defaults to 0, which
		// gives English.
		int result = getIntent().getIntExtra("result", 0);
		
		
		section1 = getResources().getStringArray(R.array.section1);
		mPagesHindi.addAll(Arrays.asList(section1));
		eng1= getResources().getStringArray(R.array.eng1);
		mPagesEnglish.addAll(Arrays.asList(eng1));
		
		if(result == 1){
			mPages = mPagesHindi;
			
			
		} else {mPages = mPagesEnglish;
		
	}
		setContentView(R.layout.paath);

		adView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        
        // without intent extras this throws and the interstitial is skipped
        try{getIntent().getExtras().getInt("ads");
        
        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest1);

        // The interstitial is shown the moment it finishes loading, not at some later navigation
        // step.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });}catch (Exception e){
        	
        }
        
		TextView tv = findViewById(R.id.paath);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/M-LEKHANI.TTF");
		Typeface tfenglish = Typeface.DEFAULT;
		if(result == 1){
		tv.setTypeface(tf);}
		else {tv.setTypeface(tfenglish);}
		// Must follow setContentView and the choice of mPages, since showPage reads both.
		showPage(mCurrentPageIndex);
		ImageView nextImage = findViewById(R.id.next);
		ImageView backImage = findViewById(R.id.back);
		nextImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 
				mCurrentPageIndex++;
				// Moving past the last page wraps to the first: with 5 pages, index 4 becomes 5
				// and then 0.
				mCurrentPageIndex %= mPages.size();
				if(mCurrentPageIndex < mPages.size()){
				showPage(mCurrentPageIndex);}
				else{mCurrentPageIndex = mCurrentPageIndex - 1;
					showPage(mCurrentPageIndex);
				}
				
			}
		});
		backImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCurrentPageIndex--;
				
		// Back stops at the first page: from index 0 the index drops to -1, is put back to 0, and
		// the same page is redrawn.
		if(mCurrentPageIndex >= 0){
		showPage(mCurrentPageIndex);}
		else {mCurrentPageIndex = mCurrentPageIndex + 1;
		showPage(mCurrentPageIndex);}
			}
		});

		Button goButton = findViewById(R.id.go);
		goButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			EditText pageno = findViewById(R.id.pageno);
				if(pageno.getText().length() > 0){
				int value = 0;
				// Input that is not a number leaves value at 0. That gives index -1, which takes
				// the else branch and only redraws the current page.
				try{value = Integer.parseInt(pageno.getText().toString());}catch (NumberFormatException e){}
				// The typed number is 1-based: entering 3 shows index 2, as long as the list has
				// at least 3 pages.
				int pageIndex = value - 1;
				if(pageIndex < mPages.size() && pageIndex >=0){
				showPage(pageIndex);
				mCurrentPageIndex = pageIndex;
				}
				else{
					showPage(mCurrentPageIndex);
				}
			}}
		});
	}
	
	

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// onRestoreInstanceState reads the index back under this same key.
		outState.putInt("photo_index", mCurrentPageIndex);	
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// This runs after onCreate, so mPages and the views already exist when the saved page
		// is redrawn.
		mCurrentPageIndex = savedInstanceState.getInt("photo_index");
		showPage(mCurrentPageIndex);
	    super.onRestoreInstanceState(savedInstanceState);
	}
	private void showInterstitial() {
        // Nothing is shown unless the load has completed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }}
	private void showPage(int pageIndex) {

		TextView tv = findViewById(R.id.paath);
		tv.setText(mPages.get(pageIndex));
		TextView textView = findViewById(R.id.textView1);

		// The label is 1-based: index 0 of 12 pages reads "Page 1 of 12".
		textView.setText("Page " + (pageIndex+1) + " of " + mPages.size());
		
	}
	@Override
	public void onDestroy() {
		// The banner view's resources are released together with the activity.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
