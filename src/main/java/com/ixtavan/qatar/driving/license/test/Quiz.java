/*
 * Runs a multiple-choice question screen in one of four modes taken from the launching intent.
 * Mode 1 is timed, mode 2 shows the correct answers with the boxes disabled, mode 3 works through
 * the starred questions, and mode 4 shows one question with the user's earlier answer against the
 * key. A background task loads the question list from the app database for the mode, then
 * ShowQuestion renders the item at Pos. Next, Validate, Previous and timer expiry move Pos, and in
 * every mode except 2, check() first records the ticked boxes for that position in UserAnswer.
 * Past the last question, ShowResult hands UserAnswer as JSON, with id and Mode, to Result.
 */
package com.ixtavan.qatar.driving.license.test;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtavan.qatar.driving.license.test.DataRoom.DataBase;
import com.ixtavan.qatar.driving.license.test.DataRoom.DataItem;
import com.ixtavan.qatar.driving.license.test.Util.LangueData;
import com.ixtavan.qatar.driving.license.test.ads.AdmobAds;
import com.ixtavan.qatar.driving.license.test.databinding.AlertPopupBinding;
import com.ixtavan.qatar.driving.license.test.databinding.ExitPopupBinding;
import com.ixtavan.qatar.driving.license.test.databinding.QuizBinding;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Quiz extends AppCompatActivity {


    QuizBinding quizBinding;

    Dialog exitform;
    Dialog Alertform;
    public AdmobAds admobAds;


    List<DataItem> dataItems;


    List<CheckBox> checkBoxes;

    DataBase dataBase;
    String UserAns;
    /**
     * Question number shown in the mode 4 title, read from the "cPos" extra.
     */
    Integer cPos;
    /**
     * One entry per question position, holding the ticked letters, the result (-1 none, 0 wrong, 1
     * right) and the question id; the list index matches Pos.
     */
    List<String[]> UserAnswer;
    /**
     * id stays null unless the "id" extra is nonzero; Pos is the current index into dataItems and
     * is read by most methods below.
     */
    Integer id, Mode = 0, Pos = 0, QstId = 0;

    /**
     * Recreated for each question in mode 1 and cancelled on advance, back and destroy.
     */
    private CountDownTimer MyCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LangueData.setlanguage(this);
        quizBinding = QuizBinding.inflate(getLayoutInflater());
        setContentView(quizBinding.getRoot());


        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(getResources().getColor(R.color.color3));

        // For any language other than "en", flips the back, previous and next arrow images and
        // keeps the next row laid out left to right.
        if (!LangueData.get(this).equalsIgnoreCase("en")) {
            quizBinding.backbtn.animate().rotation(180);
            quizBinding.previmg.animate().rotation(180);
            quizBinding.nextimg.animate().rotation(180);
            quizBinding.nextlyt.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        admobAds = new AdmobAds(Quiz.this, quizBinding.adView);
        exitform = new Dialog(this);


        // The order Prop1 to Prop4 maps to letters A to D in check(), and clearCheck walks the
        // same list.
        checkBoxes = Arrays.asList(quizBinding.Prop1, quizBinding.Prop2, quizBinding.Prop3, quizBinding.Prop4);
        Mode = getIntent().getIntExtra("Mode", 0);

        if (getIntent().getIntExtra("id", 0) != 0) {
            id = getIntent().getIntExtra("id", 0);
        }


        UserAnswer = new ArrayList<>();
        GetModeUi();
        // Fills dataItems off the main thread; the button handlers below read dataItems, so they
        // depend on this load having finished.
        new getDataTask().execute();
        quizBinding.backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Mode != 4) {
                    showExitAlert();
                } else {
                    onBackPressed();
                }

            }
        });
        quizBinding.nextbtn.setOnClickListener(view -> {

            // Mode 2 shows the answers and takes none, so nothing is recorded there.
            if (!Mode.equals(2)) {
                check();
            }
            // With 20 items the last index is 19, so Next at Pos 19 calls ShowResult instead of
            // advancing.
            if (Pos < dataItems.size() - 1) {
                ShowQuestion(++Pos);
            } else {

                ShowResult();
            }
        });

        quizBinding.vldbtn.setOnClickListener(view -> {
            nextquestion();
        });
        quizBinding.cleanbtn.setOnClickListener(view -> clearCheck());
        // checkbtn hides this button at Pos 0, so the visible button never moves Pos below zero.
        quizBinding.prevbtn.setOnClickListener(view -> {
            if (!Mode.equals(2)) {
                check();
            }
            ShowQuestion(--Pos);
            quizBinding.progressBar.setProgress(Pos);
        });


    }

    /**
     * The parameter shadows the field, while checkbtn, checkFav and getpic read the field Pos, so
     * callers pass the field itself (Pos or ++Pos) to keep both in step.
     */
    public void ShowQuestion(Integer Pos) {

        admobAds.ShowBanner();
        checkbtn();
        checkFav();
        getpic();
        switch (Mode) {
            case 1:
                clearCheck();
                // Starts a new 40-second countdown for this question; nextquestion cancels it
                // before moving on.
                startTimer();

                quizBinding.arcProgress.setVisibility(View.VISIBLE);
                quizBinding.progressBar.setProgress(Pos);
                quizBinding.apptitle.setText(String.format("%s %s %s : %s", getResources().getString(R.string.cattxt), id.toString(), getResources().getString(R.string.qsttxt), String.valueOf(Pos + 1)));
                break;

            case 2:

                ResetDefautbg();
                ShowCorrect();

                quizBinding.apptitle.setText(String.format("%s %s %s : %s", getResources().getString(R.string.cattxt), id.toString(), getResources().getString(R.string.qsttxt), String.valueOf(Pos + 1)));


                break;

            case 3:

                clearCheck();

                quizBinding.progressBar.setProgress(Pos);

                quizBinding.apptitle.setText(String.format("%s : %s %s / %d", getResources().getString(R.string.start_txt), getResources().getString(R.string.qsttxt), String.valueOf(Pos + 1), dataItems.size()));


                break;

            case 4:
                UserAns = getIntent().getStringExtra("UserAns");
                ResetDefautbg();

                // Only the single loaded item exists here. The user's letters are marked false
                // only when they differ from the key, and ShowCorrect then repaints the key
                // letters, so a letter that is in both ends up marked right.
                if (!UserAns.equals(dataItems.get(0).answer_key))
                    ShowUserAns(UserAns);

                cPos = getIntent().getIntExtra("cPos", 0);
                quizBinding.apptitle.setText(String.format("%s %s : %s", getResources().getString(R.string.cortxt), getResources().getString(R.string.qsttxt), String.valueOf(cPos + 1)));

                ShowCorrect();
                break;
        }


        quizBinding.Prop1.setText(dataItems.get(Pos).answer1);
        quizBinding.Prop2.setText(dataItems.get(Pos).answer2);

        // An empty answer3 or answer4 hides that box, so a two-option question shows only A and B.
        if (!dataItems.get(Pos).answer3.equals("")) {
            quizBinding.Prop3.setVisibility(View.VISIBLE);
            quizBinding.Prop3.setText((dataItems.get(Pos).answer3));
        } else
            quizBinding.Prop3.setVisibility(View.GONE);

        if (!dataItems.get(Pos).answer4.equals("")) {
            quizBinding.Prop4.setVisibility(View.VISIBLE);
            quizBinding.Prop4.setText((dataItems.get(Pos).answer4));
        } else
            quizBinding.Prop4.setVisibility(View.GONE);
        quizBinding.Question.setText(dataItems.get(Pos).question);

    }

    public void ShowResult() {

        // Fills the bar to the full count before leaving for the results.
        quizBinding.progressBar.setProgress(Pos + 1);
        Intent intent = new Intent(this, Result.class);
        intent.putExtra("UserAnswer", new Gson().toJson(UserAnswer));
        intent.putExtra("id", id);
        intent.putExtra("CurrentMode", Mode);
        startActivity(intent);


    }

    public void GetModeUi() {

        switch (Mode) {
            case 1:
            case 3:
                quizBinding.btnvld.setVisibility(View.VISIBLE);
                quizBinding.btn.setVisibility(View.GONE);

                break;
            case 2:
                DisableRadio();
                quizBinding.progressBar.setVisibility(View.GONE);
                break;
            case 4:

                DisableRadio();

                UserAns = getIntent().getStringExtra("UserAns");

                quizBinding.btn.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Builds the ticked letters in A to D order and compares them to answer_key ignoring case. For
     * example, B and D ticked give "BD", which scores 1 against key "bd", nothing ticked scores
     * -1, and anything else scores 0.
     */
    public void check() {


        String userans = "";


        for (CheckBox answer : checkBoxes) {
            if (answer.isChecked()) {
                switch (answer.getId()) {
                    case R.id.Prop1:
                        userans += "A";
                        break;
                    case R.id.Prop2:
                        userans += "B";
                        break;
                    case R.id.Prop3:
                        userans += "C";
                        break;
                    case R.id.Prop4:
                        userans += "D";
                        break;

                }
            }
        }

        int isture = (userans.equals("")) ? -1 : userans.equalsIgnoreCase(dataItems.get(Pos).answer_key) ? 1 : 0;
        String[] data = {userans, String.valueOf(isture), String.valueOf(dataItems.get(Pos).id)};
        // Revisiting a position through Previous overwrites its entry. Pos only rises one step at
        // a time, so the first visit appends exactly at index Pos.
        if (Pos < UserAnswer.size()) {
            UserAnswer.set(Pos, data);
        } else {
            UserAnswer.add(data);
        }

    }

    /**
     * Restores both buttons first, then hides Previous on the first question. On the last question
     * it hides Next in mode 2, and otherwise turns Next into a dark red Finish button.
     */
    public void checkbtn() {

        quizBinding.arcProgress.clearAnimation();
        ResetDefautbtn();
        if (Pos == 0) {
            quizBinding.prevbtn.setClickable(false);
            quizBinding.prevbtn.setVisibility(View.GONE);
        }
        if (Pos.equals((dataItems.size() - 1))) {
            if (Mode.equals(2)) {
                quizBinding.nextbtn.setVisibility(View.GONE);
            } else {
                quizBinding.nextbtn.setCardBackgroundColor(Color.parseColor("#8c0000"));
                quizBinding.nexttxt.setText("Finish");
            }
        }

    }

    /**
     * Uppercases the key and paints each of its letters' boxes with the right background; letters
     * outside A to D change nothing.
     */
    public void ShowCorrect() {

        for (int i = 0; i < dataItems.get(Pos).answer_key.length(); i++) {
            switch (dataItems.get(Pos).answer_key.toUpperCase().charAt(i)) {
                case 'A':
                    quizBinding.Prop1.setBackgroundResource(R.drawable.radio_right);
                    break;
                case 'B':
                    quizBinding.Prop2.setBackgroundResource(R.drawable.radio_right);
                    break;
                case 'C':
                    quizBinding.Prop3.setBackgroundResource(R.drawable.radio_right);
                    break;
                case 'D':
                    quizBinding.Prop4.setBackgroundResource(R.drawable.radio_right);
                    break;


            }
        }


    }


    /**
     * The letters are not uppercased here, so only capital A to D mark a box as false.
     */
    public void ShowUserAns(String Ans) {


        for (int i = 0; i < Ans.length(); i++) {
            switch (Ans.charAt(i)) {
                case 'A':
                    quizBinding.Prop1.setBackgroundResource(R.drawable.radio_false);
                    break;
                case 'B':
                    quizBinding.Prop2.setBackgroundResource(R.drawable.radio_false);
                    break;
                case 'C':
                    quizBinding.Prop3.setBackgroundResource(R.drawable.radio_false);
                    break;
                case 'D':
                    quizBinding.Prop4.setBackgroundResource(R.drawable.radio_false);
                    break;


            }
        }


    }


    /**
     * Toggles the current item's star in memory and through the DAO on the main thread; is_starred
     * values other than 0 or 1 leave everything unchanged.
     */
    public void SetStatted(View view) {
        switch (dataItems.get(Pos).is_starred) {
            case 0:
                quizBinding.FavButton.setImageResource(R.drawable.ic_favorite_on);
                dataItems.get(Pos).is_starred = 1;
                dataBase.DataItemDao().SetStarred(dataItems.get(Pos).id, 1);
                break;
            case 1:
                quizBinding.FavButton.setImageResource(R.drawable.ic_favorite);
                dataItems.get(Pos).is_starred = 0;
                dataBase.DataItemDao().SetStarred(dataItems.get(Pos).id, 0);
                break;

        }


    }


    /**
     * Puts all four boxes back on the plain selector background before modes 2 and 4 paint right
     * or false marks.
     */
    public void ResetDefautbg() {
        quizBinding.Prop1.setBackgroundResource(R.drawable.radio_selector);
        quizBinding.Prop2.setBackgroundResource(R.drawable.radio_selector);
        quizBinding.Prop3.setBackgroundResource(R.drawable.radio_selector);
        quizBinding.Prop4.setBackgroundResource(R.drawable.radio_selector);
    }


    /**
     * Matches the star icon to the current item so it does not carry over from the previous
     * question.
     */
    public void checkFav() {

        switch (dataItems.get(Pos).is_starred) {
            case 0:
                quizBinding.FavButton.setImageResource(R.drawable.ic_favorite);

                break;
            case 1:
                quizBinding.FavButton.setImageResource(R.drawable.ic_favorite_on);
                break;

        }


    }

    /**
     * Undoes what checkbtn changed on the first or last question before the new position is
     * judged.
     */
    public void ResetDefautbtn() {
        quizBinding.prevbtn.setVisibility(View.VISIBLE);
        quizBinding.nextbtn.setVisibility(View.VISIBLE);
        quizBinding.nexttxt.setText(R.string.next_txt);
        quizBinding.prevbtn.setClickable(true);
        quizBinding.nextbtn.setClickable(true);

    }

    /**
     * Disables every child of answersgrp, so the answers cannot be changed in modes 2 and 4.
     */
    public void DisableRadio() {
        for (int i = 0; i < quizBinding.answersgrp.getChildCount(); i++) {
            quizBinding.answersgrp.getChildAt(i).setEnabled(false);
        }

    }


    /**
     * Hides the whole image area when the asset cannot be opened or decoded, since BitmapFactory
     * returns null for data it cannot decode.
     */
    public void getpic() {
        Bitmap Bi = null;


        try {
            Bi = getBitmapFromAssets(dataItems.get(Pos).image);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Bi != null) {
            quizBinding.QuestionLyt.setVisibility(View.VISIBLE);
            quizBinding.Img.setVisibility(View.VISIBLE);
            quizBinding.Img.setImageBitmap(Bi);
        } else {
            quizBinding.QuestionLyt.setVisibility(View.GONE);
        }

    }

    /**
     * Images are always read from the "ar/" assets folder, whatever the language; the stream is
     * closed once decoding returns.
     */
    public Bitmap getBitmapFromAssets(String fileName) throws IOException {
        InputStream istr = getAssets().open("ar/" + fileName);
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        istr.close();
        return bitmap;
    }


    /**
     * Copies the first 20 items in order; a list shorter than 20 throws IndexOutOfBoundsException.
     */
    public List<DataItem> GetQuestions(List<DataItem> DATA) {
        List<DataItem> dataItems = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            dataItems.add(DATA.get(i));
        }


        return dataItems;
    }

    /**
     * Needs Alertform to exist, which onPostExecute ensures. The dialog cannot be cancelled, so
     * its agree button, which leaves the screen, is the only way out.
     */
    public void showAlert() {

        AlertPopupBinding alertPopupBinding = AlertPopupBinding.inflate(getLayoutInflater());
        Alertform.setContentView(alertPopupBinding.getRoot());

        alertPopupBinding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                Alertform.dismiss();
            }
        });
        Alertform.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Alertform.setCancelable(false);
        Alertform.show();

    }

    public class getDataTask extends AsyncTask<Void, Void, Void> {


        getDataTask() {
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Keeps the database instance in the field so SetStatted can write stars later.
            dataBase = DataBase.getInstance(Quiz.this);


            // Mode 4 loads just the question whose id came in the "QuestionId" extra.
            switch (Mode) {
                case 1:
                case 2:
                    dataItems = dataBase.DataItemDao().Getdata(id, LangueData.get(Quiz.this));
                    break;
                case 3:
                    dataItems = dataBase.DataItemDao().GetStarred(LangueData.get(Quiz.this));
                    break;
                case 4:
                    QstId = getIntent().getIntExtra("QuestionId", 0);
                    dataItems = dataBase.DataItemDao().GetdatabyId(QstId);
                    break;
            }


            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            // An empty result shows the alert overlay and a popup that only offers leaving.
            if (dataItems.size() != 0) {

                ShowQuestion(Pos);
                // The maximum is the item count, so progress at Pos counts the questions already
                // passed.
                quizBinding.progressBar.setMax(dataItems.size());

            } else {
                quizBinding.bgAlert.setVisibility(View.VISIBLE);
                Alertform = new Dialog(Quiz.this);
                showAlert();
            }


        }

    }

    @Override
    public void onBackPressed() {
        // Cancels the countdown so its onFinish cannot call nextquestion after leaving.
        if (MyCountDownTimer != null)
            MyCountDownTimer.cancel();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also cancelled when the screen is destroyed, so onFinish cannot advance a dead screen.
        if (MyCountDownTimer != null)
            MyCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key in modes other than 4 asks for confirmation first. Other keys go on to
            // the system.
            if (Mode != 4) {
                showExitAlert();

            } else {
                onBackPressed();
            }


            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * One exitform dialog is reused, with fresh content inflated and fresh listeners set on each
     * call.
     */
    public void showExitAlert() {

        ExitPopupBinding exitPopupBinding = ExitPopupBinding.inflate(getLayoutInflater());
        exitform.setContentView(exitPopupBinding.getRoot());

        exitPopupBinding.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                exitform.dismiss();
            }
        });
        exitPopupBinding.desagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitform.dismiss();
            }
        });
        exitform.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        exitform.show();

    }

    /**
     * Unchecks only the ticked boxes, leaving untouched boxes alone.
     */
    public void clearCheck() {
        for (CheckBox el : checkBoxes) {
            if (el.isChecked()) {
                el.setChecked(false);
            }
        }
    }

    private void startTimer() {
        // Counts down 40000 ms in 1000 ms ticks, and the arc shows whole seconds left; for
        // example, 39500 ms left shows 39.
        MyCountDownTimer = new CountDownTimer(40000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int progress = (int) millisUntilFinished / 1000;
                quizBinding.arcProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // On expiry the app behaves as if Validate were pressed, so whatever is ticked at
                // that moment is recorded.
                MyCountDownTimer.cancel();
                nextquestion();
            }
        }.start();
    }

    /**
     * Shared by the Validate button and timer expiry. It records the answer, and in mode 1 cancels
     * the running timer before the next one is started.
     */
    public void nextquestion() {
        if (!Mode.equals(2)) {
            check();
            if (Mode.equals(1))
                MyCountDownTimer.cancel();
        }
        if (Pos < (dataItems.size() - 1)) {
            ShowQuestion(++Pos);
        } else {
            // On the last question, Validate is made unclickable so a second tap or expiry cannot
            // open the results again.
            quizBinding.vldbtn.setClickable(false);
            ShowResult();
        }
    }

}
