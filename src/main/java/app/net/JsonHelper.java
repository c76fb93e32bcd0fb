/*
 * Holds one shared Gson that reads and writes dates as yyyy-MM-dd HH:mm:ss.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonHelper {
    public static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
}
