/*
 * Lets the user set speech speed and translation options and saves them when the accept button is
 * pressed. onViewCreated finds the slider, switches and button, sets the slider to 1 and opens the
 * preferences. onResume then loads any stored values over those defaults. The translation switch
 * drives both sub-switches through onCheck, and onClick turns the switch states into 0 or 1
 * values, writes them and closes the host activity.
 */
package com.dorbeno.lite.cs.company.phrases;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gc.materialdesign.views.ButtonFloat;
import com.gc.materialdesign.views.Slider;
import com.gc.materialdesign.views.Switch;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorbeno.lite.cs.company.R;

/**
 * Edits speech speed and three translation flags, stored as 0 or 1, in DorbeNoLiteSettings. The
 * list screens read speedLite from the same file.
 */
public class SettingsFragment extends PhraseFragmentBase implements View.OnClickListener, Switch.OnCheckListener
{
	private Slider speedSlider;
	private int speed;
	
	private Switch translationSwitch;
	private Switch rusTranslationSwitch;
	private Switch engTranslationSwitch;
	private int translation;
	private int rusTranslation;
	private int engTranslation;
	
	private ButtonFloat acceptButton;
	
	private SharedPreferences prefs;
	
	public static SettingsFragment newInstance()
	{	
	    return new SettingsFragment();
	}

	// The translation switch turns both sub-options on or off with it
	@Override
	public void onCheck(boolean check)
	{
		// Each branch sets both sub-switches to the main switch's state, overriding any choice
		// made on them before.
		if(check)
		{
			engTranslationSwitch.setChecked(true);
			rusTranslationSwitch.setChecked(true);
		}
		else
		{
			engTranslationSwitch.setChecked(false);
			rusTranslationSwitch.setChecked(false);
		}			
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.buttonSettingsAccept:
			// Sub-options only count while translation itself is enabled
			if(translationSwitch.isCheck())
			{
				translation = 1;
				engTranslation = 1;
			}
			else
			{
				// With translation off, every flag is 0 whatever the sub-switches show.
				translation = 0;
				rusTranslation = 0;
				engTranslation = 0;
			}
			if(rusTranslationSwitch.isCheck())
			{
				if(translation == 1)
				{
					rusTranslation = 1;
				}
				else
				{
					rusTranslation = 0;
				}
			}
			else
			{
				rusTranslation = 0;
			}
			// Example: main on, Russian on, English off gives 1, 1, 0; main off gives 0, 0, 0.
			if(engTranslationSwitch.isCheck())
			{
				if(translation == 1)
				{
					engTranslation = 1;
				}
			}
			else
			{
				engTranslation = 0;
			}
			
			// The slider value is stored unchanged; the list screens read 0 as half speed and
			// other values as the rate itself.
			speed = speedSlider.getValue();
			SharedPreferences.Editor editor = prefs.edit();
			
			editor.putInt("speedLite", speed);
			editor.putInt("trans_lite", translation);
			editor.putInt("rusTrans_lite", rusTranslation);
			editor.putInt("engTrans_lite", engTranslation);
			
			// apply updates the in-memory values at once and writes to disk in the background, so
			// finish can follow straight away.
			editor.apply();
			
			getActivity().finish();
			break;
		}		
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.settings_fragment, container, false);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		// Each key is read only if present, so a first launch keeps the defaults set in
		// onViewCreated.
		if(prefs.contains("speedLite"))
		{
			speed = prefs.getInt("speedLite", 0);
			speedSlider.setValue(speed);
		}		
		if(prefs.contains("trans_lite"))
		{
			translation = prefs.getInt("trans_lite", 0);
			// Only 0 and 1 change a switch; any other stored number leaves it as it is.
			switch(translation)
			{
			case 0:
				translationSwitch.setChecked(false);
				break;
			case 1:
				translationSwitch.setChecked(true);
				break;
			}			
		}
		if(prefs.contains("rusTrans_lite"))
		{
			rusTranslation = prefs.getInt("rusTrans_lite", 0);
			switch(rusTranslation)
			{
			case 0:
				rusTranslationSwitch.setChecked(false);
				break;
			case 1:
				rusTranslationSwitch.setChecked(true);
				break;
			}				
		}
		if(prefs.contains("engTrans_lite"))
		{
			engTranslation = prefs.getInt("engTrans_lite", 0);
			switch(engTranslation)
			{
			case 0:
				engTranslationSwitch.setChecked(false);
				break;
			case 1:
				engTranslationSwitch.setChecked(true);
				break;
			}			
		}		
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{ 
		super.onViewCreated(view, savedInstanceState);
		
		AdView mAdView = view.findViewById(R.id.adsDisplay);
        AdRequest adRequest = new AdRequest.Builder().build();
        adRequest.isTestDevice(getActivity());
        mAdView.loadAd(adRequest);
        
		acceptButton = view.findViewById(R.id.buttonSettingsAccept);
		acceptButton.setBackgroundColor(this.getResources().getColor(R.color.background_action_bar));
		acceptButton.setOnClickListener(this);
		
		speedSlider = view.findViewById(R.id.sliderSpeed);
		// Default speed, used until onResume finds a stored value.
		speedSlider.setValue(1);
		
		translationSwitch = view.findViewById(R.id.switchTrans);
		rusTranslationSwitch = view.findViewById(R.id.switchRusTrans);
		engTranslationSwitch = view.findViewById(R.id.switchEngTrans);
		
		prefs = getActivity().getSharedPreferences("DorbeNoLiteSettings", Activity.MODE_PRIVATE);
		
		// Only the main switch has a listener, so sub-switch changes are read only when accepting.
		translationSwitch.setOncheckListener(this);
	}	
}
