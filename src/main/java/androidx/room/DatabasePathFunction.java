/*
 * Bundles unrelated helpers in one class. One Function maps a SupportSQLiteDatabase to its file
 * path. One JSON object parser builds a ThreadRecord from a thread's name, importance and stack
 * frames, reading each frame through ReportJsonParser. Two static helpers check arguments and
 * return a view id, or copy a map.
 */
package androidx.room;

import android.util.JsonReader;
import android.view.MotionEvent;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import checks.NullChecks;

import encoders.DataEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import parsing.ReportJsonParser;

import reports.FrameList;
import reports.ThreadRecord;

public final class DatabasePathFunction implements Function, ReportJsonParser.ObjectParser {
    /**
     * Builds an unmodifiable copy and drops it; the argument map is left unchanged.
     */
    public static void copyAsUnmodifiable(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Both arguments must be non-null and are checked under the given parameter names. The event
     * is only checked, and the result is the view id.
     */
    public static int checkedViewId(View view, String viewParamName, MotionEvent motionEvent, String eventParamName) {
        NullChecks.checkParameter(view, viewParamName);
        NullChecks.checkParameter(motionEvent, eventParamName);
        return view.getId();
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonParser.encoder;
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The frames array is read item by item through ReportJsonParser.parseFrame. An empty
            // array gives an empty FrameList.
            if (nextName.equals("frames")) {
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(ReportJsonParser.parseFrame(jsonReader));
                }
                jsonReader.endArray();
                builder.frames = new FrameList(arrayList);
            } else if (nextName.equals("name")) {
                String nextString = jsonReader.nextString();
                if (nextString == null) {
                    throw new NullPointerException("Null name");
                }
                builder.name = nextString;
            } else if (!nextName.equals("importance")) {
                jsonReader.skipValue();
            } else {
                // nextInt throws if the value is not a number that fits an int.
                builder.importance = jsonReader.nextInt();
            }
        }
        // Keys may arrive in any order; any key that is absent stays unset on the builder.
        jsonReader.endObject();
        return builder.build();
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // An argument that is not a SupportSQLiteDatabase throws ClassCastException here.
        return ((SupportSQLiteDatabase) obj).getPath();
    }
}
