/** Stand-in for ML Kit's BarcodeScannerOptions: the default options (every format). */
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    BarcodeScannerOptions() {
    }

    public static class Builder {
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions();
        }
    }
}
