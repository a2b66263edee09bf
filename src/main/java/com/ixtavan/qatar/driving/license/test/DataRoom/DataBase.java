package com.ixtavan.qatar.driving.license.test.DataRoom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The question bank, copied from assets/data.db on first use. Main-thread queries are allowed
 * because Quiz.SetStatted writes from a click.
 */
@Database(entities = {DataItem.class}, version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {

    // One database for the whole process. AppTest closes and clears this field by name through
    // reflection after each test, so renaming it breaks the tests.
    private static DataBase instance;

    public abstract DataItemDao DataItemDao();

    public static synchronized DataBase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the single instance never holds on to the
            // activity that first asked for it.
            instance = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "data.db")
                    .createFromAsset("data.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
