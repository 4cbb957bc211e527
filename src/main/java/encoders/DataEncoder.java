package encoders;

/** Declaration a library leftover calls for: the encoder ReportJsonParser holds. */
public interface DataEncoder {
}
