/*
 * Lists the driving-test categories stored for the saved language as a grid of numbered tiles, and
 * opens Quiz for the tapped one. onCreate applies the language, reads the "Mode" extra and starts
 * getDataTask. That task queries the Room database off the main thread, then builds CatAdapter on
 * the UI thread. CatAdapter reads the Mode field and each category's score from ScoreData, and
 * onResume rebinds it so the scores are read again. Interstitials are paced by the static
 * CounterAc, which every Levels instance shares for the life of the process.
 */
package com.ixtavan.qatar.driving.license.test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtavan.qatar.driving.license.test.DataRoom.DataBase;
import com.ixtavan.qatar.driving.license.test.Util.LangueData;
import com.ixtavan.qatar.driving.license.test.Util.ScoreData;
import com.ixtavan.qatar.driving.license.test.ads.AdmobAds;
import com.ixtavan.qatar.driving.license.test.databinding.LevelsBinding;

public class Levels extends AppCompatActivity {

    static {
        // Turns on AppCompat's loading of vector drawables referenced from resources; the static
        // block runs it once, when the class is first loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    ImageView bgimg;
    ImageButton back;
    /**
     * Set from the saved language code in onCreate: ar gives 0, en gives 1 and ur gives 2, while
     * any other code leaves the default 0.
     */
    int Lang;
    TextView apptitle;
    LottieAnimationView prgLoading,Alert;
    /**
     * Copied from the launching Intent's "Mode" extra, or 0 if it is absent; 1 turns on score
     * bars, and the value is forwarded to Quiz on each tap.
     */
    int Mode ;
    DataBase dataBase;
    LevelsBinding levelsBinding;

    @Override
      public boolean onOptionsItemSelected(@NonNull MenuItem item) {
            int id = item.getItemId();
            //noinspection SimplifiableIfStatement
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LangueData.setlanguage(this);
        levelsBinding = LevelsBinding.inflate(getLayoutInflater());
        setContentView(levelsBinding.getRoot());
        settbcolor();

        // Any saved language other than en turns the back arrow 180 degrees, mirroring it.
        if (!LangueData.get(this).equalsIgnoreCase("en"))
            levelsBinding.backbtn.animate().rotation(180);

        switch (LangueData.get(this)) {
            case "en":
                Lang=1;
                break;
            case "ar":
                Lang=0;
                break;
            case "ur":
                Lang=2;
                break;
        }

        // The banner is bound to the binding's adView; the same AdmobAds instance later loads and
        // shows interstitials.
        admobAds=new AdmobAds(this,levelsBinding.adView);
        admobAds.ShowBanner();

        prgLoading = this.findViewById(R.id.prgLoading);
        Alert = this.findViewById(R.id.Alert);

        apptitle = this.findViewById(R.id.apptitle);
        apptitle.setText(getResources().getString(R.string.app_name));
        back=this.findViewById(R.id.backbtn);
        Mode = getIntent().getIntExtra("Mode",0);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The task's constructor runs here on the main thread, showing the spinner before the
        // query starts.
        new getDataTask().execute();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // admobAds already exists here because onCreate always runs before the first onResume.
        admobAds.requestNewInterstitial();
        // adapter stays null until the first query finishes; after that, setting it again rebinds
        // every tile so the score bars read ScoreData afresh.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
            levelsBinding.lvlgrid.invalidateViews();
            levelsBinding.lvlgrid.setAdapter(adapter);
        }
    }

    public class getDataTask  extends AsyncTask<Void, Void, Void>
    {
        /**
         * Filled in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on
         * the UI thread.
         */
        Integer[] categories;
        getDataTask(){
            // Shows the spinner and hides the alert only when the spinner is not already showing.
            if (!prgLoading.isShown()){
                prgLoading.setVisibility(View.VISIBLE);
                Alert.setVisibility(View.INVISIBLE);
            }

        }
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Void doInBackground(Void... params) {

            dataBase = DataBase.getInstance(Levels.this);
            String Lang= LangueData.get(Levels.this);

            // Category ids for the saved language code; the array's length sets the number of
            // tiles.
            categories = dataBase.DataItemDao().GetTestCategory(Lang);

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            prgLoading.setVisibility(View.INVISIBLE);

            // An empty result leaves the grid as it is and shows the Alert animation instead.
            if(categories.length>0) {
                levelsBinding.lvlgrid.setVisibility(View.VISIBLE);
                adapter =new CatAdapter(Levels.this,categories);
                levelsBinding.lvlgrid.setAdapter(adapter);
            }
            else
                Alert.setVisibility(View.VISIBLE);
        }


    }

    /**
     * -1 means no tile has been tapped since the process started; being static, the count carries
     * across Levels screens.
     */
    public static int CounterAc=-1;
    CatAdapter adapter;
    public class CatAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private final Context mContext;
        private Integer[] category;

        public CatAdapter(Context context, Integer[] category) {
            mContext = context;
            this.category = category;

            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            // One tile per category id; this adapter's own code never calls getItem or getItemId.
            return category.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        public class ViewHolder {
            TextView txt;
            ProgressBar prg;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;


            if (convertView == null) {
                // A row is inflated only when none is recycled, and reuse goes through the
                // ViewHolder tag; a recycled row's click listener is replaced further down.
                convertView = inflater.inflate(R.layout.rowcat, null);
                holder = new ViewHolder();
                holder.txt = convertView.findViewById(R.id.txt);
                holder.prg = convertView.findViewById(R.id.progress_bar);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            // The label is the 1-based position, not the category id, so position 0 reads "1".
            holder.txt.setText(String.valueOf(position + 1));

            // The bar shows only in Mode 1 with a non-zero stored score for this category and
            // language, and that score is passed straight to setProgress.
            if (ScoreData.getscore(Levels.this,category[position], LangueData.get(Levels.this))!=0&&Mode==1) {
                holder.prg.setVisibility(View.VISIBLE);
                holder.prg.setProgress(ScoreData.getscore(Levels.this,category[position], LangueData.get(Levels.this)));
            }
            else
                holder.prg.setVisibility(View.GONE);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Levels.this , Quiz.class);
                    // The Integer is unboxed so Quiz receives an int "id" extra.
                    i.putExtra("id", (int)category[position]);
                    i.putExtra("Mode",Mode);
                    startActivity(i);

                    // Show an interstitial on the first click, then on every third one
                    if (CounterAc!=-1&&CounterAc!=2)
                        CounterAc++;
                    else {
                        // Trace from -1: tap 1 shows an ad and sets 0, taps 2 and 3 raise the
                        // count to 1 and 2, and tap 4 shows an ad and resets to 0, so ads fall on
                        // taps 1, 4, 7 and so on. Quiz is started before the ad is shown.
                        admobAds.ShowInterstitial();

                        CounterAc = 0;
                    }


                }
            });

            return convertView;
        }
    }

    public void settbcolor() {
        // The layout extends behind the status bar, and the bar is then drawn transparent so the
        // content shows through it.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Created in onCreate, then used by onResume and by the tile click handler.
     */
    public AdmobAds admobAds;
}
