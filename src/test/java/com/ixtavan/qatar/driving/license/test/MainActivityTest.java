package com.ixtavan.qatar.driving.license.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;


import com.ixtavan.qatar.driving.license.test.Util.LangueData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTest {

    @Test
    public void firstStartSavesChosenLanguageAndRestartsInIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, main.MainBinding.bgl.getVisibility());

        main = choose(main, R.id.Prop1);
        assertEquals("ar", LangueData.get(main));
        assertEquals("اختبار", main.MainBinding.quiztxt.getText().toString());
        assertEquals(R.drawable.ar, shadowOf(main.MainBinding.lanicon.getDrawable()).getCreatedFromResId());

        main.MainBinding.langbtn.performClick();
        main = choose(main, R.id.Prop2);
        assertEquals("Quiz", main.MainBinding.quiztxt.getText().toString());
        assertEquals(R.drawable.uk, shadowOf(main.MainBinding.lanicon.getDrawable()).getCreatedFromResId());

        main.MainBinding.langbtn.performClick();
        main = choose(main, R.id.Prop3);
        assertEquals("ur", LangueData.get(main));
        assertEquals("کوئز", main.MainBinding.quiztxt.getText().toString());
    }
}
