package dbutil;

import android.database.Cursor;

/**
 * Room's CursorUtil.getColumnIndexOrThrow under the name the DAOs use.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
