/*
 * Keeps a read-only recipe database on the device by copying a prebuilt asset file onto the
 * helper's database path. recreateDatabase puts the copy in place, then openDatabase opens it into
 * a static field shared by all instances, which close later closes. The create and upgrade hooks
 * do nothing, so tables come only from the copied file.
 */
package app.recipes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RecipeDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public static SQLiteDatabase database;

    // Replaces the on-device database with the copy bundled in the assets
    public void recreateDatabase() throws IOException {
        // The helper keeps its file under the name passed to the superclass; the copy goes there.
        File file = context.getDatabasePath("db_recipes");
        if (file.exists()) {
            file.delete();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // A failed copy becomes an unchecked Error, so callers of this path never see the
                // IOException.
                throw new Error("Error copying database");
            }
        } else {
            // With no file yet, opening and closing through the helper first creates the database
            // file and its folder, which the copy then overwrites.
            getReadableDatabase().close();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    public RecipeDatabaseHelper(Context context) {
        super(context, "db_recipes", null, 1);
        this.context = context;
    }

    public final void copyDatabaseFromAssets() throws IOException {
        String outFileName = context.getDatabasePath("db_recipes").getPath();
        // Both streams are closed on success and on a failed read or write.
        try (InputStream mInput = context.getAssets().open("db_recipes");
             OutputStream mOutput = new FileOutputStream(outFileName)) {
            byte[] mBuffer = new byte[1024];
            int mLength;
            // read returns -1 at end of stream, ending the loop; a 2500-byte asset is written as
            // 1024, 1024 and 452 bytes.
            while ((mLength = mInput.read(mBuffer))>0){
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
        }
    }

    public void openDatabase() {
        String file = context.getDatabasePath("db_recipes").getPath();
        database = SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

}
