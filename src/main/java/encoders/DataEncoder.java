package encoders;

/** The encoder ReportJsonParser holds. */
public interface DataEncoder {
}
