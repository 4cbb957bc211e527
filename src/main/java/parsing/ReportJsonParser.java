package parsing;

import android.util.JsonReader;

import encoders.DataEncoder;

import java.io.IOException;

/** Declaration a library leftover calls for: the crash-report JSON parser androidx.room.f parses threads for. */
public final class ReportJsonParser {
    public static DataEncoder encoder;

    /** Parses one JSON object into a report part. */
    public interface ObjectParser {
        Object a(JsonReader jsonReader) throws IOException;
    }

    /** Reads one stack frame; its fields are skipped. */
    public static Object parseFrame(JsonReader jsonReader) throws IOException {
        jsonReader.skipValue();
        return new Object();
    }
}
