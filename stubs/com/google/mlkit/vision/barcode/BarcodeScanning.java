/** Stand-in for ML Kit's BarcodeScanning entry point: hands out scanners that decode with zxing. */
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner();
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // The options are ignored and every format is read, while ML Kit reads only the formats
        // the options name.
        return new ZxingBarcodeScanner();
    }
}
