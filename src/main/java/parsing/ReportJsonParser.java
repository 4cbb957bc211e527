/*
 * Holds a shared encoder and the contract for parsing one JSON object of a crash report.
 * parseFrame consumes a frame without reading its contents.
 */
package parsing;

import android.util.JsonReader;

import encoders.DataEncoder;

import java.io.IOException;

/** The crash-report JSON parser DatabasePathFunction parses threads for. */
public final class ReportJsonParser {
    public static DataEncoder encoder;

    /** Parses one JSON object into a report part. */
    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }

    /** Reads one stack frame; its fields are skipped. */
    public static Object parseFrame(JsonReader jsonReader) throws IOException {
        // skipValue consumes the whole next value, nested objects included, so the reader is left
        // at the following element. Each call returns a new, empty placeholder object.
        jsonReader.skipValue();
        return new Object();
    }
}
