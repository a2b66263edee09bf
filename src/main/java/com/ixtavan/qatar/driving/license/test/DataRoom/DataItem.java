package com.ixtavan.qatar.driving.license.test.DataRoom;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One question of the bank in assets/data.db. answer_key holds the letters of the right answers
 * in A-to-D order; an empty answer3 or answer4 means the question has fewer answers, and an empty
 * image means it has no picture under assets/ar/.
 */
@Entity
public class DataItem {
    /**
     * Ids come from the asset file. Result passes one as QuestionId, and SetStarred and
     * GetdatabyId look rows up by it.
     */
    @PrimaryKey
    public int id;
    public int category;
    public String lang;
    public String question;
    public String answer1;
    public String answer2;
    public String answer3;
    public String answer4;
    public String answer_key;
    public String image;
    /**
     * 1 when starred, 0 otherwise; GetStarred matches 1 only.
     */
    public int is_starred;
}
