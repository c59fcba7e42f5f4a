// Stand-in for LitePal (not served): a table per model class in SQLite.
package org.litepal;

import android.content.Context;
import android.database.*;
import android.database.sqlite.*;

import java.lang.reflect.Field;
import java.util.*;

import lombok.*;

@AllArgsConstructor
public class LitePal {

    private static SQLiteDatabase db;
    private final String[] conditions;

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static LitePal where(String... conditions) {
        return new LitePal(conditions);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = where("id = ?", "" + id).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    public static void delete(Class<?> modelClass, long id) {
        db.delete(table(modelClass), "id = ?", new String[]{"" + id});
    }

    @SneakyThrows
    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        // Rows always come back sorted by id here; LitePal adds no ordering unless order() is
        // called.
        try (Cursor cursor = db.query(table(modelClass), null, conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length), null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                for (Field field : modelClass.getDeclaredFields()) {
                    int i = cursor.getColumnIndex(field.getName());
                    field.setAccessible(true);
                    // Only String, int and long fields are read back here; any other field type is
                    // given a Long, unlike LitePal, which reads each type it supports.
                    field.set(model, field.getType() == String.class ? cursor.getString(i)
                            : field.getType() == int.class ? (Object) cursor.getInt(i) : cursor.getLong(i));
                }
                ((LitePalSupport) model).baseObjId = cursor.getLong(0);
                list.add(model);
            }
        }
        return list;
    }

    static long insert(LitePalSupport model) throws IllegalAccessException {
        Field[] fields = model.getClass().getDeclaredFields();
        SQLiteStatement statement = db.compileStatement("insert into " + table(model.getClass())
                + " values (null" + ",?".repeat(fields.length) + ")");
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);
            DatabaseUtils.bindObjectToProgram(statement, i + 1, fields[i].get(model));
        }
        return statement.executeInsert();
    }

    private static String table(Class<?> modelClass) {
        String columns = "id integer primary key autoincrement";
        for (Field field : modelClass.getDeclaredFields()) {
            columns += "," + field.getName();
        }
        db.execSQL("create table if not exists " + modelClass.getSimpleName() + " (" + columns + ")");
        return modelClass.getSimpleName();
    }
}
