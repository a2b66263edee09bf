/*
 * Room queries over the question bank. Every read except the one by id filters on the language
 * code and sorts, so categories and questions come in a fixed order. SetStarred writes the
 * is_starred flag that GetStarred reads back.
 */
package com.ixtavan.qatar.driving.license.test.DataRoom;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DataItemDao {

    @Query("SELECT DISTINCT category FROM DataItem WHERE lang = :lang ORDER BY category")
    Integer[] GetTestCategory(String lang);

    @Query("SELECT * FROM DataItem WHERE category = :category AND lang = :lang ORDER BY id")
    List<DataItem> Getdata(Integer category, String lang);

    @Query("SELECT * FROM DataItem WHERE is_starred = 1 AND lang = :lang ORDER BY id")
    List<DataItem> GetStarred(String lang);

    /**
     * There is no language filter here, and since id is the primary key the list has one row or
     * none.
     */
    @Query("SELECT * FROM DataItem WHERE id = :id")
    List<DataItem> GetdatabyId(int id);

    @Query("UPDATE DataItem SET is_starred = :value WHERE id = :id")
    void SetStarred(int id, int value);
}
