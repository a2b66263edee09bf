/*
 * Shows the score of a finished quiz and one grid cell per question, built from the JSON array
 * Quiz passes in its intent. When the quiz was a category quiz in Mode 1, it also stores the
 * percentage through ScoreData, keyed by language and category id. Each cell shows its outcome
 * icon, and a tap reopens that question in Quiz's Mode 4 with the recorded letters, the position
 * and the question id.
 */
package com.ixtavan.qatar.driving.license.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtavan.qatar.driving.license.test.Util.LangueData;
import com.ixtavan.qatar.driving.license.test.Util.ScoreData;
import com.ixtavan.qatar.driving.license.test.ads.AdmobAds;
import com.ixtavan.qatar.driving.license.test.databinding.LevelsBinding;
import com.ixtavan.qatar.driving.license.test.databinding.LvlrowBinding;
import com.google.gson.Gson;

/**
 * Score of a finished quiz and the grid of its answers, marked right, wrong or unanswered; a tap
 * on one opens that question for review in Quiz's Mode 4.
 */
public class Result extends AppCompatActivity {

    LevelsBinding levelsBinding;
    /**
     * One entry per question as Quiz.check records it: {letters, outcome 1, 0 or -1, question id}.
     */
    String[][] UserAnswer;
    int Mode;
    public AdmobAds admobAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LangueData.setlanguage(this);
        levelsBinding = LevelsBinding.inflate(getLayoutInflater());
        setContentView(levelsBinding.getRoot());

        // Any saved code other than en turns the back arrow half a turn, and that includes the
        // empty code before the first choice.
        if (!LangueData.get(this).equalsIgnoreCase("en"))
            levelsBinding.backbtn.animate().rotation(180);

        admobAds = new AdmobAds(this, levelsBinding.adView);
        admobAds.ShowBanner();

        // Gson decodes the extra as an array of string arrays. CurrentMode reads 0 when it is
        // absent.
        UserAnswer = new Gson().fromJson(getIntent().getStringExtra("UserAnswer"), String[][].class);
        Mode = getIntent().getIntExtra("CurrentMode", 0);
        // Mode 3 sends no category, which reads as 0.
        int id = getIntent().getIntExtra("id", 0);

        // Only outcome "1" counts as right, so "0" and "-1" both count as misses. For example, 2
        // right of 3 shows 2 / 3 and stores 200 / 3 = 66, because integer division truncates.
        int right = 0;
        for (String[] answer : UserAnswer) {
            if (answer[1].equals("1"))
                right++;
        }
        // The label comes from R.string.score_txt in the locale set above, so in English a single
        // right answer reads "Score : 1 / 1".
        levelsBinding.apptitle.setText(String.format("%s : %d / %d", getResources().getString(R.string.score_txt), right, UserAnswer.length));

        // Only a category quiz keeps its percentage, which Levels shows on that category.
        if (Mode == 1 && id != 0)
            ScoreData.saves(this, id, LangueData.get(this), right * 100 / UserAnswer.length);

        levelsBinding.backbtn.setOnClickListener(view -> onBackPressed());
        levelsBinding.lvlgrid.setVisibility(View.VISIBLE);
        levelsBinding.lvlgrid.setAdapter(new AnswerAdapter());
    }

    /**
     * Cells are built from the position and UserAnswer alone. getItem and getItemId carry nothing.
     */
    public class AnswerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return UserAnswer.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * This inflates a new row on every call rather than reusing convertView. The label is
         * 1-based, so position 0 shows 1.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            LvlrowBinding row = LvlrowBinding.inflate(getLayoutInflater(), parent, false);
            row.txt.setText(String.valueOf(position + 1));

            // An unanswered question keeps the layout's empty box.
            switch (UserAnswer[position][1]) {
                case "1":
                    row.ricon.setImageResource(R.drawable.radio_right);
                    break;
                case "0":
                    row.ricon.setImageResource(R.drawable.radio_false);
                    break;
            }

            // Entry {"D","1","11"} at position 0 sends UserAns D, cPos 0 and QuestionId 11, which
            // is parsed from the third string.
            row.quizbtn.setOnClickListener(view -> {
                Intent i = new Intent(Result.this, Quiz.class);
                i.putExtra("Mode", 4);
                i.putExtra("UserAns", UserAnswer[position][0]);
                i.putExtra("cPos", position);
                i.putExtra("QuestionId", Integer.parseInt(UserAnswer[position][2]));
                startActivity(i);
            });

            return row.getRoot();
        }
    }
}
