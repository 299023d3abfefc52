/*
 * Holds Room schema migrations. The version 1 to 2 step adds an integer column isMilHusAvailable
 * to behavior_of_mil, and existing rows get NULL in it.
 */
package in.cyvino.app.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Generic helper that assists with DB migrations.
 */

public class AppMigrationsHelper {



    public static final Migration Migration_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'behavior_of_mil' ADD COLUMN 'isMilHusAvailable' INTEGER ");

        }
    };

}
