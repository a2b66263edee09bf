/*
 * Serves as the home screen: it picks and stores the app language, starts the practice screens and
 * handles sharing, rating, consent and exit. The quiz and learn buttons open Levels with Mode 1 or
 * 2, while start opens Quiz directly with Mode 3. While no language is stored, the language dialog
 * opens during onCreate. Choosing a different language saves it and recreates the activity. The
 * static admobAds drives the consent checks and the privacy-options button, and it survives those
 * recreations.
 */
package com.ixtavan.qatar.driving.license.test;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtavan.qatar.driving.license.test.Util.LangueData;
import com.ixtavan.qatar.driving.license.test.ads.AdmobAds;
import com.ixtavan.qatar.driving.license.test.databinding.ActivityMainBinding;
import com.ixtavan.qatar.driving.license.test.databinding.LanguePopupBinding;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding  MainBinding;
    /**
     * One Dialog serves every showLangAlert call, and each call replaces its content with a
     * freshly inflated popup.
     */
    Dialog Langueform;

    @Override
    protected void onResume() {
        super.onResume();
        // The consent check waits until a language is stored; on first run, the agree handler in
        // showLangAlert makes the same call.
        if (!LangueData.get(this).equals("")) admobAds.CheckEea(true);
        // Runs on every resume so the privacy button follows the current requirement.
        checkgdprbtn();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LangueData.setlanguage(this);
        MainBinding= ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(MainBinding.getRoot());

        settbcolor();

        // The field is static, so it survives recreation after a language change; only the first
        // creation in a process builds it, with no banner view passed in.
        if (admobAds==null)
        admobAds=new AdmobAds(this,null);

        // The quiz and learn buttons share one Intent, and each putExtra overwrites "Mode", so
        // Levels gets 1 or 2 for the button just tapped.
        Intent in = new Intent(MainActivity.this, Levels.class);

        setflag();

        Langueform=new Dialog(this);

        // When the stored code is an empty string, the bgl view is shown and the language dialog
        // opens at once.
        if (LangueData.get(this).equals("")) {
            MainBinding.bgl.setVisibility(View.VISIBLE);
            showLangAlert();
        }

        MainBinding.quizbtn.setOnClickListener(view -> {
            in.putExtra("Mode",1);
            startActivity(in);

        });

        MainBinding.learnbtn.setOnClickListener(view -> {
            in.putExtra("Mode",2);
            startActivity(in);
        });

        // Mode 3 goes straight to Quiz with no category id, skipping Levels.
        MainBinding.startbtn.setOnClickListener(view -> {
            Intent i=new Intent(this,Quiz.class);
            i.putExtra("Mode",3);
            startActivity(i);
        });

        MainBinding.sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody =getResources().getString(R.string.app_name);

                // The store link is built from the running package name, so it points at the
                // package actually installed.
                String Url ="https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Url);
                startActivity(Intent.createChooser(sharingIntent, "Share App"));
            }
        });

        MainBinding.BtnGdpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                admobAds.showgdrp(MainActivity.this);
            }
        });

        MainBinding.langbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLangAlert();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed here and replaced by a confirmation dialog; other keys fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.app_name));
            alertDialog.setIcon(R.drawable.icon);
            alertDialog.setMessage("Are You Sure You Want To Quit?");

            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                CloseApp();
            }});

            alertDialog.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    final String appPackageName = getPackageName();
                    try {
                        // The market: URI targets a store app; if no activity handles it,
                        // ActivityNotFoundException falls back to the web store page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }

                }
            });
            alertDialog.show();

            return true;   // telling the system "I've handled the event".
        }
        else{
            return super.onKeyDown(keyCode, event);  // allowing other components to handle it.
        }
    }

    public void showLangAlert(){

        LanguePopupBinding languePopupBinding =LanguePopupBinding.inflate(getLayoutInflater());
        // Each call inflates a new binding, so the listeners and the checked state start fresh
        // whenever the dialog opens.
        Langueform.setContentView(languePopupBinding.getRoot());

        setcheckedlangue(languePopupBinding);

        languePopupBinding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String Language="";
                // Maps the checked radio button to a code: Prop1 gives ar, Prop2 gives en and
                // Prop3 gives ur.
                int selectedId = languePopupBinding.answersgrp.getCheckedRadioButtonId();
                switch (selectedId) {
                    case R.id.Prop1:
                        Language ="ar";
                        break;
                    case R.id.Prop2:
                        Language ="en";
                        break;
                    case R.id.Prop3:
                        Language ="ur";
                        break;
                }
                // The consent check runs on every agree, whether or not the language changes.
                admobAds.CheckEea(true);
                Langueform.dismiss();

                // Only a different code is saved. The activity then finishes and restarts with its
                // own Intent and no transition, so onCreate applies the new language and flag.
                // Choosing the saved language just closes the dialog.
                if (!Language.equalsIgnoreCase(LangueData.get(MainActivity.this))) {
                    LangueData.saves(MainActivity.this, Language);
                    LangueData.setlanguage(MainActivity.this);
                    finish();
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                }

            }
        });
        Langueform.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Langueform.show();
    }

    public void checkgdprbtn(){
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (admobAds.isPrivacyOptionsRequired()){
            MainBinding.BtnGdpr.setVisibility(View.VISIBLE);
        }else {
            MainBinding.BtnGdpr.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The saved language's option starts checked, so agree keeps it.
     */
    public void setcheckedlangue( LanguePopupBinding languePopupBinding ){
        // A stored code other than en, ar or ur leaves every option unchecked.
        switch (LangueData.get(this)){
            case "en":
                languePopupBinding.Prop2.setChecked(true);
                break;
            case "ar":
                languePopupBinding.Prop1.setChecked(true);
                break;
            case "ur":
                languePopupBinding.answersgrp.check(R.id.Prop3);
                break;
        }
    }

    public void setflag(){
        // Only en and ar set a flag; for ur, the icon stays as the layout defines it.
        switch (LangueData.get(this)) {
            case "en":
                MainBinding.lanicon.setImageDrawable(getDrawable(R.drawable.uk));
                break;
            case "ar":
                MainBinding.lanicon.setImageDrawable(getDrawable(R.drawable.ar));
                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    public void settbcolor() {
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Static, so every MainActivity instance shares it, and it resets only when the process ends.
     */
    public static AdmobAds admobAds;

    public void CloseApp(){
        // Sends the task to the background and then ends the process, so static state such as
        // admobAds and Levels.CounterAc starts over on the next launch.
        moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }


}
