/*
 * Room type converters that store a list of integers or strings as JSON text in one column, using
 * Gson. On read, null or empty text becomes a new empty list. On write, a null list is stored as
 * an empty JSON array, so it reads back as an empty list rather than null.
 */
package in.cyvino.app.data.local.db;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RoomConverter {


    @TypeConverter
    public static List<Integer> toInt(String json) {

        if (TextUtils.isEmpty(json))
            return new ArrayList<>();


        // The TypeToken keeps the element type, which Gson would otherwise lose. For example,
        // "[1,2]" becomes a list holding Integer 1 and 2.
        return new Gson().fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }


    @TypeConverter
    public static List<String> toS(String json) {

        if (TextUtils.isEmpty(json))
            return new ArrayList<>();


        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public static String formListString(List<String> string) {

        if (string == null)
            string = new ArrayList<>();

        return new Gson().toJson(string, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public static String formListInt(List<Integer> integers) {

        if (integers == null)
            integers = new ArrayList<>();

        return new Gson().toJson(integers, new TypeToken<List<Integer>>() {
        }.getType());
    }
}
